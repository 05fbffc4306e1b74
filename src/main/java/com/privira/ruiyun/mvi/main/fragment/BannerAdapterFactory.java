/*
 * A stateless lazy initializer that builds a new AdvertiseViewPagerAdapter, constructed with true,
 * each time it is invoked. Because it holds no state, the single shared INSTANCE can serve any
 * number of fragments.
 */
package com.privira.ruiyun.mvi.main.fragment;

import com.privira.ruiyun.mvi.main.adapter.AdvertiseViewPagerAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BannerAdapterFactory extends Lambda<AdvertiseViewPagerAdapter> implements Function0<AdvertiseViewPagerAdapter> {
    public static final BannerAdapterFactory INSTANCE = new BannerAdapterFactory();

    @Override
    public final AdvertiseViewPagerAdapter invoke() {
        return new AdvertiseViewPagerAdapter(true);
    }

    public BannerAdapterFactory() {
        super(0);
    }
}
