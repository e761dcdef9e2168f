/*
 * A LiveData observer that replaces the whole list in the fragment's adapter each time new data
 * arrives.
 */
package app.refresh;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.ui.BaseRefreshFragment;

import java.util.List;

public final class ListDataObserver implements Observer {
    public final BaseRefreshFragment fragment;

    public ListDataObserver(BaseRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        // The cast requires the LiveData to carry a List, and any other type throws
        // ClassCastException. A null value is passed on to setNewData unchanged.
        List<?> list = (List<?>) t;
        BaseQuickAdapter adapter = this.fragment.adapter;
        adapter.setNewData(list);
    }
}
