/*
 * Holds final references to the views of a selection dialog layout. These are a title bar with
 * title, time and close image, an empty-state image and text, a recycler view, a divider line, a
 * check box with its label, and a button. A subclass finds the views and passes them to the
 * constructor, which stores each one unchanged so callers can read the fields directly. The class
 * keeps no other state.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRevocationSelectDialogBinding extends ViewDataBinding {

    @NonNull
    public final com.privira.base.ui.tag.ColorTagView btn;

    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final android.widget.TextView checkBoxName;

    @NonNull
    public final android.widget.ImageView dayPickerDialogClose;

    @NonNull
    public final android.widget.ImageView emptyIv;

    @NonNull
    public final android.widget.TextView emptyTv;

    @NonNull
    public final View line;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.RelativeLayout titleBar;

    /**
     * Parameters run in alphabetical order of field name, not in layout order. A subclass must
     * pass the views in exactly this order, because each argument lands in the field of the same
     * position.
     */
    public ItemRevocationSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.privira.base.ui.tag.ColorTagView btn
        , android.widget.CheckBox checkBox
        , android.widget.TextView checkBoxName
        , android.widget.ImageView dayPickerDialogClose
        , android.widget.ImageView emptyIv
        , android.widget.TextView emptyTv
        , View line
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView time
        , android.widget.TextView title
        , android.widget.RelativeLayout titleBar
    ) {
        // The local field count tells the base class how many observable fields to watch; the one
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.checkBox = checkBox;
        this.checkBoxName = checkBoxName;
        this.dayPickerDialogClose = dayPickerDialogClose;
        this.emptyIv = emptyIv;
        this.emptyTv = emptyTv;
        this.line = line;
        this.recyclerView = recyclerView;
        this.time = time;
        this.title = title;
        this.titleBar = titleBar;
    }

}
