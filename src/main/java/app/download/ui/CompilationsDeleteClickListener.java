/*
 * Asks for confirmation before deleting on the compilations-loaded screen. Each click builds a new
 * dialog with OK, Cancel and an "are you sure you want to delete?" prompt, shows it, and hands the
 * answer to a CompilationsLoadedListener bound to the same fragment.
 */
package app.download.ui;

import android.view.View;

import com.video.base.ui.ComfirmDialogFragment;
import com.video.video.download.CompilationsloadedFragment;

public final class CompilationsDeleteClickListener implements View.OnClickListener {
    public final CompilationsloadedFragment fragment;

    @Override
    public final void onClick(View view) {
        final ComfirmDialogFragment comfirmDialogFragment = new ComfirmDialogFragment("确定", "取消", "确定要删除吗？", true);
        if (!comfirmDialogFragment.isAdded()) {
            // Showing through the child fragment manager ties the dialog to this fragment's
            // lifecycle.
            comfirmDialogFragment.show(fragment.getChildFragmentManager(), "ComfirmDialogFragment");
        }
        // show() only commits a fragment transaction, so the listener set right after is in place
        // before the dialog's buttons can be pressed.
        comfirmDialogFragment.setOnActionListener(new CompilationsLoadedListener(fragment));
    }

    public CompilationsDeleteClickListener(CompilationsloadedFragment fragment) {
        this.fragment = fragment;
    }
}
