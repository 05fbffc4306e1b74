/*
 * Produces GuideApp1Activity's GuideApp1ViewModel when its lazy delegate is first read. The owner
 * callback yields the activity's store owner, and is also given to Koin's factory with the
 * qualifier, parameters, state and the activity's Koin scope. ViewModelProvider returns the stored
 * instance for that class, or creates and stores one, so configuration changes within the same
 * store get the same object back.
 */
package com.privira.ruiyun.mvi.guideapp.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.guideapp.viewmodel.GuideApp1ViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Lazily resolves the activity's view model.
public final class GuideApp1ViewModelResolver extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $state;
    public final Function0 $owner;
    public final Function0 $parameters;

    /**
     * The argument order is activity, qualifier, state, owner, parameters. GuideApp1Activity
     * passes only the activity and the owner.
     */
    public GuideApp1ViewModelResolver(ComponentActivity componentActivity, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_viewModel = componentActivity;
        this.$qualifier = qualifier;
        this.$state = function0;
        this.$owner = function02;
        this.$parameters = function03;
    }

    @Override
    public final ViewModel invoke() {
        // The class used to build the factory and the class used as the lookup key are both
        // GuideApp1ViewModel, so the factory's product matches the requested type.
        return new ViewModelProvider(((ViewModelOwner) this.$owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.$owner, Reflection.getOrCreateKotlinClass(GuideApp1ViewModel.class), this.$qualifier, this.$parameters, this.$state, AndroidKoinScopeExtKt.getKoinScope(this.$this_viewModel))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(GuideApp1ViewModel.class)));
    }
}
