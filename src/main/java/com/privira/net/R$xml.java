/*
 * Maps the single XML resource image_picker to its int identifier 0x7f170005.
 */
package com.privira.net;

public final class R$xml {
  public static final int image_picker = 0x7f170005;

  private R$xml() {
  }
}
