// Stand-in for com.yanbo.lib_screen (a DLNA cast controller over Cling, not served by any registry):
// play, pause, seek and stop on the chosen device. Each command is recorded on the device
// (ClingDevice.received); the device then reports its transport state and position as a
// ControlEvent on EventBus, as the library's AVTransport subscription does. With no device chosen
// every command reports an error.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.callback.ControlCallback;
import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.entity.RemoteItem;
import com.yanbo.lib_screen.event.ControlEvent;

import org.greenrobot.eventbus.EventBus;

public class ControlManager {
    public enum CastState { TRANSITIONING, PLAYING, PAUSED, STOPED }

    private static final ControlManager INSTANCE = new ControlManager();
    private CastState state = CastState.STOPED;
    private String duration = "00:00:00", position = "00:00:00";

    public static ControlManager getInstance() {
        return INSTANCE;
    }

    public CastState getState() {
        return state;
    }

    public void setState(CastState state) {
        this.state = state;
    }

    /** Records the command on the chosen device, answers the callback, then posts the device's state (null: unchanged). */
    private void send(String command, String transportState, ControlCallback callback) {
        ClingDevice device = DeviceManager.getInstance().getCurrClingDevice();
        if (device == null) {
            if (callback != null) callback.onError(-1, "no device");
            return;
        }
        device.received.add(command);
        if (callback != null) callback.onSuccess();
        ControlEvent event = new ControlEvent();
        event.avtInfo = new ControlEvent.AVTInfo();
        event.avtInfo.state = transportState;
        event.avtInfo.mediaDuration = duration;
        event.avtInfo.timePosition = position;
        EventBus.getDefault().post(event);
    }

    public void newPlayCast(RemoteItem item, ControlCallback callback) {
        duration = item.duration;
        position = "00:00:00";
        send("play " + item.url, "PLAYING", callback);
    }

    public void playCast(ControlCallback callback) {
        send("play", "PLAYING", callback);
    }

    public void pauseCast(ControlCallback callback) {
        send("pause", "PAUSED_PLAYBACK", callback);
    }

    public void stopCast(ControlCallback callback) {
        position = "00:00:00";
        send("stop", "STOPPED", callback);
    }

    public void seekCast(String time, ControlCallback callback) {
        position = time;
        send("seek " + time, null, callback);
    }

    public void unInitScreenCastCallback() {
    }
}
