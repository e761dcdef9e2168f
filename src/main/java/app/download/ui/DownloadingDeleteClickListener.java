/*
 * Asks for confirmation before deleting on the compilations-loading screen. A fresh OK/Cancel
 * dialog asking "are you sure you want to delete?" is shown on each click, and a
 * CompilationsLoadingListener for this fragment receives the answer.
 */
package app.download.ui;

import android.view.View;

import com.video.base.ui.ComfirmDialogFragment;
import com.video.video.download.CompilationsloadingFragment;

public final class DownloadingDeleteClickListener implements View.OnClickListener {
    public final CompilationsloadingFragment fragment;

    @Override
    public final void onClick(View view) {
        final ComfirmDialogFragment comfirmDialogFragment = new ComfirmDialogFragment("确定", "取消", "确定要删除吗？", true);
        if (!comfirmDialogFragment.isAdded()) {
            // Using the child fragment manager keeps the dialog inside this fragment's lifecycle.
            comfirmDialogFragment.show(fragment.getChildFragmentManager(), "ComfirmDialogFragment");
        }
        // show() only commits a transaction, so this listener is set before the dialog can take a
        // button press.
        comfirmDialogFragment.setOnActionListener(new CompilationsLoadingListener(fragment));
    }

    public DownloadingDeleteClickListener(CompilationsloadingFragment fragment) {
        this.fragment = fragment;
    }
}
