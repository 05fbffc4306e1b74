/*
 * Holds one user's confirmation entry: link id, user id and name, read and confirm status, remark
 * and user status. All values are fixed at construction and only read back.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

@Keep
public final class PreviewConfirm {

    private final String linkId;
    private final String userId;
    private final String userName;
    /**
     * alreadyRead and confirmStatus are nullable Integers, so a missing value stays null rather
     * than becoming 0.
     */
    private final Integer alreadyRead;
    private final Integer confirmStatus;
    private final String remark;
    /**
     * userStatus is a primitive int, so unlike the two status fields above it can never be null.
     */
    private final int userStatus;

    public PreviewConfirm(String linkId, String userId, String userName, Integer alreadyRead, Integer confirmStatus, String remark, int userStatus) {
        this.linkId = linkId;
        this.userId = userId;
        this.userName = userName;
        this.alreadyRead = alreadyRead;
        this.confirmStatus = confirmStatus;
        this.remark = remark;
        this.userStatus = userStatus;
    }

    public final Integer getAlreadyRead() {
        return this.alreadyRead;
    }

    public final Integer getConfirmStatus() {
        return this.confirmStatus;
    }

    public final String getLinkId() {
        return this.linkId;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final int getUserStatus() {
        return this.userStatus;
    }
}
