/*
 * Holds int IDs for the app's navigation graph resources, each carrying type byte 0x11 and entry
 * indexes 0 to 5 in sequence, with a private constructor that blocks instantiation.
 */
package com.privira.ruiyun;

public final class R$navigation {
  public static final int app_nav = 0x7f110000;

  public static final int app_org_nav = 0x7f110001;

  public static final int meeting_select_nav = 0x7f110002;

  public static final int nav_graph = 0x7f110003;

  public static final int rui_pan_nav = 0x7f110004;

  public static final int search_location_nav = 0x7f110005;

  private R$navigation() {}
}
