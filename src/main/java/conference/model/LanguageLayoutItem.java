/*
 * Positioned language entry: a language with a display name, an x/y position and a width and
 * height, plus a checked flag and a string tag that are set after construction.
 */
package conference.model;

import com.huawei.hwmsdk.enums.ConfSupportLanguageType;

public class LanguageLayoutItem {
    public boolean checked;

    public String tag;

    public ConfSupportLanguageType language;

    public String name;

    public int x;

    public int y;

    /**
     * width has no getter, so callers read it through the field.
     */
    public int width;

    public int height;


    /**
     * Sets only language, name, position and size; checked starts false and tag stays null until
     * setChecked and setTag are called.
     */
    public LanguageLayoutItem(ConfSupportLanguageType language, String name, int x, int y, int width, int height) {
        this.language = language;
        this.name = name;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String getTag() {
        return tag;
    }

    public ConfSupportLanguageType getLanguage() {
        return language;
    }

    public int getHeight() {
        return height;
    }

    public int getX() {
        return x;
    }

    public String getName() {
        return name;
    }

    public int getY() {
        return y;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
