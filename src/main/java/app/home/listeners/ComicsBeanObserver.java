package app.home.listeners;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.home.ComicsMainFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.video.base.bean.NovelMianBean;


/**
* 漫画数据LiveData变化Observer
* */
public final class ComicsBeanObserver implements Observer {

    public final ComicsMainFragment fragment;

    public ComicsBeanObserver(ComicsMainFragment mainFragment) {

        this.fragment=mainFragment;
    }

    @Override
    public final void onChanged(Object it) {
        ComicsMainFragment fragment=this.fragment;
        NovelMianBean novelMianBean = (NovelMianBean) it;
        int i= ComicsMainFragment.initialPage;
        // A null bean only ends the refresh. A non-null bean replaces the list with three entries in a fixed
        // order: the bean itself, then its new part, then its like part.
        if (novelMianBean!=null) {
            fragment.items.clear();
            fragment.items.add(novelMianBean);
            fragment.items.add(novelMianBean.getNew());
            fragment.items.add(novelMianBean.getLike());
            fragment.adapter.notifyDataSetChanged();
        }
        ((SmartRefreshLayout) fragment._$_findCachedViewById(R.id.refreshLayout)).finishRefresh();
    }
}
