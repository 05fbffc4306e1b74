/*
 * Binds the seven views of the repeat-schedule layout from the inflated root into the abstract
 * binding's fields. mapBindings uses the static table to fill an eight-slot array, and the private
 * constructor casts slots 1 to 7 into the superclass and keeps slot 0 as the root. The layout
 * binds no variables, so the dirty flag set by invalidateAll is all that a bind pass clears.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.hyphenate.easeui.R;

public class ActivityRepeatScheduleBindingImpl extends ActivityRepeatScheduleBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slots run 1 to 7 in put order and slot 0 holds the root; the first id is read from the
		// resource class imported as R, the rest from the app's own.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title_shadow_rl, 1);
		sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
		sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.rec, 3);
		sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.custom_repeat, 4);
		sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.arrow, 5);
		sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.cus_time, 6);
		sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.repeat_tip, 7);
	}

	/**
	 * Root ConstraintLayout, from slot 0.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;
	// dirty flag
	public long dirtyFlags = -1;

	public ActivityRepeatScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent,
											 @NonNull View root) {
		// Eight slots are the root plus seven ids; this count must move with the table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Marks the single bit dirty, and requestRebind schedules the pass that calls
			// executeBindings.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Reports a pending bind from invalidateAll until executeBindings zeroes the flag.
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Claims every id as set while storing nothing.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observables are registered, so no field change leads to a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// With no expressions bound, the pass only clears the flag.
			this.dirtyFlags = 0;
		}
	}

	private ActivityRepeatScheduleBindingImpl(DataBindingComponent bindingComponent, View root,
											  Object[] bindings) {
		// Superclass parameter order: arrow is slot 5, cusTime slot 6, customRepeat slot 4, rec
		// slot 3, repeatTip slot 7, titleBar slot 2 and titleShadowRl slot 1.
		super(bindingComponent, root, 0
				, (ImageView) bindings[5]
				, (TextView) bindings[6]
				, (ConstraintLayout) bindings[4]
				, (RecyclerView) bindings[3]
				, (TextView) bindings[7]
				, (TitleBar) bindings[2]
				, (ShadowRelativeLayout) bindings[1]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Removes the mapping tag from the root, then setRootTag stores this binding on the root
		// view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Called last so the rebind it schedules finds every field assigned.
		invalidateAll();
	}
}
