/*
 * Builds SearchContactActivityViewModel when invoked. invoke resolves the owner function to get
 * the ViewModelStoreOwner, asks Koin for a factory bound to the activity's scope, and lets a
 * ViewModelProvider return the instance for that class. Qualifier, state and parameters go to the
 * factory unchanged and may be null, as SearchContactActivity passes them.
 */
package com.privira.ruiyun.mvi.searchcontact.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.searchcontact.viewmodel.SearchContactActivityViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ViewModelCreator extends Lambda implements Function0 {
   public final ComponentActivity activity;
   public final Qualifier qualifier;
   public final Function0 state;
   public final Function0 owner;
   public final Function0 parameters;

   public ViewModelCreator(ComponentActivity activity, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
      super(0);
      this.activity = activity;
      this.qualifier = qualifier;
      this.state = state;
      this.owner = owner;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(SearchContactActivityViewModel.class);
      // ViewModelProvider keys its store by class, so a second call for the same store owner
      // returns the view model already stored there instead of creating another.
      return new ViewModelProvider(((ViewModelOwner) this.owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.owner, viewModelClass, this.qualifier, this.parameters, this.state, AndroidKoinScopeExtKt.getKoinScope(this.activity))).get(JvmClassMappingKt.getJavaClass(viewModelClass));
   }
}
