// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (only 3.x is served): the 2.x abstract child-click
// listener. In 2.x it is a RecyclerView.OnItemTouchListener (SimpleClickListener); the app only
// passes it to setOnItemChildClickListener, so here it is the adapter callback that forwards to
// onSimpleItemChildClick.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
