/*
 * Sets the four red badges on the message screen from one MessageBean, pairing fans, comments, up
 * and notices with badges one to four in that order. A badge is VISIBLE only when its count is
 * above zero and GONE otherwise, so a hidden badge takes no layout space. The number is written
 * into every badge, hidden ones included.
 */
package app.user.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.user.user_home.MyMessageActivity;

import com.video.base.bean.MessageBean;

public final class MessageBadgeObserver implements Observer<MessageBean> {
    public final MyMessageActivity activity;

    @Override
    public final void onChanged(MessageBean t) {
        // 处理小红点
        int view_red1 = R.id.view_red1;
        ((TextView) activity._$_findCachedViewById(view_red1)).setVisibility(t.getFans().getNum() > 0 ? View.VISIBLE : View.GONE);
        // For example, a comment count of 3 shows badge two with the text 3. A comment count of 0
        // hides it, though its text is still set to 0.
        int view_red2 = R.id.view_red2;
        ((TextView) activity._$_findCachedViewById(view_red2)).setVisibility(t.getComment().getNum() > 0 ? View.VISIBLE : View.GONE);
        int view_red3 = R.id.view_red3;
        ((TextView) activity._$_findCachedViewById(view_red3)).setVisibility(t.getUp().getNum() > 0 ? View.VISIBLE : View.GONE);
        int view_red4 = R.id.view_red4;
        ((TextView) activity._$_findCachedViewById(view_red4)).setVisibility(t.getNotice().getNum() > 0 ? View.VISIBLE : View.GONE);

        ((TextView) activity._$_findCachedViewById(view_red1)).setText(String.valueOf(t.getFans().getNum()));
        ((TextView) activity._$_findCachedViewById(view_red2)).setText(String.valueOf(t.getComment().getNum()));
        ((TextView) activity._$_findCachedViewById(view_red3)).setText(String.valueOf(t.getUp().getNum()));
        ((TextView) activity._$_findCachedViewById(view_red4)).setText(String.valueOf(t.getNotice().getNum()));
    }

    public MessageBadgeObserver(MyMessageActivity activity) {
        this.activity = activity;
    }
}
