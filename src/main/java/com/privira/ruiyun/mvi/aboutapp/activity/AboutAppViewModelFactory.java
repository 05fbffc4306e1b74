/*
 * A zero-argument Kotlin function that produces AboutAppViewModel through Koin. invoke calls the
 * owner supplier to get a ViewModelStoreOwner. It asks Koin for a factory for AboutAppViewModel in
 * the activity's Koin scope, using the given qualifier, parameters and state. It then fetches the
 * instance from a ViewModelProvider on that store. Because the provider keys instances by class
 * within the store, later invocations against the same store return the existing view model.
 */
package com.privira.ruiyun.mvi.aboutapp.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.aboutapp.viewmodel.AboutAppViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class AboutAppViewModelFactory extends Lambda implements Function0 {
    public final Function0 parameters;
    public final Function0 owner;
    public final Function0 state;
    public final ComponentActivity activity;
    public final Qualifier qualifier;

    /**
     * owner must not be null, since invoke calls it unconditionally. The other arguments are
     * passed through to Koin as given, null included.
     */
    public AboutAppViewModelFactory(ComponentActivity activity, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.state = state;
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        ComponentActivity activity = this.activity;
        Qualifier qualifier = this.qualifier;
        Function0 state = this.state;
        Function0 owner = this.owner;
        Function0 parameters = this.parameters;
        return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(AboutAppViewModel.class), qualifier, parameters, state, AndroidKoinScopeExtKt.getKoinScope(activity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(AboutAppViewModel.class)));
    }
}
