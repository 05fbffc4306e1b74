/*
 * Handles a tap on the subtitles listening placeholder by passing it to AspectManager.aroundClick
 * with a join point for the onClick execution. onClick packs listener, view and join point into a
 * SubtitlesComponentViewTask for the aspect; onClickBody logs the tap through CrashReporter and
 * asks the component to route to records, which does nothing without a route callback.
 */
package com.huawei.velsaren.presentation.view.component.subtitles;

import android.view.View;

import org.aspectj.runtime.reflect.Factory;

import aspect.AspectManager;

import subtitles.SubtitlesComponentViewTask;

import app.log3.CrashReporter;

public class SubtitlesListeningClickListener implements View.OnClickListener {
    /**
     * Built once in the static block before any click can happen, and shared by all instances.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart clickStaticPart;
    public final SubtitlesComponent component;

    static {
        initStaticPart();
    }

    // The click's own work; the aspect runs it through the closure built in onClick
    public static final void onClickBody(SubtitlesListeningClickListener listener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        // The log entry is written whether or not the component can route.
        CrashReporter.reportInfo(SubtitlesComponent.getTAG(),
                "SubtitlesComponent mSubtitlesListeningContainer click, goRouteSubtitlesRecordActivity");
        // Leads to the same routing as a container tap, so a tap on the placeholder and a tap on
        // the list both open the records.
        SubtitlesComponent.routeToRecordsOf(listener.component);
    }

    public SubtitlesListeningClickListener(SubtitlesComponent component) {
        this.component = component;
    }

    public static void initStaticPart() {
        Factory factory = new Factory("SubtitlesComponent.java", SubtitlesListeningClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesComponent$4",
                        "android.view.View", "v", "", "void"), 120);
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point takes this as both executing object and target, with v as its single
            // argument.
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {this, v, joinPoint};
            aspectManager.aroundClick(new SubtitlesComponentViewTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Because rethrow never returns normally, the throw here only gives onClick a way to
            // end without a return value.
            throw rethrow(throwable);
        }
    }

    // Passes on whatever the aspect throws without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
