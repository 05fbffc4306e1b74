/*
 * Stateless factory handed to a lazy delegate. Each invoke returns a new LogAdapter, so a single
 * shared adapter depends on the lazy calling it only once.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LogAdapterFactory extends Lambda<LogAdapter> implements Function0<LogAdapter> {

    public static final LogAdapterFactory INSTANCE = new LogAdapterFactory();
    public LogAdapterFactory() {
        super(0);
    }

    @Override
    public final LogAdapter invoke() {
        return new LogAdapter();
    }

}
