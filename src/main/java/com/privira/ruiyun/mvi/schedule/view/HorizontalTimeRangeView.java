package com.privira.ruiyun.mvi.schedule.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.privira.ruiyun.databinding.ViewHorizontalItemTimeRangeBinding;
import com.privira.ruiyun.databinding.ViewHorizontalTimeRangeBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.calendar.CalendarFormatKt;
import attendance.approval.popup.DateDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The booking and schedule screens' time-range row: the start and the end side by side, each as
 * date, time and weekday (or its default text while unset). It holds the two calendars; tapping a
 * side opens the common date dialog, and a picked time replaces that side's calendar and calls
 * its listener. The previous calendar is kept so a refused pick can be taken back
 * (restoreStartTime / restoreEndTime).
 */
public final class HorizontalTimeRangeView extends FrameLayout {
    private final ViewHorizontalTimeRangeBinding binding;
    private Calendar startCalendar;
    private Calendar endCalendar;
    private Calendar previousStartCalendar;
    private Calendar previousEndCalendar;
    private int minuteStep = 30;
    private Function0<Unit> startListener;
    private Function0<Unit> endListener;

    public HorizontalTimeRangeView(Context context) {
        this(context, null);
    }

    public HorizontalTimeRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewHorizontalTimeRangeBinding.inflate(LayoutInflater.from(context), this, true);
        View.OnClickListener pickStart = v -> pickTime(true);
        View.OnClickListener pickEnd = v -> pickTime(false);
        binding.start.getRoot().setOnClickListener(pickStart);
        binding.startDefault.setOnClickListener(pickStart);
        binding.end.getRoot().setOnClickListener(pickEnd);
        binding.endDefault.setOnClickListener(pickEnd);
        show(binding.start, binding.startDefault, null);
        show(binding.end, binding.endDefault, null);
    }

    public ViewHorizontalTimeRangeBinding getBinding() {
        return binding;
    }

    public Calendar getStartCalendar() {
        return startCalendar;
    }

    public Calendar getEndCalendar() {
        return endCalendar;
    }

    /** The start as "yyyy.MM.dd HH:mm:ss", or null while unset. */
    public String getStartDate() {
        return startCalendar == null ? null : CalendarFormatKt.dotDateHourMinuteSecond(startCalendar);
    }

    public String getEndDate() {
        return endCalendar == null ? null : CalendarFormatKt.dotDateHourMinuteSecond(endCalendar);
    }

    public Function0<Unit> getStartListener() {
        return startListener;
    }

    public void setStartListener(Function0<Unit> listener) {
        startListener = listener;
    }

    public Function0<Unit> getEndListener() {
        return endListener;
    }

    public void setEndListener(Function0<Unit> listener) {
        endListener = listener;
    }

    /** The minute wheel's step in the date dialog. */
    public void setMinuteStep(int step) {
        minuteStep = step;
    }

    public void setStartTime(Calendar calendar) {
        previousStartCalendar = startCalendar;
        startCalendar = calendar;
        show(binding.start, binding.startDefault, calendar);
    }

    public void setEndTime(Calendar calendar) {
        previousEndCalendar = endCalendar;
        endCalendar = calendar;
        show(binding.end, binding.endDefault, calendar);
    }

    public void restoreStartTime() {
        startCalendar = previousStartCalendar;
        show(binding.start, binding.startDefault, startCalendar);
    }

    public void restoreEndTime() {
        endCalendar = previousEndCalendar;
        show(binding.end, binding.endDefault, endCalendar);
    }

    /** The given calendar moved forward to the next full or half hour (kept if already on one). */
    public Calendar roundUpToHalfHour(Calendar calendar) {
        boolean exact = calendar.get(Calendar.SECOND) == 0 && calendar.get(Calendar.MILLISECOND) == 0
                && calendar.get(Calendar.MINUTE) % 30 == 0;
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (!exact) {
            calendar.add(Calendar.MINUTE, 30 - calendar.get(Calendar.MINUTE) % 30);
        }
        return calendar;
    }

    private void show(ViewHorizontalItemTimeRangeBinding item, View defaultView, Calendar calendar) {
        item.getRoot().setVisibility(calendar == null ? View.GONE : View.VISIBLE);
        defaultView.setVisibility(calendar == null ? View.VISIBLE : View.GONE);
        if (calendar != null) {
            item.date.setText(CalendarFormatKt.dotDate(calendar));
            item.time.setText(CalendarFormatKt.hourMinute(calendar));
            item.week.setText(new SimpleDateFormat("EEEE", Locale.CHINA).format(calendar.getTime()));
        }
    }

    private void pickTime(boolean start) {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        Calendar current = start ? startCalendar : endCalendar;
        String date = current == null ? null : CalendarFormatKt.dotDateHourMinute(current);
        DateDialogs.showCommonDateDialogActivity((FragmentActivity) context, date, false, false, true,
                minuteStep, null, null, null, (text, day, time, half) -> {
                    Calendar picked = CalendarFormatKt.parseDateTime(text);
                    if (picked != null) {
                        if (start) {
                            setStartTime(picked);
                            if (startListener != null) startListener.invoke();
                        } else {
                            setEndTime(picked);
                            if (endListener != null) endListener.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                });
    }
}
