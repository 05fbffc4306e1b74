/*
 * Declares an intent base with no variants; its private constructor blocks any subclass outside.
 */
package app.intent;

public abstract class PlaceholderAction {

    private PlaceholderAction() {
    }
}
