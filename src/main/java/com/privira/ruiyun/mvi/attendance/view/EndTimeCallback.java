/*
 * Receives the value picked in the end-time dialog and applies it to an ApplyTimeRangeView. It
 * first computes the duration from the start text shown and the newly picked end text. It then
 * stores the parts, shows the end text and notifies onEndChange. Last, it writes the hours unless
 * the view's duration or duration calculation is disabled.
 */
package com.privira.ruiyun.mvi.attendance.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EndTimeCallback extends Lambda<Unit> implements Function4<String, String, String, String, Unit> {
    public final ApplyTimeRangeView timeRangeView;

    public EndTimeCallback(ApplyTimeRangeView applyTimeRangeView) {
        // The arity 4 matches the four strings the dialog passes.
        super(4);
        this.timeRangeView = applyTimeRangeView;
    }

    @Override
    public Unit invoke(String dateStr, String dateEnd, String timeEnd, String halfDayEnd) {
        onTimePicked(dateStr, dateEnd, timeEnd, halfDayEnd);
        return Unit.INSTANCE;
    }

    public final void onTimePicked(String dateStr, String dateEnd, String timeEnd, String halfDayEnd) {
        // Only dateStr, the full text shown, must be non-null; the three parts may be null.
        Intrinsics.checkNotNullParameter(dateStr, "dateStr");
        ApplyTimeRangeView applyTimeRangeView = this.timeRangeView;
        Long calcDuration = applyTimeRangeView.calcDuration(applyTimeRangeView.getBinding().startTimeValue.getText().toString(), dateStr);
        ApplyTimeRangeView applyTimeRangeView2 = this.timeRangeView;
        applyTimeRangeView2.setEndRange(dateEnd, timeEnd, halfDayEnd);
        applyTimeRangeView2.getBinding().endTimeValue.setText(dateStr);
        Function1<String, Unit> onEndChange = applyTimeRangeView2.getOnEndChange();
        if (onEndChange != null) {
            onEndChange.invoke(dateStr);
        }
        if (applyTimeRangeView2.getDisableDurationCalc() || applyTimeRangeView2.getDisableDuration()) {
            return;
        }
        applyTimeRangeView2.getBinding().durationTimeValue.setText(applyTimeRangeView2.formatHours(calcDuration));
    }
}
