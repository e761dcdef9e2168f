/*
 * Clears the feedback activity's et_content text field whenever the observed value is true; a
 * false value leaves the text as it is.
 */
package app.feedback;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.feedback.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearContentObserver implements Observer {
    public final FeedbackActivity activity;

    public ClearContentObserver(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onChanged(Object it) {
        FeedbackActivity feedbackActivity = this.activity;
        // A null value throws here, and a value that is not a Boolean fails the cast, so only
        // Boolean values may reach this observer.
        Intrinsics.checkNotNullExpressionValue(
                (Boolean) it,
                "it");
        if ((Boolean) it) {
            ((EditText) feedbackActivity._$_findCachedViewById(R.id.et_content)).setText("");
        }

    }
}
