/*
 * Overlay of controls for local video playback that plugs into the player's controller as a
 * component. It inflates its layout hidden and wires back, play, speed and a seek bar. The
 * controller then drives it through the attach, play-state, visibility, lock and progress
 * callbacks. The seeking flag is shared between the seek-bar listener and setProgress: while the
 * user drags, periodic progress updates are dropped so they cannot pull the thumb away. Speed taps
 * go to an external callback, while seeks and play toggles go straight to the ControlWrapper,
 * which must be attached before the user touches anything.
 */
package app.local.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.video.video.R;

import app.util.Logger;
import app.util.CacheUtils;
import app.download.callback.OnClickCallback;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class LocalControlView extends FrameLayout implements IControlComponent {
    public ImageView backView;
    public OnClickCallback clickListener;
    public ControlWrapper controlWrapper;
    public ImageView playView;
    public TextView progressView;
    /**
     * True from drag start to release; setProgress checks it and returns early.
     */
    public boolean seeking;
    public SeekBar seekBar;
    public TextView speedView;
    public TextView titleView;
    /**
     * Label shown while a long press temporarily raises the speed; the controller toggles it.
     */
    public TextView tvLongPress;

    public LocalControlView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_local_control_view, this, true);
        backView = findViewById(R.id.back);
        tvLongPress = findViewById(R.id.tv_longPress);
        backView.setOnClickListener(new LocalCloseClickListener(this));
        titleView = findViewById(R.id.title);
        seekBar = findViewById(R.id.sb_progress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() { // from class: app.local.ui.LocalControlView.1
            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onProgressChanged(SeekBar seekBar2, int i2, boolean z) {
                // Only user drags rewrite the time label here, because updates made from code
                // already write it in setProgress.
                if (z) {
                    long duration = controlWrapper.getDuration();
                    // Maps the thumb back to time, for example duration 120000 with thumb 500 of
                    // max 1000 gives 60000. The product is a long before dividing, so it does not
                    // overflow int.
                    String formatTime = CacheUtils.formatTime((int) ((duration * i2) / seekBar2.getMax()));
                    progressView.setText(formatTime + "/" + CacheUtils.formatTime((int) duration));
                }
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStartTrackingTouch(SeekBar seekBar2) {
                // Stops the progress timer and auto-hide, so the overlay stays up and nothing
                // moves the thumb during the drag.
                seeking = true;
                controlWrapper.stopProgress();
                controlWrapper.stopFadeOut();
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStopTrackingTouch(SeekBar seekBar2) {
                // Seeks once, on release, using the same duration-times-thumb-over-max mapping as
                // the drag preview, then clears the flag and restarts progress and auto-hide.
                controlWrapper.seekTo((int) ((controlWrapper.getDuration() * seekBar2.getProgress()) / seekBar.getMax()));
                seeking = false;
                controlWrapper.startProgress();
                controlWrapper.startFadeOut();
            }
        });
        playView = findViewById(R.id.iv_play);
        playView.setOnClickListener(new View.OnClickListener() { // from class: app.local.ui.LocalControlView.2
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                controlWrapper.togglePlay();
            }
        });
        progressView = findViewById(R.id.tv_progress);
        speedView = findViewById(R.id.tv_speed);
        speedView.setOnClickListener(new View.OnClickListener() { // from class: app.local.ui.LocalControlView.3
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        });
    }

    @Override // xyz.doikki.videoplayer.controller.IControlComponent
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override // xyz.doikki.videoplayer.controller.IControlComponent
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    @Override // xyz.doikki.videoplayer.controller.IControlComponent
    public void onPlayStateChanged(int i2) {
        // Loading, error and aborted start hide the overlay but leave the bar where it is.
        if (i2 == VideoView.STATE_ERROR || i2 == VideoView.STATE_PREPARING
                || i2 == VideoView.STATE_PREPARED || i2 == VideoView.STATE_START_ABORT) {
            setVisibility(View.GONE);
        } else if (i2 == VideoView.STATE_IDLE || i2 == VideoView.STATE_PLAYBACK_COMPLETED) {
            // Idle and completion also reset both progress layers to zero, so the next video
            // starts from an empty bar.
            setVisibility(View.GONE);
            seekBar.setProgress(0);
            seekBar.setSecondaryProgress(0);
        } else if (i2 == VideoView.STATE_PLAYING) {
            // Playing shows this overlay and starts the progress updates that feed setProgress.
            playView.setSelected(true);
            setVisibility(View.VISIBLE);
            controlWrapper.startProgress();
        } else if (i2 == VideoView.STATE_PAUSED) {
            playView.setSelected(false);
        } else if (i2 == VideoView.STATE_BUFFERING || i2 == VideoView.STATE_BUFFERED) {
            // While buffering, the button mirrors whether the wrapper still reports the player as
            // playing.
            playView.setSelected(controlWrapper.isPlaying());
        }
    }

    @Override // xyz.doikki.videoplayer.controller.IControlComponent
    public void onPlayerStateChanged(int i2) {
    }

    @Override // xyz.doikki.videoplayer.controller.IControlComponent
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (isVisible) {
            // Acts only on a real change, so repeated requests do not restart the animation.
            if (getVisibility() == GONE) {
                setVisibility(View.VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else if (getVisibility() == View.VISIBLE) {
            setVisibility(GONE);
            if (anim != null) {
                startAnimation(anim);
            }
        }
    }

    public void setControllerClickListener(OnClickCallback callback) {
        clickListener = callback;
    }

    @Override // xyz.doikki.videoplayer.controller.IControlComponent
    public void setProgress(int i2, int i3) {

        Logger.log("setProgress", "duration:" + i2 + "   position:" + i3);

        // Drops ticks during a drag so the user's thumb position is not overwritten.
        if (seeking) {
            return;
        }
        // A duration of zero or less disables the bar and skips the division. Otherwise, for
        // example, position 30000 of 120000 with max 1000 sets progress 250.
        if (i2 > 0) {
            seekBar.setEnabled(true);
            seekBar.setProgress((int) (((i3 * 1.0d) / i2) * seekBar.getMax()));
        } else {
            seekBar.setEnabled(false);
        }
        // At 95 percent buffered or more the secondary layer fills to max; below that the
        // percentage is multiplied by 10, so 40 becomes 400.
        int bufferedPercentage = controlWrapper.getBufferedPercentage();
        if (bufferedPercentage >= 95) {
            seekBar.setSecondaryProgress(seekBar.getMax());
        } else {
            seekBar.setSecondaryProgress(bufferedPercentage * 10);
        }
        // The time label is written even when the duration is unknown.
        progressView.setText(CacheUtils.formatTime(i3) + "/" + CacheUtils.formatTime(i2));
    }

    public void setSpeed(String str) {
        speedView.setText(str);
    }

    public void setTitle(String str) {
        titleView.setText(str);
    }

    public void setTvLongPressVisibility(int i2) {
        // Guards against a layout that lacks the long-press label view.
        if (tvLongPress != null) {
            tvLongPress.setVisibility(i2);
        }
    }

    @Override // xyz.doikki.videoplayer.controller.IControlComponent
    public View getView() {
        return this;
    }
}
