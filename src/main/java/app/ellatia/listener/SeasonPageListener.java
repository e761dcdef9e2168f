/*
 * Shows one page of the activity's episodes in the season list adapter when an unselected page
 * entry is tapped, with 30 episodes per page; tag.element holds the page count.
 */
package app.ellatia.listener;

import cn.torvolin.main.page.ellatia.ShortVideoActivity;
import cn.torvolin.main.page.ellatia.ShortVodeoSeasonListAdapter;

import com.video.base.bean.ShortVodPlayListDTO;

import java.util.List;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class SeasonPageListener implements SeasonItemCallback {
    public final IntRef tag;
    public final ShortVideoActivity activity;

    public SeasonPageListener(ShortVideoActivity activity, IntRef tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onItemClick(int index) {
        // Tapping an already selected page does nothing, and this listener never changes selected.
        if (!activity.dataList.get(index).selected) {
            // 每页 30 集
            if (tag.element == 1) {
                ShortVodeoSeasonListAdapter shortVodeoSeasonListAdapter = activity.seasonListAdapter;
                Intrinsics.checkNotNull(shortVodeoSeasonListAdapter);
                shortVodeoSeasonListAdapter.setData((List) activity.episodes);
            } else if (index == tag.element - 1) {
                ShortVodeoSeasonListAdapter shortVodeoSeasonListAdapter2 = activity.seasonListAdapter;
                Intrinsics.checkNotNull(shortVodeoSeasonListAdapter2);
                List<? extends ShortVodPlayListDTO.UrlsDTO> list = activity.episodes;
                shortVodeoSeasonListAdapter2.setData((List<ShortVodPlayListDTO.UrlsDTO>) list.subList(index * 30, list.size()));
            } else {
                ShortVodeoSeasonListAdapter shortVodeoSeasonListAdapter3 = activity.seasonListAdapter;
                Intrinsics.checkNotNull(shortVodeoSeasonListAdapter3);
                // Other pages take exactly 30 entries, so index 1 shows positions 30 to 59 as a
                // view backed by episodes.
                shortVodeoSeasonListAdapter3.setData((List<ShortVodPlayListDTO.UrlsDTO>) activity.episodes.subList(index * 30, (index + 1) * 30));
            }
        }
    }
}
