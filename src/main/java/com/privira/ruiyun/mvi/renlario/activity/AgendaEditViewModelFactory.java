/*
 * Zero-argument function that resolves AgendaEditViewModel when invoked, in the form a Kotlin lazy
 * expects. It calls the owner function for a ViewModelOwner, builds a ViewModelProvider over that
 * owner's store with a Koin factory, and fetches the view model class from it. Repeat calls
 * against the same store therefore return the same instance.
 */
package com.privira.ruiyun.mvi.renlario.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.renlario.viewmodel.AgendaEditViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AgendaEditViewModelFactory
      extends Lambda implements Function0 {
   public final ComponentActivity activity;
   public final org.koin.core.qualifier.Qualifier qualifier;
   public final Function0 state;
   public final Function0 owner;
   public final Function0 parameters;

   public AgendaEditViewModelFactory(ComponentActivity activity, org.koin.core.qualifier.Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
      super(0);
      this.activity = activity;
      this.qualifier = qualifier;
      this.state = state;
      this.owner = owner;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      ComponentActivity activity = this.activity;
      org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
      Function0 state = this.state;
      Function0 owner = this.owner;
      Function0 parameters = this.parameters;
      // owner must be non-null, since it is invoked directly; qualifier, state and parameters go
      // to Koin as they are, even when null, and the Koin scope is taken from the activity.
      return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(AgendaEditViewModel.class), qualifier, parameters, state, AndroidKoinScopeExtKt.getKoinScope(activity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(AgendaEditViewModel.class)));
   }
}
