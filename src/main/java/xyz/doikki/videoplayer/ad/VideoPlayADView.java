/*
 * Overlay that offers two choices during playback: one button reports onShowAd and the other
 * reports onPlaySource, both to the listener passed to the constructor. It starts hidden; startAd
 * shows it and stopAd hides it.
 */
package xyz.doikki.videoplayer.ad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.video.base.R;

public class VideoPlayADView extends FrameLayout {

    /**
     * Always refers to this view itself; startAd and stopAd change visibility through it.
     */
    public VideoPlayADView videoStartADView;

    public VideoPlayADView(@NonNull Context context, OnPlayADListener onFinishAdListener) {
        super(context);

        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.frame_video_play_ad, this, true);
        videoStartADView = this;


        findViewById(R.id.tv_show_ad).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayADView.this.onFinishAdListener.onShowAd();
            }
        });
        findViewById(R.id.tv_play_source).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayADView.this.onFinishAdListener.onPlaySource();
            }
        });

        // Assigned after the click handlers are wired; they read this field at click time, so a
        // null listener makes either tap throw.
        VideoPlayADView.this.onFinishAdListener = onFinishAdListener;

    }

    public interface OnPlayADListener {
        void onShowAd();

        void onPlaySource();
    }

    public OnPlayADListener onFinishAdListener;


    public void startAd() {

        videoStartADView.setVisibility(VISIBLE);

    }

    public void stopAd() {

        videoStartADView.setVisibility(GONE);

    }


}
