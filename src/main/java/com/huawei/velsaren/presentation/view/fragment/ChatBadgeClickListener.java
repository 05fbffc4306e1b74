/*
 * Turns a click into a call to the fragment's openConfMessage, sending it first through a shared
 * around-click aspect. A static block builds one method-execution signature when the class loads.
 * Each click pairs that signature with the listener and the clicked view in a fresh join point,
 * wraps them in a closure, and hands the closure to the AspectManager singleton, whose advice
 * decides when the body runs.
 */
package com.huawei.velsaren.presentation.view.fragment;

import app.fragment.calls.AttendeeWaitingRoomFCall;

import android.view.View;

import org.aspectj.runtime.reflect.Factory;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

public class ChatBadgeClickListener implements View.OnClickListener {
    /**
     * Built once at class load and shared by every instance; onClick relies on it already being
     * set.
     */
    public static JoinPoint.StaticPart clickStaticPart;

    public final AttendeeWaitingRoomFragment fragment;

    static {
        initClickJoinPoint();
    }

    public ChatBadgeClickListener(AttendeeWaitingRoomFragment fragment) {
        this.fragment = fragment;
    }

    public static void initClickJoinPoint() {
        Factory factory = new Factory("AttendeeWaitingRoomFragment.java", ChatBadgeClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.fragment.AttendeeWaitingRoomFragment$6",
                        "android.view.View", "v", "", "void"), 348);
    }

    // The click body runs through the click aspect, which calls onClick_aroundBody0.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            AspectManager aspectManager = AspectManager.getInstance();
            // Ordered as the parameters of onClick_aroundBody0: listener, view, join point.
            Object[] args = {this, v, joinPoint};
            aspectManager.aroundClick(new AttendeeWaitingRoomFCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void onClick_aroundBody0(ChatBadgeClickListener chatBadgeClickListener, View v, JoinPoint joinPoint) {
        chatBadgeClickListener.fragment.openConfMessage();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and never fails at runtime, so any throwable, checked or not,
        // passes out of onClick unchanged.
        throw (T) thrown;
    }
}
