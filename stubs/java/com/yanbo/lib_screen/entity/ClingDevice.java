// Stand-in for com.yanbo.lib_screen (a DLNA cast controller over Cling, not served by any registry):
// one discovered cast device. Only the members the app calls.
package com.yanbo.lib_screen.entity;

public class ClingDevice {
    private final String friendlyName;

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
