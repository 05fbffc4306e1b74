package com.huawei.velsaren.presentation.view.component.subtitles;

import android.view.View;

import bw.b;

import aspect.AspectManager;

import subtitles.SubtitlesComponentItemTask;

import app.log3.CrashReporter;

/**
 * Handles taps on the subtitle container. Each click goes through AspectManager.aroundClick; the
 * body logs and then routes to records.
 */
public class SubtitlesContainerClickListener implements View.OnClickListener {
    public static yv.a_2.a_3 clickStaticPart;
    public final SubtitlesComponent component;

    static {
        initStaticPart();
    }

    // The click's own work; the aspect runs it through the closure built in onClick
    public static final void onClickBody(SubtitlesContainerClickListener listener, View v, yv.a_2 joinPoint) {
        CrashReporter.reportInfo(SubtitlesComponent.getTag(),
                "SubtitlesComponent mRootView click, goRouteSubtitlesRecordActivity");
        // Does nothing until a route callback is set.
        SubtitlesComponent.routeToRecordsOf(listener.component);
    }

    public SubtitlesContainerClickListener(SubtitlesComponent component) {
        this.component = component;
    }

    /**
     * Called once from the static block, so clickStaticPart exists before any click. The
     * descriptor names SubtitlesComponent.java and SubtitlesComponent$3.
     */
    public static void initStaticPart() {
        b factory = new b("SubtitlesComponent.java", SubtitlesContainerClickListener.class);
        clickStaticPart = factory.h("method-execution",
                factory.g("1", "onClick", "com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesComponent$3",
                        "android.view.View", "v", "", "void"), 112);
    }

    @Override
    public void onClick(View v) {
        try {
            yv.a_2 joinPoint = b.c(clickStaticPart, this, this, v);
            AspectManager aspectManager = AspectManager.getInstance();
            // Same order as the parameters of onClickBody.
            Object[] args = {this, v, joinPoint};
            aspectManager.aroundClick(new SubtitlesComponentItemTask(args).b(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Passes on whatever the aspect throws without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
