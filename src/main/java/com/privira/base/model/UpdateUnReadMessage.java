/*
 * Immutable event carrying one code string, fixed at construction.
 */
package com.privira.base.model;

public final class UpdateUnReadMessage {
    private final String code;

    public final String getCode() {
        return this.code;
    }

    public UpdateUnReadMessage(String code) {
        this.code = code;
    }
}
