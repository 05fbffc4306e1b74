/*
 * Bottom-sheet picker with up to three pages (calendar, time and half day) in a ViewPager2 linked
 * to a TabLayout. One java.util.Calendar, currentCalendar, is shared state. The page listeners
 * write the picked date and time into it and relabel currentTab, and confirm formats it back into
 * strings. onViewCreated must read the factory arguments before getFragments is first called,
 * because the lazy page list checks the disable flags only once. On confirm the strings go to the
 * optional interceptor, then to dateChoose, and then the dialog dismisses.
 */
package com.privira.ruiyun.ui.datepicker.calendar;

import kotlin.text.StringsKt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.privira.ruiyun.databinding.DialogBottomCalendarBinding;


import app.calendar.CalendarFormatKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.DefaultConstructorMarker;

import visibility.ViewVisibility;

@Keep
public final class CommonDateDialog extends BottomSheetDialogFragment {
   public static final CommonDateDialog.CommonDateDialogFactory Companion = new CommonDateDialog.CommonDateDialogFactory((DefaultConstructorMarker)null);
   public DialogBottomCalendarBinding binding;
   private TabLayout.Tab currentTab;
   /**
    * Receives the combined string, then the date, time and half-day parts; each part is null when
    * its page is disabled.
    */
   private Function4<? super String, ? super String, ? super String, ? super String, Unit> dateChoose;
   /**
    * Returning true makes confirm stop before dateChoose and before dismissal, so the dialog stays
    * open.
    */
   private Function4<? super String, ? super String, ? super String, ? super String, Boolean> dateChooseInterceptor;
   private Function0<Unit> dateClear;
   /**
    * 1 selects the bottom bar with confirm and clear buttons; any other value shows the single
    * confirm button.
    */
   private int style;
   private Calendar currentCalendar;
   /**
    * Holds the page list, built once on the first getFragments call; later changes to the disable
    * flags do not rebuild it.
    */
   private final Lazy fragments$delegate;
   private boolean disableCalender;
   private boolean disableTime;
   private boolean disableHalfDay;
   private String halfShowString;

   public CommonDateDialog(Calendar currentCalendar) {
      this.currentCalendar = currentCalendar;
      // This default holds only while there is no arguments bundle. onViewCreated overwrites it
      // with getBoolean, which gives false when the key is absent, so a factory-built dialog shows
      // the half-day page unless disableHalfDay=true is passed.
      this.disableHalfDay = true;
      // This is the label for the half-day tab and for confirm until HalfDaySelectListener
      // replaces it.
      this.halfShowString = "\u4e0a\u5348";
      // Pages are built on first use, depending on which parts are enabled
      this.fragments$delegate = LazyKt.lazy(() -> {
         List<Fragment> fragments = new ArrayList<>();
         if (!this.getDisableCalender()) {
            // MONTH is 0-based in java.util.Calendar and 1-based in the calendar page, so January
            // (0) is passed as 1.
            CalendarChooseFragment calendarFragment = CalendarChooseFragment.Companion.newInstance(this.getCurrentCalendar().get(Calendar.YEAR), this.getCurrentCalendar().get(Calendar.MONTH) + 1, this.getCurrentCalendar().get(Calendar.DAY_OF_MONTH));
            calendarFragment.setCalendarSelectListener(new DateSelectListener(this));
            fragments.add(calendarFragment);
         }

         if (!this.getDisableTime()) {
            Bundle arguments = this.getArguments();
            // The fallback of 1 applies only when there is no bundle at all; with a bundle that
            // lacks the key, getInt yields 0.
            int minuteStep = arguments != null ? arguments.getInt("minuteStep") : 1;
            TimeChooseFragment timeFragment = TimeChooseFragment.Companion.newInstance(this.getCurrentCalendar().get(Calendar.HOUR_OF_DAY), this.getCurrentCalendar().get(Calendar.MINUTE), minuteStep);
            timeFragment.setDateSelectedListener((hour, minute) -> onTimeSelected(this, hour, minute));
            fragments.add(timeFragment);
         }

         if (!this.getDisableHalfDay()) {
            Bundle arguments = this.getArguments();
            // As with minuteStep, a bundle without the "half" key yields 0, not 1.
            int half = arguments != null ? arguments.getInt("half") : 1;
            HalfDayChooseFragment halfDayFragment = HalfDayChooseFragment.Companion.newInstance(half);
            halfDayFragment.setWheelListener(new HalfDaySelectListener(this));
            fragments.add(halfDayFragment);
         }

         return fragments;
      });
   }

   public CommonDateDialog(Calendar calendar, int mask, DefaultConstructorMarker marker) {
      // Bit 1 of mask replaces the given calendar with Calendar.getInstance(), the current time;
      // both the no-arg constructor and the factory set it.
      this((mask & 1) != 0 ? Calendar.getInstance() : calendar);
   }

   public CommonDateDialog() {
      // The public no-arg constructor lets the framework re-create the fragment. The real calendar
      // then arrives through the arguments.
      this((Calendar)null, 1, (DefaultConstructorMarker)null);
   }

   /**
    * Writes hour and minute into the shared calendar and labels the current tab with two-digit
    * parts, so hour 9 and minute 5 show as "09:05".
    */
   private static void onTimeSelected(CommonDateDialog dialog, int hour, int minute) {
      NumberFormat numberFormat = NumberFormat.getNumberInstance();
      numberFormat.setMinimumIntegerDigits(2);
      TabLayout.Tab tab = dialog.getCurrentTab();
      if (tab != null) {
         tab.setText(numberFormat.format(Integer.valueOf(hour)) + ":" + numberFormat.format(Integer.valueOf(minute)));
      }

      dialog.getCurrentCalendar().set(Calendar.HOUR_OF_DAY, hour);
      dialog.getCurrentCalendar().set(Calendar.MINUTE, minute);
   }

   private static final void confirm(CommonDateDialog dialog) {
      String date;
      if (!dialog.disableCalender) {
         date = CalendarFormatKt.dotDate(dialog.currentCalendar);
      } else {
         date = null;
      }

      String time;
      if (!dialog.disableTime) {
         time = CalendarFormatKt.hourMinute(dialog.currentCalendar);
      } else {
         time = null;
      }

      String half = null;
      if (!dialog.disableHalfDay) {
         half = dialog.halfShowString;
      }

      // The half-day text is appended directly after the time with no separator, and the trim
      // drops the space when the date or time is missing. For example, with the calendar and
      // half-day pages disabled and time "09:30", " 09:30" becomes "09:30".
      String datetimeString = StringsKt.trim((date == null ? "" : date) + ' ' + (time == null ? "" : time) + (half != null ? half : "")).toString();
      Function4<? super String, ? super String, ? super String, ? super String, Boolean> interceptor = dialog.dateChooseInterceptor;
      if (interceptor != null && interceptor.invoke(datetimeString, date, time, half)) {
         return;
      }

      Function4<? super String, ? super String, ? super String, ? super String, Unit> choose = dialog.dateChoose;
      if (choose != null) {
         choose.invoke(datetimeString, date, time, half);
      }

      // Reached when the interceptor is absent or returns false, whether or not dateChoose is set.
      dialog.dismissAllowingStateLoss();
   }

   @Override
   public void dismiss() {
      // Routes every dismiss to the state-loss variant, which does not throw when called after the
      // host has saved its state.
      this.dismissAllowingStateLoss();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates without a parent from this fragment's context; the container argument is not
      // used.
      DialogBottomCalendarBinding inflated = DialogBottomCalendarBinding.inflate(LayoutInflater.from(this.getContext()));
      this.setBinding(inflated);
      return this.getBinding().getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The arguments must be applied before the adapter and mediator below first call
      // getFragments, which freezes which pages exist.
      Bundle arguments = this.getArguments();
      Serializable serializable = null;
      if (arguments != null) {
         serializable = arguments.getSerializable("currentCalendar");
      }

      Calendar calendar = null;
      if (serializable instanceof Calendar) {
         calendar = (Calendar)serializable;
      }

      // A serialized Calendar replaces the constructor's current-time calendar only when present
      // under "currentCalendar".
      if (calendar != null) {
         this.currentCalendar = calendar;
      }

      arguments = this.getArguments();
      if (arguments != null) {
         this.disableCalender = arguments.getBoolean("disableCalender");
      }

      arguments = this.getArguments();
      if (arguments != null) {
         this.disableTime = arguments.getBoolean("disableTime");
      }

      arguments = this.getArguments();
      if (arguments != null) {
         this.disableHalfDay = arguments.getBoolean("disableHalfDay");
      }

      // The item count equals the number of enabled pages, and each position maps to the instance
      // built in the lazy list.
      this.getBinding().contentViewpage.setAdapter(new FragmentStateAdapter(this) {
         @Override
         public Fragment createFragment(int position) {
            return (Fragment)(CommonDateDialog.this.getFragments().get(position));
         }

         @Override
         public int getItemCount() {
            return CommonDateDialog.this.getFragments().size();
         }
      });
      // Swiping is off, so pages change only through tab taps or DateSelectListener calling
      // setCurrentItem.
      this.getBinding().contentViewpage.setUserInputEnabled(false);
      (new TabLayoutMediator(this.getBinding().contentTab, this.getBinding().contentViewpage, new TabLayoutMediator.TabConfigurationStrategy() {
         @Override
         public final void onConfigureTab(TabLayout.Tab tab, int position) {
            Fragment fragment = (Fragment)CommonDateDialog.this.getFragments().get(position);
            // The first tab becomes currentTab before any selection event, so page listeners have
            // a tab to relabel from the start.
            if (position == 0) {
               CommonDateDialog.this.setCurrentTab(tab);
            }

            // Initial tab labels are formatted from currentCalendar; each page's listener later
            // replaces the label of the current tab.
            if (fragment instanceof CalendarChooseFragment) {
               tab.setText(CalendarFormatKt.yearMonthDayCn(CommonDateDialog.this.getCurrentCalendar()));
            } else if (fragment instanceof TimeChooseFragment) {
               tab.setText(CalendarFormatKt.hourMinute(CommonDateDialog.this.getCurrentCalendar()));
            } else if (fragment instanceof HalfDayChooseFragment) {
               tab.setText(CommonDateDialog.this.getHalfShowString());
            }
         }
      })).attach();
      this.getBinding().contentTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
         @Override
         public void onTabReselected(TabLayout.Tab tab) {
         }

         @Override
         public void onTabSelected(TabLayout.Tab tab) {
            if (tab != null) {
               tab.getPosition();
            }

            // Tracks the selected tab, so each page's listener writes its label to the tab of the
            // page now shown.
            CommonDateDialog.this.setCurrentTab(tab);
         }

         @Override
         public void onTabUnselected(TabLayout.Tab tab) {
         }
      });
      if (this.style == 1) {
         this.getBinding().bottomOpt.setVisibility(ViewVisibility.visible());
         this.getBinding().confirm.setVisibility(ViewVisibility.hidden());
         this.getBinding().bottomConfirm.setOnClickListener((v) -> {
            confirm(this);
         });
         this.getBinding().bottomClear.setOnClickListener((v) -> {
            // Clear runs the optional callback and dismisses without calling confirm, so
            // dateChoose is not invoked.
            Function0<Unit> clear = this.dateClear;
            if (clear != null) {
               clear.invoke();
            }

            this.dismissAllowingStateLoss();
         });
      } else {
         this.getBinding().bottomOpt.setVisibility(ViewVisibility.hidden());
         this.getBinding().confirm.setVisibility(ViewVisibility.visible());
         this.getBinding().confirm.setOnClickListener((v) -> {
            confirm(this);
         });
      }

      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            window.setWindowAnimations(-1);
         }
      }

   }

   public final DialogBottomCalendarBinding getBinding() {
      return this.binding;
   }

   public final Calendar getCurrentCalendar() {
      return this.currentCalendar;
   }

   public final TabLayout.Tab getCurrentTab() {
      return this.currentTab;
   }

   public final Function4<String, String, String, String, Unit> getDateChoose() {
      return (Function4<String, String, String, String, Unit>)this.dateChoose;
   }

   public final Function4<String, String, String, String, Boolean> getDateChooseInterceptor() {
      return (Function4<String, String, String, String, Boolean>)this.dateChooseInterceptor;
   }

   public final Function0<Unit> getDateClear() {
      return this.dateClear;
   }

   public final boolean getDisableCalender() {
      return this.disableCalender;
   }

   public final boolean getDisableHalfDay() {
      return this.disableHalfDay;
   }

   public final boolean getDisableTime() {
      return this.disableTime;
   }

   /**
    * The first call builds the page list using the flags as they are at that moment.
    */
   public final List<Fragment> getFragments() {
      return (List)this.fragments$delegate.getValue();
   }

   public final String getHalfShowString() {
      return this.halfShowString;
   }

   public final int getStyle() {
      return this.style;
   }

   public final void setBinding(DialogBottomCalendarBinding binding) {
      this.binding = binding;
   }

   public final void setCurrentCalendar(Calendar currentCalendar) {
      this.currentCalendar = currentCalendar;
   }

   public final void setCurrentTab(TabLayout.Tab tab) {
      this.currentTab = tab;
   }

   public final void setDateChoose(Function4<? super String, ? super String, ? super String, ? super String, Unit> dateChoose) {
      this.dateChoose = dateChoose;
   }

   public final void setDateChooseInterceptor(Function4<? super String, ? super String, ? super String, ? super String, Boolean> dateChooseInterceptor) {
      this.dateChooseInterceptor = dateChooseInterceptor;
   }

   public final void setDateClear(Function0<Unit> dateClear) {
      this.dateClear = dateClear;
   }

   public final void setDisableCalender(boolean disableCalender) {
      this.disableCalender = disableCalender;
   }

   public final void setDisableHalfDay(boolean disableHalfDay) {
      this.disableHalfDay = disableHalfDay;
   }

   public final void setDisableTime(boolean disableTime) {
      this.disableTime = disableTime;
   }

   public final void setHalfShowString(String halfShowString) {
      this.halfShowString = halfShowString;
   }

   public final void setStyle(int style) {
      this.style = style;
   }

   public static final class CommonDateDialogFactory {
      private CommonDateDialogFactory() {
      }

      /**
       * Null parameters leave their keys out. onViewCreated then reads missing disable flags as
       * false (page shown), and a missing minuteStep as 0.
       */
      public final CommonDateDialog newInstance(Calendar currentCalendar, Integer minuteStep, Boolean disableTime, Boolean disableCalender, Boolean disableHalfDay) {
         Bundle bundle = new Bundle();
         if (currentCalendar != null) {
            bundle.putSerializable("currentCalendar", currentCalendar);
         }

         if (minuteStep != null) {
            bundle.putInt("minuteStep", minuteStep);
         }

         if (disableCalender != null) {
            bundle.putBoolean("disableCalender", disableCalender);
         }

         if (disableTime != null) {
            bundle.putBoolean("disableTime", disableTime);
         }

         if (disableHalfDay != null) {
            bundle.putBoolean("disableHalfDay", disableHalfDay);
         }

         // The null calendar with mask 1 gives the current time; a supplied calendar reaches the
         // dialog only through the bundle.
         CommonDateDialog dialog = new CommonDateDialog((Calendar)null, 1, (DefaultConstructorMarker)null);
         dialog.setArguments(bundle);
         return dialog;
      }

      public CommonDateDialogFactory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
