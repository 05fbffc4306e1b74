package uievent;

import com.huawei.hwmsdk.enums.SDKERR;

/**
 * Posted (sticky) on the EventBus when a conference ends on an error outside any call, with the route action that was pending.
 */
public class ConfErrorEvent {
    public final SDKERR reason;
    public final String pendingAction;

    public ConfErrorEvent(SDKERR reason, String pendingAction) {
        this.reason = reason;
        this.pendingAction = pendingAction;
    }
}
