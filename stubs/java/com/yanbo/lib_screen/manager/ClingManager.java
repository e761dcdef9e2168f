// Stand-in for com.yanbo.lib_screen (a DLNA cast controller over Cling, not served by any registry):
// the Cling service and the item to cast. No service runs: devices come from DeviceManager.addDevice.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.entity.RemoteItem;

public class ClingManager {
    private static final ClingManager INSTANCE = new ClingManager();
    private RemoteItem remoteItem;

    public static ClingManager getInstance() {
        return INSTANCE;
    }

    public void startClingService() {
    }

    public void setRemoteItem(RemoteItem item) {
        remoteItem = item;
    }

    public RemoteItem getRemoteItem() {
        return remoteItem;
    }

    public void destroy() {
        remoteItem = null;
    }
}
