/*
 * Exposes one font resource identifier as an integer constant.
 */
package com.privira.base;

public final class R$font {
    public static final int roboto_medium_numbers = 2131296256;

    /**
     * Private constructor stops instances being created.
     */
    private R$font() {
    }
}
