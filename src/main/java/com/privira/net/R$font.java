/*
 * Holds one font resource id, roboto_medium_numbers, for font lookups.
 */
package com.privira.net;

public final class R$font {
  public static final int roboto_medium_numbers = 0x7f090000;

  private R$font() {}
}
