/*
 * Immutable pair of a URL and a deadline string, either of which may be null.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class UrlInfo {

    private final String deadline;

    private final String url;

    public UrlInfo() {
        this(null, null, 3, null);
    }

    public final String getDeadline() {
        return this.deadline;
    }

    public final String getUrl() {
        return this.url;
    }

    public UrlInfo(String url, String deadline) {
        this.url = url;
        this.deadline = deadline;
    }

    /**
     * Mask bit 1 nulls url and bit 2 nulls deadline; the no-argument constructor passes 3, which
     * sets both bits, so both fields become null.
     */
    public UrlInfo(String url, String deadline, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : url, (mask & 2) != 0 ? null : deadline);
    }
}
