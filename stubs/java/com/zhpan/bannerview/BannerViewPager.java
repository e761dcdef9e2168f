// Stand-in for zhpan BannerViewPager 3.x (com.github.zhpanvip:BannerViewPager, not served from the
// registries): the members the home banner calls, working. A ViewPager2 inside a FrameLayout shows
// one page per item of the adapter; setInterval turns pages on automatically (wrapping to the
// first); a page click reaches the OnPageClickListener with the page's position.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Auto-turning here goes from the last page back to the first, and every position is the adapter's
 * own index. The library instead loops endlessly by giving its adapter a larger item count and
 * mapping positions back to list indexes, and it can draw a page indicator, which this stub never
 * does.
 */
public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private long interval = 3000;
    private boolean autoPlay = true;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            schedule();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) adapter.setPageClickListener(listener);
        return this;
    }

    public void create() {
        create(null);
    }

    public void create(List<T> data) {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        adapter.setPageClickListener(pageClickListener);
        if (data != null) adapter.setData(data);
        viewPager.setAdapter(adapter);
        startLoop();
    }

    public void refreshData(List<? extends T> list) {
        if (adapter == null) return;
        adapter.setPageClickListener(pageClickListener);
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void startLoop() {
        stopLoop();
        if (autoPlay) schedule();
    }

    public void stopLoop() {
        handler.removeCallbacks(turnPage);
    }

    private void schedule() {
        if (isAttachedToWindow()) handler.postDelayed(turnPage, interval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
