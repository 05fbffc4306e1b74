package com.privira.ruiyun.mvi.main.fragment;

import com.privira.ruiyun.mvi.attendance.model.TableApp;

import iu.t_2;

import tu.l_2;

import uu.m_2;

/**
 * No-op default, so AppAdapter can call its listener before the fragment sets one. Until then,
 * taps do nothing.
 */
public final class AppAdapterDefaultClickListener extends m_2 implements l_2 {
    public static final AppAdapterDefaultClickListener INSTANCE = new AppAdapterDefaultClickListener();

    public AppAdapterDefaultClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((TableApp) o);
        return t_2.a;
    }

    public final void invoke(TableApp it) {
        uu.l_2.g(it, "it");
    }
}
