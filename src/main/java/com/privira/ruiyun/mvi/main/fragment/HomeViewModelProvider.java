/*
 * Resolves HomeViewModel through Koin when the lazy delegate in NewsListFragment first asks for
 * it. invoke calls the owner function to get the ViewModelStoreOwner. It then builds a Koin
 * factory from that owner function, the HomeViewModel class, the qualifier, the parameters, the
 * state and the fragment's Koin scope. Finally it asks a ViewModelProvider for the HomeViewModel
 * class. The owner function decides where the instance is stored, and so which screens share it.
 */
package com.privira.ruiyun.mvi.main.fragment;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.main.viewmodel.HomeViewModel;

import org.koin.core.qualifier.Qualifier;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeViewModelProvider extends Lambda implements Function0 {

    public final Fragment $this_sharedViewModel;
    /**
     * NewsListFragment passes null for the qualifier, the state and the parameters, so only the
     * owner function and the fragment carry data.
     */
    public final Qualifier $qualifier;
    public final Function0 $state;
    public final Function0 $owner;
    public final Function0 $parameters;

    public HomeViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_sharedViewModel = fragment;
        this.$qualifier = qualifier;
        this.$state = function0;
        this.$owner = function02;
        this.$parameters = function03;
    }

    @Override
    public final ViewModel invoke() {
        // The owner function is called here for the store owner and is also handed to the factory.
        // ViewModelProvider returns the HomeViewModel already kept in that store, and the factory
        // creates one only when the store has none.
        return new ViewModelProvider(((ViewModelOwner) this.$owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.$owner, Reflection.getOrCreateKotlinClass(HomeViewModel.class), this.$qualifier, this.$parameters, this.$state, AndroidKoinScopeExtKt.getKoinScope(this.$this_sharedViewModel))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(HomeViewModel.class)));
    }
}
