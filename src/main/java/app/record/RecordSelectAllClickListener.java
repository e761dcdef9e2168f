/*
 * Toggles select-all over the whole watch history. If the view model's selected count already
 * reaches hisCount, all selections are cleared. Otherwise every entry in AppStore's history list
 * is checked. In both cases the listener then posts TRUE to the view model's loaded LiveData and
 * recounts the selection.
 */
package app.record;

import android.view.View;

import app.store.AppStore;

import cn.torvolin.main.page.record.RecordActivity;
import cn.torvolin.main.page.record.RecordViewModel;

import com.video.base.bean.VideoHisBean;
import com.video.base.ui.BaseVmActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecordSelectAllClickListener implements View.OnClickListener {
    public final RecordActivity activity;

    public RecordSelectAllClickListener(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseVmActivity recordActivity = this.activity;
        RecordViewModel recordViewModel = (RecordViewModel) recordActivity.getMViewModel();
        // Because the test is >= and not ==, a count above hisCount also clears. For example, 5
        // selected of 5 clears, while 3 of 5 selects all.
        if (recordViewModel.countSelected() >= recordViewModel.hisCount) {
            recordViewModel.clearSelection();
        } else {
            AppStore appStore = AppStore.INSTANCE;
            VideoHisBean videoHistory = AppStore.videoHistory;
            // The history must already be loaded; a null history throws here.
            Intrinsics.checkNotNull(videoHistory);
            for (VideoHisBean.HisBean hisBean : videoHistory.getHisList()) {
                hisBean.setChecked(true);
            }
            recordViewModel.updateSelectedCount();
        }
        // Observers of loaded are notified after the checked flags have changed.
        recordViewModel.loaded.setValue(Boolean.TRUE);
        recordViewModel.updateSelectedCount();
    }
}
