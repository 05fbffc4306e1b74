/*
 * Two display themes, light and dark, and no others.
 */
package web2;

public enum ThemeMode {
    LIGHT,
    DARK
}
