/*
 * Receives the half-day page's choice. It stores the description as the dialog's halfShowString,
 * which confirm later uses, and shows it on the current tab. The halfType value is not used.
 */
package com.privira.ruiyun.ui.datepicker.calendar;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class HalfDaySelectListener extends Lambda implements Function2 {
   public final CommonDateDialog dialog;

   public HalfDaySelectListener(CommonDateDialog dialog) {
      super(2);
      this.dialog = dialog;
   }

   @Override
   public Object invoke(Object halfType, Object desc) {
      // Unboxes the first argument as a Number and casts the second to String; arguments of other
      // types throw ClassCastException.
      this.invoke(((Number)halfType).intValue(), (String)desc);
      return Unit.INSTANCE;
   }

   public final void invoke(int halfType, String desc) {
      this.dialog.setHalfShowString(desc);
      TabLayout.Tab currentTab = this.dialog.getCurrentTab();
      if (currentTab != null) {
         currentTab.setText(this.dialog.getHalfShowString());
      }

   }
}
