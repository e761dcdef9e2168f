/*
 * Fills SpreadActivity's invite screen from each InviteBean it observes. It shows the invite count
 * as a bare number, then the code, explanation, rule and question texts. The answer is split on
 * "$" and rejoined one part per line. The invite link becomes a 200 by 200 bitmap via
 * CacheUtils.createQrBitmap.
 */
package app.spread;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.spread.SpreadActivity;

import com.video.base.bean.InviteBean;

import app.util.CacheUtils;

import app.text.Strings;

import kotlin.text.StringsKt;

import java.util.List;

public final class SpreadActivityInviteObserver implements Observer {
    public final SpreadActivity activity;

    public SpreadActivityInviteObserver(SpreadActivity spreadActivity) {
        this.activity = spreadActivity;
    }

    @Override
    public final void onChanged(Object value) {
        SpreadActivity spreadActivity = this.activity;
        InviteBean inviteBean = (InviteBean) value;
        ((TextView) spreadActivity._$_findCachedViewById(R.id.tv_count)).setText(String.valueOf(inviteBean.getInvite_num()));
        ((TextView) spreadActivity._$_findCachedViewById(R.id.tv_code)).setText(inviteBean.getInvite_code());
        ((TextView) spreadActivity._$_findCachedViewById(R.id.tv_explain_title)).setText(inviteBean.getExplain_title());
        ((TextView) spreadActivity._$_findCachedViewById(R.id.tv_explain_desc)).setText(inviteBean.getExplain_desc());
        ((TextView) spreadActivity._$_findCachedViewById(R.id.tv_rule_title)).setText(inviteBean.getRule());
        ((TextView) spreadActivity._$_findCachedViewById(R.id.tv_rule_desc)).setText(inviteBean.getRule_desc());
        ((TextView) spreadActivity._$_findCachedViewById(R.id.tv_question_title)).setText(inviteBean.getQuestion());
        // A limit of 0 puts no cap on the number of parts, and empty parts are kept, so "A$$B"
        // yields three parts.
        List<String> answers = StringsKt.split(inviteBean.getAnswer(), new String[]{"$"}, false, 0);
        // Join the answer parts, one per line
        String text = "";
        int index = 0;
        for (String answer : answers) {
            // Every part but the last gets a trailing newline, and the last goes through
            // Strings.concatTwo. For "A$B$C" the text becomes "A\n", then "A\nB\n", then concatTwo
            // of that and "C".
            text = index == answers.size() - 1 ? Strings.concatTwo(text, answer) : text + answer + "\n";
            index++;
        }
        ((TextView) spreadActivity._$_findCachedViewById(R.id.tv_question_desc)).setText(text);
        ((ImageView) spreadActivity._$_findCachedViewById(R.id.iv_pic)).setImageBitmap(CacheUtils.createQrBitmap(inviteBean.getLink(), 200, 200));
    }
}
