/*
 * Holds five public, mutable settings values that one constructor sets together; only name,
 * enabled and visible have getters, so title and extra are read through the fields.
 */
package feedback2;

public class ConfigHolder {
    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Argument order is name, title, enabled, visible, extra, so swapping the name and title
     * strings still compiles.
     */
    public ConfigHolder(String name, String title, boolean enabled, boolean visible, String extra) {
        this.name = name;
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.extra = extra;
    }

    public String name;
    public String title;
    public boolean enabled;
    public boolean visible;
    public String extra;
}
