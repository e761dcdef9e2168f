/*
 * Holds three boolean resource IDs, type 0x04 from 0x7F040000, read through Resources.getBoolean.
 */
package com.video.video;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 2130968576;
  
  public static final int abc_config_actionMenuItemAllCaps = 2130968577;
  
  public static final int mtrl_btn_textappearance_all_caps = 2130968578;
}
