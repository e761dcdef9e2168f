// Stand-in for XPopup 2.x (not served by any registry): the popup base class. A full-screen FrameLayout
// shown in its own translucent Dialog on the activity; the first child is the popup's content, the rest
// of the screen is the (optionally dimmed) outside. No animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    /** The options; set by XPopup.Builder or by the caller before show(). Defaults if left null. */
    public PopupInfo popupInfo;
    /** The window holding this view while it is shown (null before the first show()). */
    public Dialog dialog;
    protected boolean isCreated = false;
    private boolean showing = false;
    private Runnable dismissWithRunnable;

    public BasePopupView(Context context) {
        super(context);
        if (context instanceof Application) {
            throw new IllegalArgumentException("XPopup的Context必须是Activity类型！");
        }
    }

    /** The app's layout for the popup's content; CenterPopupView and BottomPopupView inflate it. */
    protected int getImplLayoutId() {
        return -1;
    }

    /** Builds the content before onCreate(); subclasses fill their container here. */
    protected void initPopupContent() { }

    /** Called once, before the first show, after the content is in place: find views and bind here. */
    protected void onCreate() { }

    /** Called after every show. */
    protected void onShow() { }

    /** Called after every dismiss. */
    protected void onDismiss() { }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        showing = true;
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            onCreate();
        }
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? 0 : 0x7F000000);
        if (dialog == null) {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            final Dialog d = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            d.setCanceledOnTouchOutside(false);
            // Back press cancels the dialog; a dialog closed from outside (back, or dialog.dismiss())
            // still runs the popup's own dismissal.
            d.setOnDismissListener(di -> {
                if (di == dialog && showing && !d.isShowing()) dismiss();
            });
            dialog = d;
        }
        dialog.setCancelable(!Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed));
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        onDismiss();
        Runnable r = dismissWithRunnable;
        dismissWithRunnable = null;
        if (r != null) r.run();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) dialog = null;
    }

    /** Dismisses, then runs the given task. */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    public boolean isShow() {
        return showing;
    }

    /** A touch released outside the content dismisses the popup when isDismissOnTouchOutside. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null
                && !Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) {
            View content = getPopupContentView();
            Rect r = new Rect();
            if (content != null) content.getHitRect(r);
            if (content == null || !r.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
