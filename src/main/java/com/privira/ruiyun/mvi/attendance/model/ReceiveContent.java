/*
 * Holds one received item as eight nullable strings, filled through one of three constructors and
 * then read through getters. Two fields, appIconAddr and attachments, are final and have no
 * setter, so their values are fixed when the object is built; the other six can be replaced later.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class ReceiveContent {
    private String content;
    private final String appIconAddr;
    private String redirectClientId;
    private String url;
    private String title;
    private String source;
    private String h5Url;
    private final String attachments;

    public final String getContent() {
        return this.content;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * Passes mask 255 (binary 11111111), so all eight bits are set and every field starts as null,
     * including the two final fields, which can then never be given a value.
     */
    public ReceiveContent() {
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public final String getH5Url() {
        return this.h5Url;
    }

    public final void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public final String getAppIconAddr() {
        return this.appIconAddr;
    }

    public final String getAttachments() {
        return this.attachments;
    }

    public final String getRedirectClientId() {
        return this.redirectClientId;
    }

    public final void setRedirectClientId(String redirectClientId) {
        this.redirectClientId = redirectClientId;
    }

    /**
     * Assigns each argument to its field unchanged; null is accepted for any of them.
     */
    public ReceiveContent(String appIconAddr, String source, String title, String content, String url, String attachments, String h5Url, String redirectClientId) {
        this.appIconAddr = appIconAddr;
        this.source = source;
        this.title = title;
        this.content = content;
        this.url = url;
        this.attachments = attachments;
        this.h5Url = h5Url;
        this.redirectClientId = redirectClientId;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public ReceiveContent(String appIconAddr, String source, String title, String content, String url, String attachments, String h5Url, String redirectClientId, int i2, DefaultConstructorMarker marker) {
        // For example, mask 4 nulls only title and keeps the other seven arguments; the marker
        // parameter is never read and only gives this constructor a distinct signature.
        this((i2 & 1) != 0 ? null : appIconAddr, (i2 & 2) != 0 ? null : source, (i2 & 4) != 0 ? null : title, (i2 & 8) != 0 ? null : content, (i2 & 16) != 0 ? null : url, (i2 & 32) != 0 ? null : attachments, (i2 & 64) != 0 ? null : h5Url, (i2 & 128) != 0 ? null : redirectClientId);
    }
}
