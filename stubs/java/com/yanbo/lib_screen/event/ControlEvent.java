// Stand-in for com.yanbo.lib_screen (a DLNA cast controller over Cling, not served by any registry):
// posted on EventBus with the renderer's transport state and position ("HH:MM:SS" strings).
package com.yanbo.lib_screen.event;

public class ControlEvent {
    public static class AVTInfo {
        public String state, mediaDuration, timePosition;
    }

    public AVTInfo avtInfo;

    public AVTInfo getAvtInfo() {
        return avtInfo;
    }
}
