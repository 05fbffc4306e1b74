package com.privira.ruiyun.mvi.credit.model;

import androidx.annotation.Keep;

/**
 * The model of a penalty page request: whose penalties (the staff list and one person's list ask
 * by user id).
 */
@Keep
public final class PunishRequest {
    private Long userId;

    public final Long getUserId() {
        return this.userId;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }
}
