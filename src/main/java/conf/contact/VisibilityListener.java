/*
 * Two no-argument callbacks: one for showing and one for hiding.
 */
package conf.contact;

public interface VisibilityListener {
    void onShow();
    void onHide();
}
