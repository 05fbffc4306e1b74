package com.privira.base.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Tree node. No constructor or setter assigns these fields, so they stay null unless filled
 * reflectively. Check children before iterating.
 */
@Keep
public final class WebAppPermission {
    private String id;

    private String title;

    private String toPage;

    private List<WebAppPermission> children;

    public final List<WebAppPermission> getChildren() {
        return children;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getToPage() {
        return toPage;
    }
}
