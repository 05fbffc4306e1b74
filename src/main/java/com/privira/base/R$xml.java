/*
 * Holds image_picker's XML resource ID, which differs from R$string.image_picker.
 */
package com.privira.base;

public final class R$xml {
    public static final int image_picker = 0x7f170005;

    private R$xml() {
    }
}
