/*
 * Handles the cancel button of the nickname dialog opened by GuestFragment. onClick wraps the
 * dialog, button and index into a join point and a GuestDialogButtonAction closure for
 * AspectManager.around, which ends in handleCancel. There the fragment's activity gets its status
 * bar back and the dialog is dismissed. The static part that onClick uses is built once when the
 * class loads.
 */
package com.huawei.velsaren.presentation.view.attendeeslist;

import android.app.Dialog;
import android.widget.Button;

import app.attendees.GuestDialogButtonAction;

import org.aspectj.runtime.internal.Conversions;

import aspect.AspectManager;

import app.dialog3.ButtonConfig;

import org.aspectj.lang.JoinPoint;

import app.util3.ScreenLayoutUtils;

import org.aspectj.runtime.reflect.Factory;

/**
 * Rename dialog cancel listener
 **/
public class RenameCancelListener implements ButtonConfig.ButtonClickCallback {

    public static JoinPoint.StaticPart onClickPart;
    /**
     * Kept so that the activity is looked up at click time, not at construction.
     */
    public final GuestFragment fragment;

    public RenameCancelListener(GuestFragment guestFragment) {
        this.fragment = guestFragment;
    }

    @Override
    public void onClick(Dialog dialog, Button clickBtn, int i) {
        // Routes the click through the click aspect, which runs handleCancel
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this,
                new Object[]{dialog, clickBtn, Conversions.intObject(i)});
            AspectManager aspect = AspectManager.getInstance();
            // args follow handleCancel's parameter order: listener, dialog, button, boxed index,
            // join point.
            Object[] args = {this, dialog, clickBtn, Conversions.intObject(i), joinPoint};
            aspect.around(new GuestDialogButtonAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void handleCancel(RenameCancelListener listener, Dialog dialog, Button clickBtn, int i,
        JoinPoint joinPoint) {
        // Restores the status bar that showNicknameDialog hides in landscape; it also runs in
        // portrait, where the bar was never hidden. No caller callback runs on cancel.
        ScreenLayoutUtils.setStatusBarVisible(listener.fragment.getActivity(), true);
        dialog.dismiss();
    }

    static {
        // Class load sets onClickPart before any click can arrive.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("GuestFragment.java", RenameCancelListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.attendeeslist.GuestFragment$2", "android.app.Dialog:android.widget.Button:int", "dialog:button:index", "", "void"), 460);
    }

    /**
     * Lets a Throwable from the aspect chain leave onClick unchecked and unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
