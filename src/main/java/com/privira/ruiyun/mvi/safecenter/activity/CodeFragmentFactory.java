/*
 * Creates a new AnalyzeCodeFragment on each invoke. AnalyzeActivity gives the shared INSTANCE to a
 * Kotlin lazy, so it runs at most once per activity.
 */
package com.privira.ruiyun.mvi.safecenter.activity;

import com.privira.ruiyun.mvi.safecenter.fragment.AnalyzeCodeFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CodeFragmentFactory extends Lambda<AnalyzeCodeFragment> implements Function0<AnalyzeCodeFragment> {
    public static final CodeFragmentFactory INSTANCE = new CodeFragmentFactory();

    public CodeFragmentFactory() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public final AnalyzeCodeFragment invoke() {
        return new AnalyzeCodeFragment();
    }
}
