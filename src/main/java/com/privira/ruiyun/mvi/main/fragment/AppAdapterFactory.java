package com.privira.ruiyun.mvi.main.fragment;

import tu.a_2;

import uu.m_2;

public final class AppAdapterFactory extends m_2<WorkAppFragment.AppAdapter> implements a_2<WorkAppFragment.AppAdapter> {
    public static final AppAdapterFactory INSTANCE = new AppAdapterFactory();

    public AppAdapterFactory() {
        super(0);
    }

    @Override
    public final WorkAppFragment.AppAdapter invoke() {
        return new WorkAppFragment.AppAdapter();
    }
}
