package attendance.approval.popup;

import uu.l_2;

public final class TextBean {
    public boolean isSelected;
    public String text;

    public TextBean(String text, boolean isSelected) {
        l_2.g(text, "text");
        this.text = text;
        this.isSelected = isSelected;
    }

    public String toString() {
        // Output example: TextBean{text='A', selected=true}.
        return "TextBean{text='" + this.text + "', selected=" + this.isSelected + '}';
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }
}
