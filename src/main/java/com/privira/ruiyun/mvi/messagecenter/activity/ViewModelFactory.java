/*
 * Lazy initializer that resolves MessageNewsViewModel through Koin for an activity. When invoked,
 * it calls the owner function to get a ViewModelOwner. It then builds a Koin view model factory
 * from that owner, the class, the qualifier, the parameters, the state and the activity's Koin
 * scope. Finally it asks a ViewModelProvider over the owner's store for the class. Because the
 * provider reads from the owner's ViewModelStore, repeated invokes against the same store return
 * the stored instance instead of a new one.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.messagecenter.viewmodel.MessageNewsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 state;
    public final Function0 owner;
    public final Function0 parameters;

    public ViewModelFactory(ComponentActivity activity, org.koin.core.qualifier.Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.state = state;
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity activity = this.activity;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 state = this.state;
        Function0 owner = this.owner;
        Function0 parameters = this.parameters;
        // owner is invoked with no null check, so it must be non-null. Qualifier, state and
        // parameters pass through as given, and all three are null in the activity's use.
        return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(MessageNewsViewModel.class), qualifier, parameters, state, AndroidKoinScopeExtKt.getKoinScope(activity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(MessageNewsViewModel.class)));
    }
}
