/*
 * Handles the return-to-main-room button of the breakout end dialog. onClick packs its arguments
 * and an AspectJ join point into a closure and passes it to AspectManager.aroundClick. The static
 * onClickBody holds the button's work: it logs the click, asks BreakOutConfHelper to return to the
 * main conference, and dismisses the owning layout's dialog. The join point's static part is built
 * once, when the class loads.
 */
package com.huawei.velsaren.presentation.view.component.breakout;

import android.app.Dialog;
import android.widget.Button;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import app.breakout.task.SubConfBubbleTipMenuCDialogAction;

import app.dialog3.ButtonConfig;

import aspect.AspectManager;

import app.log3.CrashReporter;

public class BackToMainConfClickListener implements ButtonConfig.ButtonClickCallback {
    /**
     * Set by the static initializer and shared by all instances; makeJP in onClick needs it to be
     * set already.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;

    /**
     * Layout that owns the dialog; fixed at construction and used by onClickBody to dismiss it.
     */
    public final BreakoutSubConfBubbleTipMenuLayout layout;

    static {
        initJoinPoints();
    }

    /**
     * Static, so the listener arrives as the first argument. The return request is made before the
     * dialog is dismissed.
     */
    public static final void onClickBody(BackToMainConfClickListener listener, Dialog dialog, Button button, int index, JoinPoint joinPoint) {
        CrashReporter.reportInfo(BreakoutSubConfBubbleTipMenuLayout.getTAG(), "userclick back to main conf");
        BreakOutConfHelper.returnToMainConf();
        listener.layout.dismissDialog();
    }

    public BackToMainConfClickListener(BreakoutSubConfBubbleTipMenuLayout tipMenuLayout) {
        this.layout = tipMenuLayout;
    }

    public static void initJoinPoints() {
        Factory factory;
        joinPointStaticPart = (factory = new Factory("BreakoutSubConfBubbleTipMenuLayout.java", BackToMainConfClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.huawei.velsaren.presentation.view.component.breakout.BreakoutSubConfBubbleTipMenuLayout$3",
                "android.app.Dialog:android.widget.Button:int", "dialog:button:index", "", "void"), 263);
    }

    // the aspect runs onClickBody through the closure
    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        try {
            // The join point records this listener as both this and target, and index is boxed so
            // all three arguments fit the Object array.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, new Object[]{dialog, button, Conversions.intObject(index)});
            AspectManager aspectManager = AspectManager.aspectOf();
            // Order is listener, dialog, button, boxed index, join point, which is the parameter
            // order of onClickBody.
            Object[] args = {this, dialog, button, Conversions.intObject(index), joinPoint};
            aspectManager.aroundClick(new SubConfBubbleTipMenuCDialogAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any Throwable, checked ones included, leave onClick unwrapped, although onClick
            // declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T makes the throw look unchecked to the compiler. The RuntimeException return
     * type only lets callers write throw rethrow(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
