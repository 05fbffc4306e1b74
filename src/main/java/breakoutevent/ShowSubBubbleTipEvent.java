package breakoutevent;

import com.huawei.velsaren.presentation.view.component.breakout.BreakoutSubConfBubbleTipMenuLayout;

/**
 * Event: the breakout (sub) conference's bubble changes to a tip mode. BreakOutConfHelper posts it;
 * its readers name the mode tipMode or mode.
 */
public class ShowSubBubbleTipEvent {
    public final BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode tipMode;

    public final BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode mode;

    public ShowSubBubbleTipEvent(BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode tipMode) {
        this.tipMode = tipMode;
        this.mode = tipMode;
    }
}
