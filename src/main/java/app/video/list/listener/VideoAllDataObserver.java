/*
 * Applies each VideoAllBean page result to VideoAllFragment's state. On page 1 it builds the six
 * filter rows from the comma-separated fields of type_extend, creating VideoAllTypeBean objects on
 * the first such response and refilling them in place afterwards, then empties the video list.
 * Every non-null page is then appended to fragment.videoList, with an optional blank spacer item,
 * and videoAdapter is told of the change before the load-more state is finished. A null value does
 * nothing, so finishLoadMore is not called for it.
 */
package app.video.list.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.videos.VideoAllFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.video.base.bean.VideoAllBean;
import com.video.base.bean.VideoAllTypeBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoAllDataObserver implements Observer {
    public final VideoAllFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        VideoAllBean videoBean = (VideoAllBean) obj;
        if (videoBean != null) {
            // Only page 1 rebuilds the filter rows and drops the current videos; any other page
            // number only appends.
            if (fragment.page == 1) {
                videoBean.getList().size();
                VideoAllBean.ClassesBean.TypeExtendBean type_extend = videoBean.getClasses().getType_extend();
                // Five of the six lists start with a "全部" entry ahead of the server values;
                // stateList gets none.
                ArrayList stateList = new ArrayList();
                ArrayList classesList = new ArrayList();
                ArrayList areaList = new ArrayList();
                ArrayList yearList = new ArrayList();
                ArrayList versionList = new ArrayList();
                ArrayList starList = new ArrayList();
                classesList.add("全部");
                areaList.add("全部");
                yearList.add("全部");
                versionList.add("全部");
                starList.add("全部");
                // Kotlin split on "," with no limit keeps empty pieces: "a,b" becomes [a, b] and
                // "" becomes a single empty string, so classesList would read ["全部", "a", "b"].
                List<String> stateParts = StringsKt.split((CharSequence) type_extend.getState(), new String[]{","}, false, 0);
                List<String> classesParts = StringsKt.split((CharSequence) type_extend.getClasses(), new String[]{","}, false, 0);
                List<String> areaParts = StringsKt.split((CharSequence) type_extend.getArea(), new String[]{","}, false, 0);
                List<String> yearParts = StringsKt.split((CharSequence) type_extend.getYear(), new String[]{","}, false, 0);
                List<String> versionParts = StringsKt.split((CharSequence) type_extend.getVersion(), new String[]{","}, false, 0);
                List<String> starParts = StringsKt.split((CharSequence) type_extend.getStar(), new String[]{","}, false, 0);
                stateList.addAll(stateParts);
                classesList.addAll(classesParts);
                areaList.addAll(areaParts);
                yearList.addAll(yearParts);
                versionList.addAll(versionParts);
                starList.addAll(starParts);
                // A null cateType marks the first page-1 response: the six beans are created with
                // ids 0 to 5, each holding one split list and the current selection taken from the
                // matching fragment field.
                if (fragment.cateType == null) {
                    fragment.cateType = new VideoAllTypeBean(0, stateList, fragment.categoryName);
                    fragment.areaType = new VideoAllTypeBean(1, classesList, fragment.filterArea);
                    fragment.yearType = new VideoAllTypeBean(2, areaList, fragment.filterYear);
                    fragment.langType = new VideoAllTypeBean(3, yearList, fragment.filterLang);
                    fragment.sortType = new VideoAllTypeBean(4, versionList, fragment.filterSort);
                    fragment.tagType = new VideoAllTypeBean(5, starList, fragment.filterTag);
                    // The beans go into fragment.items in the order sort, cate, area, year, lang,
                    // tag, which is not their id order; sortType, id 4, comes first.
                    ArrayList sortItems = fragment.items;
                    VideoAllTypeBean sortBean = fragment.sortType;
                    // The beans were assigned just above, so these checks cannot fail here.
                    Intrinsics.checkNotNull(sortBean);
                    sortItems.add(sortBean);
                    ArrayList cateItems = fragment.items;
                    VideoAllTypeBean cateBean = fragment.cateType;
                    Intrinsics.checkNotNull(cateBean);
                    cateItems.add(cateBean);
                    ArrayList areaItems = fragment.items;
                    VideoAllTypeBean areaBean = fragment.areaType;
                    Intrinsics.checkNotNull(areaBean);
                    areaItems.add(areaBean);
                    ArrayList yearItems = fragment.items;
                    VideoAllTypeBean yearBean = fragment.yearType;
                    Intrinsics.checkNotNull(yearBean);
                    yearItems.add(yearBean);
                    ArrayList langItems = fragment.items;
                    VideoAllTypeBean langBean = fragment.langType;
                    Intrinsics.checkNotNull(langBean);
                    langItems.add(langBean);
                    ArrayList tagItems = fragment.items;
                    VideoAllTypeBean tagBean = fragment.tagType;
                    Intrinsics.checkNotNull(tagBean);
                    tagItems.add(tagBean);
                } else {
                    // On later page-1 responses the same bean objects already in items are kept;
                    // only their selected value and list contents change.
                    ArrayList<String> typeList;
                    // Each bean's selected value is copied back from the fragment's current filter
                    // field.
                    VideoAllTypeBean cateToSet = fragment.cateType;
                    if (cateToSet != null) {
                        cateToSet.setType(fragment.categoryName);
                    }
                    VideoAllTypeBean areaToSet = fragment.areaType;
                    if (areaToSet != null) {
                        areaToSet.setType(fragment.filterArea);
                    }
                    VideoAllTypeBean yearToSet = fragment.yearType;
                    if (yearToSet != null) {
                        yearToSet.setType(fragment.filterYear);
                    }
                    VideoAllTypeBean langToSet = fragment.langType;
                    if (langToSet != null) {
                        langToSet.setType(fragment.filterLang);
                    }
                    VideoAllTypeBean sortToSet = fragment.sortType;
                    if (sortToSet != null) {
                        sortToSet.setType(fragment.filterSort);
                    }
                    VideoAllTypeBean tagToSet = fragment.tagType;
                    if (tagToSet != null) {
                        tagToSet.setType(fragment.filterTag);
                    }
                    // Each list is cleared and refilled in place, so anything holding a reference
                    // to a bean's list sees the new values; the bean-to-list pairing matches the
                    // creation branch above.
                    VideoAllTypeBean cateToClear = fragment.cateType;
                    if (!(cateToClear == null || (typeList = cateToClear.getTypeList()) == null)) {
                        typeList.clear();
                    }
                    VideoAllTypeBean cateToFill = fragment.cateType;
                    if (!(cateToFill == null || (typeList = cateToFill.getTypeList()) == null)) {
                        typeList.addAll(stateList);
                    }
                    VideoAllTypeBean areaToClear = fragment.areaType;
                    if (!(areaToClear == null || (typeList = areaToClear.getTypeList()) == null)) {
                        typeList.clear();
                    }
                    VideoAllTypeBean areaToFill = fragment.areaType;
                    if (!(areaToFill == null || (typeList = areaToFill.getTypeList()) == null)) {
                        typeList.addAll(classesList);
                    }
                    VideoAllTypeBean yearToClear = fragment.yearType;
                    if (!(yearToClear == null || (typeList = yearToClear.getTypeList()) == null)) {
                        typeList.clear();
                    }
                    VideoAllTypeBean yearToFill = fragment.yearType;
                    if (!(yearToFill == null || (typeList = yearToFill.getTypeList()) == null)) {
                        typeList.addAll(areaList);
                    }
                    VideoAllTypeBean langToClear = fragment.langType;
                    if (!(langToClear == null || (typeList = langToClear.getTypeList()) == null)) {
                        typeList.clear();
                    }
                    VideoAllTypeBean langToFill = fragment.langType;
                    if (!(langToFill == null || (typeList = langToFill.getTypeList()) == null)) {
                        typeList.addAll(yearList);
                    }
                    VideoAllTypeBean sortToClear = fragment.sortType;
                    if (!(sortToClear == null || (typeList = sortToClear.getTypeList()) == null)) {
                        typeList.clear();
                    }
                    VideoAllTypeBean sortToFill = fragment.sortType;
                    if (!(sortToFill == null || (typeList = sortToFill.getTypeList()) == null)) {
                        typeList.addAll(versionList);
                    }
                    VideoAllTypeBean tagToClear = fragment.tagType;
                    if (!(tagToClear == null || (typeList = tagToClear.getTypeList()) == null)) {
                        typeList.clear();
                    }
                    VideoAllTypeBean tagToFill = fragment.tagType;
                    if (!(tagToFill == null || (typeList = tagToFill.getTypeList()) == null)) {
                        typeList.addAll(starList);
                    }
                }
                // The old videos are dropped and multiTypeAdapter redrawn once the type beans are
                // built or refreshed; videoAdapter is notified later, after the new page is
                // appended.
                fragment.videoList.clear();
                fragment.multiTypeAdapter.notifyDataSetChanged();
            }
            // Taken before appending, this is where the new rows begin, and it feeds the range
            // insert below.
            int size = fragment.videoList.size();
            // TextUtils.isEmpty treats both null and "" as empty, so a spacer is only considered
            // when topInset has text.
            if (!TextUtils.isEmpty(fragment.topInset)) {
                // insert an empty entry before the last full row of three
                int rowCount = videoBean.getList().size() / 3;
                // Worked numbers: 10 items give rowCount 3, so a blank ListBean goes in at index 6
                // and the page grows to 11; 8 items give rowCount 2 and nothing is inserted.
                if (rowCount > 2) {
                    // The spacer is added to the bean's own list, so the size used in the notify
                    // call below counts it.
                    videoBean.getList().add((rowCount - 1) * 3, new VideoAllBean.ListBean());
                }
            }
            fragment.videoList.addAll(videoBean.getList());
            // Page 1 redraws everything since the list was just replaced; other pages notify only
            // the appended range so existing rows stay in place.
            if (fragment.page == 1) {
                fragment.videoAdapter.notifyDataSetChanged();
            } else {
                // +1: adapter row 0 is the header added in VideoAllFragment.initView
                fragment.videoAdapter.notifyItemRangeInserted(size + 1, videoBean.getList().size());
            }
            ((SmartRefreshLayout) fragment._$_findCachedViewById(R.id.refreshLayout)).finishLoadMore();
        }
    }

    public VideoAllDataObserver(VideoAllFragment fragment) {
        this.fragment = fragment;
    }
}
