// Stand-in for XPopup 2.x (not served by any registry): a popup along the bottom edge, full width.
// Subclasses return their layout from getImplLayoutId(); it is inflated into bottomPopupContainer before
// onCreate(), so findViewById(R.id.…) finds the app's views.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new FrameLayout(context);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void initPopupContent() {
        if (bottomPopupContainer.getChildCount() == 0 && getImplLayoutId() > 0) {
            View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, false);
            LayoutParams lp = (LayoutParams) impl.getLayoutParams();
            lp.gravity = Gravity.BOTTOM;
            bottomPopupContainer.addView(impl, lp);
        }
    }
}
