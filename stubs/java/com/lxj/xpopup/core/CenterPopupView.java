// Stand-in for XPopup 2.x (not served by any registry): a popup centred on screen, at most 80% of the
// screen wide (a match_parent layout gets all of that). Subclasses return their layout from
// getImplLayoutId(); it is inflated into centerPopupContainer before onCreate(), so
// findViewById(R.id.…) finds the app's views.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // At most 80% of the screen; a match_parent content takes all of that.
                int max = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
                int size = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? max
                        : Math.min(max, MeasureSpec.getSize(widthSpec));
                boolean fill = getChildCount() > 0
                        && getChildAt(0).getLayoutParams().width == LayoutParams.MATCH_PARENT;
                super.onMeasure(MeasureSpec.makeMeasureSpec(size, fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST), heightSpec);
            }
        };
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void initPopupContent() {
        if (centerPopupContainer.getChildCount() == 0 && getImplLayoutId() > 0) {
            View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, false);
            LayoutParams lp = (LayoutParams) impl.getLayoutParams();
            lp.gravity = Gravity.CENTER;
            centerPopupContainer.addView(impl, lp);
        }
    }
}
