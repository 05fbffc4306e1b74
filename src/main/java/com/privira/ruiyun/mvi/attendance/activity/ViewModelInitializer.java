/*
 * Lazy supplier that resolves TeamAttendanceDetailViewModel through Koin for one activity. On
 * invoke it gets the owner from the owner supplier and builds a Koin view model factory. The
 * factory is built from the owner, the class, the qualifier, the parameters, the state supplier
 * and the activity's Koin scope. It then asks a ViewModelProvider on the owner's store for the
 * instance. Because the provider keys instances by class within that store, repeated calls on the
 * same store return the same view model.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.attendance.viewmodel.TeamAttendanceDetailViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $state;
    public final Function0 $owner;
    public final Function0 $parameters;

    public ViewModelInitializer(ComponentActivity componentActivity, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        $this_viewModel = componentActivity;
        $qualifier = qualifier;
        $state = state;
        $owner = owner;
        $parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity componentActivity = $this_viewModel;
        Qualifier qualifier = $qualifier;
        Function0 state = $state;
        Function0 owner = $owner;
        Function0 parameters = $parameters;
        // The class is fixed here, so any other view model type needs its own supplier.
        return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(TeamAttendanceDetailViewModel.class), qualifier, parameters, state, AndroidKoinScopeExtKt.getKoinScope(componentActivity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(TeamAttendanceDetailViewModel.class)));
    }
}
