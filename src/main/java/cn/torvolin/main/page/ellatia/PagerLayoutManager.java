package cn.torvolin.main.page.ellatia;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ellatia.listener.ItemEventListener;

/**
 * A one-page-at-a-time pager over a RecyclerView. It tells pageListener when a page comes in as the
 * only page on screen (onViewClicked: after a jump such as scrollToPosition, the page named by the
 * activity's currentIndex), when a page leaves (onItemToggled: true when it left by a forward
 * scroll), and when a scroll settles on a page (onItemChanged: its position, whether it is the last
 * one).
 */
public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    public ItemEventListener pageListener;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private RecyclerView recyclerView;
    private int drift;

    public PagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (recyclerView != view) {
            recyclerView = view;
            snapHelper.attachToRecyclerView(view);
            view.addOnChildAttachStateChangeListener(this);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (pageListener != null && getChildCount() == 1) {
            pageListener.onViewClicked(view);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (pageListener != null) {
            pageListener.onItemToggled(drift >= 0, getPosition(view), view);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && pageListener != null) {
            View snap = snapHelper.findSnapView(this);
            if (snap != null) {
                int position = getPosition(snap);
                if (getChildCount() == 1) {
                    pageListener.onItemChanged(position, position == getItemCount() - 1, snap);
                }
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
