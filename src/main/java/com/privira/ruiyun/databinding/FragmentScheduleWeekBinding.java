/*
 * Holds typed references to the week-schedule screen's views: a list, search and time text views,
 * and the relative layout wrapping them. A subclass finds the views and passes them in to be
 * stored in final fields.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentScheduleWeekBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView calendarSearch;

    @NonNull
    public final TextView calendarTime;

    @NonNull
    public final RelativeLayout timeWrap;

    /**
     * calendarSearch and calendarTime share a type, so swapped arguments compile and bind the
     * wrong views.
     */
    public FragmentScheduleWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TextView calendarSearch, TextView calendarTime,
        RelativeLayout timeWrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.calendarSearch = calendarSearch;
        this.calendarTime = calendarTime;
        this.timeWrap = timeWrap;
    }
}
