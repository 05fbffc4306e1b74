/*
 * Lazily builds PersonalInfoSettingViewModel through Koin. It invokes the owner supplier to get
 * the ViewModelStore owner. It then builds a Koin view-model factory from that supplier, the
 * qualifier, the parameters, the state and the activity's Koin scope. A ViewModelProvider then
 * returns the instance for the class, reusing one already kept in that store. The activity passes
 * null for the qualifier, state and parameters.
 */
package com.privira.ruiyun.mvi.personalinfosetting.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.personalinfosetting.viewmodel.PersonalInfoSettingViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver extends Lambda implements Function0 {
   /**
    * Must return a Koin ViewModelOwner, because invoke casts its result to that type.
    */
   public final Function0 owner;
   public final ComponentActivity activity;
   public final Qualifier qualifier;
   public final Function0 state;
   public final Function0 parameters;

   public ViewModelResolver(ComponentActivity activity, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
      super(0);
      this.activity = activity;
      this.qualifier = qualifier;
      this.state = state;
      this.owner = owner;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      ComponentActivity viewModelActivity = this.activity;
      Qualifier viewModelQualifier = this.qualifier;
      Function0 viewModelState = this.state;
      Function0 viewModelOwner = this.owner;
      Function0 viewModelParameters = this.parameters;
      // The owner supplier is invoked here for the store and is also handed to
      // getViewModelFactory. The Kotlin class is mapped back to its Java class because
      // ViewModelProvider.get takes a Java class.
      return new ViewModelProvider(((ViewModelOwner) viewModelOwner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(viewModelOwner, Reflection.getOrCreateKotlinClass(PersonalInfoSettingViewModel.class), viewModelQualifier, viewModelParameters, viewModelState, AndroidKoinScopeExtKt.getKoinScope(viewModelActivity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(PersonalInfoSettingViewModel.class)));
   }
}
