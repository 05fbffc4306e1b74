/*
 * Turns the inflated repeat-meeting layout into the abstract binding's nine view fields. A static
 * table gives each view id a slot. mapBindings fills a ten-slot array from the root, the private
 * constructor casts slots 1 to 9 into the superclass and keeps slot 0 as the root
 * ConstraintLayout. There are no variables, so a bind pass only clears the dirty flag that
 * invalidateAll set.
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

public class ActivityRepeatMeetingBindingImpl extends ActivityRepeatMeetingBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slots follow put order from 1 to 9, and slot 0 is the root; the first id comes from a
		// second resource class imported as R.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title_shadow_rl, 1);
		sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
		sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.rec, 3);
		sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.custom_repeat, 4);
		sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.require_flag, 5);
		sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.require_time_tv, 6);
		sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.arrow, 7);
		sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.cus_time, 8);
		sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.repeat_tip, 9);
	}

	/**
	 * The top-level ConstraintLayout from slot 0.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;
	// dirty flag
	public long dirtyFlags = -1;

	public ActivityRepeatMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent,
											@NonNull View root) {
		// Ten slots are the root plus nine ids; if this count and the table disagree, the casts
		// below break.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0 is the one flag in use; requestRebind schedules a pass ending in
			// executeBindings.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Nonzero while a bind requested by invalidateAll has not yet run.
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Any id is accepted and reported handled, but nothing is kept.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// There are no observed fields, so this never triggers a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Resetting the flag is all a bind pass does here.
			this.dirtyFlags = 0;
		}
	}

	private ActivityRepeatMeetingBindingImpl(DataBindingComponent bindingComponent, View root,
											 Object[] bindings) {
		// Order follows the superclass parameters: arrow is slot 7, cusTime slot 8, customRepeat
		// slot 4, rec slot 3, repeatTip slot 9, requireFlag slot 5, requireTimeTv slot 6, titleBar
		// slot 2 and titleShadowRl slot 1.
		super(bindingComponent, root, 0
				, (ImageView) bindings[7]
				, (TextView) bindings[8]
				, (ConstraintLayout) bindings[4]
				, (RecyclerView) bindings[3]
				, (TextView) bindings[9]
				, (TextView) bindings[5]
				, (TextView) bindings[6]
				, (TitleBar) bindings[2]
				, (ShadowRelativeLayout) bindings[1]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root's mapping tag, then setRootTag stores this binding on the root view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Runs after all fields are assigned, so the first bind sees a complete object.
		invalidateAll();
	}
}
