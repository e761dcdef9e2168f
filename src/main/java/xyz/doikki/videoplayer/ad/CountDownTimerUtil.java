package xyz.doikki.videoplayer.ad;

import android.os.CountDownTimer;

/**
 * The one countdown the ad overlays share: starting a new one cancels the running one. Ticks come
 * every second on the main thread; a length of 0 or less finishes at once.
 */
public final class CountDownTimerUtil {
    public interface OnCountDownTimerListener {
        void onFinish();

        void onTick(long millisUntilFinished);
    }

    private static CountDownTimer timer;

    private CountDownTimerUtil() {
    }

    public static void StartToCountDown(long millis, final OnCountDownTimerListener listener) {
        StopCountDown();
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                if (listener != null) listener.onFinish();
            }
        };
        timer.start();
    }

    public static void StopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
