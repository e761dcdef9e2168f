/*
 * Opens a user's home page when a child view in the fragment's up list is tapped. The reported
 * position picks an UpListBean from the fragment's adapter, and its user_id goes with the
 * fragment's context to UserHomeActivity.Companion.start.
 */
package app.message.callbacks;

import android.content.Context;
import android.view.View;

import cn.torvolin.main.page.main.user.message.MessageUpFragment;
import cn.torvolin.main.page.main.user.user_home.UserHomeActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.video.base.bean.UpListBean;

public final class MessageUpItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final MessageUpFragment fragment;

    public MessageUpItemClickListener(MessageUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BaseQuickAdapter<UpListBean, BaseViewHolder> listAdapter = fragment.adapter;
        UpListBean item;
        if (listAdapter != null) {
            item = listAdapter.getItem(position);
        } else {
            item = null;
        }
        Context mContext = fragment.getMContext();
        UserHomeActivity.Companion.start(mContext, item.getUser_id());
    }
}
