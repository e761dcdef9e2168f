/*
 * Handles a tap on one option inside a filter row, storing the choice in both the row adapter and
 * its VideoAllTypeBean and reporting it to the binder's listener.
 */
package app.video.listeners.items;

import android.view.View;

import cn.torvolin.main.page.videos.viewbinder.VideoAllTypeViewBinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.bean.VideoAllTypeBean;

import kotlin.jvm.internal.Intrinsics;

public final class VideoAllTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final VideoAllTypeViewBinder.MyAdapter adapter;
    public final VideoAllTypeViewBinder binder;
    public final VideoAllTypeBean item;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Intrinsics.areEqual is null-safe; tapping the option that is already selected does
        // nothing, so the listener only hears about real changes.
        if (!Intrinsics.areEqual(adapter.type, item.getTypeList().get(position))) {
            String newType = item.getTypeList().get(position);
            adapter.type = newType;
            item.setType(newType);
            binder.listener.onTypeSelected(item.getTypeId(), item.getTypeList().get(position));
            // A full redraw, so the old and the new selected options both rebind.
            adapter.notifyDataSetChanged();
        }
    }

    public VideoAllTypeItemClickListener(VideoAllTypeViewBinder.MyAdapter myAdapter, VideoAllTypeBean videoAllTypeBean, VideoAllTypeViewBinder videoAllTypeViewBinder) {
        this.adapter = myAdapter;
        this.item = videoAllTypeBean;
        this.binder = videoAllTypeViewBinder;
    }
}
