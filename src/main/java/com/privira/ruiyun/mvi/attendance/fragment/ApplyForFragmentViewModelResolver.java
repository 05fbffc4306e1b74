/*
 * Function that resolves AskLeaveViewModel through Koin. Invoke asks the owner function for a
 * ViewModelOwner and takes its store owner. It then gets the instance from a ViewModelProvider
 * whose factory is built from the qualifier, parameters, state and the fragment's Koin scope.
 * Because the provider reads the owner's store, repeated calls for the same owner return the
 * stored instance rather than a new one.
 */
package com.privira.ruiyun.mvi.attendance.fragment;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.attendance.viewmodel.AskLeaveViewModel;

import org.koin.core.qualifier.Qualifier;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApplyForFragmentViewModelResolver extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Qualifier qualifier;

    public final Function0 owner;

    public final Function0 parameters;

    public final Function0 state;

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return new ViewModelProvider(((ViewModelOwner) this.owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.owner, Reflection.getOrCreateKotlinClass(AskLeaveViewModel.class), qualifier, parameters, this.state, AndroidKoinScopeExtKt.getKoinScope(fragment))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(AskLeaveViewModel.class)));
    }

    /**
     * The argument order differs from the field order: the third argument becomes state, the
     * fourth owner and the fifth parameters. ApplyForFragment passes only the fourth, so
     * qualifier, state and parameters stay null.
     */
    public ApplyForFragmentViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.state = function0;
        this.owner = function02;
        this.parameters = function03;
    }
}
