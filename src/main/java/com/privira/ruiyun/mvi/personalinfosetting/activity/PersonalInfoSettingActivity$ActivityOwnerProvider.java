package com.privira.ruiyun.mvi.personalinfosetting.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nw.a_2;

/**
 * Supplies the owner for view model resolution. It passes this activity as both arguments to the
 * companion's a.
 */
public final class PersonalInfoSettingActivity$ActivityOwnerProvider extends Lambda<a_2> implements Function0<a_2> {
   public final ComponentActivity activity;

   public PersonalInfoSettingActivity$ActivityOwnerProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final a_2 invoke() {
      a_2.a_3 companion = a_2.c;
      ComponentActivity owner = this.activity;
      return companion.a(owner, owner);
   }
}
