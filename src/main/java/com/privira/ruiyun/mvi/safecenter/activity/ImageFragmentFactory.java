/*
 * Creates a new AnalyzeImageFragment on each invoke. AnalyzeActivity gives the shared INSTANCE to
 * a Kotlin lazy, so it runs at most once per activity.
 */
package com.privira.ruiyun.mvi.safecenter.activity;

import com.privira.ruiyun.mvi.safecenter.fragment.AnalyzeImageFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ImageFragmentFactory extends Lambda<AnalyzeImageFragment> implements Function0<AnalyzeImageFragment> {
    public static final ImageFragmentFactory INSTANCE = new ImageFragmentFactory();

    public ImageFragmentFactory() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public final AnalyzeImageFragment invoke() {
        return new AnalyzeImageFragment();
    }
}
