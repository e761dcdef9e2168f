/*
 * Handles a click by opening a confirmation dialog, with OK and Cancel buttons, that asks whether
 * to delete; it is shown in the fans fragment's child fragment manager.
 */
package app.message.callbacks;

import android.view.View;

import cn.torvolin.main.page.main.user.message.MessageFansFragment;

import com.video.base.ui.ComfirmDialogFragment;

public final class MessageFansDeleteClickListener implements View.OnClickListener {
    public final MessageFansFragment fragment;

    public MessageFansDeleteClickListener(MessageFansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ComfirmDialogFragment dialog = new ComfirmDialogFragment("确定", "取消", "确定要删除吗？", true);
        if (!dialog.isAdded()) {
            dialog.show(fragment.getChildFragmentManager(), "ComfirmDialogFragment");
        }
        // The user's answer goes to MessageFansDeleteListener, which gets the same fragment, so
        // the delete work happens there rather than here.
        dialog.setOnActionListener(new MessageFansDeleteListener(fragment));
    }
}
