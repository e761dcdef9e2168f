/*
 * Click listener for the select-all toggle on the collection screen, working through the
 * fragment's CollectViewModel.
 */
package collect.listener;

import android.view.View;

import cn.torvolin.main.page.collect.CollectFragment;
import cn.torvolin.main.page.collect.CollectViewModel;

import com.video.base.bean.CollectBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CollectSelectAllListener implements View.OnClickListener {
    public final CollectFragment fragment;

    // Clears the selection when everything is checked, otherwise checks every item.
    @Override
    public final void onClick(View view) {
        CollectViewModel model = (CollectViewModel) fragment.getViewModel();
        // checkedCountTotal is the full-selection threshold: with a total of 5, a tap at 5 checked
        // unchecks all, and a tap at 4 checks all.
        if (model.getCheckedCount() >= model.checkedCountTotal) {
            model.uncheckAll();
        } else {
            List<CollectBean> value = model.getList().getValue();
            // The list LiveData must hold a value here; a null list throws before any item is
            // checked.
            Intrinsics.checkNotNull(value);
            for (CollectBean bean : value) {
                bean.setChecked(true);
            }
            // Setting the flags on the beans does not change the count, so it is recomputed once
            // after the loop.
            model.updateCheckedCount();
        }
    }

    public CollectSelectAllListener(CollectFragment fragment) {
        this.fragment = fragment;
    }
}
