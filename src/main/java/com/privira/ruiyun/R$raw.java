/*
 * Holds int IDs for raw resource files, each carrying type byte 0x13 and indexes 0 to 8. Such
 * files are kept as plain bytes and read through a stream instead of being parsed as resources.
 * Every field is a compile-time constant.
 */
package com.privira.ruiyun;

public final class R$raw {
  public static final int __metainfo = 0x7f130000;

  public static final int camera_scan_beep = 0x7f130001;

  public static final int conf_in = 0x7f130002;

  public static final int conf_ring = 0x7f130003;

  public static final int em_outgoing = 0x7f130004;

  public static final int keep = 0x7f130005;

  public static final int phone_dialing = 0x7f130006;

  public static final int phone_ringing = 0x7f130007;

  public static final int ring = 0x7f130008;

  private R$raw() {}
}
