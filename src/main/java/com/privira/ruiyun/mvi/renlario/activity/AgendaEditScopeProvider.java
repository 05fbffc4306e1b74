/*
 * Zero-argument Kotlin function that wraps the given activity as a Koin ViewModelOwner when
 * invoked. The activity serves both as the view model store owner and as the saved-state owner, so
 * view models resolved through it live as long as the activity's store.
 */
package com.privira.ruiyun.mvi.renlario.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class AgendaEditScopeProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
   public final ComponentActivity activity;

   public AgendaEditScopeProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelOwner invoke() {
      ViewModelOwner.Companion companion = ViewModelOwner.Companion;
      ComponentActivity activity = this.activity;
      return companion.from(activity, activity);
   }
}
