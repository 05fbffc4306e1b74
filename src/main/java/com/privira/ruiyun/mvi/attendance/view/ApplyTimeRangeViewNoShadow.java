package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.privira.ruiyun.databinding.ItemApplyTimeRangeNoShadowBinding;

import attendance.approval.popup.DateDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The overtime form's start, end and duration rows without the card shadow: it lays out its row
 * binding once it has been inflated. While editable (the default), a tap on the start or end row opens the
 * date-and-time picker; the picked time is shown and handed to onStartChange (with whether a
 * time was picked) or onEndChange. The duration row shows the hours the form sets, and the
 * salary row the settlement choice.
 */
public final class ApplyTimeRangeViewNoShadow extends LinearLayout {
    public ItemApplyTimeRangeNoShadowBinding binding;
    private Function2<? super String, ? super Boolean, Unit> onStartChange;
    private Function1<? super String, Unit> onEndChange;
    private boolean editable = true;

    public ApplyTimeRangeViewNoShadow(Context context) {
        this(context, null);
    }

    public ApplyTimeRangeViewNoShadow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        binding = ItemApplyTimeRangeNoShadowBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.start.setOnClickListener(view -> pickTime(binding.startTimeValue, true));
        binding.end.setOnClickListener(view -> pickTime(binding.endTimeValue, false));
    }

    private void pickTime(TextView target, boolean start) {
        if (!editable || !(getContext() instanceof FragmentActivity)) {
            return;
        }
        DateDialogs.showCommonDateDialogActivity((FragmentActivity) getContext(), target.getText().toString(), false, false, true, 1, null, null, null, (date, day, time, halfDay) -> {
            target.setText(date);
            if (start) {
                if (onStartChange != null) {
                    onStartChange.invoke(date, date != null && !date.isEmpty());
                }
            } else if (onEndChange != null) {
                onEndChange.invoke(date);
            }
            return Unit.INSTANCE;
        });
    }

    public ItemApplyTimeRangeNoShadowBinding getBinding() {
        return binding;
    }

    public Function2<? super String, ? super Boolean, Unit> getOnStartChange() {
        return onStartChange;
    }

    public void setOnStartChange(Function2<? super String, ? super Boolean, Unit> listener) {
        onStartChange = listener;
    }

    public Function1<? super String, Unit> getOnEndChange() {
        return onEndChange;
    }

    public void setOnEndChange(Function1<? super String, Unit> listener) {
        onEndChange = listener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getStartTime() {
        return binding.startTimeValue.getText().toString();
    }

    public void setStartTime(String time) {
        binding.startTimeValue.setText(time);
    }

    public String getEndTime() {
        return binding.endTimeValue.getText().toString();
    }

    public void setEndTime(String time) {
        binding.endTimeValue.setText(time);
    }

    public void setDuration(String hours) {
        binding.durationTimeValue.setText(hours);
    }

    /** The shown hours; null while none are shown. */
    public String getOtHour() {
        CharSequence hours = binding.durationTimeValue.getText();
        return hours == null || hours.length() == 0 ? null : hours.toString();
    }

    public View getSalary() {
        return binding.salary;
    }

    public TextView getSalaryValue() {
        return binding.salaryValue;
    }

    public View getDeleteView() {
        return binding.timeDelete;
    }
}
