/*
 * Inflates its layout in initView and wires each control there: the listed buttons each get a
 * ClickDelegate built on this controller, the danmaku send and input buttons get inline handlers,
 * and both play buttons toggle playback. The library hands over the player through setMediaPlayer,
 * which copies the control wrapper that speed, scale, position and play toggling depend on; each
 * of these does nothing while that copy is still null. Progress ticks from the base controller
 * move the seek bar and are passed on to playingListener. Play-state changes switch the spinner,
 * the play/pause pair and the error and replay overlay. The screen sets its callbacks through the
 * setters, and any callback left null is skipped.
 */
package app.player.controller;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.video.video.R;
import com.video.video.normal.AvVideoView;

import app.download.callback.ClickDelegate;
import app.download.callback.ControlMarker;
import app.download.callback.OnClickCallback;
import master.flame.danmaku.ui.widget.DanmakuView;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.controller.MediaPlayerControl;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The VOD player's controller (layout layout_av_controller): title bar with share, pip, cast and
 * more; the play/pause buttons, episode and source buttons, danmaku switches and send bars; the
 * parser overlay ("正在获取资源") with its error and replay buttons. Every button goes to the
 * OnClickCallback the screen sets (PlayerClickListener); progress goes to the playing listener.
 */
public class PlayerController extends GestureVideoController {

    /** Told the position on every progress tick (PlayerSeekListener). */
    public interface OnPlayingListener {
        /**
         * Both values arrive in the units the base controller passes to setProgress; the call is
         * made even while duration is still 0.
         */
        void onProgress(int duration, int position);
    }

    /** Speed index as the more dialog counts it (from the end of 1.0X..3.0X), then 0.75X and 0.5X. */
    private static final float[] SPEEDS = {3.0f, 2.0f, 1.5f, 1.25f, 1.0f, 0.75f, 0.5f};
    /** The more dialog's scales 适应, 居中, 充填, 16:9, 4:3 as VideoView scale types. */
    private static final int[] SCALES = {VideoView.SCREEN_SCALE_DEFAULT, VideoView.SCREEN_SCALE_ORIGINAL,
            VideoView.SCREEN_SCALE_MATCH_PARENT, VideoView.SCREEN_SCALE_16_9, VideoView.SCREEN_SCALE_4_3};

    /**
     * This field hides the base class's field of the same name; it stays null until setMediaPlayer
     * copies the base one in, so every use checks it first.
     */
    public ControlWrapper mControlWrapper;
    /**
     * If this is null, the send button drops the typed text without clearing the field.
     */
    public OnClickCallback clickCallback;
    public OnPlayingListener playingListener;
    /**
     * If set, its checkFreeTime runs before each play/pause toggle.
     */
    public ControlMarker playClickListener;
    public DanmakuView danmakuView;
    public ImageView danmuSwitch, fullDanmuSwitch, playButton, pauseButton;
    public View danmuSendView, fullDanmuSendView, loadingLayout, overlayView, bottomBar, topBar;
    public TextView loadingText, titleView;
    public ProgressBar progressBar;
    public SeekBar seekBar;
    public EditText inputView;
    public boolean canOpenPip;

    public PlayerController(AvVideoView videoView, @NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_av_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        // Enables the base gesture controller's position changes.
        setCanChangePosition(true);
        danmakuView = findViewById(R.id.sv_danmaku);
        danmuSwitch = findViewById(R.id.iv_av_danmaku);
        fullDanmuSwitch = findViewById(R.id.iv_av_danmaku1);
        danmuSendView = findViewById(R.id.tv_av_danmaku);
        fullDanmuSendView = findViewById(R.id.tv_senddm);
        playButton = findViewById(R.id.iv_av_play);
        pauseButton = findViewById(R.id.iv_av_play1);
        loadingLayout = findViewById(R.id.clpb_av_jiexi);
        loadingText = findViewById(R.id.loading_text);
        overlayView = findViewById(R.id.fl_av_parser);
        progressBar = findViewById(R.id.clpb_av_loading);
        titleView = findViewById(R.id.tv_av_title);
        topBar = findViewById(R.id.rl_title_view);
        bottomBar = findViewById(R.id.ll_bottom);
        seekBar = findViewById(R.id.sb_av_1);
        inputView = findViewById(R.id.et_pop_danmaku);
        // Each id must exist in layout_av_controller; a missing one makes findViewById return null
        // and the setOnClickListener call below throw.
        int[] buttons = {R.id.iv_av_back, R.id.iv_av_share, R.id.iv_av_pip, R.id.iv_av_miracast, R.id.iv_av_more,
                R.id.iv_av_next, R.id.iv_av_last, R.id.tv_av_speed, R.id.tv_av_selected, R.id.tvPlaySource,
                R.id.tv_av_hd, R.id.iv_av_danmaku, R.id.iv_av_danmaku1, R.id.rl_av_fullscreen, R.id.btError,
                R.id.btReplay, R.id.imgTz, R.id.imgTzH};
        for (int id : buttons) {
            // A new ClickDelegate is made per button, each holding this controller.
            findViewById(id).setOnClickListener(new ClickDelegate(this));
        }
        // The send button carries the typed text in its tag, as PlayerClickListener reads it.
        findViewById(R.id.btn_pop_danmaku).setOnClickListener(v -> {
            // Surrounding spaces are trimmed, so "  hi " is sent as "hi" and an input of only
            // spaces is ignored and left in the field.
            String text = inputView.getText().toString().trim();
            if (text.isEmpty() || clickCallback == null) return;
            // The tag is set before the field is cleared, so the callback still gets the text
            // after the input shows empty.
            v.setTag(text);
            inputView.setText("");
            clickCallback.onClick(v);
        });
        View.OnClickListener openInput = v -> {
            findViewById(R.id.ll_pop_danmaku).setVisibility(VISIBLE);
            // Posting runs ShowKeyboardTask on a later pass of the view's queue, after the bar has
            // been made visible.
            inputView.post(new app.download.callback.ShowKeyboardTask(this));
        };
        danmuSendView.setOnClickListener(openInput);
        fullDanmuSendView.setOnClickListener(openInput);
        View.OnClickListener toggle = v -> {
            // The marker is asked on every press, before playback is toggled, including when the
            // wrapper is still null.
            if (playClickListener != null) playClickListener.checkFreeTime();
            if (mControlWrapper != null) mControlWrapper.togglePlay();
        };
        playButton.setOnClickListener(toggle);
        pauseButton.setOnClickListener(toggle);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        super.setMediaPlayer(mediaPlayer);
        // Without this copy the public mControlWrapper would stay null and setSpeed,
        // setDisplayMode, getCurProgress and the toggle would all do nothing.
        mControlWrapper = super.mControlWrapper;
    }

    public void setControllerClickListener(OnClickCallback callback) {
        clickCallback = callback;
    }

    public void setControllerPlayIngLisenter(OnPlayingListener listener) {
        playingListener = listener;
    }

    public void setControllerPlayClickListener(ControlMarker marker) {
        playClickListener = marker;
    }

    public void setCanOpenPip(boolean open) {
        canOpenPip = open;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** A negative index (nothing chosen yet) plays at 1.0X. */
    public void setSpeed(int index) {
        // Index 2 gives 1.5f and the label "1.5X"; index 7 or -1 falls back to 1.0f, shown as
        // "1.0X". The label is updated even when the wrapper is null.
        float speed = index >= 0 && index < SPEEDS.length ? SPEEDS[index] : 1.0f;
        if (mControlWrapper != null) mControlWrapper.setSpeed(speed);
        ((TextView) findViewById(R.id.tv_av_speed)).setText(speed + "X");
    }

    public void setDisplayMode(int mode) {
        // A mode outside 0..4 is ignored and the current scale stays; mode 3 selects 16:9.
        if (mControlWrapper != null && mode >= 0 && mode < SCALES.length) {
            mControlWrapper.setScreenScaleType(SCALES[mode]);
        }
    }

    /** The position in ms. */
    public long getCurProgress() {
        // Returns 0 until a media player has been set.
        return mControlWrapper == null ? 0 : mControlWrapper.getCurrentPosition();
    }

    /** Watched share in percent; 0 while the duration is unknown. */
    public float getPercentage() {
        long duration = mControlWrapper == null ? 0 : mControlWrapper.getDuration();
        // With position 30000 and duration 120000 this gives 30000 * 100 / 120000 = 25.0.
        return duration <= 0 ? 0f : getCurProgress() * 100f / duration;
    }

    public void hideParserView() {
        overlayView.setVisibility(GONE);
    }

    @Override
    public void toggleFullScreen() {
        super.toggleFullScreen();
    }

    /** Shows or hides the title and bottom bars. */
    public void setAllView(boolean show) {
        topBar.setVisibility(show ? VISIBLE : GONE);
        bottomBar.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    protected void setProgress(int duration, int position) {
        super.setProgress(duration, position);
        // The bar's maximum is the duration itself, so its progress is in the same units as
        // position; a duration of 0 or less leaves the bar untouched.
        if (seekBar != null && duration > 0) {
            seekBar.setMax(duration);
            seekBar.setProgress(position);
        }
        // The listener is told on every tick, whether or not the bar was updated.
        if (playingListener != null) playingListener.onProgress(duration, position);
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case VideoView.STATE_PREPARING:
                progressBar.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                progressBar.setVisibility(GONE);
                playButton.setVisibility(GONE);
                pauseButton.setVisibility(VISIBLE);
                // Progress ticks are started when playback begins and stopped at completion, so
                // setProgress stops being called after that.
                startProgress();
                break;
            case VideoView.STATE_PAUSED:
                playButton.setVisibility(VISIBLE);
                pauseButton.setVisibility(GONE);
                break;
            case VideoView.STATE_ERROR:
                progressBar.setVisibility(GONE);
                // The error button and parser overlay are shown on error, while hideParserView
                // only hides the overlay.
                findViewById(R.id.btError).setVisibility(VISIBLE);
                overlayView.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // The replay button is shown at the end of playback; this class never hides it
                // again.
                findViewById(R.id.btReplay).setVisibility(VISIBLE);
                stopProgress();
                break;
            default:
                break;
        }
    }
}
