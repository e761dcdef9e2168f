// Stand-in for zhpan BannerViewPager 3.x (com.github.zhpanvip:BannerViewPager, not served from the
// registries): the members the home banner calls, working. A ViewPager2 inside a FrameLayout shows
// one page per item of the adapter; setInterval turns pages on automatically (wrapping to the
// first); a page click reaches the OnPageClickListener with the page's position.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return (V) itemView.findViewById(id);
    }
}
