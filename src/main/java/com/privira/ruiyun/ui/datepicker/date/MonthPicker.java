/*
 * A wheel picker for the months 1 to 12 of one year. When that year is the first or last allowed
 * year, the list narrows to the months between the minimum and maximum dates. setMaxDate and
 * setMinDate store the bounds and their years. setYear derives the selectable range, rebuilds the
 * list through refreshMonthList and clamps the selection into it. Wheel scrolls write
 * selectedMonth and notify the month listener. A month's position is computed as month minus
 * minSelectableMonth, so the list must be rebuilt before a selection is set.
 */
package com.privira.ruiyun.ui.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;

import com.privira.ruiyun.ui.datepicker.WheelPicker;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthPicker extends WheelPicker<Integer> {
	public static int minMonth = 1;
	public static int maxMonth = 12;

	public int minSelectableMonth = minMonth;
	public int maxSelectableMonth = maxMonth;

	public int selectedMonth;
	public OnMonthSelectedListener monthSelectedListener;

	public int maxYear;
	public int minYear;
	public long maxDate;
	public long minDate;
	public int year;

	public MonthPicker(Context context) {
		this(context, null);
	}

	public MonthPicker(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MonthPicker(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Items are sized for two digits, and the number format pads single-digit months, so 3
		// shows as "03".
		setItemMaximumWidthText("00");
		NumberFormat numberFormat = NumberFormat.getNumberInstance();

		numberFormat.setMinimumIntegerDigits(2);
		setDataFormat(numberFormat);

		Calendar calendar = Calendar.getInstance();
		calendar.clear();

		Calendar maxDateCalendar = Calendar.getInstance();
		// Calendar.MONTH counts from zero, hence the +1 here and in setYear; January gives 1.
		selectedMonth = maxDateCalendar.get(Calendar.MONTH) + 1;

		refreshMonthList();
		setUnit("月");
		setSelectedMonth(selectedMonth, false);
		setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<Integer>() {
			@Override
			public void onWheelSelected(Integer data, int position) {
				selectedMonth = data;
				if (null != monthSelectedListener) {
					monthSelectedListener.onMonthSelected(data);
				}
			}
		});
	}

	public void setMaxDate(long maxDate) {
		this.maxDate = maxDate;
		Calendar max = Calendar.getInstance();
		max.setTimeInMillis(maxDate);
		maxYear = max.get(Calendar.YEAR);
	}

	public void setMinDate(long minDate) {
		this.minDate = minDate;
		Calendar min = Calendar.getInstance();
		min.setTimeInMillis(minDate);
		minYear = min.get(Calendar.YEAR);
	}

	public void setSelectedMonth(int month) {
		setSelectedMonth(month, true);
	}

	public void setYear(int year) {
		this.year = year;
		this.minSelectableMonth = minMonth;
		this.maxSelectableMonth = maxMonth;
		// A bound of zero counts as unset, so a date exactly at the epoch cannot act as a limit.
		if (maxDate != 0) {
			if (maxYear == year) {
				Calendar max = Calendar.getInstance();
				max.setTimeInMillis(maxDate);
				maxSelectableMonth = max.get(Calendar.MONTH) + 1;
			}
		}
		if (minDate != 0) {
			if (minYear == year) {
				Calendar min = Calendar.getInstance();
				min.setTimeInMillis(minDate);
				minSelectableMonth = min.get(Calendar.MONTH) + 1;
			}
		}
		// 年份为 -1（全部）时只保留一项
		if (year==-1){
			maxSelectableMonth=1;
		}
		// The list is rebuilt before the clamp below, because positions are measured from the new
		// minSelectableMonth.
		refreshMonthList();

		// Keeps the selection inside the new range: with maxDate in May of this year and
		// selectedMonth 9, the wheel moves to 5.
		if (selectedMonth > maxSelectableMonth) {
			setSelectedMonth(maxSelectableMonth, false);
		} else if (selectedMonth < minSelectableMonth) {
			setSelectedMonth(minSelectableMonth, false);
		} else {
			setSelectedMonth(selectedMonth, false);
		}
	}

	public void refreshMonthList() {
		List<Integer> monthList = new ArrayList<>();
		for (int month = minSelectableMonth; month <= maxSelectableMonth; month++) {
			monthList.add(month);
		}
		setDataList(monthList);
	}

	public void setSelectedMonth(int month, boolean smoothScroll) {
		// The position is the offset from the first selectable month: with minSelectableMonth 3,
		// month 5 sits at position 2.
		setCurrentPosition(month - minSelectableMonth, smoothScroll);
		this.selectedMonth = month;
	}

	public int getSelectedMonth() {
		return selectedMonth;
	}

	public void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
		monthSelectedListener = listener;
	}

	public interface OnMonthSelectedListener {
		void onMonthSelected(int month);
	}
}
