/*
 * Rebuilds the download selection fragment's episode menu whenever the selected source index
 * changes. It stores the chosen source in mSourceBean and shows its player name in tv_source. It
 * creates one MenuItem per URL, flagged from the M3U8 downloader's in-progress and finished
 * records for a key made from mId and the episode position. It then copies the items to the view
 * model, redraws the adapter and replaces the PlayUrlParser with one for the new source.
 */
package app.player.callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.video.base.bean.VodBean;
import com.video.video.DownloadSelectFragment;
import com.video.video.PlayerViewModel;
import com.video.video.R;

import app.download.ui.MenuItem;
import app.video.source.PlayUrlParser;
import jaygoo.library.m3u8downloader.control.DownloadPresenter;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SourceSelectedObserver implements Observer {
    public final PlayerViewModel viewModel;
    public final DownloadSelectFragment fragment;

    public SourceSelectedObserver(PlayerViewModel playerViewModel, DownloadSelectFragment downloadSelectFragment) {
        this.viewModel = playerViewModel;
        this.fragment = downloadSelectFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        Integer index = (Integer) t;
        Collection sources = this.viewModel.getPlayFromList();
        // With no sources nothing changes, so mSourceBean, the menu and the parser keep their
        // previous state.
        if (sources != null && !sources.isEmpty()) {
            List<VodBean.PlayFromBean> playSources = ((PlayerViewModel) fragment.getMViewModel()).getPlayFromList();
            // The index is used without a range check, so a value outside the list throws, and a
            // null index throws on unboxing.
            fragment.mSourceBean = playSources.get(index);
            TextView view = (TextView) fragment.requireView().findViewById(R.id.tv_source);
            // The label is a fixed prefix followed by the player_info show text; checkNotNull
            // below throws if the source has no player info.
            StringBuilder builder = new StringBuilder("\u9009\u62e9\u4e0b\u8f7d\u6e90\uff1a");
            VodBean.PlayFromBean sourceBean = fragment.mSourceBean;
            if (sourceBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSourceBean");
                throw null;
            }
            VodBean.PlayerInfoBean playerInfo = sourceBean.getPlayer_info();
            Intrinsics.checkNotNull(playerInfo);
            view.setText(builder.append(playerInfo.getShow()).toString());
            // The items are cleared before rebuilding, so entries from the previous source never
            // mix with the new ones.
            fragment.getSelectableItems().clear();
            VodBean.PlayFromBean currentSource = fragment.mSourceBean;
            if (currentSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSourceBean");
                throw null;
            }
            List<VodBean.UrlBean> urls = currentSource.getUrls();
            if (urls != null && !urls.isEmpty()) {
                Iterator<VodBean.UrlBean> iterator = urls.iterator();
                // i is the zero-based URL position; it is passed both to MenuItem and to
                // createKey, so download records are looked up in URL order.
                int i = 0;
                while (iterator.hasNext()) {
                    int next = i + 1;
                    String name = iterator.next().getName();
                    Intrinsics.checkNotNull(name);
                    DownloadClickListener listener = new DownloadClickListener(fragment);
                    MenuItem item = new MenuItem(name, i, listener);
                    // Both flags start false and at most one gets set: checked for an episode
                    // still downloading, enabled for one already finished. Finished records are
                    // read only when nothing is in progress.
                    item.checked = false;
                    item.enabled = false;
                    String id = fragment.mId;
                    if (id == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mId");
                        throw null;
                    }
                    // An episode is either still downloading or already finished
                    Collection downloading = DownloadPresenter.getM3u8DownLoading(DownloadPresenter.createKey(id, i));
                    if (!downloading.isEmpty()) {
                        item.checked = true;
                    } else {
                        String doneId = fragment.mId;
                        if (doneId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mId");
                            throw null;
                        }
                        Collection done = DownloadPresenter.getM3u8Done(DownloadPresenter.createKey(doneId, i));
                        if (!done.isEmpty()) {
                            item.enabled = true;
                        }
                    }
                    fragment.getSelectableItems().add(item);
                    i = next;
                }
            }
            ((PlayerViewModel) fragment.getMViewModel()).getMenuItems().clear();
            ((PlayerViewModel) fragment.getMViewModel()).getMenuItems().addAll(fragment.getSelectableItems());
            // The redraw comes after the view model's menu list has been refilled from the
            // fragment's items.
            fragment.getAdapter().notifyDataSetChanged();
            PlayUrlParser task = fragment.getDownloadPresenter();
            // The previous parser, if any, is released before its reference is overwritten.
            if (task != null) {
                task.release();
            }
            VodBean.PlayFromBean selectedSource = fragment.mSourceBean;
            if (selectedSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSourceBean");
                throw null;
            }
            fragment.setDownloadPresenter(new PlayUrlParser(selectedSource, 0, 0, ""));
            // The fragment's callback is attached right after construction, so the new parser
            // reports to the same callback as the one it replaced.
            fragment.getDownloadPresenter().setCallback(fragment.getCallback());
        }
    }
}
