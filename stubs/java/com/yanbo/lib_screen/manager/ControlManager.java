// Stand-in for com.yanbo.lib_screen (a DLNA cast controller over Cling, not served by any registry):
// play, pause, seek and stop on the chosen device. With no device every command reports an error.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.callback.ControlCallback;
import com.yanbo.lib_screen.entity.RemoteItem;

public class ControlManager {
    public enum CastState { TRANSITIONING, PLAYING, PAUSED, STOPED }

    private static final ControlManager INSTANCE = new ControlManager();
    private CastState state = CastState.STOPED;

    public static ControlManager getInstance() {
        return INSTANCE;
    }

    public CastState getState() {
        return state;
    }

    public void setState(CastState state) {
        this.state = state;
    }

    private void send(ControlCallback callback) {
        if (callback == null) return;
        if (DeviceManager.getInstance().getCurrClingDevice() == null) callback.onError(-1, "no device");
        else callback.onSuccess();
    }

    public void newPlayCast(RemoteItem item, ControlCallback callback) {
        send(callback);
    }

    public void playCast(ControlCallback callback) {
        send(callback);
    }

    public void pauseCast(ControlCallback callback) {
        send(callback);
    }

    public void stopCast(ControlCallback callback) {
        send(callback);
    }

    public void seekCast(String time, ControlCallback callback) {
        send(callback);
    }

    public void unInitScreenCastCallback() {
    }
}
