/*
 * Shows a wheel of whole years from startYear to endYear, followed by a -1 entry when ext is set.
 * A year's wheel position is its offset from startYear. The range defaults to 1900 through 2100
 * and can be overridden by layout attributes or by the range setters. Each setter rebuilds the
 * list with refreshYears and then re-selects a year kept inside the new bound. The wheel's
 * selection callback stores the chosen year in selectedYear and forwards it to the optional
 * YearSelectionListener.
 */
package com.privira.ruiyun.ui.datepicker.date;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.wuhanyixing.ruiyun.R;
import com.privira.ruiyun.ui.datepicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearPicker extends WheelPicker<Integer> {
    public int endYear;
    public int startYear;
    public int selectedYear;
    public YearSelectionListener onYearSelectedListener;
    public boolean ext = false;

    public YearPicker(Context context) {
        this(context, null);
    }

    public YearPicker(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public YearPicker(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        readAttributes(context, attributeSet);
        // Items are sized by the width of four-digit text.
        setItemMaximumWidthText("0000");
        refreshYears();
        setUnit("年");
        setSelectedYear(selectedYear, false);
        setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer integer, int i) {
                // Apart from readAttributes, this is the only place selectedYear is assigned; the
                // setters below read it but do not write it directly.
                selectedYear = integer;
                if (onYearSelectedListener != null) {
                    onYearSelectedListener.onYearSelected(integer);
                }
            }
        });
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        // With no attribute set, selectedYear is the current year and the range keeps its defaults.
        Calendar calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        startYear = 1900;
        endYear = 2100;
        if (attributeSet == null) return;
        // Index 1 of the styleable holds the start year and index 0 the end year; recycle releases
        // the array after both reads.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.YearPicker);
        startYear = typedArray.getInteger(1, 1900);
        endYear = typedArray.getInteger(0, 2100);
        typedArray.recycle();
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public void setSelectedYear(int year) {
        setSelectedYear(year, true);
    }

    public void setSelectedYear(int year, boolean smooth) {
        // The position is the offset from startYear, so year 2000 with startYear 1900 gives
        // position 100. It falls inside the list only when the year lies within startYear to
        // endYear.
        setCurrentPosition(year - startYear, smooth);
    }

    public void setStartYear(int year) {
        startYear = year;
        refreshYears();
        // Clamps up: a stored year below the new start is replaced by startYear. Otherwise the
        // same year is selected again, because its position shifts with startYear.
        if (startYear > selectedYear) {
            setSelectedYear(startYear, false);
        } else {
            setSelectedYear(selectedYear, false);
        }
    }

    public void setEndYear(int year) {
        endYear = year;
        refreshYears();
        // Clamps down to endYear; an in-range year keeps its position but is set again after the
        // list is rebuilt.
        if (selectedYear > endYear) {
            setSelectedYear(endYear, false);
        } else {
            setSelectedYear(selectedYear, false);
        }
    }

    public void setYear(int startYear, int endYear) {
        // Each call rebuilds the list, with the start applied first and then the end.
        setStartYear(startYear);
        setEndYear(endYear);
    }

    public void setExt(boolean ext) {
        // Only stores the flag; the -1 entry appears or disappears at the next refreshYears, which
        // the range setters run.
        this.ext = ext;
    }

    public final void refreshYears() {
        List<Integer> years = new ArrayList<>();
        // Inclusive at both ends, so 2020 to 2022 yields three entries; if startYear exceeds
        // endYear, the loop adds nothing.
        for (int year = startYear; year <= endYear; year++) {
            years.add(year);
        }
        if (ext) years.add(-1);
        setDataList(years);
    }

    public void setOnYearSelectedListener(YearSelectionListener listener) {
        onYearSelectedListener = listener;
    }

    public interface YearSelectionListener {
        void onYearSelected(int year);
    }
}
