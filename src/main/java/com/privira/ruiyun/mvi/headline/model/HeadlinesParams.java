/*
 * An immutable request value holding a column id, which is checked for null, and an int called
 * current, which is stored as given.
 */
package com.privira.ruiyun.mvi.headline.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HeadlinesParams {
    private final int current;
    @NotNull
    private final String columnId;

    /**
     * The id comes first and current comes second, the opposite order from HeadlineOperateParams.
     */
    public HeadlinesParams(@NotNull String columnId, int current) {
        Intrinsics.checkNotNullParameter(columnId, "columnId");
        this.columnId = columnId;
        this.current = current;
    }

    @NotNull
    public final String getColumnId() {
        return this.columnId;
    }

    public final int getCurrent() {
        return this.current;
    }
}
