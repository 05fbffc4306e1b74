/*
 * Resolves the eight views of the login layout from its inflated root and hands them to the
 * abstract binding's fields. The static block maps each view id to a slot. The constructor chain
 * has mapBindings fill a nine-slot array, casts the slots into the superclass, and keeps slot 0 as
 * the root ConstraintLayout. The layout has no variables, so binding only sets and clears a dirty
 * flag.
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

import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class ActivityQuickLoginBindingImpl extends ActivityQuickLoginBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slots 1 to 8 follow the order of the puts, and slot 0 is reserved for the root; the
		// divider id comes from a second resource class, but its slot works the same way.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title_bar, 1);
		sViewsWithIds.put(R.id.third_app_icon, 2);
		sViewsWithIds.put(R.id.third_app_name, 3);
		sViewsWithIds.put(com.hyphenate.easeui.R.id.line, 4);
		sViewsWithIds.put(R.id.client_key, 5);
		sViewsWithIds.put(R.id.client_value, 6);
		sViewsWithIds.put(R.id.login_bt, 7);
		sViewsWithIds.put(R.id.cancel_bt, 8);
	}

	/**
	 * The layout's top-level view, taken from slot 0 of the bindings array.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;
	// dirty flag
	public long dirtyFlags = -1;

	public ActivityQuickLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
										 @NonNull View root) {
		// Nine slots are the root plus eight ids; adding a view means raising this count as well
		// as adding a put.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0 stands for the whole layout; requestRebind then schedules a pass that ends in
			// executeBindings.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from invalidateAll until executeBindings resets the flag.
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Every id is reported as set, though nothing is stored.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Clearing the flag is the whole bind pass, since no expressions are bound.
			this.dirtyFlags = 0;
		}
	}

	private ActivityQuickLoginBindingImpl(DataBindingComponent bindingComponent, View root,
										  Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order: cancelBt is slot 8,
		// clientKey slot 5, clientValue slot 6, and titleBar slot 1.
		super(bindingComponent, root, 0
				, (TextView) bindings[8]
				, (TextView) bindings[5]
				, (TextView) bindings[6]
				, (View) bindings[4]
				, (ColorTagView) bindings[7]
				, (ImageView) bindings[2]
				, (TextView) bindings[3]
				, (TitleBar) bindings[1]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the tag mapBindings used to find the root, and setRootTag then stores this
		// binding on the root.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Called after every field is set, so the first scheduled bind sees a complete binding.
		invalidateAll();
	}
}
