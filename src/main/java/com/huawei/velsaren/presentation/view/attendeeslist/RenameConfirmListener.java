/*
 * Handles the confirm button of the nickname dialog and holds the fragment and the caller's
 * callback given by GuestFragment. onClick builds a join point and a GuestDialogAction closure and
 * passes them to AspectManager.around, which ends in handleConfirm. That method turns the status
 * bar back on, then forwards the same dialog, button and index to the caller's callback. Nothing
 * here dismisses the dialog.
 */
package com.huawei.velsaren.presentation.view.attendeeslist;

import android.app.Dialog;
import android.widget.Button;

import app.attendees.GuestDialogAction;

import org.aspectj.runtime.internal.Conversions;

import aspect.AspectManager;

import app.dialog3.ButtonConfig;

import org.aspectj.lang.JoinPoint;

import app.util3.ScreenLayoutUtils;

import org.aspectj.runtime.reflect.Factory;

/**
 * Rename confirm listener
 **/
public class RenameConfirmListener implements ButtonConfig.ButtonClickCallback {

    public static JoinPoint.StaticPart onClickPart;
    public final GuestFragment fragment;
    /**
     * The caller's confirm callback; handleConfirm calls it without a null check, so it must not
     * be null.
     */
    public final ButtonConfig.ButtonClickCallback callback;

    public RenameConfirmListener(GuestFragment fragment, ButtonConfig.ButtonClickCallback clickCallback) {
        this.fragment = fragment;
        this.callback = clickCallback;
    }

    @Override
    public void onClick(Dialog dialog, Button clickBtn, int i) {
        // Routes the click through the click aspect, which runs handleConfirm
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this,
                new Object[]{dialog, clickBtn, Conversions.intObject(i)});
            AspectManager aspect = AspectManager.getInstance();
            Object[] args = {this, dialog, clickBtn, Conversions.intObject(i), joinPoint};
            // args follow handleConfirm's parameter order: listener, dialog, button, boxed index,
            // join point.
            aspect.around(new GuestDialogAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void handleConfirm(RenameConfirmListener listener, Dialog dialog, Button clickBtn, int i,
        JoinPoint joinPoint) {
        // The status bar is restored first, so it is visible again before the callback acts on the
        // dialog.
        ScreenLayoutUtils.setStatusBarVisible(listener.fragment.getActivity(), true);
        listener.callback.onClick(dialog, clickBtn, i);
    }

    static {
        // Class load sets onClickPart before any click can arrive.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("GuestFragment.java", RenameConfirmListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.attendeeslist.GuestFragment$1", "android.app.Dialog:android.widget.Button:int", "dialog:button:index", "", "void"), 469);
    }

    /**
     * Lets a Throwable from the aspect chain leave onClick unchecked and unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
