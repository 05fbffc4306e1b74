/*
 * Mutable holder for a reason string, a detailId and two lists of FileEntity, with plain
 * accessors. @Keep protects the class from shrinking. No field is checked or given a default, so
 * unset values stay null.
 */
package com.privira.ruiyun.mvi.credit.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class IntegralComplaintParam {
    private String complaintReason;
    private String detailId;
    private List<FileEntity> fileUrl;
    private List<FileEntity> pictureUrl;

    public final String getComplaintReason() {
        return this.complaintReason;
    }

    public final String getDetailId() {
        return this.detailId;
    }

    public final List<FileEntity> getFileUrl() {
        return this.fileUrl;
    }

    public final List<FileEntity> getPictureUrl() {
        return this.pictureUrl;
    }

    public final void setComplaintReason(String complaintReason) {
        this.complaintReason = complaintReason;
    }

    public final void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    /**
     * The list is stored by reference and not copied, so later changes by the caller show through
     * getFileUrl; setPictureUrl behaves the same way.
     */
    public final void setFileUrl(List<FileEntity> fileUrl) {
        this.fileUrl = fileUrl;
    }

    public final void setPictureUrl(List<FileEntity> pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
