/*
 * Fills SpreadFragment's invite views from each InviteBean it observes, much like the activity
 * screen, but the count and the code are wrapped in fixed prefix and suffix text. The answer field
 * is split on "$" and rejoined one part per line. The invite link becomes a 200 by 200 bitmap via
 * CacheUtils.createQrBitmap.
 */
package app.spread;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.spread.SpreadFragment;

import com.video.base.bean.InviteBean;

import app.util.CacheUtils;

import app.text.Strings;

import kotlin.text.StringsKt;

import java.util.List;

public final class SpreadFragmentInviteObserver implements Observer {
    public final SpreadFragment fragment;

    public SpreadFragmentInviteObserver(SpreadFragment spreadFragment) {
        this.fragment = spreadFragment;
    }

    @Override
    public final void onChanged(Object value) {
        SpreadFragment spreadFragment = this.fragment;
        InviteBean inviteBean = (InviteBean) value;
        ((TextView) spreadFragment._$_findCachedViewById(R.id.tv_count)).setText(Strings.newBuilderFromString("已推广").append(inviteBean.getInvite_num()).append('人').toString());
        ((TextView) spreadFragment._$_findCachedViewById(R.id.tv_code)).setText(Strings.newBuilderFromString("我的邀请码：").append(inviteBean.getInvite_code()).toString());
        ((TextView) spreadFragment._$_findCachedViewById(R.id.tv_explain_title)).setText(inviteBean.getExplain_title());
        ((TextView) spreadFragment._$_findCachedViewById(R.id.tv_explain_desc)).setText(inviteBean.getExplain_desc());
        ((TextView) spreadFragment._$_findCachedViewById(R.id.tv_rule_title)).setText(inviteBean.getRule());
        ((TextView) spreadFragment._$_findCachedViewById(R.id.tv_rule_desc)).setText(inviteBean.getRule_desc());
        ((TextView) spreadFragment._$_findCachedViewById(R.id.tv_question_title)).setText(inviteBean.getQuestion());
        // The number of parts has no limit and empty parts are kept. An answer ending in "$"
        // therefore adds a final empty part, which leaves a trailing newline after the last real
        // part.
        List<String> answers = StringsKt.split(inviteBean.getAnswer(), new String[]{"$"}, false, 0);
        // Join the answer parts, one per line
        String text = "";
        int index = 0;
        for (String answer : answers) {
            // index picks out the last part. For a single part "A", the loop makes only the
            // concatTwo call, on "" and "A".
            text = index == answers.size() - 1 ? Strings.concatTwo(text, answer) : text + answer + "\n";
            index++;
        }
        ((TextView) spreadFragment._$_findCachedViewById(R.id.tv_question_desc)).setText(text);
        ((ImageView) spreadFragment._$_findCachedViewById(R.id.iv_pic)).setImageBitmap(CacheUtils.createQrBitmap(inviteBean.getLink(), 200, 200));
    }
}
