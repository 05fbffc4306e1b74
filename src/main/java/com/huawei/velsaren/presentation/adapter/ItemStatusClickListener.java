/*
 * Handles clicks on an item's status area: each click builds an AspectJ join point and passes a
 * StatusClickInvocation closure to AspectManager.aroundClick. onClickBody forwards the clicked
 * view to the adapter's onStatusClick. The static part is built once, when the class loads.
 */
package com.huawei.velsaren.presentation.adapter;

import android.view.View;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

import closure.StatusClickInvocation;

import aspect.AspectManager;

public class ItemStatusClickListener implements View.OnClickListener {
    /**
     * Set by the static initializer and read by onClick through Factory.makeJP, so it exists
     * before any click.
     */
    public static JoinPoint.StaticPart onClickStaticPart;

    public final NorneRioAdapter adapter;

    static {
        initJoinPointStaticParts();
    }

    public ItemStatusClickListener(NorneRioAdapter adapter) {
        this.adapter = adapter;
    }

    public static void initJoinPointStaticParts() {
        Factory factory = new Factory("NorneRioAdapter.java",
                ItemStatusClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.adapter.NorneRioAdapter$1",
                        "android.view.View", "v", "", "void"), 82);
    }

    public static final void onClickBody(ItemStatusClickListener listener, View v,
            JoinPoint joinPoint) {
        listener.adapter.onStatusClick(v);
    }

    // Runs onClickBody through the click aspect.
    @Override
    public void onClick(View v) {
        try {
            // The listener is both this and target of the join point, and the clicked view is its
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectManager aspect = AspectManager.getInstance();
            // Same order as onClickBody's parameters: listener, view, join point.
            Object[] args = {this, v, joinPoint};
            aspect.aroundClick(new StatusClickInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The generic cast lets a checked Throwable leave onClick unwrapped; the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
