/*
 * Wraps the list of quick entry ids whose counts are requested.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 快捷入口统计数量请求体
 */
@Keep
public final class QuickEntryCountRequestParams {

    /**
     * 快捷入口ID
     */
    private final List<String> clientIds;

    public QuickEntryCountRequestParams(List<String> clientIds) {
        // Throws if the list is null; an empty list is accepted and stored as given.
        Intrinsics.checkNotNullParameter(clientIds, "clientIds");
        this.clientIds = clientIds;
    }

    public final List<String> getClientIds() {
        return this.clientIds;
    }
}
