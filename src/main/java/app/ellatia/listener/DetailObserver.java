/*
 * Turns a detail result into the screen state of a ShortVideoActivity. It parses the JSON data
 * into a ShortVideoBean stored on the activity, takes the episodes of the first play list, and
 * writes the title with the episode count. It flags the episode whose nid equals the bean's nid
 * and records its position as currentIndex, otherwise selecting the first episode. It then passes
 * name, picture and episodes to the activity's adapter, scrolls the list to currentIndex and posts
 * the progress updater to the activity's handler. A failed parse shows a toast and stops.
 */
package app.ellatia.listener;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.torvolin.main.R;
import cn.torvolin.main.page.ellatia.ShortVideoActivity;
import cn.torvolin.main.page.ellatia.ShortVideoAdapter;
import cn.torvolin.main.page.ellatia.ShortVideoModel;

import com.video.base.BaseApp;
import com.video.base.bean.ShortDetailBean;
import com.video.base.bean.ShortVideoBean;
import com.video.base.bean.ShortVodPlayListDTO;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DetailObserver implements Observer {

    public final ShortVideoActivity activity;
    public final ShortVideoModel model;


    public DetailObserver(ShortVideoActivity activity, ShortVideoModel shortVideoModel) {
        this.activity = activity;
        this.model = shortVideoModel;
    }

    @Override
    public final void onChanged(Object it) {

        ShortDetailBean datatest = (ShortDetailBean) it;
        // The parse result is stored on the activity before the null check, so a failed parse also
        // clears any earlier bean.
        activity.shortVideoBean = (ShortVideoBean) com.blankj.utilcode.util.GsonUtils.fromJson(datatest.getData(), ShortVideoBean.class);
        ShortVideoBean shortVideoBean = activity.shortVideoBean;
        if (shortVideoBean == null) {
            Toast.makeText(BaseApp.getInstance(), "数据获取失败!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first play list is used; an empty vod_play_list makes get(0) throw.
        model.playList = shortVideoBean.getVod_play_list().get(0);
        ShortVideoBean shortVideoBean2 = activity.shortVideoBean;
        Intrinsics.checkNotNull(shortVideoBean2);
        List<ShortVodPlayListDTO.UrlsDTO> urls = shortVideoBean2.getVod_play_list().get(0).getUrls();
        Intrinsics.checkNotNullExpressionValue(urls, "tagShortVideoBean!!.vod_play_list[0].urls");
        // The setJs and setXz calls below change these element objects, which the adapter also
        // receives through addAll.
        activity.episodes = urls;
        TextView textView = (TextView) activity._$_findCachedViewById(R.id.tv_shortvideo_jj);
        StringBuilder sb = new StringBuilder();
        ShortVideoBean shortVideoBean3 = activity.shortVideoBean;
        Intrinsics.checkNotNull(shortVideoBean3);
        sb.append(shortVideoBean3.getVod_name());
        sb.append("·共");
        ShortVideoBean shortVideoBean4 = activity.shortVideoBean;
        Intrinsics.checkNotNull(shortVideoBean4);
        sb.append(shortVideoBean4.getVod_play_list().get(0).getUrl_count());
        sb.append("集");
        // For a show named X with url_count 80 the title reads "X·共80集".
        textView.setText(sb.toString());
        Iterator<? extends ShortVodPlayListDTO.UrlsDTO> iterator = activity.episodes.iterator();
        // notFound stays true only if no episode's nid matches, which triggers the fallback after
        // the loop.
        boolean notFound = true;
        int index = 0;
        // 标记当前集数
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            int nextIndex = index + 1;
            // The else branch is reached only once index has overflowed past Integer.MAX_VALUE.
            if (index >= 0) {
                ShortVodPlayListDTO.UrlsDTO urlsDTO = (ShortVodPlayListDTO.UrlsDTO) next;
                ShortVideoBean shortVideoBean5 = activity.shortVideoBean;
                // If several episodes match, each is flagged and currentIndex ends at the last
                // one; matches at 2 and 5 leave it at 5.
                if (shortVideoBean5 != null && activity.episodes.get(index).getNid() == shortVideoBean5.getNid()) {
                    activity.episodes.get(index).setJs(true);
                    activity.episodes.get(index).setXz(true);
                    activity.currentIndex = index;
                    notFound = false;
                }
                index = nextIndex;
            } else {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // The fallback sets only the selection flag on the first episode, not setJs, and leaves
        // currentIndex at its earlier value.
        if (notFound && activity.episodes.size() > 0) {
            activity.episodes.get(0).setXz(true);
        }
        if (activity.shortVideoBean != null) {
            ShortVideoAdapter shortVideoAdapter = activity.adapter;
            if (shortVideoAdapter != null) {
                List dataList = activity.episodes;
                ShortVideoBean shortVideoBean6 = activity.shortVideoBean;
                Intrinsics.checkNotNull(shortVideoBean6);
                String vod_name = shortVideoBean6.getVod_name();
                ShortVideoBean shortVideoBean7 = activity.shortVideoBean;
                Intrinsics.checkNotNull(shortVideoBean7);
                String vod_pic = shortVideoBean7.getVod_pic();
                shortVideoAdapter.vodName = vod_name;
                shortVideoAdapter.vodPic = vod_pic;
                // addAll appends, so a second emission adds the episodes again after the ones
                // already held.
                shortVideoAdapter.videos.addAll(dataList);
                shortVideoAdapter.notifyDataSetChanged();
            }
            ((RecyclerView) activity._$_findCachedViewById(R.id.rv_shortvideo)).scrollToPosition(activity.currentIndex);
            List<? extends ShortVodPlayListDTO.UrlsDTO> episodes = activity.episodes;
            if (!episodes.isEmpty()) {
                Log.e("数据格式observe", String.valueOf(episodes.get(episodes.size() - 1).getNid()));
            }
            // The progress updater is posted only after the list and currentIndex are set.
            activity.handler.post(activity.progressUpdater);
            return;
        }
        String message = "数据获取失败!";
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(BaseApp.getInstance(), "数据获取失败!", Toast.LENGTH_SHORT).show();
    }
}
