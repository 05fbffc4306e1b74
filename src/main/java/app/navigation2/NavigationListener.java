/*
 * Callbacks the navigation bar fires for its back area and for either sure view.
 */
package app.navigation2;

public interface NavigationListener {
    void onBackClick();
    
    void onSureClick();
}
