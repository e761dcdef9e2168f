/*
 * Applies each page of videos from the server to the activity's list screen. On page 1 it also
 * builds six filter rows from comma-separated fields of the reply's type_extend. It either creates
 * the VideoAllTypeBean objects and adds them to activity.items, or refills the existing ones in
 * place, and then clears vodList. Each page may get a blank entry when an ad id is set and loses
 * matching names for non-guests. It is then appended to vodList, followed by a full refresh on
 * page 1 or a range insert otherwise.
 */
package app.video.list.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.store.AppStore;

import cn.torvolin.main.page.videos.VideoAllActivity;

import com.video.base.bean.VideoAllBean;
import com.video.base.bean.VideoAllTypeBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class VideoListObserver implements Observer {
    public final VideoAllActivity activity;
    public VideoListObserver(VideoAllActivity videoAllActivity) {
        activity = videoAllActivity;
    }
    @Override
    public final void onChanged(Object obj) {
        VideoAllBean videoAllBean = (VideoAllBean) obj;
        // A null reply changes nothing, leaving both lists and both adapters as they were.
        if (videoAllBean != null) {
            // Page 1 means a fresh query, so the filter rows are rebuilt and earlier results
            // dropped; later pages go straight to appending.
            if (activity.pageIndex == 1) {
                videoAllBean.getList().size();
                VideoAllBean.ClassesBean.TypeExtendBean typeExtend = videoAllBean.getClasses().getType_extend();
                // arrayList through arrayList6 hold the choices for the beans at indices 0 to 5,
                // filled from getState, getClasses, getArea, getYear, getVersion and getStar in
                // that order.
                ArrayList<String> arrayList = new ArrayList<>();
                ArrayList<String> arrayList2 = new ArrayList<>();
                ArrayList<String> arrayList3 = new ArrayList<>();
                ArrayList<String> arrayList4 = new ArrayList<>();
                ArrayList<String> arrayList5 = new ArrayList<>();
                ArrayList<String> arrayList6 = new ArrayList<>();
                // Only arrayList2 to arrayList6 start with this shared leading label; the list
                // built from getState has no such entry.
                arrayList2.add("全部");
                arrayList3.add("全部");
                arrayList4.add("全部");
                arrayList5.add("全部");
                arrayList6.add("全部");
                // Splitting with limit 0 keeps every piece in order. For example, "2021,2020"
                // gives two pieces, so the getYear list becomes the label followed by "2021" and
                // "2020". An empty field gives one empty entry.
                arrayList.addAll(StringsKt.split(typeExtend.getState(), new String[]{","}, false, 0));
                arrayList2.addAll(StringsKt.split(typeExtend.getClasses(), new String[]{","}, false, 0));
                arrayList3.addAll(StringsKt.split(typeExtend.getArea(), new String[]{","}, false, 0));
                arrayList4.addAll(StringsKt.split(typeExtend.getYear(), new String[]{","}, false, 0));
                arrayList5.addAll(StringsKt.split(typeExtend.getVersion(), new String[]{","}, false, 0));
                arrayList6.addAll(StringsKt.split(typeExtend.getStar(), new String[]{","}, false, 0));
                // areaType marks whether the filter beans exist. When it is null, all six beans
                // are created and added to items. Otherwise the same objects are updated in place.
                if (activity.areaType == null) {
                    // Each bean takes its index, its choice list and the activity's currently
                    // selected value for that row.
                    activity.areaType = new VideoAllTypeBean(0, arrayList, activity.typeTitle);
                    activity.yearType = new VideoAllTypeBean(1, arrayList2, activity.category);
                    activity.starType = new VideoAllTypeBean(2, arrayList3, activity.area);
                    activity.versionType = new VideoAllTypeBean(3, arrayList4, activity.year);
                    activity.csType = new VideoAllTypeBean(4, arrayList5, activity.version);
                    activity.typeTitleType = new VideoAllTypeBean(5, arrayList6, activity.star);
                    // Beans are added to items in display order, not index order: csType first,
                    // then areaType, yearType, starType, versionType and typeTitleType.
                    ArrayList<Object> items = activity.items;
                    VideoAllTypeBean videoAllTypeBean = activity.csType;
                    Intrinsics.checkNotNull(videoAllTypeBean);
                    items.add(videoAllTypeBean);
                    // When meiOsHan is true, areaType is left out here and starType below, so
                    // items gets four filter rows instead of six. All six beans are still created
                    // and kept updated.
                    if (!activity.meiOsHan) {
                        ArrayList<Object> items2 = activity.items;
                        VideoAllTypeBean videoAllTypeBean2 = activity.areaType;
                        Intrinsics.checkNotNull(videoAllTypeBean2);
                        items2.add(videoAllTypeBean2);
                    }

                    ArrayList<Object> items3 = activity.items;
                    VideoAllTypeBean videoAllTypeBean3 = activity.yearType;
                    Intrinsics.checkNotNull(videoAllTypeBean3);
                    items3.add(videoAllTypeBean3);

                    if (!activity.meiOsHan) {
                        ArrayList<Object> items4 = activity.items;
                        VideoAllTypeBean videoAllTypeBean4 = activity.starType;
                        Intrinsics.checkNotNull(videoAllTypeBean4);
                        items4.add(videoAllTypeBean4);
                    }

                    ArrayList<Object> items5 = activity.items;
                    VideoAllTypeBean videoAllTypeBean5 = activity.versionType;
                    Intrinsics.checkNotNull(videoAllTypeBean5);
                    items5.add(videoAllTypeBean5);

                    ArrayList<Object> items6 = activity.items;
                    VideoAllTypeBean videoAllTypeBean6 = activity.typeTitleType;
                    Intrinsics.checkNotNull(videoAllTypeBean6);
                    items6.add(videoAllTypeBean6);
                } else {
                    // areaType is non-null in this branch because the null case took the other
                    // one; the remaining beans are null-checked.
                    VideoAllTypeBean videoAllTypeBean7 = activity.areaType;
                    videoAllTypeBean7.setType(activity.typeTitle);
                    VideoAllTypeBean videoAllTypeBean8 = activity.yearType;
                    if (videoAllTypeBean8 != null) {
                        videoAllTypeBean8.setType(activity.category);
                    }
                    VideoAllTypeBean videoAllTypeBean9 = activity.starType;
                    if (videoAllTypeBean9 != null) {
                        videoAllTypeBean9.setType(activity.area);
                    }
                    VideoAllTypeBean videoAllTypeBean10 = activity.versionType;
                    if (videoAllTypeBean10 != null) {
                        videoAllTypeBean10.setType(activity.year);
                    }
                    VideoAllTypeBean videoAllTypeBean11 = activity.csType;
                    if (videoAllTypeBean11 != null) {
                        videoAllTypeBean11.setType(activity.version);
                    }
                    VideoAllTypeBean videoAllTypeBean12 = activity.typeTitleType;
                    if (videoAllTypeBean12 != null) {
                        videoAllTypeBean12.setType(activity.star);
                    }
                    // Each choice list is cleared and refilled rather than replaced, so the list
                    // objects already held by the beans in items stay the same and receive the new
                    // choices.
                    VideoAllTypeBean videoAllTypeBean13 = activity.areaType;
                    ArrayList<String> typeList = videoAllTypeBean13 != null ? videoAllTypeBean13.getTypeList() : null;
                    if (typeList != null) {
                        typeList.clear();
                    }
                    VideoAllTypeBean videoAllTypeBean14 = activity.areaType;
                    ArrayList typeList2 = videoAllTypeBean14 != null ? videoAllTypeBean14.getTypeList() : null;
                    if (typeList2 != null) {
                        typeList2.addAll(arrayList);
                    }
                    VideoAllTypeBean videoAllTypeBean15 = activity.yearType;
                    ArrayList<String> typeList3 = videoAllTypeBean15 != null ? videoAllTypeBean15.getTypeList() : null;
                    if (typeList3 != null) {
                        typeList3.clear();
                    }
                    VideoAllTypeBean videoAllTypeBean16 = activity.yearType;
                    ArrayList typeList4 = videoAllTypeBean16 != null ? videoAllTypeBean16.getTypeList() : null;
                    if (typeList4 != null) {
                        typeList4.addAll(arrayList2);
                    }
                    VideoAllTypeBean videoAllTypeBean17 = activity.starType;
                    ArrayList<String> typeList5 = videoAllTypeBean17 != null ? videoAllTypeBean17.getTypeList() : null;
                    if (typeList5 != null) {
                        typeList5.clear();
                    }
                    VideoAllTypeBean videoAllTypeBean18 = activity.starType;
                    ArrayList typeList6 = videoAllTypeBean18 != null ? videoAllTypeBean18.getTypeList() : null;
                    if (typeList6 != null) {
                        typeList6.addAll(arrayList3);
                    }
                    VideoAllTypeBean videoAllTypeBean19 = activity.versionType;
                    ArrayList<String> typeList7 = videoAllTypeBean19 != null ? videoAllTypeBean19.getTypeList() : null;
                    if (typeList7 != null) {
                        typeList7.clear();
                    }
                    VideoAllTypeBean videoAllTypeBean20 = activity.versionType;
                    ArrayList typeList8 = videoAllTypeBean20 != null ? videoAllTypeBean20.getTypeList() : null;
                    if (typeList8 != null) {
                        typeList8.addAll(arrayList4);
                    }
                    VideoAllTypeBean videoAllTypeBean21 = activity.csType;
                    ArrayList<String> typeList9 = videoAllTypeBean21 != null ? videoAllTypeBean21.getTypeList() : null;
                    if (typeList9 != null) {
                        typeList9.clear();
                    }
                    VideoAllTypeBean videoAllTypeBean22 = activity.csType;
                    ArrayList typeList10 = videoAllTypeBean22 != null ? videoAllTypeBean22.getTypeList() : null;
                    if (typeList10 != null) {
                        typeList10.addAll(arrayList5);
                    }
                    VideoAllTypeBean videoAllTypeBean23 = activity.typeTitleType;
                    ArrayList<String> typeList11 = videoAllTypeBean23 != null ? videoAllTypeBean23.getTypeList() : null;
                    if (typeList11 != null) {
                        typeList11.clear();
                    }
                    VideoAllTypeBean videoAllTypeBean24 = activity.typeTitleType;
                    ArrayList typeList12 = videoAllTypeBean24 != null ? videoAllTypeBean24.getTypeList() : null;
                    if (typeList12 != null) {
                        typeList12.addAll(arrayList6);
                    }
                }
                // Earlier results are dropped only here, so a first page replaces the list while
                // later pages add to it.
                activity.vodList.clear();
                // multiTypeAdapter is notified once, after both the filter lists and vodList have
                // changed.
                activity.multiTypeAdapter.notifyDataSetChanged();
            }
            // This size is taken before the page is appended, so it marks where the new rows begin
            // for the range insert below.
            int size = activity.vodList.size();
            if (!TextUtils.isEmpty(activity.adId)) {
                // 添加视频广告
                int space = videoAllBean.getList().size() / 3;
                if (space > 2) {
                    // The insert changes the page list itself, so the blank entry is appended to
                    // vodList and counted in the notified range along with the real items.
                    videoAllBean.getList().add((space - 1) * 3, new VideoAllBean.ListBean());
                }
            }
            // The name check is case-sensitive, so "Ad" or "AD" is kept, while a name such as
            // "shadow" is dropped because it contains "ad".
            if (!AppStore.INSTANCE.isGuest()) {
                // Drop items whose name contains "ad"
                Iterator<VideoAllBean.ListBean> it = videoAllBean.getList().iterator();
                while (it.hasNext()) {
                    VideoAllBean.ListBean next = it.next();
                    if (StringsKt.contains(next.getVod_name(), "ad", false)) {
                        // Removing through the iterator, not the list, keeps the loop from failing
                        // with ConcurrentModificationException.
                        it.remove();
                    }
                }
            }
            // The page is appended after the ad insert and the name filter, so vodList gains
            // exactly the rows counted below.
            activity.vodList.addAll(videoAllBean.getList());
            if (activity.pageIndex == 1) {
                // Page 1 emptied vodList earlier, so the whole adapter is redrawn instead of
                // inserting a range.
                activity.vodAdapter.notifyDataSetChanged();
            } else {
                // With 20 rows already held and 10 new, positions 21 through 30 are notified (row 0 is the
                // header added in VideoAllActivity).
                activity.vodAdapter.notifyItemRangeInserted(size + 1, videoAllBean.getList().size());
            }
        }
    }
}
