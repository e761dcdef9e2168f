/*
 * Gesture-aware video controller for live playback that inflates no layout of its own and forwards
 * the title and line number to its LiveControlView field.
 */
package app.live.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.GestureVideoController;

public class LiveController extends GestureVideoController {
    public LiveControlView controlView;

    @Override
    public int getLayoutId() {
        return 0;
    }

    public LiveController(@NonNull Context context) {
        super(context);
    }

    @Override
    // xyz.doikki.videoplayer.controller.BaseVideoController
    public void initView() {
        super.initView();
    }

    /**
     * Puts the number after the fixed label text; callers pass the zero-based line index plus one,
     * so index 0 shows as 1.
     */
    public void setSource(int sourceIndex) {
        controlView.setSource("线路" + sourceIndex);
    }

    public void setTitle(String title) {
        controlView.setTitle(title);
    }
}
