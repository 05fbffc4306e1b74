/*
 * Bundles a list of MediaAttachment items under an int kind, a label and a key. The constructor
 * and setItems store the list reference as given, so the caller and this group share one list.
 */
package app.chat.model;

import java.util.ArrayList;

public class MediaGroup {
    public int kind;
    public String key;
    public String label;
    public ArrayList<MediaAttachment> items;

    public MediaGroup(int kind, String label, String key, ArrayList<MediaAttachment> items) {
        this.kind = kind;
        this.label = label;
        this.key = key;
        this.items = items;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public ArrayList<MediaAttachment> getItems() {
        return items;
    }

    public void setItems(ArrayList<MediaAttachment> items) {
        this.items = items;
    }
}
