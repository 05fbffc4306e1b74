/*
 * Holds one feedback message as a BaseMessageItem. The mask constructor nulls chosen arguments and
 * delegates to the six-argument one, and the no-argument form takes that path with every bit set.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import com.privira.ruiyun.mvi.messagecenter.activity.BaseMessageItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class FeedbackContent extends BaseMessageItem {
    /**
     * Final and without a setter, so it keeps the value given at construction.
     */
    private final String apnsInfoTitle;
    private String content;
    private String id;
    private String title;
    private String type;
    private String url;

    public FeedbackContent() {
        // 63 is binary 111111, one bit for each of the six arguments, so every field ends up null.
        this(null, null, null, null, null, null, 63, null);
    }

    // Each bit set in mask replaces the matching argument with null.
    public FeedbackContent(String apnsInfoTitle, String type, String title, String content, String url, String id, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 5 (bits 1 and 4) nulls apnsInfoTitle and title but keeps the passed
        // type, content, url and id.
        this((mask & 1) != 0 ? null : apnsInfoTitle, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : content, (mask & 16) != 0 ? null : url, (mask & 32) != 0 ? null : id);
    }

    public FeedbackContent(String apnsInfoTitle, String type, String title, String content, String url, String id) {
        // The superclass receives two nulls and the value 3 before any field here is set.
        super(null, null, 3, null);
        this.apnsInfoTitle = apnsInfoTitle;
        this.type = type;
        this.title = title;
        this.content = content;
        this.url = url;
        this.id = id;
    }

    public final String getApnsInfoTitle() {
        return this.apnsInfoTitle;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
