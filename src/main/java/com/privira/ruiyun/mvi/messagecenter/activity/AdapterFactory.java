/*
 * Zero-argument function object that builds a new MessageNewsAdapter on each invoke. Its shared
 * INSTANCE is handed to a lazy delegate, so in practice the adapter is created once, on first
 * access.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import com.privira.ruiyun.mvi.messagecenter.adapter.MessageNewsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda<MessageNewsAdapter> implements Function0<MessageNewsAdapter> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final MessageNewsAdapter invoke() {
        return new MessageNewsAdapter();
    }
}
