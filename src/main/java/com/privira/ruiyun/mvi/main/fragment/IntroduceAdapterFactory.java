/*
 * A stateless lazy initializer that returns a new HomeIntroduceAdapter on each invocation. It
 * holds no state, so the single INSTANCE can be reused by every fragment.
 */
package com.privira.ruiyun.mvi.main.fragment;

import com.privira.ruiyun.mvi.main.adapter.HomeIntroduceAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class IntroduceAdapterFactory extends Lambda<HomeIntroduceAdapter> implements Function0<HomeIntroduceAdapter> {
    public static final IntroduceAdapterFactory INSTANCE = new IntroduceAdapterFactory();

    @Override
    public final HomeIntroduceAdapter invoke() {
        return new HomeIntroduceAdapter();
    }

    public IntroduceAdapterFactory() {
        super(0);
    }
}
