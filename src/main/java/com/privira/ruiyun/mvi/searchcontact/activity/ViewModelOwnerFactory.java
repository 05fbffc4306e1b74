package com.privira.ruiyun.mvi.searchcontact.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nw.a_2;

/**
 * Owner function given to ViewModelCreator. It is built once per activity and holds that activity.
 */
public final class ViewModelOwnerFactory extends Lambda<a_2> implements Function0<a_2> {
   public final ComponentActivity activity;

   public ViewModelOwnerFactory(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   // The activity serves as both the store owner and the saved state owner.
   @Override
   public final a_2 invoke() {
      a_2.a_3 companion = a_2.c;
      ComponentActivity activity = this.activity;
      return companion.a(activity, activity);
   }
}
