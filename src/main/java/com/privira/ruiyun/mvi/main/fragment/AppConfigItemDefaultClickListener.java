package com.privira.ruiyun.mvi.main.fragment;

import com.privira.ruiyun.mvi.attendance.model.TableApp;

import iu.t_2;

import tu.l_2;

import uu.m_2;

/**
 * No-op default for each inner grid adapter. Taps do nothing until AppAdapter copies in its
 * listener during bind.
 */
public final class AppConfigItemDefaultClickListener extends m_2 implements l_2 {
    public static final AppConfigItemDefaultClickListener INSTANCE = new AppConfigItemDefaultClickListener();

    public AppConfigItemDefaultClickListener() {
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
