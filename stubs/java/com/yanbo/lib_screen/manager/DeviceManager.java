// Stand-in for com.yanbo.lib_screen (a DLNA cast controller over Cling, not served by any registry):
// the known devices and the chosen one. No network discovery: a run or test adds the devices with
// addDevice, which posts a DeviceEvent on EventBus as the library does when one is found.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.event.DeviceEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();
    private final List<ClingDevice> devices = new ArrayList<>();
    private ClingDevice current;

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public void addDevice(ClingDevice device) {
        devices.add(device);
        EventBus.getDefault().post(new DeviceEvent());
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
