/*
 * A zero-argument Kotlin function that builds a ViewModelProvider over the owner's view model
 * store, using a Koin factory, and returns its OfficialDocumentSearchViewModel. Only $owner is
 * invoked directly, so it must not be null. The qualifier, state and parameters may be null, and
 * the search activity passes null for all three.
 */
package com.privira.ruiyun.mvi.official.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.official.viewmodel.OfficialDocumentSearchViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the search view model when the lazy value is first read.
public final class ViewModelCreator extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModel;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final Function0 $state;
    public final Function0 $owner;
    public final Function0 $parameters;

    @Override
    public final ViewModel invoke() {
        // Each call makes a new provider, but ViewModelProvider.get returns the instance already
        // kept in the store for this class, so repeated calls on one owner give the same view
        // model.
        return new ViewModelProvider(((ViewModelOwner) this.$owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.$owner, Reflection.getOrCreateKotlinClass(OfficialDocumentSearchViewModel.class), this.$qualifier, this.$parameters, this.$state, AndroidKoinScopeExtKt.getKoinScope(this.$this_viewModel))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(OfficialDocumentSearchViewModel.class)));
    }

    public ViewModelCreator(ComponentActivity componentActivity, org.koin.core.qualifier.Qualifier qualifier, Function0 function0,
                            Function0 function02, Function0 function03) {
        super(0);
        this.$this_viewModel = componentActivity;
        this.$qualifier = qualifier;
        this.$state = function0;
        this.$owner = function02;
        this.$parameters = function03;
    }
}
