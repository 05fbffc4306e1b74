/*
 * Adds a label and visible and enabled flags to the shared contact fields. Both flags start false
 * until set, and each setter returns this subclass type so calls can be chained.
 */
package contact.detail;

/**
 * @Desc The display options of contact
 */
public class ContactDisplayOptions extends ContactDetailBase {
    public String label;
    public boolean visible;
    public boolean enabled;

    public String getLabel() {
        return label;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ContactDisplayOptions setLabel(String label) {
        this.label = label;
        return this;
    }

    public ContactDisplayOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public ContactDisplayOptions setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
