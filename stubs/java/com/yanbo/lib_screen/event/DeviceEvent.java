// Stand-in for com.yanbo.lib_screen (a DLNA cast controller over Cling, not served by any registry):
// posted on EventBus when the device list changes.
package com.yanbo.lib_screen.event;

public class DeviceEvent {
}
