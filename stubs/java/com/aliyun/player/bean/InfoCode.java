// Stand-in for the Aliyun player SDK (com.aliyun.player, not on public registries).
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown, LoopingStart, BufferedPosition, CurrentPosition, AutoPlayStart
}
