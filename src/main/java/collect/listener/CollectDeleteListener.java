/*
 * Click listener that asks for confirmation before deleting collected items. It shows a confirm
 * dialog in the fragment's child fragment manager and attaches a DeleteDialogListener for the same
 * fragment.
 */
package collect.listener;

import android.view.View;

import cn.torvolin.main.page.collect.CollectFragment;

import com.video.base.ui.ComfirmDialogFragment;


public final class CollectDeleteListener implements View.OnClickListener {
    public final CollectFragment fragment;

    @Override
    public final void onClick(View view) {
        ComfirmDialogFragment dialog = new ComfirmDialogFragment("确定", "取消", "确定要删除吗？", true);
        if (!dialog.isAdded()) {
            dialog.show(fragment.getChildFragmentManager(), "ComfirmDialogFragment");
        }
        // The action listener goes on the same dialog instance that was just shown, so its buttons
        // report to this fragment.
        dialog.setOnActionListener(new DeleteDialogListener(fragment));
    }

    public CollectDeleteListener(CollectFragment fragment) {
        this.fragment = fragment;
    }
}
