/*
 * Resolves the five views of the record-detail layout from the inflated root into the abstract
 * binding's fields. mapBindings fills a six-slot array using the static id table, the private
 * constructor casts slots 1 to 5 into the superclass and keeps slot 0 as the root. With no
 * variables, binding reduces to setting and clearing one dirty flag.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class ActivityRecordDetailBindingImpl extends ActivityRecordDetailBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Ids map to slots 1 to 5 in put order, with slot 0 kept for the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title_bar, 1);
		sViewsWithIds.put(R.id.time_select_ll, 2);
		sViewsWithIds.put(R.id.calendar_time_tv, 3);
		// This id comes from a different resource class, but it still takes slot 4 in the same
		// array.
		sViewsWithIds.put(com.hyphenate.easeui.R.id.title_ll, 4);
		sViewsWithIds.put(R.id.record_rv, 5);
	}

	/**
	 * Root ConstraintLayout from slot 0.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;
	// dirty flag
	public long dirtyFlags = -1;

	public ActivityRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
										   @NonNull View root) {
		// Size 6 is the root plus five id slots and must track the table above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A single bit covers the layout; requestRebind schedules the pass that ends in
			// executeBindings.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Stays true after construction until a bind pass clears the flag.
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for any id without storing the value.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, so nothing here requests a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// The bind pass has nothing to evaluate beyond resetting the flag.
			this.dirtyFlags = 0;
		}
	}

	private ActivityRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root,
											Object[] bindings) {
		// Arguments follow the superclass parameter order: calendarTimeTv is slot 3, recordRv slot
		// 5, timeSelectLl slot 2, titleBar slot 1 and titleLl slot 4.
		super(bindingComponent, root, 0
				, (TextView) bindings[3]
				, (RecyclerView) bindings[5]
				, (LinearLayout) bindings[2]
				, (TitleBar) bindings[1]
				, (LinearLayout) bindings[4]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Drops the tag used during mapping, then setRootTag records this binding on the root
		// view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Last step, so the rebind it requests finds every field in place.
		invalidateAll();
	}
}
