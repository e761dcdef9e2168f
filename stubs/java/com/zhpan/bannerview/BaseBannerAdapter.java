// Stand-in for zhpan BannerViewPager 3.x (com.github.zhpanvip:BannerViewPager, not served from the
// registries): the members the home banner calls, working. A ViewPager2 inside a FrameLayout shows
// one page per item of the adapter; setInterval turns pages on automatically (wrapping to the
// first); a page click reaches the OnPageClickListener with the page's position.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    protected List<T> mList = new ArrayList<>();
    private BannerViewPager.OnPageClickListener mPageClickListener;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    /** The view type of the page at position; 0 unless overridden. */
    protected int getViewType(int position) {
        return 0;
    }

    public BaseViewHolder<T> createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public final BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        holder.itemView.setOnClickListener(clickedView -> {
            int adapterPosition = holder.getAdapterPosition();
            if (mPageClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                mPageClickListener.onPageClick(clickedView, adapterPosition);
            }
        });
        bindData(holder, mList.get(position), position, getListSize());
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<T> getData() {
        return mList;
    }

    public void setData(List<? extends T> list) {
        mList.clear();
        if (list != null) mList.addAll(list);
    }

    public int getListSize() {
        return mList.size();
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
        mPageClickListener = listener;
    }
}
