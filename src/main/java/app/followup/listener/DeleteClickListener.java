/*
 * Delete-button handler in the follow-up fragment. It opens a confirm dialog ("确定"/"取消", asking
 * "确定要删除吗？") and routes the dialog's action to FollowUpDeleteListener.
 */
package app.followup.listener;

import android.view.View;

import cn.torvolin.main.page.main.user.zhuigeng.FollowUpFragment;

import com.video.base.ui.ComfirmDialogFragment;


public final class DeleteClickListener implements View.OnClickListener {
    public final FollowUpFragment fragment;

    public DeleteClickListener(FollowUpFragment followUpFragment) {
        this.fragment = followUpFragment;
    }

    @Override
    public final void onClick(View view) {
        FollowUpFragment followUpFragment = this.fragment;
        int i = FollowUpFragment.zero;
        // Each click builds a new dialog instance, shown through the fragment's child fragment
        // manager.
        ComfirmDialogFragment comfirmDialogFragment = new ComfirmDialogFragment("确定", "取消", "确定要删除吗？", true);
        if (!comfirmDialogFragment.isAdded()) {
            comfirmDialogFragment.show(followUpFragment.getChildFragmentManager(), "ComfirmDialogFragment");
        }
        // show() commits its transaction asynchronously, so setting the listener right after it
        // still happens before the dialog's views exist.
        comfirmDialogFragment.setOnActionListener(new FollowUpDeleteListener(followUpFragment));
    }
}
