/*
 * A zero-argument factory that builds a new AppAdapter on each call. WorkAppFragment hands its
 * shared instance to LazyKt.lazy, so in practice the adapter is built once, on first access.
 */
package com.privira.ruiyun.mvi.main.fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AppAdapterFactory extends Lambda<WorkAppFragment.AppAdapter> implements Function0<WorkAppFragment.AppAdapter> {
    public static final AppAdapterFactory INSTANCE = new AppAdapterFactory();

    public AppAdapterFactory() {
        super(0);
    }

    @Override
    public final WorkAppFragment.AppAdapter invoke() {
        return new WorkAppFragment.AppAdapter();
    }
}
