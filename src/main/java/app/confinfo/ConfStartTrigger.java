/*
 * Four plain constants, with no codes, fields or lookup methods.
 */
package app.confinfo;

public enum ConfStartTrigger {
    START_BY_CLICK,
    START_BY_CAST_RES_CHANGE,
    START_BY_ANNOTATION_TO_CAST,
    RESTART_BY_EXCEPTION_RECOVERED;

    private ConfStartTrigger() {
    }
}
