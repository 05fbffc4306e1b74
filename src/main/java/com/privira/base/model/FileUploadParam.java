/*
 * Immutable app and biz string pair, marked @Keep; the no-argument constructor leaves both values
 * null.
 */
package com.privira.base.model;

import androidx.annotation.Keep;

@Keep
public final class FileUploadParam {
    private final String biz;
    private final String app;

    public final String getApp() {
        return app;
    }

    public final String getBiz() {
        return biz;
    }

    public FileUploadParam(String app, String biz) {
        this.app = app;
        this.biz = biz;
    }

    public FileUploadParam() {
        this(null, null);
    }
}
