/*
 * Holds one quick entry id together with its count.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 快捷入口统计数量返回体
 */

@Keep
public final class QuickEntryCountResultParams {
    /**
     * 快捷入口ID
     */
    private final String clientId;
    /**
     * 数量
     */
    private final int count;

    public QuickEntryCountResultParams(String clientId, int count) {
        // A null clientId throws before either field is set.
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        this.clientId = clientId;
        this.count = count;
    }

    public QuickEntryCountResultParams(String clientId, int count, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only mask bit 2 matters: it replaces count with 0. Bit 1 has no effect, so clientId must
        // always be passed. For example, mask 2 with count 7 stores 0.
        this(clientId, (mask & 2) != 0 ? 0 : count);
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final int getCount() {
        return this.count;
    }
}
