/*
 * Immutable wrapper around one data string, set once by the constructor.
 */
package com.privira.base.model;

public final class GenerateQrCodeResult {
    private final String data;

    public GenerateQrCodeResult(String data) {
        this.data = data;
    }

    public final String getData() {
        return this.data;
    }
}
