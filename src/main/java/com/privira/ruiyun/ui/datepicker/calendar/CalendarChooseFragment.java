/*
 * Shows one month-calendar page that starts scrolled to the year, month and day passed in its
 * arguments. The factory packs the three ints into the arguments bundle. onCreateView inflates the
 * binding and stores the calendar view's current selection as a formatted string. onViewCreated
 * attaches the stored select listener and scrolls to the argument date. setCalendarSelectListener
 * must therefore be called before the view is created, since the listener is read only once in
 * onViewCreated.
 */
package com.privira.ruiyun.ui.datepicker.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.haibin.calendarview.CalendarView;
import com.privira.ruiyun.databinding.FragmentCalendarPageBinding;

import app.calendar.CalendarFormatKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.haibin.calendarview.Calendar;

public final class CalendarChooseFragment extends Fragment {
   public static final CalendarChooseFragment.CalendarChooseFactory Companion = new CalendarChooseFragment.CalendarChooseFactory((DefaultConstructorMarker)null);
   public FragmentCalendarPageBinding binding;
   public CalendarView.OnCalendarSelectListener calendarSelectListener;
   /**
    * Written in this class only by onCreateView, from the selection the view holds before the
    * scroll to the argument date.
    */
   public String selectedDate = "";

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      FragmentCalendarPageBinding inflated = FragmentCalendarPageBinding.inflate(inflater);
      this.setBinding(inflated);
      Calendar selectedCalendar = this.getBinding().calendarView.getSelectedCalendar();
      this.selectedDate = CalendarFormatKt.yearMonthDayCnOfDay(selectedCalendar);
      return this.getBinding().getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The listener field is read only here, so setting it after this point does not reach the
      // calendar view.
      this.getBinding().calendarView.setOnCalendarSelectListener(this.calendarSelectListener);
      // If no arguments bundle exists, the fields this library Calendar starts with are passed to
      // scrollToCalendar unchanged.
      Calendar ca = new Calendar();
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         ca.setYear(arguments.getInt("year"));
      }

      arguments = this.getArguments();
      if (arguments != null) {
         // The month is expected to be 1-based. CommonDateDialog adds 1 to
         // java.util.Calendar.MONTH, so March (2) arrives here as 3. A missing key reads as 0.
         ca.setMonth(arguments.getInt("month"));
      }

      arguments = this.getArguments();
      if (arguments != null) {
         ca.setDay(arguments.getInt("day"));
      }

      this.getBinding().calendarView.scrollToCalendar(ca.getYear(), ca.getMonth(), ca.getDay());
   }

   public final FragmentCalendarPageBinding getBinding() {
      return this.binding;
   }

   public final void setBinding(FragmentCalendarPageBinding binding) {
      this.binding = binding;
   }

   public final void setCalendarSelectListener(CalendarView.OnCalendarSelectListener listener) {
      this.calendarSelectListener = listener;
   }

   public static final class CalendarChooseFactory {
      private CalendarChooseFactory() {
      }

      /**
       * Stores the three values under the keys that onViewCreated reads back, so they survive
       * fragment re-creation with the arguments bundle.
       */
      public final CalendarChooseFragment newInstance(int year, int month, int day) {
         Bundle bundle = new Bundle();
         bundle.putInt("year", year);
         bundle.putInt("month", month);
         bundle.putInt("day", day);
         CalendarChooseFragment fragment = new CalendarChooseFragment();
         fragment.setArguments(bundle);
         return fragment;
      }

      public CalendarChooseFactory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
