/*
 * On each tap, shows a confirm dialog asking whether to delete, and passes its button actions to a
 * MyMessageDeleteListener for the same fragment.
 */
package app.user.callbacks;

import android.view.View;

import cn.torvolin.main.page.main.user.user_home.MyMessageFragment;

import com.video.base.ui.ComfirmDialogFragment;


public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final MyMessageFragment fragment;

    public DeleteConfirmClickListener(MyMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        final ComfirmDialogFragment dialog = new ComfirmDialogFragment("确定", "取消", "确定要删除吗？", true);
        // The dialog is built on this click and so is not yet added, which means it is shown every
        // time. It lives in the fragment's child fragment manager.
        if (!dialog.isAdded()) {
            dialog.show(fragment.getChildFragmentManager(), "ComfirmDialogFragment");
        }

        dialog.setOnActionListener(new MyMessageDeleteListener(fragment));
    }
}
