/*
 * Supplies the wrapped activity's ViewModelStore on demand. A ViewModelLazy therefore keeps its
 * view model in the activity's store, which survives configuration changes.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final ComponentActivity activity;
        public ViewModelStoreProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelStore invoke() {
            return activity.getViewModelStore();
        }

}
