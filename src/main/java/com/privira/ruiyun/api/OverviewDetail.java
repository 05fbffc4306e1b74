/*
 * Holds one staff entry of an overview detail: head image URL, staff id, staff name and the detail
 * text. Only the detail text must be non-null.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * 概览详情
 */
@Keep
public final class OverviewDetail {


    /**
     * 员工个人头像
     */
    private final String headImgUrl;
    /**
     * 员工id
     */
    private final String staffId;
    /**
     * 员工名
     */
    private final String staffName;

    /**
     * 详情
     */
    private final String detail;

    public OverviewDetail(String headImgUrl, String staffId, String staffName, String detail) {

        // Throws before any field is assigned if detail is null; headImgUrl, staffId and staffName
        // may still be null.
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.headImgUrl = headImgUrl;
        this.staffId = staffId;
        this.staffName = staffName;
        this.detail = detail;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getHeadImgUrl() {
        return this.headImgUrl;
    }

    public final String getStaffId() {
        return this.staffId;
    }

    public final String getStaffName() {
        return this.staffName;
    }
}
