/*
 * Handles clicks on the cloud-record stop button, which appears only when the record ability
 * allows stopping. Each click builds an AspectJ JoinPoint from the shared static part. It then
 * hands a RecordStatusViewTaskD closure to AspectManager's aroundOnClick; the closure carries this
 * listener, the clicked view and that join point. handleClick holds the click body, which forwards
 * to the view's ActivityTracker.onStopRecord when a tracker is set.
 */
package com.huawei.velsaren.presentation.view.component.record;

import android.view.View;

import aspect.AspectManager;

import record.task.RecordStatusViewTaskD;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StopRecordClickListener implements View.OnClickListener {

    public final RecordStatusView recordStatusView;

    public StopRecordClickListener(RecordStatusView recordStatusView) {
        this.recordStatusView = recordStatusView;
    }

    /**
     * Built once by the static initializer, before any onClick can run, and shared by every
     * instance and every click.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;
    static {
        createJoinPoints();
    }

    public static void createJoinPoints() {
        Factory factory = new Factory("RecordStatusView.java", StopRecordClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.component.record.RecordStatusView$4", "android.view.View", "v", "", "void"),
                257);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            AspectManager.aspectOf().aroundOnClick(new RecordStatusViewTaskD(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the around advice throws, checked or not, leaves onClick unchanged;
            // sneakyThrow always throws, so the outer throw never gets a value and only ends the
            // control flow.
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出受检异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static final void handleClick(StopRecordClickListener clickListener, View view, JoinPoint joinPoint) {
        // The tracker is optional, so with none set a click does nothing.
        if (RecordStatusView.getListener(clickListener.recordStatusView) != null) {
            RecordStatusView.getListener(clickListener.recordStatusView).onStopRecord();
        }
    }
}
