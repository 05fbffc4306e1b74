/*
 * Holds one row of an image message list: the chat message, whether the row is a title or an
 * image, and the month title data. The constructors that take a mask fill omitted arguments with
 * defaults before delegating to the full constructor. equals and hashCode use all four fields, so
 * two rows with the same values compare equal and hash alike.
 */
package app.chat5;

import com.hyphenate.chat.EMMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageMessageItem {
    public final ImageItemType itemType;
    public final EMMessage message;
    public final Boolean monthStartTitle;
    public final String monthTimeTitle;

    public ImageMessageItem(EMMessage messageBean, ImageItemType itemType, Boolean isMonthStartTitle, String monthTimeTitle) {
        message = messageBean;
        this.itemType = itemType;
        monthStartTitle = isMonthStartTitle;
        this.monthTimeTitle = monthTimeTitle;
    }

    public ImageMessageItem(EMMessage messageBean, ImageItemType itemType, Boolean isMonthStartTitle) {
        // Mask 8 sets only the title bit, so monthTimeTitle becomes "" rather than null while the
        // given type and flag are kept; for example (m, IMAGE_TITLE, true) yields a row with title
        // "".
        this(messageBean, itemType, isMonthStartTitle, null, 8, null);
    }

    public ImageMessageItem(EMMessage messageBean, ImageItemType itemType, Boolean isMonthStartTitle, String monthTimeTitle, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit replaces one argument: 2 makes the type IMAGE, 4 makes the flag FALSE, 8
        // makes the title "". Mask 12 therefore keeps the given type but resets the flag and the
        // title.
        this(messageBean, (mask & 2) != 0 ? ImageItemType.IMAGE : itemType, (mask & 4) != 0 ? Boolean.FALSE : isMonthStartTitle, (mask & 8) != 0 ? "" : monthTimeTitle);
    }

    public final ImageItemType getItemType() {
        return this.itemType;
    }

    public final EMMessage getMessage() {
        return this.message;
    }

    public final String getMonthTimeTitle() {
        return this.monthTimeTitle;
    }

    /**
     * All four fields must match; Intrinsics.areEqual treats two nulls as equal, and the enum is
     * compared by identity.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageMessageItem)) {
            return false;
        }

        ImageMessageItem imageMessageItem = (ImageMessageItem) other;
        if (!Intrinsics.areEqual(this.message, imageMessageItem.message)) {
            return false;
        }
        if (this.itemType != imageMessageItem.itemType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthStartTitle, imageMessageItem.monthStartTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthTimeTitle, imageMessageItem.monthTimeTitle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        EMMessage eMMessage = this.message;
        // Uses the same four fields as equals, each null counting as 0, folded together with the
        // factor 31.
        int hashCode = (eMMessage == null ? 0 : eMMessage.hashCode()) * 31;
        ImageItemType imageItemType = this.itemType;
        return ((((hashCode + (imageItemType == null ? 0 : imageItemType.hashCode())) * 31) + (this.monthStartTitle == null ? 0 : this.monthStartTitle.hashCode())) * 31) + (this.monthTimeTitle != null ? this.monthTimeTitle.hashCode() : 0);
    }

    public String toString() {
        return "ImageV2TIMMessage(messageBean=" + this.message + ", itemType=" + this.itemType + ", isMonthStartTitle=" + this.monthStartTitle + ", monthTimeTitle=" + this.monthTimeTitle + ")";
    }

}
