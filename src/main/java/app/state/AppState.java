/*
 * Pairs the app with a foreground or background switch state; each SwitchState constant carries a
 * fixed order number, FOREGROUND 0 and BACKGROUND 1, plus a description.
 */
package app.state;

public class AppState {

    /**
     * Public and mutable, so getState returns whatever was last assigned.
     */
    public SwitchState state;

    public AppState(SwitchState state) {
        this.state = state;
    }

    public SwitchState getState() {
        return state;
    }

    public enum SwitchState {
        FOREGROUND(0, "应用切到前台"),
        BACKGROUND(1, "应用切到后台");

        public int order;
        public String description;

        SwitchState(int order, String description) {
            this.order = order;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public int getOrder() {
            return order;
        }
    }
}
