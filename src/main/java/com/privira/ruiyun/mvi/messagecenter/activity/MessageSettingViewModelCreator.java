/*
 * Supplies the MessageSettingViewModel for the activity's lazy property. Each invoke asks the
 * owner producer for a ViewModelOwner and builds a Koin factory from the model class, qualifier,
 * parameters, state and the activity's Koin scope. It then gets the model from a ViewModelProvider
 * over the owner's store. Because the provider returns any instance of that class already in the
 * store, repeated calls yield the same model for the store's lifetime.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.messagecenter.viewmodel.MessageSettingViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MessageSettingViewModelCreator extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity $activity;
    /**
     * The activity passes null for this, for state and for parameters; only the owner producer is
     * required.
     */
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final kotlin.jvm.functions.Function0 $state;
    /**
     * Invoked and cast to ViewModelOwner, so it must be non-null and must return a ViewModelOwner.
     */
    public final kotlin.jvm.functions.Function0 $owner;
    public final kotlin.jvm.functions.Function0 $parameters;

    public MessageSettingViewModelCreator(ComponentActivity $activity, org.koin.core.qualifier.Qualifier $qualifier, kotlin.jvm.functions.Function0 $state, kotlin.jvm.functions.Function0 $owner, kotlin.jvm.functions.Function0 $parameters) {
        super(0);
        this.$activity = $activity;
        this.$qualifier = $qualifier;
        this.$state = $state;
        this.$owner = $owner;
        this.$parameters = $parameters;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity $activity = this.$activity;
        org.koin.core.qualifier.Qualifier $qualifier = this.$qualifier;
        kotlin.jvm.functions.Function0 state = this.$state;
        kotlin.jvm.functions.Function0 owner = this.$owner;
        kotlin.jvm.functions.Function0 parameters = this.$parameters;
        // The class is the lookup key in the store, so a second resolve in the same store returns
        // the first instance rather than building a new one.
        return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(MessageSettingViewModel.class), $qualifier, parameters, state, AndroidKoinScopeExtKt.getKoinScope($activity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(MessageSettingViewModel.class)));
    }
}
