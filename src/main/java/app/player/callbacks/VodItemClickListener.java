package app.player.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.bean.VodBean;
import com.video.video.NewVideoDetailFragment;

/**
 * A tap on the detail's recommend grid: opens that video through ShortVideoChecker, as every
 * other video list does.
 */
public final class VodItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final NewVideoDetailFragment fragment;

    public VodItemClickListener(NewVideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VodBean item = (VodBean) adapter.getItem(position);
        if (item != null) {
            ShortVideoChecker.checkShortVideo(item.getVod_id());
        }
    }
}
