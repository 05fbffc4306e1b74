/*
 * Pairs a non-null text with a selected flag, and prints both in toString.
 */
package attendance.approval.popup;

import kotlin.jvm.internal.Intrinsics;

public final class TextBean {
    public boolean isSelected;
    public String text;

    public TextBean(String text, boolean isSelected) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.isSelected = isSelected;
    }

    public String toString() {
        return "TextBean{text='" + this.text + "', selected=" + this.isSelected + '}';
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }
}
