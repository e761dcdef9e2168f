/*
 * Mirrors an edit-mode flag onto the follow-up activity's header: true shows "取消" and false shows
 * "编辑".
 */
package app.followup.listener;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.main.user.zhuigeng.FollowUpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditModeObserver implements Observer {
    public final FollowUpActivity activity;

    public EditModeObserver(FollowUpActivity followUpActivity) {
        this.activity = followUpActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FollowUpActivity followUpActivity = this.activity;
        Boolean it = (Boolean) obj;
        int i = FollowUpActivity.zero;
        // A null value throws NullPointerException here, before the header is changed.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        followUpActivity.setHeadRightText(it.booleanValue() ? "取消" : "编辑");
    }
}
