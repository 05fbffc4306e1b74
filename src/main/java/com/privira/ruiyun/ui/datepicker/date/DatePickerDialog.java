/*
 * A bottom popup for choosing a start date and an end date, either as year and month or as year,
 * month and day, from a DatePicker, which it hands to listeners as strings. onCreate finds the
 * views, applies the date limits and wires every click and wheel callback. isStartSelected decides
 * whether each wheel change from onDateSelected lands in the selected* fields or the end* fields.
 * onConfirm then checks and formats those fields. Values given to setSelectedDate before the popup
 * is created are shown in onCreate, because showStartDate and showEndDate do nothing while
 * datePicker is still null.
 */
package com.privira.ruiyun.ui.datepicker.date;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.toast.AppToastUtils;

import com.lxj.xpopup.core.BottomPopupView;
import com.wuhanyixing.ruiyun.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DatePickerDialog extends BottomPopupView {
    /**
     * -1 means no start year or month has been chosen; selectedDay starts at 1 so a month-only
     * start becomes the first day of the month.
     */
    public int selectedYear = -1;
    public int selectedMonth = -1;
    public int selectedDay = 1;

    /**
     * -1 means no end date; onCreate and showEndDate test endYear against this.
     */
    public int endYear = -1;
    public int endMonth = -1;
    public int endDay = -1;

    public boolean isStartSelected = true;
    /**
     * Set only in onDateSelected, so an end date preset through setSelectedDate alone does not get
     * past the end-selection check in onConfirm.
     */
    public boolean isEndSelected = false;

    public TextView confirmButton;
    public ImageView closeButton;
    public TextView startText;
    public TextView endText;
    public DatePicker datePicker;

    public boolean showDay = false;
    /**
     * -1 means no lower bound, and onCreate passes minDate to the picker only when it differs from
     * -1; maxDate defaults to the time the dialog object was built.
     */
    public long minDate = -1;
    public long maxDate = System.currentTimeMillis();

    public DatePickerDialog(@NonNull Context context) {
        super(context);
    }

    public DatePickerDialog(@NonNull Context context, boolean showDay, long minDate) {
        super(context);
        this.showDay = showDay;
        this.minDate = minDate;
    }

    public DatePickerDialog(@NonNull Context context, boolean showDay, long minDate, long maxDate) {
        super(context);
        this.showDay = showDay;
        this.minDate = minDate;
        // A maxDate of zero or less keeps the default upper bound of the current time.
        if (maxDate > 0) {
            this.maxDate = maxDate;
        }
    }

    public OnDateChooseListener onDateChooseListener;
    public OnDateChoosePreListener onDateChoosePreListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_date;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        datePicker = findViewById(R.id.dayPicker_dialog);
        datePicker.setIsShowDayPicker(showDay);
        datePicker.setMaxDate(maxDate);
        if (minDate != -1) {
            datePicker.setMinDate(minDate);
        }
        confirmButton = findViewById(R.id.dayPicker_dialog_btn);
        closeButton = findViewById(R.id.dayPicker_dialog_close);
        confirmButton.setOnClickListener(this::onConfirm);
        datePicker.setOnDateSelectedListener(this::onDateSelected);
        closeButton.setOnClickListener(this::onCloseClick);

        startText = findViewById(R.id.dayPicker_dialog_start);
        startText.setOnClickListener(this::onStartClick);
        endText = findViewById(R.id.dayPicker_dialog_end);
        endText.setOnClickListener(this::onEndClick);

        // Pushes any dates stored earlier by setSelectedDate into the picker now that it exists.
        if (selectedYear > 0) {
            showStartDate();
        }
        if (endYear > 0) {
            showEndDate();
        }
    }

    private void onStartClick(View view) {
        isStartSelected = true;
        findViewById(R.id.dayPicker_dialog_start_line).setBackgroundResource(R.drawable.shape_dialog_date_time_selected);
        findViewById(R.id.dayPicker_dialog_end_line).setBackgroundResource(R.drawable.shape_dialog_date_time_normal);
        showStartDate();
    }

    /**
     * Besides switching the underline, this restyles the confirm button with white text on its
     * drawable and darkens the end label.
     */
    private void onEndClick(View view) {
        isStartSelected = false;
        findViewById(R.id.dayPicker_dialog_end_line).setBackgroundResource(R.drawable.shape_dialog_date_time_selected);
        findViewById(R.id.dayPicker_dialog_start_line).setBackgroundResource(R.drawable.shape_dialog_date_time_normal);
        TextView button = findViewById(R.id.dayPicker_dialog_btn);
        button.setBackgroundResource(com.hyphenate.easeui.R.drawable.shape_dialog_date_bt_bg);
        button.setTextColor(Color.WHITE);
        endText.setTextColor(Color.parseColor("#333D46"));
        showEndDate();
    }

    /**
     * Routes a wheel change to the tab that is active. For example, year Y, month 3 and day 7 with
     * showDay give "Y年03月07日" on the start label, or "Y年03月" without showDay.
     */
    private void onDateSelected(int year, int month, int day) {
        if (isStartSelected) {
            selectedYear = year;
            selectedMonth = month;
            if (showDay) {
                selectedDay = day;
                startText.setText(String.format("%d年%s月%s日", year, twoDigits(month), twoDigits(day)));
            } else {
                // In month-only mode the start day is forced to 1, while the end branch below
                // still stores the picker's day.
                selectedDay = 1;
                startText.setText(String.format("%d年%s月", year, twoDigits(month)));
            }
        } else {
            isEndSelected = true;
            endYear = year;
            endMonth = month;
            endDay = day;
            if (showDay) {
                endText.setText(String.format("%d年%s月%s日", year, twoDigits(month), twoDigits(day)));
            } else {
                endText.setText(String.format("%d年%s月", year, twoDigits(month)));
            }
        }

    }

    public final void showStartDate() {
        if (datePicker != null && selectedYear != -1) {
            datePicker.setDate(selectedYear, selectedMonth, selectedDay, false);
        }
    }

    public final void showEndDate() {
        if (datePicker != null && endYear != -1) {
            // The displayed end day comes from the picker's getDayForMonth for that year and
            // month, not from endDay.
            int day = datePicker.getDayForMonth(endYear, endMonth);
            datePicker.setDate(endYear, endMonth, day, false);
        }
    }

    /**
     * Pads values below 10 with a leading zero: 3 gives "03" and 12 stays "12".
     */
    public final String twoDigits(int num) {
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    private void onConfirm(View view) {
        // Confirm needs an end selection and a start year and month.
        if (!isEndSelected) {
            AppToastUtils.show("请选择结束时间");
            return;
        }
        if (selectedYear == -1 || selectedMonth == -1) {
            AppToastUtils.show("请选择开始时间");
            return;
        }
        // Builds "yyyy.MM.dd" strings for comparison and callbacks and "yyyy/MM" summaries; start
        // year Y, month 3, day 1 gives "Y.03.01" and "Y/03".
        String startMonth = twoDigits(selectedMonth);
        String startDay = twoDigits(selectedDay);
        String startDate = selectedYear + "." + startMonth + "." + startDay;
        String startYearMonth = selectedYear + "/" + startMonth;
        String endMonth = twoDigits(this.endMonth);
        String endDay = twoDigits(this.endDay);
        String endDate = endYear + "." + endMonth + "." + endDay;
        String endYearMonth = endYear + "/" + endMonth;
        // Both strings are parsed to milliseconds so that order is checked by calendar value;
        // equal dates pass, and a ParseException skips the check and continues to the listeners.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        try {
            long start = format.parse(startDate).getTime();
            long end = format.parse(endDate).getTime();
            if (start > end) {
                AppToastUtils.show("开始时间必须小于结束时间");
                return;
            }
        } catch (ParseException e) {
        }
        // With no pre-listener, confirming always notifies and dismisses; with one, a false result
        // from canChooseDate leaves the dialog open and skips onDateChosen.
        if (onDateChoosePreListener == null) {
            if (onDateChooseListener != null) {
                onDateChooseListener.onDateChosen(startDate, endDate, startYearMonth, endYearMonth);
            }
            dismiss();
        } else {
            if (onDateChoosePreListener.canChooseDate(startDate, endDate, startYearMonth, endYearMonth)) {
                if (onDateChooseListener != null) {
                    onDateChooseListener.onDateChosen(startDate, endDate, startYearMonth, endYearMonth);
                }
                dismiss();
            }
        }

    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void setOnDateChooseListener(OnDateChooseListener dateChooseListener) {
        this.onDateChooseListener = dateChooseListener;
    }

    public void setOnDateChoosePreListener(OnDateChoosePreListener onDateChoosePreListener) {
        this.onDateChoosePreListener = onDateChoosePreListener;
    }

    /**
     * Splits dotted strings such as "Y.05.09": the start keeps only year and month, and the end
     * keeps year, month and day. A leading zero is stripped by removing '0' characters, so "05"
     * becomes 5. split always returns at least one element, so a start without a dot throws at
     * index 1, and an end needs three parts.
     */
    public void setSelectedDate(String start, String end) {
        String[] startStr = start.split("\\.");
        if (startStr.length > 0) {
            selectedYear = Integer.parseInt(startStr[0]);
            if (startStr[1].startsWith("0")) {
                selectedMonth = Integer.parseInt(startStr[1].replace("0", ""));
            } else {
                selectedMonth = Integer.parseInt(startStr[1]);
            }
            showStartDate();
        }
        String[] endStr = end.split("\\.");
        if (endStr.length > 0) {
            endYear = Integer.parseInt(endStr[0]);
            if (endStr[1].startsWith("0")) {
                endMonth = Integer.parseInt(endStr[1].replace("0", ""));
            } else {
                endMonth = Integer.parseInt(endStr[1]);
            }
            if (endStr[2].startsWith("0")) {
                endDay = Integer.parseInt(endStr[2].replace("0", ""));
            } else {
                endDay = Integer.parseInt(endStr[2]);
            }
        }
    }

    /**
     * Receives the dotted start and end dates, then the slashed start and end year-month strings.
     */
    public interface OnDateChooseListener {
        void onDateChosen(String dateStr, String endDateStr, String dateDesc, String endDateDesc);
    }

    /**
     * Consulted before onDateChosen; returning false vetoes the choice and keeps the popup open.
     */
    public interface OnDateChoosePreListener {
        boolean canChooseDate(String startDateStr, String endDateStr, String dateDesc, String endDateDesc);

    }
}
