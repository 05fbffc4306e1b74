/*
 * Abstract base with a private constructor and no nested subclasses, so it cannot be instantiated
 * or extended.
 */
package app.meeting2;

public abstract class RecordAction {
    private RecordAction() {
    }

}
