/*
 * Creates the WebViewModel when the activity's lazy holder first reads it. invoke calls the owner
 * function for the store owner and builds a Koin factory from the activity's Koin scope plus the
 * optional qualifier, parameters and state. It then gets the class from an androidx
 * ViewModelProvider, which returns the stored instance if one already exists.
 */
package com.privira.ruiyun.mvi.credit.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.credit.viewmodel.WebViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelSupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public final org.koin.core.qualifier.Qualifier qualifier;

    public final Function0 owner;

    public final Function0 parameters;

    /**
     * May be null, as may the qualifier and parameters; WebActivity passes null for all three and
     * only supplies the owner.
     */
    public final Function0 state;

    @Override
    public final ViewModel invoke() {
        ComponentActivity componentActivity = this.activity;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 function0 = this.state;
        Function0 function02 = this.owner;
        Function0 function03 = this.parameters;
        return new ViewModelProvider(((ViewModelOwner) function02.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(function02, Reflection.getOrCreateKotlinClass(WebViewModel.class), qualifier, function03, function0, AndroidKoinScopeExtKt.getKoinScope(componentActivity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(WebViewModel.class)));
    }

    /**
     * Argument order differs from field order: the third argument is state and the fourth is
     * owner.
     */
    public ViewModelSupplier(ComponentActivity componentActivity, org.koin.core.qualifier.Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.activity = componentActivity;
        this.qualifier = qualifier;
        this.state = function0;
        this.owner = function02;
        this.parameters = function03;
    }
}
