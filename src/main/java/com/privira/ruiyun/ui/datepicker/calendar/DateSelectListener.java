/*
 * Passes calendar-page selections into the owning CommonDateDialog. It labels the current tab with
 * the chosen day and copies year, month and day into the dialog's shared java.util.Calendar. On a
 * user click it moves the pager to the next page.
 */
package com.privira.ruiyun.ui.datepicker.calendar;

import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;

import app.calendar.CalendarFormatKt;

import com.haibin.calendarview.Calendar;

public final class DateSelectListener implements CalendarView.OnCalendarSelectListener {
   public final CommonDateDialog dialog;

   public DateSelectListener(CommonDateDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onCalendarOutOfRange(Calendar calendar) {
   }

   @Override
   public void onCalendarSelect(Calendar calendar, boolean isClick) {
      TabLayout.Tab currentTab = this.dialog.getCurrentTab();
      if (currentTab != null) {
         currentTab.setText(CalendarFormatKt.yearMonthDayCnOfDay(calendar));
      }

      this.dialog.getCurrentCalendar().set(java.util.Calendar.YEAR, calendar.getYear());
      // Converts the library's 1-based month to java.util.Calendar's 0-based one, so 3 becomes 2
      // (March).
      this.dialog.getCurrentCalendar().set(java.util.Calendar.MONTH, calendar.getMonth() - 1);
      this.dialog.getCurrentCalendar().set(java.util.Calendar.DAY_OF_MONTH, calendar.getDay());
      if (isClick) {
         // Index 1 is the page after the calendar: the time page, or the half-day page when time
         // is disabled.
         this.dialog.getBinding().contentViewpage.setCurrentItem(1);
      }

   }
}
