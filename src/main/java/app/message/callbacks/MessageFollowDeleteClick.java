/*
 * A click opens a confirm/cancel dialog that asks whether to delete. The dialog is shown through
 * the fragment's child fragment manager, and a MessageFollowDeleteListener bound to the same
 * fragment receives the user's choice.
 */
package app.message.callbacks;

import android.view.View;

import cn.torvolin.main.page.main.user.message.MessageFollowFragment;

import com.video.base.ui.ComfirmDialogFragment;

public final class MessageFollowDeleteClick implements View.OnClickListener {
    public final MessageFollowFragment fragment;

    @Override
    public final void onClick(View v) {
        ComfirmDialogFragment dialog = new ComfirmDialogFragment("确定", "取消", "确定要删除吗？", true);
        if (!dialog.isAdded()) {
            dialog.show(fragment.getChildFragmentManager(), "ComfirmDialogFragment");
        }
        dialog.setOnActionListener(new MessageFollowDeleteListener(fragment));
    }

    public MessageFollowDeleteClick(MessageFollowFragment fragment) {
        this.fragment = fragment;
    }
}
