/*
 * Overlay of controls for live streams that plugs into the video player's controller as a
 * component. It inflates its layout hidden, sends taps on the source label to an external
 * callback, and sends taps on play and refresh to the player through the ControlWrapper. It shows
 * or hides itself in response to the controller's visibility, lock and play-state events. The
 * wrapper only arrives through attach, so play, refresh and buffering handling depend on attach
 * having run first.
 */
package app.live.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.video.video.R;

import app.download.callback.OnClickCallback;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class LiveControlView extends FrameLayout implements IControlComponent, View.OnClickListener {
    public ImageView backView;
    /**
     * Receives taps on the source label; it may stay null, and then those taps do nothing.
     */
    public OnClickCallback clickListener;
    public ControlWrapper controlWrapper;
    public ImageView playView;
    public TextView sourceView;
    public TextView titleView;

    public LiveControlView(@NonNull Context context) {
        super(context);
        // Starts gone; it only appears when the controller reports visibility, and loading or
        // error states hide it again.
        setVisibility(View.GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_control_view, this, true);

        sourceView = findViewById(R.id.source);
        sourceView.setOnClickListener(this);

        playView = findViewById(R.id.iv_play);
        playView.setOnClickListener(this);
        findViewById(R.id.iv_refresh).setOnClickListener(this);

        backView = findViewById(R.id.back);
        titleView = findViewById(R.id.title);

        // The back view uses its own listener, which finishes the hosting Activity, instead of
        // going through onClick below.
        backView.setOnClickListener(new LiveCloseClickListener(this));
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
    public void onClick(View view) {
        // Dispatches by view id because one listener serves the source, play and refresh views.
        int id = view.getId();
        if (id == R.id.source) {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        } else if (id == R.id.iv_play) {
            controlWrapper.togglePlay();
        } else if (id == R.id.iv_refresh) {
            // Refresh replays the current stream instead of toggling it, passing true through to
            // the wrapper's replay.
            controlWrapper.replay(true);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the overlay and unlocking shows it, with no animation.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // States around loading, errors and completion hide the overlay. Playing and paused only
        // change the play button's selected look and leave visibility alone.
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_START_ABORT:
                setVisibility(View.GONE);
                break;
            case VideoView.STATE_PLAYING:
                playView.setSelected(true);
                break;
            case VideoView.STATE_PAUSED:
                playView.setSelected(false);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // While buffering, the button mirrors whether the wrapper still reports the player
                // as playing.
                playView.setSelected(controlWrapper.isPlaying());
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Acts only on a real change, so repeated show or hide requests do not restart the
        // animation.
        if (isVisible) {
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        }
    }

    public void setControllerClickListener(OnClickCallback callback) {
        clickListener = callback;
    }

    /**
     * Progress updates are ignored, because this overlay has no seek bar or time label.
     */
    @Override
    public void setProgress(int duration, int position) {
    }

    public void setSource(String source) {
        sourceView.setText(source);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

}
