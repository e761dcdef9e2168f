/*
 * Gesture-aware controller for local playback that owns the playback speed. Speed is held as a
 * code: 1 to 6 select set rates, and any other value means 1.0. setSpeed pushes the rate to the
 * player wrapper and the label to the control view together. The code is applied again each time a
 * source reaches the prepared state. A long press switches to code 4 after saving the previous
 * code, and releasing or cancelling the touch restores it.
 */
package app.local.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class LocalController extends GestureVideoController {
    public LocalControlView controlView;
    public boolean longPressed = false;
    /**
     * Starts at -1, which falls to the default case and gives 1.0.
     */
    public int speed = -1;
    /**
     * Code saved when a long press begins and put back when the touch ends.
     */
    public int speedBeforeLongPress = -1;

    @Override
    public int getLayoutId() {
        return 0;
    }

    public LocalController(@NonNull Context context) {
        super(context);
    }

    @Override
    // xyz.doikki.videoplayer.controller.BaseVideoController
    public void initView() {
        super.initView();
    }

    /**
     * Codes are not ordered by rate: 1 to 4 speed up and 5 and 6 slow down.
     */
    public float getSpeedFloat() {
        switch (this.speed) {
            case 1:
                return 1.25f;
            case 2:
                return 1.5f;
            case 3:
                return 2.0f;
            case 4:
                return 3.0f;
            case 5:
                return 0.75f;
            case 6:
                return 0.5f;
            default:
                return 1.0f;
        }
    }

    public String getSpeedText() {
        switch (this.speed) {
            case 1:
                return "1.25X";
            case 2:
                return "1.5X";
            case 3:
                return "2.0X";
            case 4:
                return "3.0X";
            case 5:
                return "0.75X";
            case 6:
                return "0.5X";
            default:
                return "1.0X";
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        super.onLongPress(motionEvent);
        // Saves the code before overwriting it, so the release in onTouchEvent can restore it.
        speedBeforeLongPress = speed;
        // Code 4 is 3.0, the fastest rate listed.
        setSpeed(4);
        if (controlView != null) {
            controlView.setTvLongPressVisibility(View.VISIBLE);
        }
        longPressed = true;

    }

    @Override
    public void onPlayStateChanged(int i2) {
        super.onPlayStateChanged(i2);
        if (i2 == VideoView.STATE_PREPARED) {
            // Applies the stored code to the newly prepared source, so a chosen rate takes effect
            // on it.
            mControlWrapper.setSpeed(getSpeedFloat());
            controlView.setSpeed(getSpeedText());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Action 1 is ACTION_UP and action 3 is ACTION_CANCEL. Lifting the finger or a cancelled
        // touch after a long press restores the saved speed and hides the label.
        if (longPressed && (1 == motionEvent.getAction() || MotionEvent.ACTION_CANCEL == motionEvent.getAction())) {
            setSpeed(speedBeforeLongPress);
            if (controlView != null) {
                controlView.setTvLongPressVisibility(View.GONE);
            }
            longPressed = false;

        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Updates the player rate and the label in one step, so the two always match the stored code.
     */
    public void setSpeed(int i2) {
        speed = i2;
        mControlWrapper.setSpeed(getSpeedFloat());
        controlView.setSpeed(getSpeedText());
    }

    public void setTitle(String str) {
        controlView.setTitle(str);
    }
}
