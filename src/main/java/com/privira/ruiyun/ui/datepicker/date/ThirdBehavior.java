/*
 * A bottom-sheet behaviour typed to RecyclerView children that adds nothing to the base behaviour.
 */
package com.privira.ruiyun.ui.datepicker.date;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ThirdBehavior extends BottomSheetBehavior<RecyclerView>{
}
