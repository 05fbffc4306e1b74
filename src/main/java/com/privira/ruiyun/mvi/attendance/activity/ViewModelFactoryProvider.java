/*
 * Supplies a view model factory on demand by asking the wrapped activity for its default factory
 * on each invoke. CheckInLogActivity passes it to its ViewModelLazy.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final ComponentActivity activity;
        public ViewModelFactoryProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return activity.getDefaultViewModelProviderFactory();
        }

}
