/*
 * A bottom popup for picking a year and month, with a clear action and a year value of -1 that the
 * wheels label "all". The picker's listener records year and month as the wheels move.
 * setSelectedDate parses a "year-month" string into the same fields, and restoreDate pushes them
 * back into the picker. Confirm reports "year-month", or an empty string for -1. onCreate binds
 * the views and restores any preset before setupPickers installs the label formatters. Values set
 * before onCreate wait in the fields until the picker exists.
 */
package com.privira.ruiyun.ui.datepicker.date;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.wuhanyixing.ruiyun.R;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

public class SingleDateClearDialog extends BottomPopupView {

    public interface OnDateChooseListener {
        void onDateChoose(String date);
    }

    public DatePicker datePicker; // 日期选择器
    public TextView confirmButton; // 确定按钮
    public ImageView closeButton; // 关闭按钮
    public TextView clearButton; // 清除按钮
    public OnDateChooseListener dateChooseListener; // 日期选择回调
    public OnDateClearListener dateClearListener; // 日期清除回调
    /**
     * An empty title leaves the layout's own title text in place.
     */
    public String title = ""; // 标题
    public boolean showClearButton = true; // 是否显示清除按钮

    /**
     * -1 marks no preset before onCreate and is also the picker's "all" year, for which confirm
     * reports an empty string.
     */
    public int selectedYear = -1; // 选中的年份
    public int selectedMonth = -1; // 选中的月份

    // 更新选中的日期
    private void updateSelectedDate(int year, int month, int day) {
        // The day is dropped; the dialog only keeps and reports year and month.
        selectedYear = year;
        selectedMonth = month;
    }

    // 清除按钮点击事件处理
    private void onClearClick(View v) {
        if (dateClearListener != null) {
            dateClearListener.onDateClear(); // 清除日期
        }
        dismiss(); // 关闭对话框
    }

    // 恢复选中的日期
    public final void restoreDate() {
        if (datePicker != null && selectedYear != -1) {
            // Restores to the first of the month because only year and month are kept; false asks
            // for no scroll animation.
            datePicker.setDate(selectedYear, selectedMonth,1, false); // 恢复日期选择器的状态
        }
    }

    public SingleDateClearDialog(@NonNull Context context) {
        super(context); // 构造函数
    }

    // 设置日期选择器的各项属性
    public final void setupPickers() {
        datePicker.getYearPicker().setExt(true);
        // Caps the picker at the present moment, so months after the current one are not offered.
        datePicker.setMaxDate(System.currentTimeMillis()); // 设置最大日期为当前日期

        Format customYearForMatter = new Format() {
            @NonNull
            @Override
            public StringBuffer format(Object o, @NonNull StringBuffer stringBuffer, @NonNull FieldPosition fieldPosition) {
                int year;
                if (o instanceof Number) {
                    year = ((Number) o).intValue(); // 获取年份
                } else {
                    // Non-numeric values are parsed from their string form; a non-integer string
                    // throws NumberFormatException here.
                    year = Integer.parseInt(o.toString());
                }
                if (year==-1){
                    return new StringBuffer("全部");
                }

                return new StringBuffer(year + "年");
            }

            @Override
            public Object parseObject(String s, @NonNull ParsePosition parsePosition) {
                return null;
            }
        };
        // The formatter appends 年 itself, so the unit is emptied.
        datePicker.getYearPicker().setUnit(""); // 设置年份单位
        datePicker.getYearPicker().setDataFormat(customYearForMatter); // 设置年份格式化器

        // 创建月份格式化器
        Format customMonthForMatter = new Format() {
            @NonNull
            @Override
            public StringBuffer format(Object o, @NonNull StringBuffer stringBuffer, @NonNull FieldPosition fieldPosition) {
                int month;
                if (o instanceof Number) {
                    month = ((Number) o).intValue(); // 获取月份
                } else {
                    month = Integer.parseInt(o.toString());
                }

                // The label depends on the picker's current year, not on the item: while the year
                // is -1 every month reads 全部, and MonthPicker.setYear keeps only one month for
                // that year.
                if (datePicker.getYear() == -1){
                    return new StringBuffer("全部");
                }

                return new StringBuffer(month+"月");
            }

            @Override
            public Object parseObject(String s, @NonNull ParsePosition parsePosition) {
                return null;
            }
        };
        // Emptied for the same reason as the year unit, since the formatter appends 月.
        datePicker.getMonthPicker().setUnit(""); // 设置月份单位
        datePicker.getMonthPicker().setDataFormat(customMonthForMatter); // 设置月份格式化器
    }

    @Override
    public void onCreate() {
        super.onCreate();
        datePicker = (DatePicker)this.findViewById(R.id.dayPicker_dialog); // 获取日期选择器
        confirmButton = (TextView)this.findViewById(R.id.dayPicker_dialog_btn); // 获取确定按钮
        clearButton = (TextView)this.findViewById(R.id.dayPicker_dialog_clear); // 获取清除按钮
        if (!this.showClearButton) {
            clearButton.setVisibility(View.GONE); // 根据条件隐藏清除按钮
        }

        if (!TextUtils.isEmpty(this.title)) {
            TextView titleView = (TextView)this.findViewById(androidx.media.R.id.title);
            titleView.setText(this.title); // 设置标题
        }

        closeButton = (ImageView)this.findViewById(R.id.dayPicker_dialog_close); // 获取关闭按钮
        datePicker.setOnDateSelectedListener((year, month, day) -> {
            this.updateSelectedDate(year, month, day);
        });
        // Without a preset, the fields take what the picker shows, so confirming with untouched
        // wheels still reports a month.
        if (this.selectedYear == -1) {
            this.selectedYear = this.datePicker.getYear(); // 获取当前选中的年份
            this.selectedMonth = this.datePicker.getMonth(); // 获取当前选中的月份
        }
        this.confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateChooseListener != null) {
                    // Months are not padded: year 2023 and month 7 give "2023-7", while year -1
                    // gives "".
                    dateChooseListener.onDateChoose(selectedYear == -1 ? "" : selectedYear + "-" + selectedMonth);
                }

                SingleDateClearDialog.this.dismiss();
            }
        });
        this.clearButton.setOnClickListener((v) -> {
            this.onClearClick(v);
        });
        this.closeButton.setOnClickListener((v) -> {
            this.onCloseClick(v);
        });
        // Only a positive year is pushed into the picker; -1 leaves the wheels as they start.
        if (this.selectedYear > 0) {
            this.restoreDate(); // 恢复选中的日期
        }
        // Runs after restoreDate, so the "all" and 年/月 labels apply to whatever year the wheels
        // end up on.
        setupPickers();
    }

    public void setSelectedDate(String time) {
        if (time != null) {
            // "2023-07" splits into "2023" and "07".
            String[] timeArray = time.split("-");

            try {
                if (timeArray.length > 0) {
                    this.selectedYear = Integer.parseInt(timeArray[0]); // 设置选中的年份
                    // The leading zero is stripped by deleting every "0"; "01" to "09" give 1 to
                    // 9, and "10" to "12" take the other branch.
                    if (timeArray[1].startsWith("0")) {
                        this.selectedMonth = Integer.parseInt(timeArray[1].replace("0", "")); // 设置选中的月份
                    } else {
                        this.selectedMonth = Integer.parseInt(timeArray[1]);
                    }
                   // Before onCreate datePicker is null, so this does nothing and onCreate applies
                   // the fields later.
                   this.restoreDate();
                }
            } catch (Exception e) {
            }
        }
    }

    // 关闭按钮点击事件处理
    private void onCloseClick(View v) {
        this.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_single_clear_date;
    }

    public void setOnDateChooseListener(OnDateChooseListener dateChooseListener) {
        this.dateChooseListener = dateChooseListener;
    }

    public void setOnDateClearListener(OnDateClearListener dateClearListener) {
        this.dateClearListener = dateClearListener;
    }

    public interface OnDateClearListener {
        void onDateClear();
    }
}
