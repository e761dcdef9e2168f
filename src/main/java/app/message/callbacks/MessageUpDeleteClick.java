/*
 * A click opens a confirm/cancel delete dialog in the fragment's child fragment manager. An
 * UpDeleteDialogListener for the same fragment is attached to handle the user's answer.
 */
package app.message.callbacks;

import android.view.View;

import cn.torvolin.main.page.main.user.message.MessageUpFragment;

import com.video.base.ui.ComfirmDialogFragment;

public final class MessageUpDeleteClick implements View.OnClickListener {
    public final MessageUpFragment fragment;

    @Override
    public final void onClick(View v) {
        ComfirmDialogFragment dialog = new ComfirmDialogFragment("确定", "取消", "确定要删除吗？", true);
        if (!dialog.isAdded()) {
            dialog.show(fragment.getChildFragmentManager(), "ComfirmDialogFragment");
        }
        dialog.setOnActionListener(new UpDeleteDialogListener(fragment));
    }

    public MessageUpDeleteClick(MessageUpFragment fragment) {
        this.fragment = fragment;
    }
}
