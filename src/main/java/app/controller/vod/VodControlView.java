/*
 * Bottom control bar for on-demand playback, with a seek bar, current and total time, a play
 * toggle, a fullscreen toggle, and a thin progress bar that takes the bar's place while controls
 * are hidden. The player framework calls attach first, then pushes play states, player states,
 * visibility and lock changes and periodic setProgress calls into it. Clicks and drags go back out
 * through the stored ControlWrapper. The tracking flag links the drag callbacks to setProgress, so
 * periodic updates don't move the thumb while the user is dragging it.
 */
package app.controller.vod;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CacheUtils;

import xyz.doikki.videocontroller.R;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * 点播底部控制条
 */
public class VodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {


    /**
     * Set by attach and used without null checks by the state, click and seek callbacks, so attach
     * must run before any of them.
     */
    public ControlWrapper controlWrapper;

    public LinearLayout bottomContainer;
    public SeekBar seekBar;
    public ProgressBar bottomProgress;
    public TextView currTime;
    public TextView totalTime;
    public ImageView playButton;
    public ImageView fullscreenButton;


    /**
     * When true, the thin bottomProgress bar replaces the hidden bar whenever controls hide; when
     * false, play state 3 just hides the bar container.
     */
    public boolean showBottomProgress = true;


    public VodControlView(@NonNull Context context) {
        super(context);
        // Starts hidden; only play state 3 makes the whole view visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        fullscreenButton = findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTime = findViewById(R.id.total_time);
        currTime = findViewById(R.id.curr_time);
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        bottomProgress = findViewById(R.id.bottom_progress);

        // On API level 22 and below, the seek bar height is switched to wrap content instead of
        // the inflated layout height.
        if (Build.VERSION.SDK_INT <= 22) {
            seekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }


    public int getLayoutId() {
        return R.layout.dkplayer_layout_vod_control_view;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The container and the thin bar swap visibility. The optional animation applies only to
        // the container, and the thin bar gets its own 300 ms fade-in when it reappears.
        if (isVisible) {
            bottomContainer.setVisibility(VISIBLE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (showBottomProgress) {
                bottomProgress.setVisibility(GONE);
            }
        } else {
            bottomContainer.setVisibility(GONE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (showBottomProgress) {
                bottomProgress.setVisibility(VISIBLE);
                AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(300);
                bottomProgress.startAnimation(animation);
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Handled by numeric value: -1, 1, 2 and 8 only hide the view; 0 and 5 also reset both
        // bars to zero; values not listed change nothing.
        switch (playState) {
            case -1:
            case 1:
            case 2:
            case 8:
                this.setVisibility(GONE);
                break;
            case 3:

                // Picks the container or the thin bar depending on whether the controller is
                // showing, then starts the periodic updates that call setProgress.
                playButton.setSelected(true);
                if (showBottomProgress) {
                    if (controlWrapper.isShowing()) {
                        bottomProgress.setVisibility(GONE);
                        bottomContainer.setVisibility(VISIBLE);
                    } else {
                        bottomContainer.setVisibility(GONE);
                        bottomProgress.setVisibility(VISIBLE);
                    }
                } else {
                    bottomContainer.setVisibility(GONE);
                }
                this.setVisibility(VISIBLE);
                controlWrapper.startProgress();
                break;
            case 4:
                playButton.setSelected(false);
                break;
            case 6:
            case 7:
                // For states 6 and 7, the play button mirrors the actual playing flag rather than
                // a fixed value.
                playButton.setSelected(controlWrapper.isPlaying());
                break;
            case 0:
            case 5:
                this.setVisibility(GONE);
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case 10:
                fullscreenButton.setSelected(false);
                break;
            case 11:
                fullscreenButton.setSelected(true);
                break;
        }
        // Cutout padding runs for every player state, not just 10 and 11; orientations other than
        // the three checked keep their existing padding.
        Activity activity = CacheUtils.scanForActivity(getContext());
        if (activity != null && controlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                bottomContainer.setPadding(0, 0, 0, 0);
                bottomProgress.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // Landscape pads the left by the cutout height, and reverse landscape pads the
                // right.
                bottomContainer.setPadding(cutoutHeight, 0, 0, 0);
                bottomProgress.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                bottomContainer.setPadding(0, 0, cutoutHeight, 0);
                bottomProgress.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar and unlocking shows it, both without animation.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fullscreen) {
            Activity activity = CacheUtils.scanForActivity(getContext());
            controlWrapper.toggleFullScreen(activity);
        } else if (id == R.id.iv_play) {
            controlWrapper.togglePlay();
        }
    }
    /**
     * True from the start to the end of a touch drag; setProgress returns early while it is set.
     */
    public boolean tracking;
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the time label; programmatic progress changes skip it.
        if (!fromUser) {
            return;
        }
        long duration = controlWrapper.getDuration();
        // Maps the seek-bar scale onto the duration in long arithmetic, multiplying before
        // dividing: a duration of 200000 ms, progress 250 and max 1000 give 50000.
        long newPosition = (duration * progress) / this.seekBar.getMax();

        if (currTime != null)
            currTime.setText(CacheUtils.stringForTime((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        tracking=true;
        // Pauses progress polling and auto-hide so the bar neither jumps nor fades during the
        // drag.
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = controlWrapper.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        // Seeking happens only on release, using the same mapping as onProgressChanged narrowed to
        // int.
        controlWrapper.seekTo((int) newPosition);
        tracking=false;
        // Resumes the polling and the auto-hide that onStartTrackingTouch paused.
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
    }
    @Override
    public void setProgress(int duration, int position) {
        if (tracking) {
            return;
        }
        if (seekBar != null) {
            // A non-positive duration disables seeking, but the buffer and time labels below still
            // update.
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Uses double arithmetic so the ratio isn't truncated to zero: position 30000,
                // duration 120000 and max 1000 give 250. Both bars receive the same value.
                int pos = (int) (1.0 * position / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgress.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            if (percent >= 95) { //缓冲进度达到95%及以上时直接显示为满
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                // Buffered percent is multiplied by 10, which assumes a 0 to 1000 scale, so 40
                // percent becomes 400.
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        if (totalTime != null)
            totalTime.setText(CacheUtils.stringForTime(duration));
        if (currTime != null)
            currTime.setText(CacheUtils.stringForTime(position));
    }
}
