/*
 * Asks for confirmation before deleting on the downloaded screen. Each click builds a new
 * OK/Cancel dialog with an "are you sure you want to delete?" prompt, and a DownloadedListener
 * bound to this fragment acts on the answer.
 */
package app.download.ui;

import android.view.View;

import com.video.base.ui.ComfirmDialogFragment;
import com.video.video.download.DownloadedFragment;

public final class DownloadedDeleteClickListener implements View.OnClickListener {
    public final DownloadedFragment fragment;

    @Override
    public final void onClick(View view) {
        final ComfirmDialogFragment comfirmDialogFragment = new ComfirmDialogFragment("确定", "取消", "确定要删除吗？", true);
        if (!comfirmDialogFragment.isAdded()) {
            // The child fragment manager ties the dialog's lifecycle to this fragment.
            comfirmDialogFragment.show(fragment.getChildFragmentManager(), "ComfirmDialogFragment");
        }
        // Because show() only commits a transaction, this listener is attached before the dialog's
        // buttons can be pressed.
        comfirmDialogFragment.setOnActionListener(new DownloadedListener(fragment));
    }

    public DownloadedDeleteClickListener(DownloadedFragment fragment) {
        this.fragment = fragment;
    }
}
