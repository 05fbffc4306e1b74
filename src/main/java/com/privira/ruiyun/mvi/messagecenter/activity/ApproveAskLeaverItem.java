/*
 * Holds one message-center entry as ten values and gives it value behaviour: equals compares every
 * field, hashCode folds every field with the multiplier 31, and toString prints every field,
 * showing the items array by content. The main constructor stores its arguments as given, without
 * copying the array or list, and the getters return those same references. A second constructor
 * picks defaults from a bit mask and then delegates to the main one.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import com.privira.ruiyun.mvi.main.model.Attachment;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApproveAskLeaverItem {
    public final String appIconAddr;
    public final List<Attachment> attachments;
    public final String h5Url;
    public final String[] items;
    public final String link;
    /**
     * This is the only field that is not final, so it can change after construction; because
     * equals and hashCode read it, changing it also changes the object's hash.
     */
    public String redirectClientId;
    public final int status;
    public final String time;
    public final String title;
    public final String url;

    public ApproveAskLeaverItem(String title, String[] items, String link, int status, String time, String appIconAddr, String url, List<Attachment> attachments, String h5Url, String redirectClientId) {
        this.title = title;
        this.items = items;
        this.link = link;
        this.status = status;
        this.time = time;
        this.appIconAddr = appIconAddr;
        this.url = url;
        this.attachments = attachments;
        this.h5Url = h5Url;
        this.redirectClientId = redirectClientId;
    }

    public final String getAppIconAddr() {
        return this.appIconAddr;
    }

    public final List<Attachment> getAttachments() {
        return this.attachments;
    }

    public final String getH5Url() {
        return this.h5Url;
    }

    public final String[] getItems() {
        return this.items;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getRedirectClientId() {
        return this.redirectClientId;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    // Bits of the mask mark parameters that fall back to their defaults.
    public ApproveAskLeaverItem(String title, String[] items, String link, int status, String time, String appIconAddr, String url, List list, String h5Url, String redirectClientId, int mask, DefaultConstructorMarker marker) {
        // Only bits 16 through 512 are checked. Bits 16, 32 and 64 turn time, appIconAddr and url
        // into empty strings, and bits 128, 256 and 512 turn attachments, h5Url and
        // redirectClientId into null. title, items, link and status are always taken as passed.
        // For example, mask 48 (16 + 32) blanks time and appIconAddr but keeps url. The marker
        // argument is never read.
        this(title, items, link, status, (mask & 16) != 0 ? "" : time, (mask & 32) != 0 ? "" : appIconAddr, (mask & 64) != 0 ? "" : url, (mask & 128) != 0 ? null : list, (mask & 256) != 0 ? null : h5Url, (mask & 512) != 0 ? null : redirectClientId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproveAskLeaverItem)) {
            return false;
        }
        ApproveAskLeaverItem approveAskLeaverItem = (ApproveAskLeaverItem) obj;
        return Intrinsics.areEqual(this.title, approveAskLeaverItem.title) && Intrinsics.areEqual(this.items, approveAskLeaverItem.items) && Intrinsics.areEqual(this.link, approveAskLeaverItem.link) && this.status == approveAskLeaverItem.status && Intrinsics.areEqual(this.time, approveAskLeaverItem.time) && Intrinsics.areEqual(this.appIconAddr, approveAskLeaverItem.appIconAddr) && Intrinsics.areEqual(this.url, approveAskLeaverItem.url) && Intrinsics.areEqual(this.attachments, approveAskLeaverItem.attachments) && Intrinsics.areEqual(this.h5Url, approveAskLeaverItem.h5Url) && Intrinsics.areEqual(this.redirectClientId, approveAskLeaverItem.redirectClientId);
    }

    @Override
    public int hashCode() {
        // title, link, time, appIconAddr and url are dereferenced without null checks, so they
        // must be non-null. items goes through Arrays.hashCode, which hashes the array's contents
        // and gives 0 for a null array.
        int hashCode = ((((((((((((this.title.hashCode() * 31) + Arrays.hashCode(this.items)) * 31) + this.link.hashCode()) * 31) + this.status) * 31) + this.time.hashCode()) * 31) + this.appIconAddr.hashCode()) * 31) + this.url.hashCode()) * 31;
        List<Attachment> list = this.attachments;
        int result = 0;
        // Each of the three fields that may be null adds 0 when absent. With all three null, the
        // result is the fold through url multiplied by 31 three times.
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        String str = this.h5Url;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.redirectClientId;
        if (str2 != null) {
            result = str2.hashCode();
        }
        return hashCode3 + result;
    }

    @Override
    public String toString() {
        return "ApproveAskLeaverItem(title=" + this.title + ", items=" + Arrays.toString(this.items) + ", link=" + this.link + ", status=" + this.status + ", time=" + this.time + ", appIconAddr=" + this.appIconAddr + ", url=" + this.url + ", attachments=" + this.attachments + ", h5Url=" + this.h5Url + ", redirectClientId=" + this.redirectClientId + ")";
    }
}
