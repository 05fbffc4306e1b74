/*
 * Queries visibility and enabled state, and shows or hides on request.
 */
package conf.contact;

public interface ToggleControl {
    boolean isVisible();
    boolean isEnabled();
    void show();
    void hide();
}
