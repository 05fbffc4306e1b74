package com.privira.ruiyun.mvi.renlario.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.renlario.viewmodel.ImageViewpageViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Function that builds ImageViewpageViewModel on invoke. The activity passes a null qualifier,
 * null state and null parameters, with its scope provider as owner.
 */
public final class ImageViewPageViewModelFactory
      extends Lambda implements Function0 {
   public final ComponentActivity activity;
   public final org.koin.core.qualifier.Qualifier qualifier;
   public final Function0 state;
   public final Function0 owner;
   public final Function0 parameters;

   public ImageViewPageViewModelFactory(ComponentActivity activity, org.koin.core.qualifier.Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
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
      // This call repeats on each invoke; the activity's lazy wrapper makes it run once per
      // activity instance.
      return pw.a_2.a(activity, qualifier, state, owner, Reflection.getOrCreateKotlinClass(ImageViewpageViewModel.class), parameters);
   }
}
