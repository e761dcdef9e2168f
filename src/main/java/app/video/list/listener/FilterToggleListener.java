/*
 * Toggles the filter header of the video list. Each click flips the activity's hasMore flag, hides
 * or shows headerView to match, and swaps the filter icon between its collapsed and expanded
 * images.
 */
package app.video.list.listener;

import android.view.View;
import android.widget.ImageView;

import cn.torvolin.main.R;
import cn.torvolin.main.page.videos.VideoAllActivity;

public final class FilterToggleListener implements View.OnClickListener {
    public final VideoAllActivity activity;
    public FilterToggleListener(VideoAllActivity videoAllActivity) {
        activity = videoAllActivity;
    }
    @Override
    public final void onClick(View view) {
        // Collapse or expand the filter header
        if (activity.hasMore) {
            activity.hasMore = false;
            View view2 = activity.headerView;
            view2.setVisibility(View.GONE);
            ((ImageView) activity._$_findCachedViewById(R.id.iv_filtrate_condition)).setImageResource(R.mipmap.ic_pk_sxss);
            // Returning here keeps the expand branch below from undoing the collapse in the same
            // click.
            return;
        }
        activity.hasMore = true;
        View view3 = activity.headerView;
        view3.setVisibility(View.VISIBLE);
        ((ImageView) activity._$_findCachedViewById(R.id.iv_filtrate_condition)).setImageResource(R.mipmap.ic_pk_sxzk);
    }
}
