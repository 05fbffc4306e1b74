/*
 * A two-item wheel offering 上午 and 下午, which maps the shown label to 0 or 1. The constructor loads
 * the items, styles the wheel, fills the label map and registers a change callback. onWheelChanged
 * looks up the label, stores the number in selectData and passes a (number, label) Pair with the
 * position to onWheelListener.
 */
package com.privira.ruiyun.ui.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privira.ruiyun.ui.datepicker.WheelPicker;
import com.wuhanyixing.ruiyun.R;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import visibility.ViewVisibility;

import kotlin.jvm.internal.Intrinsics;

public final class HalfDayPicker extends WheelPicker<String> {

    public static final Companion Companion = new Companion();

    /**
     * Label-to-number lookup; a label missing from it sets selectData to null and fires no
     * callback.
     */
    public final HashMap<String, Integer> values;
    public Integer selectData;

    public WheelPicker.OnItemSelectedListener<Pair<Integer, String>> onWheelListener;

    public HalfDayPicker(@NonNull Context context) {
        this((Context) context, (AttributeSet) null);
    }

    public HalfDayPicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.values = new HashMap<>();
        // Starts at 0, matching the first item 上午.
        this.selectData = 0;
        this.setItemMaximumWidthText("上午");

        this.loadItems();
        applyStyle();

        // The map is filled after loadItems, which is fine because it is read only when the wheel
        // changes.
        values.put("上午", 0);
        values.put("下午", 1);
        this.setOnWheelChangeListener((item, position) -> {
            HalfDayPicker.onWheelChanged(HalfDayPicker.this, item, position);
        });
    }

    public final void loadItems() {
        List<String> list = (new ArrayList());
        list.add("上午");
        list.add("下午");
        this.setDataList((List) list);
    }

    public final void applyStyle() {
        this.setTextSize(this.getResources().getDimensionPixelSize(R.dimen.WheelItemTextSize));
        // -16777216 is 0xFF000000, which is opaque black; curtain colour 0 below is fully
        // transparent.
        this.setTextColor(-16777216);
        this.setTextGradual(false);
        this.setCyclic(false);
        this.setHalfVisibleItemCount(4);
        this.setSelectedItemTextColor(this.getResources().getColor(R.color.com_ycuwq_datepicker_selectedTextColor));
        this.setSelectedItemTextSize((int) ViewVisibility.dpToPx(20.0F));

        this.setZoomInSelectedItem(true);
        this.setShowCurtain(true);
        this.setCurtainColor(0);
        this.setShowCurtainBorder(false);
        this.setCurtainBorderColor(this.getResources().getColor(R.color.com_ycuwq_datepicker_divider));

    }

    public final WheelPicker.OnItemSelectedListener<Pair<Integer, String>> getOnWheelListener() {
        return this.onWheelListener;
    }

    public final void setOnWheelListener(WheelPicker.OnItemSelectedListener<Pair<Integer, String>> listener) {
        this.onWheelListener = listener;
    }

    /**
     * Forwards a change only when the label maps to a number, wrapping it as Pair(value, label)
     * along with the list position.
     */
    private static void onWheelChanged(HalfDayPicker this$0, String item, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Integer value = this$0.values.get(item);
        this$0.selectData = value;
        if (value != null) {
            int select = value.intValue();
            WheelPicker.OnItemSelectedListener listener = this$0.onWheelListener;
            if (listener != null) {
                listener.onItemSelected(new Pair(select, item), position);
            }
        }

    }

    public final Integer getSelectData() {
        return this.selectData;
    }

    public final void setSelectData(Integer selectData) {
        this.selectData = selectData;
    }

    public static final class Companion {

        private Companion() {
        }
    }

    public final HashMap<String, Integer> getValues() {
        return this.values;
    }

    /**
     * position is a list index: 0 selects 上午 and 1 selects 下午.
     */
    public final void setSelectedData(int position, boolean smooth) {
        this.setCurrentPosition(position, smooth);
    }
}
