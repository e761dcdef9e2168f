/*
 * Feeds one page of short-play results into the item fragment's list and then stops the refresh
 * layout's loading indicators. A null value is ignored, so nothing on screen changes.
 */
package app.ellatia.listener;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.ellatia.EllaTiaItemFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.video.base.bean.ShortPlayBean;

import kotlin.jvm.internal.Intrinsics;

public final class EllaTiaDataObserver implements Observer {
    public final EllaTiaItemFragment fragment;

    public EllaTiaDataObserver(EllaTiaItemFragment ellaTiaItemFragment) {
        this.fragment = ellaTiaItemFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EllaTiaItemFragment ellaTiaItemFragment = this.fragment;
        ShortPlayBean shortPlayBean = (ShortPlayBean) obj;
        int i = EllaTiaItemFragment.zero;
        if (shortPlayBean != null) {
            int pagecount = shortPlayBean.getPagecount();
            String page = shortPlayBean.getPage();
            Intrinsics.checkNotNullExpressionValue(page, "it.page");
            // The page number arrives as a string. When it equals pagecount, the last page has
            // loaded and load-more is turned off. Integer.parseInt throws NumberFormatException if
            // page is not a plain integer.
            if (pagecount == Integer.parseInt(page)) {
                ((SmartRefreshLayout) ellaTiaItemFragment._$_findCachedViewById(R.id.srl_playletchild)).setEnableLoadMore(false);
            }
            // The fragment's own page counter picks the mode, not the bean's page. Page 1 replaces
            // the adapter data, as a refresh does. Any later page, say 3, appends its list after
            // pages 1 and 2. Both indicators are finished after either branch.
            if (ellaTiaItemFragment.page == 1) {
                ellaTiaItemFragment.adapter.setNewData(shortPlayBean.getList());
            } else {
                ellaTiaItemFragment.adapter.addData(shortPlayBean.getList());
            }
            ((SmartRefreshLayout) ellaTiaItemFragment._$_findCachedViewById(R.id.srl_playletchild)).finishLoadMore();
            ((SmartRefreshLayout) ellaTiaItemFragment._$_findCachedViewById(R.id.srl_playletchild)).finishRefresh();
        }
    }
}
