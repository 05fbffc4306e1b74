/*
 * Pairs a chat message with a nullable flag marking the start of a month, and compares both fields
 * by value.
 */
package app.message;

import com.hyphenate.chat.EMMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileMessageItem {
    public final EMMessage emMessage;
    public final Boolean isMonthStart;
    public FileMessageItem(EMMessage emMessage,Boolean isMonthStart){
        this.emMessage = emMessage;
        this.isMonthStart = isMonthStart;
    }

    public FileMessageItem(EMMessage emMessage, Boolean isMonthStart, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask replaces the flag with FALSE. A mask of 2 yields FALSE whatever was
        // passed, and a mask of 0 keeps the argument.
        this(emMessage, (mask & 2) != 0 ? Boolean.FALSE : isMonthStart);
    }

    public final EMMessage getEmMessage() {
        return this.emMessage;
    }

    public final Boolean getIsMonthStart() {
        return this.isMonthStart;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileMessageItem)) {
            return false;
        } else {
            FileMessageItem that = (FileMessageItem)other;
            if (!Intrinsics.areEqual(this.emMessage, that.emMessage)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isMonthStart, that.isMonthStart);
            }
        }
    }

    public int hashCode() {
        // emMessage is dereferenced, so hashing needs a non-null message. A null flag adds 0.
        int result = this.emMessage.hashCode() * 31;
        Boolean monthStart = this.isMonthStart;
        return result + (monthStart == null ? 0 : monthStart.hashCode());
    }

    public String toString() {
        // The prefix reads "EMFileMessage", not the class name.
        return "EMFileMessage(emMessage=" + this.emMessage + ", isMonthStart=" + this.isMonthStart + ")";
    }
}
