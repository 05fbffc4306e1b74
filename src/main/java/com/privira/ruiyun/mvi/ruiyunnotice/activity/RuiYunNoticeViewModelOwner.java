/*
 * Supplies a Koin ViewModelOwner that uses a single activity for both roles, so the notice view
 * model is kept in that activity's ViewModelStore.
 */
package com.privira.ruiyun.mvi.ruiyunnotice.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/* Uses the activity as both the store owner and the saved state owner. */
public final class RuiYunNoticeViewModelOwner extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentActivity componentActivity;

    public RuiYunNoticeViewModelOwner(ComponentActivity componentActivity) {
        super(0);
        this.componentActivity = componentActivity;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentActivity componentActivity = this.componentActivity;
        // The activity is passed as both the ViewModelStoreOwner and the saved-state registry
        // owner, so one component decides where the view model is stored.
        return companion.from(componentActivity, componentActivity);
    }
}
