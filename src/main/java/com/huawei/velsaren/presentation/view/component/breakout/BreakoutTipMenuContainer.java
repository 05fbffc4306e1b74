/*
 * Holds one bubble tip layout, created by the current UI strategy, and passes arrow-state updates
 * on to it unchanged.
 */
package com.huawei.velsaren.presentation.view.component.breakout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import conf.ui.strategy.ConfUiStrategyFactory;

/**
 * 控制讨论组气泡提示
 */
public class BreakoutTipMenuContainer extends LinearLayout {

    /**
     * Filled by initMenu from ConfUiStrategyFactory; updateMenuState skips the call while it is
     * null.
     */
    public BreakoutBubbleTipMenuLayout tipMenuLayout;

    public BreakoutTipMenuContainer(Context context) {
        super(context);
        initMenu(context);
    }

    public BreakoutTipMenuContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initMenu(context);
    }


    /**
     * Called from both constructors, so the tip layout exists whether the container is built in
     * code or inflated with attributes.
     */
    public final void initMenu(Context context) {
        tipMenuLayout = ConfUiStrategyFactory.getStrategy().createBubbleTipLayout(context);
        addView(tipMenuLayout);
    }

    public void updateMenuState(boolean isInMeetingViewFinished, int confType, int confRole) {
        if(tipMenuLayout != null) {
            tipMenuLayout.updateArrowLayout(isInMeetingViewFinished, confType, confRole);
        }
    }
}
