/*
 * Rebuilds the novel home list from each loaded NovelMianBean. The list holds the bean itself,
 * then its getNew and getLike parts, in that order, and the adapter is then refreshed.
 */
package app.home.listeners;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.home.NovelMainFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.video.base.bean.NovelMianBean;


public final class NovelDataObserver implements Observer {
    public final NovelMainFragment novelFragment;
    
    @Override
    public final void onChanged(Object value) {
        NovelMainFragment fragment = this.novelFragment;
        NovelMianBean novelMianBean = (NovelMianBean) value;
        if (novelMianBean != null) {
            // Each non-null emission replaces the three entries, so a refresh shows them once.
            fragment.items.clear();
            fragment.items.add(novelMianBean);
            fragment.items.add(novelMianBean.getNew());
            fragment.items.add(novelMianBean.getLike());
            fragment.adapter.notifyDataSetChanged();
        }
        ((SmartRefreshLayout) fragment._$_findCachedViewById(R.id.refreshLayout)).finishRefresh();
    }

    public NovelDataObserver(NovelMainFragment novelMainFragment) {
        this.novelFragment = novelMainFragment;
    }
}
