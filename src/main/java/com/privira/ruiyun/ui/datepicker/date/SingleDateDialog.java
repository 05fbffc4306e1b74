/*
 * A bottom popup for picking a year and month, capped at the present. The picker's listener
 * records year and month as the wheels move, and setSelectedDate can preset them from a
 * "year-month" string. onCreate fills any missing preset with the current month and pushes the
 * fields into the picker through restoreDate. Confirm hands the listener the pair as "year-month"
 * and closes the popup.
 */
package com.privira.ruiyun.ui.datepicker.date;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.wuhanyixing.ruiyun.R;

public class SingleDateDialog extends BottomPopupView {

    public interface OnDateChooseListener {
        void onDateChoose(String date);
    }

    public DatePicker datePicker; // 选择日期的控件
    public TextView confirmButton; // 确定按钮
    public ImageView closeButton; // 关闭按钮
    public OnDateChooseListener dateChooseListener; // 日期选择监听器

    public int selectedYear = -1; // 当前选中的年份
    public int selectedMonth = -1; // 当前选中的月份

    // 更新选中的日期
    private void updateSelectedDate(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
    }

    // 恢复日期的方法
    public final void restoreDate() {
        if (datePicker != null && selectedYear != -1) {
            datePicker.setDate(selectedYear, selectedMonth, 1, false);
        }
    }

    public SingleDateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        datePicker = findViewById(R.id.dayPicker_dialog); // 获取日期选择器
        // Capping at now keeps months after the current one out of the wheels.
        datePicker.setMaxDate(System.currentTimeMillis()); // 设置最大日期为当前日期
        confirmButton = findViewById(R.id.dayPicker_dialog_btn); // 获取确定按钮
        closeButton = findViewById(R.id.dayPicker_dialog_close); // 获取关闭按钮
        datePicker.setOnDateSelectedListener((year, month, day) -> {
            updateSelectedDate(year, month, day);
        });
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateChooseListener != null) {
                    // Months are not padded: March 2024 is reported as "2024-3".
                    dateChooseListener.onDateChoose(selectedYear + "-" + selectedMonth);
                }
                SingleDateDialog.this.dismiss();
            }
        });
        closeButton.setOnClickListener(v -> onCloseClick(v));
        // A year of 0 or below, including the initial -1, counts as no preset; Calendar.MONTH
        // counts from zero, hence the +1.
        if (selectedYear <= 0) {
            Calendar now = Calendar.getInstance();
            selectedYear = now.get(Calendar.YEAR);
            selectedMonth = now.get(Calendar.MONTH) + 1;
        }
        // Values from setSelectedDate called before onCreate, or else the current month, are
        // applied here.
        restoreDate(); // 恢复日期

    }

    public void setSelectedDate(String time) {
        if (time != null) {
            String[] timeArray = time.split("-");

            try {
                if (timeArray.length > 0) {
                    // "2024-03" splits into "2024" and "03", giving year 2024.
                    selectedYear = Integer.parseInt(timeArray[0]); // 解析年份
                    if (timeArray[1].startsWith("0")) {
                        // Deleting every "0" turns "01" to "09" into 1 to 9; "10" to "12" do not
                        // start with 0 and take the other branch.
                        selectedMonth = Integer.parseInt(timeArray[1].replace("0", "")); // 解析月份
                    } else {
                        selectedMonth = Integer.parseInt(timeArray[1]);
                    }
                    // Before onCreate datePicker is null, so this does nothing and onCreate
                    // applies the fields.
                    restoreDate();
                }
            } catch (Exception e) {
                // 捕获异常，避免崩溃
            }
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_single_date;
    }

    public void setOnDateChooseListener(OnDateChooseListener dateChooseListener) {
        this.dateChooseListener = dateChooseListener;
    }
}
