/*
 * Supplies the Koin ViewModelOwner used by ViewModelCreator, built from the wrapped activity. The
 * view model is therefore kept in that activity's own store.
 */
package com.privira.ruiyun.mvi.searchcontact.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelOwnerFactory extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
   public final ComponentActivity activity;

   public ViewModelOwnerFactory(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   // The activity serves as both the store owner and the saved state owner.
   @Override
   public final ViewModelOwner invoke() {
      ViewModelOwner.Companion companion = ViewModelOwner.Companion;
      ComponentActivity activity = this.activity;
      return companion.from(activity, activity);
   }
}
