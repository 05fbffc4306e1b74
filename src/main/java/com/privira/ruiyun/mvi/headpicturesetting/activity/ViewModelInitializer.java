/*
 * A zero-argument function that resolves HeadPictureSettingViewModel through Koin for the given
 * activity. When invoked, it gets a ViewModelOwner from owner, builds a Koin view model factory
 * from the activity's Koin scope, the qualifier, the parameters and the state, then asks a
 * ViewModelProvider on the owner's store for the class. Because ViewModelProvider returns an
 * instance already in that store, repeated calls for the same store give the same view model.
 */
package com.privira.ruiyun.mvi.headpicturesetting.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.headpicturesetting.viewmodel.HeadPictureSettingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Qualifier qualifier;
    public final Function0 state;
    public final Function0 owner;
    public final Function0 parameters;

    @Override
    public final ViewModel invoke() {
        ComponentActivity activity = this.activity;
        Qualifier qualifier = this.qualifier;
        Function0 state = this.state;
        Function0 owner = this.owner;
        Function0 parameters = this.parameters;
        // owner must be non-null, since it is invoked directly. The qualifier, state and
        // parameters may be null and are passed to the factory as they are.
        return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(HeadPictureSettingViewModel.class), qualifier, parameters, state, AndroidKoinScopeExtKt.getKoinScope(activity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(HeadPictureSettingViewModel.class)));
    }

    /**
     * Stores the five inputs for later use. Nothing is resolved until invoke runs.
     */
    public ViewModelInitializer(ComponentActivity activity, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.state = state;
        this.owner = owner;
        this.parameters = parameters;
    }
}
