/*
 * On click, sets the FeedbackActivity1 view model's submitting value to true, then closes the
 * dialog it was built with.
 */
package app.feedback;

import android.app.Dialog;
import android.view.View;

import cn.torvolin.main.page.feedback.FeedbackActivity1;
import cn.torvolin.main.page.feedback.FeedbackViewModel;

import com.video.base.ui.BaseVmActivity;


public final class SubmitStateClickListener implements View.OnClickListener {
    public final FeedbackActivity1 activity;
    public final Dialog dialog;

    public SubmitStateClickListener(FeedbackActivity1 feedbackActivity, Dialog dialog) {
        this.activity = feedbackActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BaseVmActivity baseVmActivity = this.activity;
        // The cast assumes the activity's view model is a FeedbackViewModel; any other type fails
        // here.
        FeedbackViewModel feedbackViewModel = (FeedbackViewModel) baseVmActivity.getMViewModel();

        feedbackViewModel.getSubmitting().setValue(Boolean.TRUE);

        dialog.dismiss();
    }
}
