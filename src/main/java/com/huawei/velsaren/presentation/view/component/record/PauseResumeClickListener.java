/*
 * Handles clicks on the cloud-recording pause/resume button. The button's record state is fixed
 * when the listener is built. Each click builds an AspectJ JoinPoint from the shared static part.
 * It then hands a RecordStatusViewTaskC closure to AspectManager's aroundOnClick; the closure
 * carries this listener, the view and that join point. handleClick holds the click body: a running
 * state asks the tracker to pause, a suspended state asks it to resume.
 */
package com.huawei.velsaren.presentation.view.component.record;

import android.view.View;

import aspect.AspectManager;

import record.task.RecordStatusViewTaskC;

import com.huawei.hwmsdk.enums.CloudRecordState;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PauseResumeClickListener implements View.OnClickListener {

    public final RecordStatusView recordStatusView;
    /**
     * The state seen at the last refresh of the view; RecordStatusView builds a fresh listener on
     * each refresh, so this does not change for the lifetime of one listener.
     */
    public final CloudRecordState state;

    public PauseResumeClickListener(RecordStatusView recordStatusView, CloudRecordState state) {
        this.recordStatusView = recordStatusView;
        this.state = state;
    }

    /**
     * Built once by the static initializer and shared by every instance and every click.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;
    static {
        createJoinPoints();
    }

    public static void createJoinPoints() {
        Factory factory = new Factory("RecordStatusView.java", PauseResumeClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.component.record.RecordStatusView$3", "android.view.View", "v", "", "void"),
                239);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            AspectManager.aspectOf().aroundOnClick(new RecordStatusViewTaskC(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Exceptions from the around advice propagate as thrown; sneakyThrow never returns, so
            // the outer throw only ends the control flow.
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出受检异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static final void handleClick(PauseResumeClickListener clickListener, View view, JoinPoint joinPoint) {
        // No tracker set means the click is ignored, whatever the state.
        if (RecordStatusView.getListener(clickListener.recordStatusView) != null) {
            if (clickListener.state == CloudRecordState.CLOUD_RECORD_RUNNING) {
                RecordStatusView.getListener(clickListener.recordStatusView).onPauseRecord();
            } else if (clickListener.state == CloudRecordState.CLOUD_RECORD_SUSPEND) {
                // Any state other than running or suspended falls through both branches, and the
                // click does nothing.
                RecordStatusView.getListener(clickListener.recordStatusView).onResumeRecord();
            }
        }
    }
}
