/*
 * Start-of-video ad overlay whose countdown label also acts as the skip button. The two-argument
 * startAd shows the view, reads the configured skip delay, records the ad length, installs a fresh
 * countdown listener and restarts the shared static CountDownTimerUtil. Each tick rewrites the
 * label and sets isFinish, which decides whether a tap on the label may end the ad. When the
 * countdown ends or an allowed tap occurs, the view hides, the finish listener fires and is
 * cleared, and the ad container is emptied.
 */
package xyz.doikki.videoplayer.ad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.video.base.R;

import app.store.AppStore;

public class VideoStartADView extends FrameLayout {

    /**
     * Returned by getADViewGroup for callers to fill; emptied whenever the ad finishes.
     */
    private ViewGroup adViewGroup;

    public VideoStartADView(@NonNull Context context) {
        super(context);

        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.frame_video_start_ad, this, true);
        videoStartADView = this;
        adViewGroup = findViewById(R.id.express_ad_container);
        close_ad = findViewById(R.id.close_ad);
        close_ad.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFinish starts true and is cleared by onTick while skip time remains. Before
                // any tick, a click finishes the ad immediately; while it is cleared, the overlay
                // stays.
                if (isFinish) {
                    setVisibility(GONE);
                    if (onFinishAdListener != null) {
                        onFinishAdListener.onFinish();
                        adViewGroup.removeAllViews();
                        onFinishAdListener = null;
                    }
                }
            }
        });
        // Defaults that apply until startAd supplies the configured skip delay; numTime stays 0
        // until then.
        finishTime = 5;

        isFinish = true;
        // Used by the no-argument startAd until the two-argument form replaces it.
        listener = new CountDownTimerUtil.OnCountDownTimerListener() {
            @Override
            public void onFinish() {
                setVisibility(GONE);
                if (close_ad != null) {
                    if (onFinishAdListener != null) {
                        onFinishAdListener.onFinish();
                        adViewGroup.removeAllViews();
                    }
                }
                onFinishAdListener = null;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                long s = finishTime - (numTime - millisUntilFinished / 1000);
                if (close_ad != null) {
                    if (s > 0) {
                        if (isFinish) isFinish = false;
                        close_ad.setText(String.format("%s%s%s%s", millisUntilFinished / 1000, "s |可在 ", s, "s后跳过"));
                    } else {
                        if (!isFinish) isFinish = true;
                        close_ad.setText(String.format("%s%s", millisUntilFinished / 1000, "s | 跳过"));
                    }
                }
            }
        };
    }

    /**
     * Skip delay and total ad length in seconds, both read by the tick formula.
     */
    public int finishTime;
    public int numTime;

    public interface OnFinishAdListener {
        void onFinish();
    }

    public OnFinishAdListener onFinishAdListener;

    public boolean isFinish;

    private TextView close_ad;


    public void startAd(int lenTime, OnFinishAdListener onFinishAdListener) {
        // Stored before the timer starts so that either the countdown end or a tap can fire it;
        // whichever comes first nulls it, so the other finds nothing to call.
        this.onFinishAdListener = onFinishAdListener;
        finishTime = AppStore.appConfig.getSkip_seconds();
        numTime = lenTime;
        videoStartADView.setVisibility(VISIBLE);
        listener = null;
        listener = new CountDownTimerUtil.OnCountDownTimerListener() {
            @Override
            public void onFinish() {
                setVisibility(GONE);
                if (close_ad != null) {
                    if (VideoStartADView.this.onFinishAdListener != null) {
                        VideoStartADView.this.onFinishAdListener.onFinish();
                        adViewGroup.removeAllViews();
                        VideoStartADView.this.onFinishAdListener = null;
                    }
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining skip wait equals the skip delay minus the whole seconds elapsed. With
                // lenTime 15, a delay of 5 and 13 s left, s is 5 - (15 - 13) = 3, so taps stay
                // blocked. At 10 s left, s reaches 0 and a tap may end the ad.
                long s = finishTime - (numTime - millisUntilFinished / 1000);
                if (close_ad != null) {
                    if (s > 0) {
                        if (isFinish) isFinish = false;
                        close_ad.setText(String.format("%s%s%s%s", millisUntilFinished / 1000, "s |可在 ", s, "s后跳过"));
                    } else {
                        if (!isFinish) isFinish = true;
                        close_ad.setText(String.format("%s%s", millisUntilFinished / 1000, "s | 跳过"));
                    }
                }
            }
        };
        // The timer is static and shared, so any running countdown from any instance stops first.
        // lenTime in seconds becomes milliseconds as an int product, which overflows above 2147483
        // seconds.
        CountDownTimerUtil.StopCountDown();
        CountDownTimerUtil.StartToCountDown(lenTime * 1000, listener);
    }

    public VideoStartADView videoStartADView;

    public CountDownTimerUtil.OnCountDownTimerListener listener;

    public void startAd() {
        // Reuses the current listener and, unlike the two-argument form, doesn't stop a running
        // countdown first.
        CountDownTimerUtil.StartToCountDown(-1, listener);
    }


    /**
     * Stops the shared static countdown, whichever instance started it.
     */
    public void StopCountDown() {
        CountDownTimerUtil.StopCountDown();
    }



    public ViewGroup getADViewGroup() {
        return adViewGroup;
    }
}
