/*
 * Handles a tap on a play-source row: it records the row position in the static
 * PlaybackIndexHolder.sourceIndex, asks the list to redraw, and passes the row's PlayFromBean to
 * the owning dialog's selectPlayFrom.
 */
package app.obveren.episode;

import android.view.View;

import app.obveren.playback.PlaybackIndexHolder;

import cn.torvolin.main.page.obveren.ObveRenChangeResDialog;

import com.video.base.bean.VodBean;
import com.video.base.view.ViewHolder;


public final class ResourceClickListener implements View.OnClickListener {
    public final ResolutionAdapter owner;
    public final ViewHolder holder;

    public ResourceClickListener(ViewHolder viewHolder, ResolutionAdapter resolutionAdapter) {
        this.owner = resolutionAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        ResolutionAdapter resolutionAdapter = this.owner;
        ViewHolder viewHolder = this.holder;
        Object obj = viewHolder.getData();
        // A row without bound data is ignored, leaving sourceIndex unchanged.
        if (obj != null) {
            VodBean.PlayFromBean data = (VodBean.PlayFromBean) obj;
            // Tapping the third row stores 2; the index is written before the redraw so it is
            // already updated when rows are redrawn.
            PlaybackIndexHolder.sourceIndex = viewHolder.getLayoutPosition();
            resolutionAdapter.getAdapter().notifyDataSetChanged();
            // The adapter is the dialog's inner subclass; forward the chosen source to the dialog
            ObveRenChangeResDialog.ResAdapter dialogAdapter = (ObveRenChangeResDialog.ResAdapter) resolutionAdapter;
            dialogAdapter.getDialog().selectPlayFrom(data);
        }
    }
}
