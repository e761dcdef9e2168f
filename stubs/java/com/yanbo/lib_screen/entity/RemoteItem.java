// Stand-in for com.yanbo.lib_screen (a DLNA cast controller over Cling, not served by any registry):
// the media pushed to the cast device.
package com.yanbo.lib_screen.entity;

public class RemoteItem {
    public final String title, id, creator, duration, resolution, url;
    public final long size;

    public RemoteItem(String title, String id, String creator, long size, String duration, String resolution, String url) {
        this.title = title;
        this.id = id;
        this.creator = creator;
        this.size = size;
        this.duration = duration;
        this.resolution = resolution;
        this.url = url;
    }
}
