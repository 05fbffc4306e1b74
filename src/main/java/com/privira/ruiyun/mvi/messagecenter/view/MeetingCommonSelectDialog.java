/*
 * Bottom popup that lists items by their show text and reports the one the user confirms. onCreate
 * binds the layout, wires the close and confirm buttons, preselects the entry whose show text
 * matches defaultSelect, and submits showList to a TimeIntervalAdapter, which holds the selected
 * position. Tapping a row only moves the highlight. onSelect runs only on confirm, after which the
 * dialog closes.
 */
package com.privira.ruiyun.mvi.messagecenter.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.DialogScheduleTimeBinding;
import com.privira.ruiyun.ui.ItemShow;
import com.lxj.xpopup.core.BottomPopupView;
import com.wuhanyixing.ruiyun.R;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingCommonSelectDialog<T extends ItemShow> extends BottomPopupView {
    public final T defaultSelect;
    public final String title;
    public final Function1<T, Unit> onSelect;
    public final List<T> showList;

    public MeetingCommonSelectDialog(Context context, String title, List<T> showList, T defaultSelect, Function1<? super T, Unit> onSelect) {
        super(context);
        this.title = title;
        this.showList = showList;
        this.defaultSelect = defaultSelect;
        // The cast changes only the static type of the stored callback.
        this.onSelect = (Function1<T, Unit>) (Function1) onSelect;
    }

    // Bit 2 of the mask falls back to an empty title, bit 8 to no default selection.
    public MeetingCommonSelectDialog(Context context, String title, List showList, ItemShow defaultSelect, Function1 onSelect, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? "" : title, showList, (T) ((mask & 8) != 0 ? null : defaultSelect), onSelect);
    }

    public static final void onCancelClick(MeetingCommonSelectDialog meetingCommonSelectDialog, View view) {
        meetingCommonSelectDialog.dismiss();
    }

    public static final void onConfirmClick(TimeIntervalAdapter timeIntervalAdapter, MeetingCommonSelectDialog meetingCommonSelectDialog, View view) {
        // When getItem yields null for the selected position, nothing is invoked and the dialog
        // stays open.
        ItemShow itemShow = (ItemShow) timeIntervalAdapter.getItem(timeIntervalAdapter.getSelectedPosition());
        if (itemShow != null) {
            meetingCommonSelectDialog.onSelect.invoke(itemShow);
            meetingCommonSelectDialog.dismiss();
        }
    }

    public static final void onItemSelected(TimeIntervalAdapter timeIntervalAdapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        timeIntervalAdapter.setSelectedPosition(position);
        // A full refresh rebinds every row, so both the old and the new selected row recolour.
        timeIntervalAdapter.notifyDataSetChanged();
    }

    public final T getDefaultSelect() {
        return this.defaultSelect;
    }

    public final String getDialogTitle() {
        return this.title;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_common_item_select;
    }

    public final Function1<T, Unit> getOnSelect() {
        return this.onSelect;
    }

    public final List<T> getShowList() {
        return this.showList;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The popup view is bound with DialogScheduleTimeBinding, so the layout must provide
        // titleText, closeText, confirmText and recyclerView.
        DialogScheduleTimeBinding bind = DialogScheduleTimeBinding.bind(getPopupImplView());
        TimeIntervalAdapter timeIntervalAdapter = new TimeIntervalAdapter();
        String title = this.title;
        // A null title leaves whatever text the layout already holds.
        if (title != null) {
            bind.titleText.setText(title);
        }
        bind.closeText.setOnClickListener(view -> onCancelClick(this, view));
        bind.confirmText.setOnClickListener(view -> onConfirmClick(timeIntervalAdapter, this, view));
        bind.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bind.recyclerView.setAdapter(timeIntervalAdapter);
        ItemShow itemShow = this.defaultSelect;
        if (itemShow != null) {
            // The first item whose show text equals the default's wins, with nulls compared
            // safely. For [A, B, C] and default B the index is 1. With no match it is -1, and no
            // row is highlighted.
            int index = 0;
            Iterator<T> it = this.showList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                } else if (Intrinsics.areEqual(((ItemShow) it.next()).getShowText(), itemShow.getShowText())) {
                    break;
                } else {
                    index++;
                }
            }
            // The position is set before submitList, so the first bind already shows it. Without a
            // default, the adapter keeps its initial 0, so the first row is highlighted and would
            // be confirmed.
            timeIntervalAdapter.setSelectedPosition(index);
        }
        timeIntervalAdapter.submitList(this.showList);
        // Row taps go through onItemSelected, which only updates the highlight.
        timeIntervalAdapter.setOnItemClickListener((adapter, view, position) -> onItemSelected(timeIntervalAdapter, adapter, view, position));
    }
}
