package breakoutevent;

import com.huawei.velsaren.presentation.view.component.breakout.BreakoutMainConfBubbleTipMenuLayout;

/**
 * Event: the main conference's breakout bubble changes to a tip mode. BreakOutConfHelper posts it
 * after storing the mode in ConfManager; the bubble menus and the toolbar read the mode.
 */
public class BreakoutMainConfTipEvent {
    public final BreakoutMainConfBubbleTipMenuLayout.TipMode mode;

    public BreakoutMainConfTipEvent(BreakoutMainConfBubbleTipMenuLayout.TipMode mode) {
        this.mode = mode;
    }
}
