/*
 * Immutable request holding an id, an update type and a status, all set once in the constructor
 * and read back through getters. Because updateType and status are boxed Integers, either may be
 * null.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

/**
 * 接受拒绝时的请求
 */
@Keep
public final class AcceptRejectionRequest {
    private final String id;
    // 更新类型
    private final Integer updateType;
    private final Integer status;

    public AcceptRejectionRequest(String id, Integer updateType, Integer status) {
        this.id = id;
        this.updateType = updateType;
        this.status = status;
    }

    public final String getId() {
        return id;
    }

    public final Integer getStatus() {
        return status;
    }

    public final Integer getUpdateType() {
        return updateType;
    }

}
