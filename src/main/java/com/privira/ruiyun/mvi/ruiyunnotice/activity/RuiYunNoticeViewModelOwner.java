package com.privira.ruiyun.mvi.ruiyunnotice.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nw.a_2;

/* Uses the activity as both the store owner and the saved state owner. */
public final class RuiYunNoticeViewModelOwner extends Lambda<a_2> implements Function0<a_2> {
    public final ComponentActivity componentActivity;

    public RuiYunNoticeViewModelOwner(ComponentActivity componentActivity) {
        super(0);
        this.componentActivity = componentActivity;
    }

    /**
     * The same activity fills both roles, so the view model follows this activity's scope. No
     * fragment is involved.
     */
    @Override
    public final a_2 invoke() {
        a_2.a_3 companion = a_2.c;
        ComponentActivity componentActivity = this.componentActivity;
        return companion.a(componentActivity, componentActivity);
    }
}
