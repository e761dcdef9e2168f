// Stand-in for com.yanbo.lib_screen (a DLNA cast controller over Cling, not served by any registry):
// the discovered devices (always none here) and the chosen one.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.entity.ClingDevice;

import java.util.ArrayList;
import java.util.List;

public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();
    private final List<ClingDevice> devices = new ArrayList<>();
    private ClingDevice current;

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public List<ClingDevice> getClingDeviceList() {
        return devices;
    }

    public void setCurrClingDevice(ClingDevice device) {
        current = device;
    }

    public ClingDevice getCurrClingDevice() {
        return current;
    }

    public void destroy() {
        current = null;
    }
}
