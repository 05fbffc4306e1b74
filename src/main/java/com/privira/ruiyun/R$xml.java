/*
 * Holds int IDs for XML resources, each carrying type byte 0x17 and indexes 0 to 9. As in the
 * other ID classes, each field is a compile-time constant that gets copied into the code using it.
 * The private constructor keeps the class from being instantiated.
 */
package com.privira.ruiyun;

public final class R$xml {
  public static final int app_file_paths = 0x7f170000;

  public static final int file_paths = 0x7f170001;

  public static final int file_paths_public = 0x7f170002;

  public static final int velsaren_number_dialpad = 0x7f170003;

  public static final int velsaren_provider_paths = 0x7f170004;

  public static final int image_picker = 0x7f170005;

  public static final int network_security_config = 0x7f170006;

  public static final int provider_paths = 0x7f170007;

  public static final int web_files_public = 0x7f170008;

  public static final int x5webview_file_paths = 0x7f170009;

  private R$xml() {}
}
