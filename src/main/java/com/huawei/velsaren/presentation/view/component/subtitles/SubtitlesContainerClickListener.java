/*
 * Handles a tap on the subtitle container by passing it to AspectManager.aroundClick with a join
 * point describing the onClick execution. onClick wraps listener, view and join point in a
 * SubtitlesComponentItemTask; onClickBody logs the tap through CrashReporter and asks the
 * component to route to records, which only happens when a route callback is set.
 */
package com.huawei.velsaren.presentation.view.component.subtitles;

import android.view.View;

import org.aspectj.runtime.reflect.Factory;

import aspect.AspectManager;

import subtitles.SubtitlesComponentItemTask;

import app.log3.CrashReporter;

public class SubtitlesContainerClickListener implements View.OnClickListener {
    /**
     * Filled once by the static block and used by every onClick, so all clicks share one static
     * description.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart clickStaticPart;
    public final SubtitlesComponent component;

    static {
        initStaticPart();
    }

    // The click's own work; the aspect runs it through the closure built in onClick
    public static final void onClickBody(SubtitlesContainerClickListener listener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        // Logged before routing, so the entry appears even when the component has no route
        // callback.
        CrashReporter.reportInfo(SubtitlesComponent.getTAG(),
                "SubtitlesComponent mRootView click, goRouteSubtitlesRecordActivity");
        // The list's touch listener also calls performClick on the container, so list touches
        // arrive here too.
        SubtitlesComponent.routeToRecordsOf(listener.component);
    }

    public SubtitlesContainerClickListener(SubtitlesComponent component) {
        this.component = component;
    }

    public static void initStaticPart() {
        Factory factory = new Factory("SubtitlesComponent.java", SubtitlesContainerClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesComponent$3",
                        "android.view.View", "v", "", "void"), 112);
    }

    @Override
    public void onClick(View v) {
        try {
            // The listener is both this and target; v is the only argument recorded.
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {this, v, joinPoint};
            aspectManager.aroundClick(new SubtitlesComponentItemTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this line only marks the end of the method for the
            // compiler.
            throw rethrow(throwable);
        }
    }

    // Passes on whatever the aspect throws without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
