package app.schedule;

public final class ScheduleLabel {

    public final String value;

    /**
     * Stores the string as given; null is accepted and kept.
     */
    public ScheduleLabel(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
