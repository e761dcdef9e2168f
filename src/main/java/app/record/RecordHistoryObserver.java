/*
 * Fills the record screen's three history sections from AppStore.videoHistory when the observed
 * flag is true; a false value changes nothing. The today, yesterday and earlier lists go to
 * recordAdapter, topicAdapter and followAdapter in that order. Each section layout is shown or
 * hidden by whether its list has entries. When all three lists are empty, an empty-state view is
 * set on recordAdapter.
 */
package app.record;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.store.AppStore;

import cn.torvolin.main.R;
import cn.torvolin.main.page.record.RecordActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.bean.VideoHisBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RecordHistoryObserver implements Observer {
    public final RecordActivity activity;

    public RecordHistoryObserver(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RecordActivity recordActivity = this.activity;
        Boolean bool = (Boolean) obj;
        // A null value throws here.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            AppStore appStore = AppStore.INSTANCE;
            VideoHisBean videoHistory = AppStore.videoHistory;
            ArrayList<VideoHisBean.HisBean> today = videoHistory != null ? videoHistory.getToday() : null;
            // A null history or a null today list throws here, so the history must be loaded
            // before TRUE is posted.
            Intrinsics.checkNotNull(today);
            // A section is shown and bound only when its list has entries. An emptied list hides
            // the section again and clears its adapter.
            if (today.size() > 0) {
                ((LinearLayout) recordActivity._$_findCachedViewById(R.id.ll_today)).setVisibility(View.VISIBLE);
                BaseQuickAdapter baseQuickAdapter = recordActivity.recordAdapter;
                VideoHisBean videoHistory2 = AppStore.videoHistory;
                baseQuickAdapter.setNewData(videoHistory2 != null ? videoHistory2.getToday() : null);
            } else {
                ((LinearLayout) recordActivity._$_findCachedViewById(R.id.ll_today)).setVisibility(View.GONE);
                ((BaseQuickAdapter) recordActivity.recordAdapter).setNewData(today);
            }
            // The yesterday list follows the same pattern with topicAdapter and the ll_yestoday
            // section.
            VideoHisBean videoHistory3 = AppStore.videoHistory;
            ArrayList<VideoHisBean.HisBean> yestoday = videoHistory3 != null ? videoHistory3.getYestoday() : null;
            Intrinsics.checkNotNull(yestoday);
            if (yestoday.size() > 0) {
                ((LinearLayout) recordActivity._$_findCachedViewById(R.id.ll_yestoday)).setVisibility(View.VISIBLE);
                BaseQuickAdapter baseQuickAdapter2 = recordActivity.topicAdapter;
                VideoHisBean videoHistory4 = AppStore.videoHistory;
                baseQuickAdapter2.setNewData(videoHistory4 != null ? videoHistory4.getYestoday() : null);
            } else {
                ((LinearLayout) recordActivity._$_findCachedViewById(R.id.ll_yestoday)).setVisibility(View.GONE);
                ((BaseQuickAdapter) recordActivity.topicAdapter).setNewData(yestoday);
            }
            // Earlier entries go to followAdapter and the ll_before section.
            VideoHisBean videoHistory5 = AppStore.videoHistory;
            ArrayList<VideoHisBean.HisBean> before = videoHistory5 != null ? videoHistory5.getBefore() : null;
            Intrinsics.checkNotNull(before);
            if (before.size() > 0) {
                ((LinearLayout) recordActivity._$_findCachedViewById(R.id.ll_before)).setVisibility(View.VISIBLE);
                BaseQuickAdapter baseQuickAdapter3 = recordActivity.followAdapter;
                VideoHisBean videoHistory6 = AppStore.videoHistory;
                baseQuickAdapter3.setNewData(videoHistory6 != null ? videoHistory6.getBefore() : null);
            } else {
                ((LinearLayout) recordActivity._$_findCachedViewById(R.id.ll_before)).setVisibility(View.GONE);
                ((BaseQuickAdapter) recordActivity.followAdapter).setNewData(before);
            }
            // The three lists are read again and the checks are nested, so the empty view is built
            // only when every list is empty. For example, today with 0 entries and yesterday with
            // 2 stops at the second check, and no empty view is set.
            VideoHisBean videoHistory7 = AppStore.videoHistory;
            ArrayList<VideoHisBean.HisBean> today1 = videoHistory7 != null ? videoHistory7.getToday() : null;
            Intrinsics.checkNotNull(today1);
            if (today1.isEmpty()) {
                VideoHisBean videoHistory8 = AppStore.videoHistory;
                ArrayList<VideoHisBean.HisBean> yestoday1 = videoHistory8 != null ? videoHistory8.getYestoday() : null;
                Intrinsics.checkNotNull(yestoday1);
                if (yestoday1.isEmpty()) {
                    VideoHisBean videoHistory9 = AppStore.videoHistory;
                    ArrayList<VideoHisBean.HisBean> before1 = videoHistory9 != null ? videoHistory9.getBefore() : null;
                    Intrinsics.checkNotNull(before1);
                    if (before1.isEmpty()) {
                        // Inflated with a null root and attachToRoot false, so the view comes back
                        // unattached and is handed to the adapter.
                        View inflate = recordActivity.getLayoutInflater().inflate(com.video.base.R.layout.base_empty_view, null, false);
                        recordActivity.recordAdapter.setEmptyView(inflate);
                    }
                }
            }
        }
    }
}
