/*
 * Opens a user's home page when a comment row's child view is tapped. The reported position picks
 * a MessageCommentBean from the fragment's adapter, and that bean's user_id goes with the
 * fragment's context to UserHomeActivity.Companion.start.
 */
package app.message.callbacks;

import android.content.Context;
import android.view.View;

import cn.torvolin.main.page.main.user.message.MessageCommentFragment;
import cn.torvolin.main.page.main.user.user_home.UserHomeActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.video.base.bean.MessageCommentBean;

public final class MessageCommentItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final MessageCommentFragment fragment;

    public MessageCommentItemClickListener(MessageCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BaseQuickAdapter<MessageCommentBean, BaseViewHolder> listAdapter = fragment.adapter;
        MessageCommentBean item;
        if (listAdapter != null) {
            item = listAdapter.getItem(position);
        } else {
            item = null;
        }
        Context mContext = fragment.getMContext();
        UserHomeActivity.Companion.start(mContext, item.getUser_id());
    }
}
