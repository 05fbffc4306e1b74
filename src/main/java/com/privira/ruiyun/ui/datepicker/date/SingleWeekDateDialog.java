/*
 * A bottom popup for picking one week from a WeekPicker and reporting that week's start and end
 * dates. Each wheel change passes a pair whose second value is a "start-end" string, which is
 * split into startDate and endDate. setStartTime presets a start date as "yyyy-MM-dd". onCreate
 * then selects the first row whose text begins with that date written as "yyyy年MM月dd日". Confirm
 * hands both strings to the listener and closes the popup.
 */
package com.privira.ruiyun.ui.datepicker.date;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.wuhanyixing.ruiyun.R;

import java.text.SimpleDateFormat;

import kotlin.Pair;

public class SingleWeekDateDialog extends BottomPopupView {

    public interface OnWeekDateChooseListener {
        void onWeekDateChoose(String startDate, String endDate);
    }


    public WeekPicker weekPicker;
    public String startDate;
    public String endDate;

    public TextView confirmButton;
    public ImageView closeButton;

    public OnWeekDateChooseListener dateChooseListener;

    // 更新开始日期和结束日期
    private void updateDatesFromPair(Pair dateWeek, int index) {
        // The row text is split at "-", so the start is the part before the first "-" and the end
        // is the part after it.
        startDate = ((String) dateWeek.getSecond()).split("-")[0];
        endDate = ((String) dateWeek.getSecond()).split("-")[1];
    }

    // 设置选定的日期
    private void setSelectedDate(String dateStr) {
        if (dateStr != null) {
            try {
                // The preset must be "yyyy-MM-dd": "2024-03-04" becomes "2024年03月04日" and is then
                // matched as a row prefix.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日");
                // 解析日期字符串并格式化
                String formattedDate = outputFormat.format(inputFormat.parse(startDate));

                // 遍历数据列表，找到与选定日期匹配的项
                for (int i = 0; i < weekPicker.getDataList().size(); i++) {
                    // The first matching row wins; if no row matches, the wheel keeps its current
                    // position.
                    if (weekPicker.getDataList().get(i).startsWith(formattedDate)) {
                        weekPicker.setSelectedData(i, false); // 设置选择的周日期
                        break;
                    }
                }
            } catch (Exception e) {
                // 捕获异常，避免因解析错误导致的崩溃
            }
        }
    }

    // 恢复选定的日期
    public final void restoreSelectedDate() {
        if (weekPicker != null) {
            setSelectedDate(startDate); // 恢复选定日期
        }
    }

    public SingleWeekDateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.weekPicker = (WeekPicker)this.findViewById(R.id.dayPicker_dialog);
        this.confirmButton = (TextView)this.findViewById(R.id.dayPicker_dialog_btn);
        this.closeButton = (ImageView)this.findViewById(R.id.dayPicker_dialog_close);
        this.weekPicker.setOnWheelListener((weekPicker, pickerView) -> {
            this.updateDatesFromPair(weekPicker, pickerView);
        });
        this.confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateChooseListener != null) {
                    dateChooseListener.onWeekDateChoose(startDate, endDate);
                }

                SingleWeekDateDialog.this.dismiss();
            }
        });
        this.closeButton.setOnClickListener((v) -> {
            this.onCloseClick(v);
        });
        // An empty or missing preset skips restoring, so the wheel keeps its initial row.
        if (this.startDate != null && !this.startDate.isEmpty()) {
            this.restoreSelectedDate();
        }
        // Without a preset, or when the preset week is the one the wheel already shows (it then
        // reports no change), confirm hands back the week shown.
        if (this.endDate == null) {
            int position = this.weekPicker.getCurrentPosition();
            // The row under the wheel goes through the same split as a scroll, with its position
            // as the pair's first value.
            this.updateDatesFromPair(new Pair<>(position, this.weekPicker.getDataList().get(position)), position);
        }
    }


    private void onCloseClick(View v) {
        this.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_single_week_date;
    }

    public void setOnDateChooseListener(OnWeekDateChooseListener dateChooseListener) {
        this.dateChooseListener = dateChooseListener;
    }

    public void setStartTime(String time) {
        // Expected as "yyyy-MM-dd"; it only takes effect in onCreate, because the picker does not
        // exist before then.
        this.startDate = time;
    }
}
