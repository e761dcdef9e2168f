/*
 * Select-all button handler for the follow-up list. It either clears the whole selection or checks
 * every item, depending on how many are already selected.
 */
package app.followup.listener;

import android.view.View;

import cn.torvolin.main.page.main.user.zhuigeng.FollowUpFragment;
import cn.torvolin.main.page.main.user.zhuigeng.FollowUpViewModel;

import com.video.base.bean.AddFIlmBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SelectAllClickListener implements View.OnClickListener {
    public final FollowUpFragment fragment;

    public SelectAllClickListener(FollowUpFragment followUpFragment) {
        this.fragment = followUpFragment;
    }

    @Override
    public final void onClick(View view) {
        FollowUpFragment followUpFragment = this.fragment;
        int i = FollowUpFragment.zero;
        FollowUpViewModel followUpViewModel = (FollowUpViewModel) followUpFragment.getViewModel();
        // A count at or above the item count means all are selected, so the tap clears instead.
        // For example, 3 of 3 clears and 2 of 3 selects all, and with zero items 0 ≥ 0 also takes
        // the clear path.
        if (followUpViewModel.countSelected() >= followUpViewModel.getItemCount()) {
            followUpViewModel.clearSelection();
            return;
        }
        List<AddFIlmBean> value = followUpViewModel.getList().getValue();
        // The list LiveData must hold a value; null throws NullPointerException before any flag is
        // set.
        Intrinsics.checkNotNull(value);
        for (AddFIlmBean addFIlmBean : value) {
            addFIlmBean.setChecked(true);
        }
        // The flags are set directly on the beans, and the selected count is recomputed once after
        // the loop rather than per item.
        followUpViewModel.updateSelectedCount();
    }
}
