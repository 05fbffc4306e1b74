/*
 * Handles clicks on the permission bubble in its private-only state. The click is routed through
 * AspectManager like the layout's own buttons. The handler then opens the conference message page,
 * hides the bubble on the layout it was built for, and applies a fade-in transition.
 */
package com.huawei.hwmchat.view.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.chat.ui.BulletScreenGoConfMsgTask;
import app.conference.util.AppUtils;
import app.router.Router;
import org.aspectj.runtime.reflect.Factory;
import com.huawei.hwmsdk.R;
import aspect.AspectManager;
import org.aspectj.lang.JoinPoint;

public class GoConfMsgClickListener implements View.OnClickListener {

    /**
     * Kept so the handler can hide this layout's bubble. The listener holds the layout for as long
     * as the bubble holds the listener.
     */
    public final BulletScreenLayout layout;

    public GoConfMsgClickListener(BulletScreenLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint task = Factory.makeJP(joinPoint, this, this, v);
            AspectManager.getInstance().handleClick(
                    new BulletScreenGoConfMsgTask(new Object[]{this, v, task}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This initializer runs before the static block below, which then sets the value. That order
     * keeps the null from overwriting the real value.
     */
    public static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory jpFactory = new Factory("BulletScreenLayout.java", GoConfMsgClickListener.class);
        GoConfMsgClickListener.joinPoint = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "onClick", "com.huawei.hwmchat.view.widget.BulletScreenLayout$3", "android.view.View", "v", "", "void"), 435);
    }

    // Body of onClick, run through the click aspect: opens the conference message page.
    public static final void handleOnClick(GoConfMsgClickListener goConfMsgClickListener, View view, JoinPoint joinPoint) {
        Router.openUrl("cloudlink://hwmeeting/conf?action=confmsg");
        goConfMsgClickListener.layout.hideChatForbiddenBubble();
        Context context = AppUtils.getContext();
        // The fade-in is applied only when the application context returned is an Activity.
        // Otherwise no transition is overridden.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.velsaren_enter_alpha,
                    0);
        }
    }

    // Passes a checked throwable on without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
