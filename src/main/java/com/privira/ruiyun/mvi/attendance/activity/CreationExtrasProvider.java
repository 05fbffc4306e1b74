/*
 * Supplies the creation extras for a lazily built view model. It prefers a given producer and
 * otherwise uses the activity's default extras. CheckInLogActivity passes no producer.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    /**
     * Optional. When set, it is called again on every invoke, with no caching, and a non-null
     * result takes precedence over the activity's extras.
     */
    public final Function0<? extends CreationExtras> extrasProducer;

    /**
     * Source of the fallback extras, read at invoke time rather than at construction.
     */
    public final ComponentActivity activity;
        public CreationExtrasProvider(Function0<? extends CreationExtras> function0, ComponentActivity componentActivity) {
            super(0);
            this.extrasProducer = function0;
            this.activity = componentActivity;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras defaultViewModelCreationExtras;
            Function0<? extends CreationExtras> function0 = this.extrasProducer;
            // Falls back to the activity's extras when no producer is given or it yields null
            if (function0 == null || (defaultViewModelCreationExtras = function0.invoke()) == null) {
                defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            }
            return defaultViewModelCreationExtras;
        }

}
