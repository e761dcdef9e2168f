/*
 * Decides what a submit tap on FeedbackActivity1 does with the typed text: empty input gets a
 * toast, loggedIn routes through an ad dialog, and otherwise submitFeedback receives feedbackType,
 * the text and extra straight away.
 */
package app.feedback;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdManager;

import cn.torvolin.main.R;
import cn.torvolin.main.page.feedback.FeedbackActivity1;

import com.video.base.BaseApp;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Submit handler. Empty text only shows a toast. With the feedback ad on (loggedIn) the ad dialog
 * comes first; otherwise the feedback is sent at once, with extra as the id.
 */
public final class SubmitClickListener1 implements View.OnClickListener {
    public final FeedbackActivity1 activity;
    public final String extra;

    public SubmitClickListener1(FeedbackActivity1 feedbackActivity, String extra) {
        this.activity = feedbackActivity;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity1 feedbackActivity = this.activity;

        String content = ((EditText) feedbackActivity._$_findCachedViewById(R.id.et_content)).getText().toString();
        // TextUtils.isEmpty is true only for null or zero length, so text made of spaces is still
        // submitted.
        if (TextUtils.isEmpty(content)) {
            String message = "请输入提交内容";
            Intrinsics.checkNotNullParameter(message, "message");

            BaseApp app = BaseApp.getInstance();
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show();

        } else if (feedbackActivity.loggedIn) {
            Dialog dialog = new Dialog(feedbackActivity, R.style.CenterDialogStyle);
            // With cancel disabled the back key and outside taps do nothing; the prompt only goes
            // away through showAd or cancel.
            dialog.setCancelable(false);

            // Show ad
            View dialogView = View.inflate(feedbackActivity, R.layout.dialog_show_ad, null);

            TextView textView = (TextView) dialogView.findViewById(R.id.message);
            textView.setText("为了我们持续不断的生存，需要您观看一段广告在提交");

            // The show-ad button plays a rewarded video and sends the feedback once it is earned,
            // or when no video can be had; cancel only closes the dialog.
            dialogView.findViewById(R.id.showAd).setOnClickListener(v -> {
                // Closing the prompt first keeps it from lingering behind the rewarded video.
                dialog.dismiss();
                AdManager.INSTANCE.showRewardVideo(feedbackActivity, "YOUR_AD_PLACEMENT_ID", rewarded -> {
                    // The text and extra are fixed from the original tap, whereas feedbackType is
                    // read when the callback fires; a false result sends nothing here.
                    if (rewarded) feedbackActivity.getMViewModel().submitFeedback(feedbackActivity.feedbackType, content, extra);
                    return Unit.INSTANCE;
                });
            });
            dialogView.findViewById(R.id.cancel).setOnClickListener(new DialogDismissListener3(dialog));

            WindowManager.LayoutParams layoutParams;
            Window window = dialog.getWindow();
            if (window == null) layoutParams = null; else layoutParams = window.getAttributes();
            // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the prompt fills the
            // width and is only as tall as its content.
            if (layoutParams != null) layoutParams.width = -1;
            if (layoutParams != null) layoutParams.height = -2;

            Window window2 = dialog.getWindow();
            if (window2 != null) window2.setAttributes(layoutParams);

            Window window3 = dialog.getWindow();
            // Gravity 17 equals CENTER on both axes.
            if (window3 != null) window3.setGravity(17);

            // These params, which stay null when getWindow returns null, are reused as the content
            // view's layout.
            dialog.addContentView(dialogView, layoutParams);
            dialog.show();

        } else {
            feedbackActivity.getMViewModel().submitFeedback(
                    feedbackActivity.feedbackType,
                    content,
                    extra);
        }
    }
}
