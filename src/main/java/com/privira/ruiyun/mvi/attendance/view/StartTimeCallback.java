/*
 * Receives the value picked in the start-time dialog and applies it to an ApplyTimeRangeView,
 * mirroring EndTimeCallback with start and end swapped. It computes the span from the new start
 * text to the end text shown, stores the date, time and half-day parts, and shows the text. It
 * then notifies onStartChange and writes the hours unless duration or its calculation is disabled.
 */
package com.privira.ruiyun.mvi.attendance.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartTimeCallback extends Lambda<Unit> implements Function4<String, String, String, String, Unit> {
    public final ApplyTimeRangeView timeRangeView;

    public StartTimeCallback(ApplyTimeRangeView applyTimeRangeView) {
        super(4);
        this.timeRangeView = applyTimeRangeView;
    }

    @Override
    public Unit invoke(String dateStr, String dateStart, String timeStart, String halfDayStart) {
        onTimePicked(dateStr, dateStart, timeStart, halfDayStart);
        return Unit.INSTANCE;
    }

    public final void onTimePicked(String dateStr, String dateStart, String timeStart, String halfDayStart) {
        Intrinsics.checkNotNullParameter(dateStr, "dateStr");
        ApplyTimeRangeView applyTimeRangeView = this.timeRangeView;
        // Computed from the picked text before it is displayed, so the result does not depend on
        // the order of the steps below.
        Long calcDuration = applyTimeRangeView.calcDuration(dateStr, applyTimeRangeView.getBinding().endTimeValue.getText().toString());
        ApplyTimeRangeView applyTimeRangeView2 = this.timeRangeView;
        applyTimeRangeView2.setStartRange(dateStart, timeStart, halfDayStart);
        applyTimeRangeView2.getBinding().startTimeValue.setText(dateStr);
        Function1<String, Unit> onStartChange = applyTimeRangeView2.getOnStartChange();
        if (onStartChange != null) {
            onStartChange.invoke(dateStr);
        }
        if (applyTimeRangeView2.getDisableDurationCalc() || applyTimeRangeView2.getDisableDuration()) {
            return;
        }
        applyTimeRangeView2.getBinding().durationTimeValue.setText(applyTimeRangeView2.formatHours(calcDuration));
    }
}
