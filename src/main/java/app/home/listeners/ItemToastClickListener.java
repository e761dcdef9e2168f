/*
 * Item click handler for a BaseQuickAdapter list on the home tab that shows a short toast with the
 * clicked position.
 */
package app.home.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.torvolin.main.page.main.home.HomeChild22Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;


public final class ItemToastClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomeChild22Fragment fragment;

    public ItemToastClickListener(HomeChild22Fragment fragment) {
        this.fragment=fragment;
    }

        @Override
        public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Fragment fragment=this.fragment;
        int i2 = HomeChild22Fragment.defaultIndex;
        // The number shown is the position passed to onItemClick, appended to the literal label;
        // for example position 2 displays the label followed by 2.
        Toast.makeText(fragment.getContext(), "position：" + i, Toast.LENGTH_SHORT).show();
    }
}
