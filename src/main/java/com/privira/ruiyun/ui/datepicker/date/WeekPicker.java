/*
 * Shows a non-cyclic wheel of Sunday-to-Saturday week ranges. Each range is labelled as two
 * formatted dates joined by a hyphen. The list holds 52 weeks before the current week, the current
 * week, and 52 weeks after. The constructor fills the list with loadWeeks and styles it with
 * configureWheel. It then routes the base wheel's selection callback through dispatchWheelChange,
 * which hands the position and label as a Pair to any listener stored in onWheelListener.
 */
package com.privira.ruiyun.ui.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.privira.ruiyun.ui.datepicker.WheelPicker;
import com.wuhanyixing.ruiyun.R;

import kotlin.Pair;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WeekPicker extends WheelPicker<String> {
    /**
     * Null until setOnWheelListener is called; while it is null, dispatchWheelChange drops wheel
     * selections.
     */
    public OnWheelChangeListener<Pair<Integer, String>> onWheelListener;

    public WeekPicker(Context context) {
        // Passes mask 2, so the four-argument constructor uses a null attribute set.
        this(context, null, 2, null);
    }

    public WeekPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        loadWeeks();
        configureWheel();
        // Registered after loadWeeks, so its initial selection of index 52 happens before this
        // callback is attached.
        setOnWheelChangeListener((s, i) -> dispatchWheelChange(this, s, i));
    }

    public final void configureWheel() {
        setTextSize(getResources().getDimensionPixelSize(R.dimen.WheelItemTextSize));
        // MEASURED_STATE_MASK is used here as a colour int, which is opaque black.
        setTextColor(ViewCompat.MEASURED_STATE_MASK);
        setTextGradual(true);
        setCyclic(false);
        setHalfVisibleItemCount(2);
        setSelectedItemTextColor(ContextCompat.getColor(getContext(), R.color.com_ycuwq_datepicker_selectedTextColor));
        setSelectedItemTextSize((int) spToPx(20.0f));
        setZoomInSelectedItem(true);
        setShowCurtain(true);
        // A colour int of 0 is fully transparent.
        setCurtainColor(0);
        setShowCurtainBorder(false);
        setCurtainBorderColor(ContextCompat.getColor(getContext(), R.color.com_ycuwq_datepicker_divider));
    }

    // Builds the list of past weeks, the current week and the coming weeks; the current week is selected.
    public final void loadWeeks() {
        List<String> weeks = new ArrayList<>();
        Calendar startCalendar = Calendar.getInstance();
        // set(DAY_OF_WEEK, SUNDAY) moves back to this week's Sunday: a
        // Wednesday becomes the Sunday three days earlier.
        startCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        startCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        endCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        List<String> past = new ArrayList<>();
        // Walks backwards from this week's Sunday. Each pass records Sunday to Saturday, then
        // steps back 13 days to the previous Sunday. This gathers 53 entries, with the current
        // week first.
        for (int i = 0; i < 53; i++) {
            Date startWeek = endCalendar.getTime();
            // add carries across year ends, so one week can span two
            // years.
            endCalendar.add(Calendar.DAY_OF_YEAR, 6);
            Date endWeek = endCalendar.getTime();
            past.add(sdf.format(startWeek) + "-" + sdf.format(endWeek));
            endCalendar.add(Calendar.DAY_OF_YEAR, -13);
        }
        // Reversing puts the oldest week first. dropLast then removes the current week, which is
        // now last, leaving 52 past weeks at indices 0 to 51. The current week is appended
        // afterwards at index 52.
        CollectionsKt.reverse(past);
        weeks.addAll(CollectionsKt.dropLast(past, 1));
        // startCalendar still holds this week's Sunday, because the backward loop only moved
        // endCalendar.
        Date startWeek2 = startCalendar.getTime();
        startCalendar.add(Calendar.DAY_OF_YEAR, 6);
        Date endWeek2 = startCalendar.getTime();
        weeks.add(sdf.format(startWeek2) + "-" + sdf.format(endWeek2));
        // Step to the next Sunday; set(DAY_OF_WEEK, SUNDAY) keeps every start on a Sunday.
        startCalendar.add(Calendar.DAY_OF_YEAR, 1);
        startCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        // 52 future weeks fill indices 53 to 104, giving 105 entries in all.
        for (int week = 0; week < 52; week++) {
            Date startWeek3 = startCalendar.getTime();
            startCalendar.add(Calendar.DAY_OF_YEAR, 6);
            Date endWeek3 = startCalendar.getTime();
            weeks.add(sdf.format(startWeek3) + "-" + sdf.format(endWeek3));
            startCalendar.add(Calendar.DAY_OF_YEAR, 1);
            startCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        }
        setDataList(weeks);
        // Index 52 is the current week in the layout built above; false asks for no smooth scroll.
        setSelectedData(52, false);
    }

    public static final void dispatchWheelChange(WeekPicker weekPicker, String week, int position) {
        OnWheelChangeListener<Pair<Integer, String>> listener = weekPicker.onWheelListener;
        if (listener != null) {
            // The position is passed both inside the Pair and as the second argument.
            listener.onWheelSelected(new Pair<>(position, week), position);
        }
    }

    public final OnWheelChangeListener<Pair<Integer, String>> getOnWheelListener() {
        return this.onWheelListener;
    }

    public final void setOnWheelListener(OnWheelChangeListener<Pair<Integer, String>> listener) {
        this.onWheelListener = listener;
    }

    public final void setSelectedData(int position, boolean smoothScroll) {
        setCurrentPosition(position, smoothScroll);
    }

    public final float spToPx(float f) {
        // scaledDensity includes the user's font scale; at 2.0, the 20 sp selected text size
        // becomes 40 px.
        return getContext().getResources().getDisplayMetrics().scaledDensity * f;
    }

    public WeekPicker(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 2 of mask is set, the given attribute set is ignored and null is used instead.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
