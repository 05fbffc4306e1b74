/*
 * Plain data holder for an item's title, summary, description, URL and selection flag. The fields
 * are public, so getters and direct writes see the same values.
 */
package app.model2;

public class ItemInfo {
    public String description;
    public boolean selected;
    public String summary;
    public String title;
    public String url;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }
}
