/*
 * Immutable flag posted on the EventBus when the cloud NorneRio state changes.
 */
package nornerio;

public class NorneRioEvent {

    public final boolean enabled;

    public NorneRioEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
