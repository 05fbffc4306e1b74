package com.privira.ruiyun.mvi.renlario.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nw.a_2;

/**
 * Handed to the view model factory as its owner function. Each invoke passes this activity as both
 * arguments.
 */
public final class AgendaEditScopeProvider extends Lambda<a_2> implements Function0<a_2> {
   public final ComponentActivity activity;

   public AgendaEditScopeProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final a_2 invoke() {
      a_2.a_3 companion = a_2.c;
      ComponentActivity activity = this.activity;
      return companion.a(activity, activity);
   }
}
