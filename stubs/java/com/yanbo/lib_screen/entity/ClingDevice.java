// Stand-in for com.yanbo.lib_screen (a DLNA cast controller over Cling, not served by any registry):
// one cast device (a renderer). Only the members the app calls, plus what the device has received.
package com.yanbo.lib_screen.entity;

import java.util.ArrayList;
import java.util.List;

public class ClingDevice {
    private final String friendlyName;
    /** The commands this device received, in order: "play <url>", "play", "pause", "seek <HH:MM:SS>", "stop". */
    public final List<String> received = new ArrayList<>();

    public ClingDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public Device getDevice() {
        return new Device();
    }

    /** The Cling Device API the app reads: getDetails().getFriendlyName(). */
    public class Device {
        public Details getDetails() {
            return new Details();
        }
    }

    public class Details {
        public String getFriendlyName() {
            return friendlyName;
        }
    }
}
