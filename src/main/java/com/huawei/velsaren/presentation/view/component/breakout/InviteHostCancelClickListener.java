/*
 * Handles the cancel button of the ask-host dialog opened by showInviteHostDialog. onClick builds
 * an AspectJ join point and a closure over its arguments and passes them to
 * AspectManager.aroundClick. The static onClickBody only logs and dismisses the layout's dialog,
 * so no help request is sent. The join point's static part is created once, at class load.
 */
package com.huawei.velsaren.presentation.view.component.breakout;

import android.app.Dialog;
import android.widget.Button;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import app.breakout.task.SubConfBubbleTipMenuDDialogAction;

import app.dialog3.ButtonConfig;

import aspect.AspectManager;

import app.log3.CrashReporter;

public class InviteHostCancelClickListener implements ButtonConfig.ButtonClickCallback {
    /**
     * Set by the static initializer and shared by all instances; makeJP in onClick needs it to be
     * set already.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;

    /**
     * Layout whose dialog is dismissed on cancel; fixed at construction.
     */
    public final BreakoutSubConfBubbleTipMenuLayout layout;

    static {
        initJoinPoints();
    }

    /**
     * Static, so the listener comes in as the first argument; only the dialog is closed.
     */
    public static final void onClickBody(InviteHostCancelClickListener listener, Dialog dialog, Button button, int index, JoinPoint joinPoint) {
        CrashReporter.reportInfo(BreakoutSubConfBubbleTipMenuLayout.getTAG(), "click invite host cancel");
        listener.layout.dismissDialog();
    }

    public InviteHostCancelClickListener(BreakoutSubConfBubbleTipMenuLayout tipMenuLayout) {
        this.layout = tipMenuLayout;
    }

    public static void initJoinPoints() {
        Factory factory;
        joinPointStaticPart = (factory = new Factory("BreakoutSubConfBubbleTipMenuLayout.java", InviteHostCancelClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.huawei.velsaren.presentation.view.component.breakout.BreakoutSubConfBubbleTipMenuLayout$4",
                "android.app.Dialog:android.widget.Button:int", "dialog:button:index", "", "void"), 339);
    }

    // the aspect runs onClickBody through the closure
    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        try {
            // The listener is recorded as both this and target, and index is boxed to fit the
            // Object array.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, new Object[]{dialog, button, Conversions.intObject(index)});
            AspectManager aspectManager = AspectManager.aspectOf();
            // Order is listener, dialog, button, boxed index, join point, matching onClickBody's
            // parameters.
            Object[] args = {this, dialog, button, Conversions.intObject(index), joinPoint};
            aspectManager.aroundClick(new SubConfBubbleTipMenuDDialogAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves onClick unwrapped, although onClick
            // declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T makes the throw look unchecked to the compiler. The RuntimeException return
     * type only allows throw rethrow(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
