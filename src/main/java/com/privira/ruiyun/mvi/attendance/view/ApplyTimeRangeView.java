/*
 * Presents a start picker and an end picker, plus an optional duration row that shows the span
 * between them in hours. Tapping start or end opens a date dialog seeded with the text already
 * shown, and the chosen value comes back through StartTimeCallback or EndTimeCallback. The
 * callback stores the date, time and half-day parts, shows the full text and notifies
 * onStartChange or onEndChange. Unless disabled, it then writes the hours from calcDuration and
 * formatHours. Flags read from XML in the constructor are passed to the dialog and decide whether
 * the duration row appears. Every view access goes through the binding, which exists only after
 * onFinishInflate.
 */
package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.wuhanyixing.ruiyun.R;
import com.privira.ruiyun.databinding.ItemApplyTimeRangeBinding;

import app.util.DateUtils;

import attendance.approval.popup.DateDialogs;

import kotlin.Unit;

import java.util.Arrays;
import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyTimeRangeView extends LinearLayout {
    public ItemApplyTimeRangeBinding binding;
    /**
     * Called with the full start text each time a start value is picked; null means no listener.
     */
    public Function1<? super String, Unit> onStartChange;
    public Function1<? super String, Unit> onEndChange;
    /**
     * dateStart through halfDayEnd hold the parts of the last picked values as the dialog hands
     * them back; they are only stored here, never displayed.
     */
    public String dateStart;
    public String dateEnd;
    public String timeStart;
    public String timeEnd;
    public String halfDayStart;
    public String halfDayEnd;
    /**
     * Text for the durationTime view; the constructor may set it from XML, and onFinishInflate
     * shows it.
     */
    public String durationText;
    public int minuteStep;
    /**
     * Also switches calcDuration to the HH:mm pattern.
     */
    public boolean disableCalender;
    public boolean disableTime;
    public boolean disableHalfDay;
    /**
     * Hides the duration row at inflation and stops the callbacks from writing a duration.
     */
    public boolean disableDuration;
    /**
     * Keeps the duration row visible but stops the callbacks from writing computed hours, leaving
     * its value to setDurationValueText.
     */
    public boolean disableDurationCalc;
    /** False shows the range read-only: taps on start and end open no picker. */
    public boolean editable = true;

    public ApplyTimeRangeView(Context context) {
        this(context, null, 2, null);
    }

    // with the calendar disabled only times of day are compared
    public final Long calcDuration(String start, String end) {
        String pattern;
        if (this.disableCalender) {
            pattern = "HH:mm";
        } else {
            pattern = "yyyy.MM.dd HH:mm";
        }
        DateUtils.DateHelper dateHelper = DateUtils.helper;
        Date parseDate = dateHelper.parseDate(start, pattern);
        Date parseDate2 = dateHelper.parseDate(end, pattern);
        // If either string does not parse to a Date, no duration is returned. Otherwise the result
        // is end minus start in milliseconds, negative when end comes first; for example 09:00 to
        // 18:30 gives 34,200,000.
        if (parseDate2 == null || parseDate == null) {
            return null;
        }
        return Long.valueOf(parseDate2.getTime() - parseDate.getTime());
    }

    // milliseconds to hours with two decimals
    public final String formatHours(Long millis) {
        if (millis == null) {
            return null;
        }
        // Converts to whole seconds first, dropping any milliseconds, then to hours: 34,200,000 ms
        // gives 34,200 s and then 9.50, and 90 minutes gives 1.50.
        long longValue = millis.longValue() / 0x3E8;
        // The decimal separator follows the device's default locale.
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf((longValue / 3600.0d))}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    public final ItemApplyTimeRangeBinding getBinding() {
        ItemApplyTimeRangeBinding itemApplyTimeRangeBinding = this.binding;
        if (itemApplyTimeRangeBinding != null) {
            return itemApplyTimeRangeBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final String getDateEnd() {
        return this.dateEnd;
    }

    public final String getDateStart() {
        return this.dateStart;
    }

    public final boolean getDisableCalender() {
        return this.disableCalender;
    }

    public final boolean getDisableDuration() {
        return this.disableDuration;
    }

    public final boolean getDisableDurationCalc() {
        return this.disableDurationCalc;
    }

    public final boolean getDisableHalfDay() {
        return this.disableHalfDay;
    }

    public final boolean getDisableTime() {
        return this.disableTime;
    }

    public final String getDurationText() {
        return this.durationText;
    }

    public final String getHalfDayEnd() {
        return this.halfDayEnd;
    }

    public final String getHalfDayStart() {
        return this.halfDayStart;
    }

    public final int getMinuteStep() {
        return this.minuteStep;
    }

    public final Function1<String, Unit> getOnEndChange() {
        return (Function1<String, Unit>) this.onEndChange;
    }

    public final Function1<String, Unit> getOnStartChange() {
        return (Function1<String, Unit>) this.onStartChange;
    }

    public final String getTimeEnd() {
        return this.timeEnd;
    }

    public final String getTimeStart() {
        return this.timeStart;
    }

    @Override // android.view.View
    public void onFinishInflate() {
        super.onFinishInflate();
        ItemApplyTimeRangeBinding inflate = ItemApplyTimeRangeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        setBinding(inflate);
        // Applied here because the constructor runs before any binding exists.
        getBinding().durationTime.setText(this.durationText);
        // Visibility of the duration row and its line is fixed here from disableDuration;
        // setDurationVisible later changes only the row.
        if (this.disableDuration) {
            getBinding().duration.setVisibility(View.GONE);
            getBinding().durationLine.setVisibility(View.GONE);
        } else {
            getBinding().duration.setVisibility(View.VISIBLE);
            getBinding().durationLine.setVisibility(View.VISIBLE);
        }
        getBinding().start.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ApplyTimeRangeView.onStartClick(ApplyTimeRangeView.this, view);
            }
        });
        getBinding().end.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ApplyTimeRangeView.onEndClick(ApplyTimeRangeView.this, view);
            }
        });
        getBinding().duration.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ApplyTimeRangeView.onDurationClick(view);
            }
        });
    }

    public static final void onStartClick(ApplyTimeRangeView rangeView, View view) {
        Intrinsics.checkNotNullParameter(rangeView, "this$0");
        if (!rangeView.editable) {
            return;
        }
        Context context = rangeView.getContext();
        // The dialog is shown only when the view's context is a FragmentActivity; in any other
        // context the tap does nothing.
        FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
        if (fragmentActivity != null) {
            // Seeds the dialog with the start text currently shown and passes the calendar, time
            // and half-day flags; the picked value goes to StartTimeCallback.
            DateDialogs.showCommonDateDialogActivity$default(fragmentActivity, rangeView.readStartTime(), rangeView.disableCalender, rangeView.disableTime, rangeView.disableHalfDay, null, null, null, null, new StartTimeCallback(rangeView), 240, null);
        }
    }

    public static final void onEndClick(ApplyTimeRangeView rangeView, View view) {
        Intrinsics.checkNotNullParameter(rangeView, "this$0");
        if (!rangeView.editable) {
            return;
        }
        Context context = rangeView.getContext();
        FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
        if (fragmentActivity != null) {
            // Works like the start picker, but seeded with the end text and answered by
            // EndTimeCallback.
            DateDialogs.showCommonDateDialogActivity$default(fragmentActivity, rangeView.readEndTime(), rangeView.disableCalender, rangeView.disableTime, rangeView.disableHalfDay, null, null, null, null, new EndTimeCallback(rangeView), 240, null);
        }
    }

    public static final void onDurationClick(View view) {
    }

    /**
     * Stores the text at once but posts the view update, because a call from the constructor comes
     * before onFinishInflate creates the binding. A runnable posted before attachment runs once
     * the view is attached.
     */
    public final void setDurationText(final String newText) {
        Intrinsics.checkNotNullParameter(newText, "value");
        this.durationText = newText;
        post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ApplyTimeRangeView.applyDurationText(ApplyTimeRangeView.this, newText);
            }
        });
    }

    /**
     * Runs from the posted runnable, by which time the binding is expected to exist.
     */
    public static final void applyDurationText(ApplyTimeRangeView rangeView, String value) {
        Intrinsics.checkNotNullParameter(rangeView, "this$0");
        Intrinsics.checkNotNullParameter(value, "$value");
        rangeView.getBinding().durationTime.setText(value);
    }

    public final void setBinding(ItemApplyTimeRangeBinding itemApplyTimeRangeBinding) {
        Intrinsics.checkNotNullParameter(itemApplyTimeRangeBinding, "<set-?>");
        this.binding = itemApplyTimeRangeBinding;
    }

    public final void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public final void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public final void setDisableCalender(boolean disableCalender) {
        this.disableCalender = disableCalender;
    }

    public final void setDisableDuration(boolean disableDuration) {
        this.disableDuration = disableDuration;
    }

    public final void setDisableDurationCalc(boolean disableDurationCalc) {
        this.disableDurationCalc = disableDurationCalc;
    }

    public final void setDisableHalfDay(boolean disableHalfDay) {
        this.disableHalfDay = disableHalfDay;
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    public final void setDisableTime(boolean disableTime) {
        this.disableTime = disableTime;
    }

    /**
     * Unlike setDurationText, this writes to the view at once and leaves durationText unchanged.
     */
    public final void setDurationTimeText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getBinding().durationTime.setText(text);
    }

    /**
     * Stores the parts only; the shown end text changes through setEndTime or the picker callback.
     */
    public final void setEndRange(String endDate, String endTime, String endHalfDay) {
        this.dateEnd = endDate;
        this.timeEnd = endTime;
        this.halfDayEnd = endHalfDay;
    }

    /**
     * Changes only the shown text: no listener is called and the duration is not recomputed.
     */
    public final void setEndTime(String end) {
        Intrinsics.checkNotNullParameter(end, "end");
        getBinding().endTimeValue.setText(end);
    }

    public final void setEndTimeTextColor(int color) {
        getBinding().endTimeValue.setTextColor(color);
    }

    public final void setHalfDayEnd(String halfDayEnd) {
        this.halfDayEnd = halfDayEnd;
    }

    public final void setHalfDayStart(String halfDayStart) {
        this.halfDayStart = halfDayStart;
    }

    public final void setHalfDayVisible(boolean visible) {
        getBinding().halfDayLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setMinuteStep(int minuteStep) {
        this.minuteStep = minuteStep;
    }

    public final void setOnEndChange(Function1<? super String, Unit> function1) {
        this.onEndChange = function1;
    }

    public final void setOnStartChange(Function1<? super String, Unit> function1) {
        this.onStartChange = function1;
    }

    public final void setStartRange(String startDate, String startTime, String startHalfDay) {
        this.dateStart = startDate;
        this.timeStart = startTime;
        this.halfDayStart = startHalfDay;
    }

    /**
     * Like setEndTime, only the shown text changes.
     */
    public final void setStartTime(String start) {
        Intrinsics.checkNotNullParameter(start, "start");
        getBinding().startTimeValue.setText(start);
    }

    public final void setStartTimeTextColor(int color) {
        getBinding().startTimeValue.setTextColor(color);
    }

    public final void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public final void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    /**
     * Colors durationTimeValue, the view the callbacks fill with hours.
     */
    public final void setdurationTimeTextColor(int color) {
        getBinding().durationTimeValue.setTextColor(color);
    }

    public ApplyTimeRangeView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 replaces the attribute set with null, so only the constructor's defaults
        // apply.
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    public ApplyTimeRangeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Defaults are a one-minute step and half-day turned off; disableHalfDay is read again
        // from XML below, with true as the fallback.
        this.durationText = "时长(小时)";
        this.minuteStep = 1;
        this.disableHalfDay = true;
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ApplyTimeRange);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…styleable.ApplyTimeRange)");
        // Attributes are read by index into R.styleable.ApplyTimeRange: index 5 is the duration
        // text, and 0 to 4 are the flags assigned below.
        String string = obtainStyledAttributes.getString(5);
        if (string != null) {
            // Only stores the text and defers the view update, as no binding exists yet.
            setDurationText(string);
        }
        this.disableCalender = obtainStyledAttributes.getBoolean(0, false);
        this.disableTime = obtainStyledAttributes.getBoolean(4, false);
        this.disableHalfDay = obtainStyledAttributes.getBoolean(3, true);
        this.disableDuration = obtainStyledAttributes.getBoolean(1, false);
        this.disableDurationCalc = obtainStyledAttributes.getBoolean(2, false);
        obtainStyledAttributes.recycle();
    }

    public final String getDurationValue() {
        // Returns the hours text last written by a callback or by setDurationValueText.
        return (String) getBinding().durationTimeValue.getText();
    }

    public final void setDurationValueText(String duration) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        getBinding().durationTimeValue.setText(duration);
    }

    public final void setDurationVisible(boolean visible) {
        getBinding().duration.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Also the seed value handed to the dialog when start is tapped.
     */
    public final String readStartTime() {
        return getBinding().startTimeValue.getText().toString();
    }

    public final String readEndTime() {
        return getBinding().endTimeValue.getText().toString();
    }

    public final boolean hasBothTimes() {
        // True only when both the start and end text are non-empty; the end is checked first.
        if (getBinding().endTimeValue.getText().length() > 0) {
            return getBinding().startTimeValue.getText().length() > 0;
        }
        return false;
    }
}
