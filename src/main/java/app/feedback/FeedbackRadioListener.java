/*
 * Turns the label of the newly checked radio button into the activity's numeric feedbackType,
 * which the submit handler later reads.
 */
package app.feedback;

import android.widget.RadioButton;

import cn.torvolin.main.page.feedback.FeedbackActivity;
import cn.torvolin.main.util.FNRadioGroups;


public final class FeedbackRadioListener implements FNRadioGroups.OnCheckedChangeListener {
    public final FeedbackActivity activity;

    public FeedbackRadioListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onCheckedChanged(FNRadioGroups fnRadioGroups, int checkedId) {
        FeedbackActivity feedbackActivity = this.activity;
        // The view found by checkedId must be a RadioButton; its text, not its id, picks the type,
        // so renaming a label changes the mapping.
        String charSequence = ((RadioButton) feedbackActivity.findViewById(checkedId)).getText().toString();

        // Example: checking the button labelled 播放卡顿 stores 7.
        switch (charSequence) {
            case "内容错误": feedbackActivity.feedbackType = 0; return;
            case "其他": feedbackActivity.feedbackType = 3; return;
            case "声音画面不一致": feedbackActivity.feedbackType = 8; return;
            case "下载失败": feedbackActivity.feedbackType = 4; return;
            case "下载视频无法播放": feedbackActivity.feedbackType = 6; return;
            case "在线视频无法播放": feedbackActivity.feedbackType = 5; return;
            case "播放卡顿": feedbackActivity.feedbackType = 7; return;
            // Any label not listed here leaves feedbackType at its previous value.
            default: if (charSequence.equals("留言求片")) { feedbackActivity.feedbackType = 1; return;}
        }
    }
}
