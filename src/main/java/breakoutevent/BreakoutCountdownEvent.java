package breakoutevent;

/**
 * Event: the host ended the breakout rooms from the floating menu; remainingTime is the stop
 * countdown in seconds that the bubble shows (0 or less: the rooms end at once).
 */
public class BreakoutCountdownEvent {
    public final int remainingTime;

    public BreakoutCountdownEvent(int remainingTime) {
        this.remainingTime = remainingTime;
    }
}
