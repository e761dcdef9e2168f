/*
 * Asks for confirmation before deleting on the downloading screen. Each click shows a new
 * OK/Cancel dialog with an "are you sure you want to delete?" prompt, and a DownloadingListener
 * for this fragment handles the answer.
 */
package app.download.ui;

import android.view.View;

import com.video.base.ui.ComfirmDialogFragment;
import com.video.video.download.DownloadingFragment;

public final class DownloadingDeleteClickListenerNoSelect implements View.OnClickListener {
    public final DownloadingFragment fragment;

    @Override
    public final void onClick(View view) {
        final ComfirmDialogFragment comfirmDialogFragment = new ComfirmDialogFragment("确定", "取消", "确定要删除吗？", true);
        if (!comfirmDialogFragment.isAdded()) {
            // The dialog is shown through the child fragment manager, so it follows this
            // fragment's lifecycle.
            comfirmDialogFragment.show(fragment.getChildFragmentManager(), "ComfirmDialogFragment");
        }
        // The listener lands right after show() commits its transaction, before any button in the
        // dialog can be pressed.
        comfirmDialogFragment.setOnActionListener(new DownloadingListener(fragment));
    }

    public DownloadingDeleteClickListenerNoSelect(DownloadingFragment fragment) {
        this.fragment = fragment;
    }
}
