/*
 * An immutable pair of an operation type and a content id; the id is checked for null when the
 * object is built, while the type is any int.
 */
package com.privira.ruiyun.mvi.headline.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HeadlineOperateParams {
    @NotNull
    private final String contentId;
    private final int operateType;

    /**
     * The arguments come in the order type, then id, which is the reverse of HeadlinesParams; a
     * null contentId throws before any field is set.
     */
    public HeadlineOperateParams(int operateType, @NotNull String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        this.operateType = operateType;
        this.contentId = contentId;
    }

    @NotNull
    public final String getContentId() {
        return this.contentId;
    }

    public final int getOperateType() {
        return this.operateType;
    }
}
