/*
 * Handles a tap on a selectable row by passing it to AspectManager's around-click advice. The tap
 * is wrapped in a ClickClosure that carries the listener, the view and a join point. The join
 * point's static part is built once, when the class loads, and each click builds a fresh join
 * point from it. When the closure runs onClickBody, the holder's current binding position goes to
 * the adapter's listener. Nothing happens if no listener is set.
 */
package com.huawei.velsaren.presentation.adapter;

import android.view.View;

import aspect.AspectManager;

import org.aspectj.runtime.reflect.Factory;

import closure.ClickClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Item clicks run through the click aspect. Only onClickBody reaches the adapter's listener.
 */
public class SelectableItemClickListener implements View.OnClickListener {

    /**
     * Describes the onClick method execution. The static initializer assigns it before any click,
     * and each call to onClick reads it.
     */
    public static JoinPoint.StaticPart onClickStaticPart;

    public final SelectableItemAdapter adapter;

    public final SelectableItemAdapter.SelectableItemViewHolder holder;

    static {
        initStaticParts();
    }

    public SelectableItemClickListener(SelectableItemAdapter adapter, SelectableItemAdapter.SelectableItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("SelectableItemAdapter.java", SelectableItemClickListener.class))
            .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.adapter.SelectableItemAdapter$1",
                    "android.view.View", "v", "", "void"), 50);
    }

    public static final void onClickBody(SelectableItemClickListener clickListener, View v, JoinPoint joinPoint) {
        // The listener is looked up twice. A null listener means the click is ignored.
        // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
        // bound to this adapter.
        if (SelectableItemAdapter.getListener(clickListener.adapter) != null) {
            SelectableItemAdapter.getListener(clickListener.adapter)
                .onItemClick(clickListener.holder.getBindingAdapterPosition());
        }
    }

    @Override
    public void onClick(View v) {
        // The click body runs through the click aspect via a closure
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundOnClick(new ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached. It only lets the catch block
            // end in a throw.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, leaves
        // unwrapped.
        throw (T) thrown;
    }
}
