/*
 * Wrapper holding one final label string, which may be null, exposed through getValue.
 */
package app.schedule;

public final class ScheduleLabel {

    public final String value;

    public ScheduleLabel(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
