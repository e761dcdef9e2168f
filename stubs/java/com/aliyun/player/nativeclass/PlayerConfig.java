// Stand-in for the Aliyun player SDK (com.aliyun.player, not on public registries).
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
    public int mMaxDelayTime = 5000;
    public int mMaxBufferDuration = 50000;
    public int mHighBufferDuration = 3000;
    public int mStartBufferDuration = 500;
    private String[] customHeaders = new String[0];

    public void setCustomHeaders(String[] headers) { customHeaders = headers == null ? new String[0] : headers; }

    public String[] getCustomHeaders() { return customHeaders; }
}
