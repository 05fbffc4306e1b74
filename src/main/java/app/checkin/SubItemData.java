/*
 * Immutable row of a title string, a value string and a special flag, with value equality over all
 * three fields. A second constructor lets callers leave the flag out through a bit mask, and that
 * path ends in the three-argument constructor.
 */
package app.checkin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubItemData {
    public final String title;
    public final String value;
    public final boolean special;

    public final boolean isSpecial() {
        return this.special;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    public SubItemData(String title, String value, boolean special) {
        // Both strings must be non-null; these checks throw before any field is assigned, and
        // hashCode relies on them.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.value = value;
        this.special = special;
    }

    public String toString() {
        return "SubItemData(title=" + this.title + ", value=" + this.value + ", special=" + this.special + ")";
    }

    public int hashCode() {
        int result = this.title.hashCode();
        result = result * 31 + this.value.hashCode();
        // Example: title "a" (97), value "b" (98) and special true give (97*31 + 98)*31 + 1 =
        // 3105*31 + 1 = 96256.
        return result * 31 + (this.special ? 1 : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SubItemData) {
                SubItemData that = (SubItemData) other;
                if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.value, that.value) && this.special == that.special) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    // Bit 4 of the mask means "special" was omitted and defaults to false.
    public SubItemData(String title, String value, boolean special, int mask, DefaultConstructorMarker marker) {
        // With mask 4, a passed true is still stored as false; other mask bits are ignored and
        // leave the passed flag untouched.
        this(title, value, (mask & 4) != 0 ? false : special);
    }
}
