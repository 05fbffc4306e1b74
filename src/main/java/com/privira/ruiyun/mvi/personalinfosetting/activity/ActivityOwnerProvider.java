/*
 * Builds, on each call, a Koin ViewModelOwner from the wrapped activity, passing the activity for
 * both arguments of ViewModelOwner.from. The activity's own store therefore holds the view model.
 */
package com.privira.ruiyun.mvi.personalinfosetting.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ActivityOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
   public final ComponentActivity activity;

   public ActivityOwnerProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelOwner invoke() {
      ViewModelOwner.Companion companion = ViewModelOwner.Companion;
      ComponentActivity owner = this.activity;
      return companion.from(owner, owner);
   }
}
