/*
 * Supplies the PersonInfoViewModel behind PersonInfoActivity's lazy property. When invoked, it
 * gets a Koin ViewModelOwner from the owner supplier and builds a Koin view model factory bound to
 * the activity's Koin scope. It then fetches the instance through a ViewModelProvider backed by
 * that owner's store. The provider reads from the store, so later calls against the same store
 * return the stored instance instead of a new one.
 */
package com.privira.ruiyun.mvi.personinfo.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.aboutapp.viewmodel.PersonInfoViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinViewModelFactory extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModel;
    public final Qualifier $qualifier;
    /**
     * Invoked directly in invoke to reach the store owner, so it must not be null, unlike the
     * qualifier, state and parameters suppliers.
     */
    public final Function0 $owner;
    public final Function0 $parameters;
    public final Function0 $state;

    /**
     * Parameters arrive as activity, qualifier, state, owner, parameters, which is not the field
     * order. PersonInfoActivity passes null for all three optional ones.
     */
    public KoinViewModelFactory(ComponentActivity activity, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.$this_viewModel = activity;
        this.$qualifier = qualifier;
        this.$state = state;
        this.$owner = owner;
        this.$parameters = parameters;
    }

    /**
     * The same PersonInfoViewModel class is used both to build the factory and as the key for get,
     * so the caller's cast to that type holds.
     */
    @Override
    public final ViewModel invoke() {
        // Resolves the view model through Koin for this activity
        return new ViewModelProvider(((ViewModelOwner) this.$owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.$owner, Reflection.getOrCreateKotlinClass(PersonInfoViewModel.class), this.$qualifier, this.$parameters, this.$state, AndroidKoinScopeExtKt.getKoinScope(this.$this_viewModel))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(PersonInfoViewModel.class)));
    }
}
