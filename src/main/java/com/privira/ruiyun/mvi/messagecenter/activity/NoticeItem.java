/*
 * Holds one notice row: an int icon, an optional iconUrl and the notice text, with equals,
 * hashCode and toString over all three. iconUrl is the only field that may be null and the only
 * one that is not final. hashCode dereferences notice, so notice must be non-null.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeItem {
    public final int icon;
    public String iconUrl;
    public final String notice;

    public NoticeItem(int icon, String iconUrl, String notice) {
        this.icon = icon;
        this.iconUrl = iconUrl;
        this.notice = notice;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getNotice() {
        return this.notice;
    }

    // Bit 2 of the mask makes iconUrl fall back to null.
    public NoticeItem(int icon, String iconUrl, String notice, int mask, DefaultConstructorMarker marker) {
        // Other mask bits are ignored. For example, mask 3 still keeps icon and notice as passed
        // and drops only iconUrl.
        this(icon, (mask & 2) != 0 ? null : iconUrl, notice);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeItem)) {
            return false;
        }
        NoticeItem noticeItem = (NoticeItem) obj;
        return this.icon == noticeItem.icon && Intrinsics.areEqual(this.iconUrl, noticeItem.iconUrl) && Intrinsics.areEqual(this.notice, noticeItem.notice);
    }

    @Override
    public int hashCode() {
        int result = this.icon * 31;
        String str = this.iconUrl;
        // With icon 5 and iconUrl null, the running value is (5 * 31 + 0) * 31 = 4805, plus the
        // hash of notice.
        return ((result + (str == null ? 0 : str.hashCode())) * 31) + this.notice.hashCode();
    }

    @Override
    public String toString() {
        return "NoticeItem(icon=" + this.icon + ", iconUrl=" + this.iconUrl + ", notice=" + this.notice + ")";
    }
}
