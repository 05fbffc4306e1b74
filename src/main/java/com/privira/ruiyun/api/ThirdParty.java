/*
 * Immutable value holding a client name, a redirect URL and a boxed to-do count, each possibly
 * null; @Keep stops code shrinking from renaming or removing it, so its field names survive for
 * anything that reads them by name.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

@Keep
public final class ThirdParty {

    private final String clientName;

    private final String redirectUrl;

    /**
     * Integer rather than int, so an absent count stays null instead of becoming zero.
     */
    private final Integer todoQuantity;

    public ThirdParty(String clientName, Integer todoQuantity, String redirectUrl) {
        this.clientName = clientName;
        this.todoQuantity = todoQuantity;
        this.redirectUrl = redirectUrl;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final Integer getTodoQuantity() {
        return this.todoQuantity;
    }
}
