/*
 * Creates the RuiYunNoticeViewModel for an activity when the lazy delegate first calls invoke. The
 * owner function supplies the ViewModelStore, and the activity supplies the Koin scope for the
 * factory. Because the store belongs to the activity, the instance survives as long as that store
 * does.
 */
package com.privira.ruiyun.mvi.ruiyunnotice.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.ruiyunnotice.viewmodel.RuiYunNoticeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/* Resolves the view model the first time the lazy delegate is read. */
public final class RuiYunNoticeViewModelLazy extends Lambda implements Function0 {
    /**
     * Provides the Koin scope for the factory; the activity passes itself here.
     */
    public final ComponentActivity componentActivity;
    public final org.koin.core.qualifier.Qualifier qualifier;
    /**
     * RuiYunNoticeActivity passes null for state, qualifier and parameters, so resolution uses the
     * default definition with no extra arguments.
     */
    public final Function0 state;
    public final Function0 owner;
    public final Function0 parameters;

    public RuiYunNoticeViewModelLazy(ComponentActivity componentActivity, org.koin.core.qualifier.Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.componentActivity = componentActivity;
        this.qualifier = qualifier;
        this.state = state;
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // get looks up the store by the RuiYunNoticeViewModel class and creates an instance
        // through the Koin factory only if the store has none yet.
        return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(RuiYunNoticeViewModel.class), qualifier, parameters, state, AndroidKoinScopeExtKt.getKoinScope(componentActivity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(RuiYunNoticeViewModel.class)));
    }
}
