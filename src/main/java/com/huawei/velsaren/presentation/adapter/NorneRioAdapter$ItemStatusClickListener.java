package com.huawei.velsaren.presentation.adapter;

import android.view.View;

import weaving.JoinPointFactory;

import aop.JoinPoint;

import closure.StatusClickInvocation;

import aspect.AspectManager;

/**
 * Listener on the status container, shared by one holder across rebinds. The item comes from the
 * view tag, and the click is forwarded to onStatusClick through the click aspect.
 */
public class NorneRioAdapter$ItemStatusClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart;

    public final NorneRioAdapter adapter;

    static {
        initJoinPointStaticParts();
    }

    public NorneRioAdapter$ItemStatusClickListener(NorneRioAdapter adapter) {
        this.adapter = adapter;
    }

    public static void initJoinPointStaticParts() {
        JoinPointFactory factory = new JoinPointFactory("NorneRioAdapter.java",
                NorneRioAdapter$ItemStatusClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.huawei.velsaren.presentation.adapter.NorneRioAdapter$1",
                        "android.view.View", "v", "", "void"), 82);
    }

    /**
     * Adapter-side checks (listener, throttle, tag type) happen in onStatusClick.
     */
    public static final void onClickBody(NorneRioAdapter$ItemStatusClickListener listener, View v,
            JoinPoint joinPoint) {
        listener.adapter.onStatusClick(v);
    }

    // Runs onClickBody through the click aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            AspectManager aspect = AspectManager.getInstance();
            Object[] args = {this, v, joinPoint};
            aspect.aroundClick(new StatusClickInvocation(args).linkJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the aspect's exception as it is, without a checked wrapper.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
