/*
 * Holds int IDs for quantity-dependent string resources, each carrying type byte 0x12 and indexes
 * 0 to 4. An ID here is resolved together with a count to pick the matching wording.
 */
package com.privira.ruiyun;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 0x7f120000;

  public static final int exo_controls_rewind_by_amount_description = 0x7f120001;

  public static final int velsaren_parties_num = 0x7f120002;

  public static final int velsaren_plus_day = 0x7f120003;

  public static final int mtrl_badge_content_description = 0x7f120004;

  private R$plurals() {}
}
