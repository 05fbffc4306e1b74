/*
 * Binds the fifteen views of the password-reset layout from the inflated root into the abstract
 * binding. The static table gives each id a slot from 1 to 15, mapBindings fills a sixteen-slot
 * array, and the private constructor casts those slots into the superclass and keeps slot 0 as the
 * root RelativeLayout. No variables are bound, so invalidateAll and executeBindings just set and
 * clear one dirty flag.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.edittext.ClearEditText;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slots follow put order, so the phone entry is slot 2, the code entry 5, the tip row 8,
		// the new-password entries 11 and 13, and the confirm button 15; slot 0 is the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title_bar, 1);
		sViewsWithIds.put(R.id.phone_num_et, 2);
		sViewsWithIds.put(R.id.view_line1, 3);
		sViewsWithIds.put(R.id.phone_num_tip_tv, 4);
		sViewsWithIds.put(R.id.verification_code_et, 5);
		sViewsWithIds.put(R.id.verification_code_bt, 6);
		sViewsWithIds.put(R.id.view_line2, 7);
		sViewsWithIds.put(R.id.verification_code_tip_rl, 8);
		sViewsWithIds.put(R.id.verification_code_tip_iv, 9);
		sViewsWithIds.put(R.id.verification_code_tip_tv, 10);
		sViewsWithIds.put(R.id.new_password_et, 11);
		sViewsWithIds.put(R.id.view_line3, 12);
		sViewsWithIds.put(R.id.new_password_again_et, 13);
		sViewsWithIds.put(R.id.view_line4, 14);
		sViewsWithIds.put(R.id.sure_bt, 15);
	}

	/**
	 * The top-level RelativeLayout from slot 0, unlike the ConstraintLayout roots of the sibling
	 * bindings.
	 */
	@NonNull
	public final RelativeLayout rootLayout;
	// dirty flag
	public long dirtyFlags = -1;

	public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
											@NonNull View root) {
		// Sixteen slots are the root plus fifteen ids; a new view needs both a put and a larger
		// count.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets bit 0, and requestRebind schedules a pass ending in executeBindings.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction or invalidateAll until a bind pass clears the flag.
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Any variable id is acknowledged, but no value is stored.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields exist, so this never asks for a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Only the flag is reset, since the layout binds no expressions.
			this.dirtyFlags = 0;
		}
	}

	private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
											 Object[] bindings) {
		// Order follows the superclass parameters: newPasswordAgainEt is slot 13, newPasswordEt
		// 11, phoneNumEt 2, phoneNumTipTv 4, sureBt 15, titleBar 1, verificationCodeBt 6,
		// verificationCodeEt 5, the tip icon 9, the tip row 8 and the tip text 10, and the four
		// lines are slots 3, 7, 12 and 14.
		super(bindingComponent, root, 0
				, (ClearEditText) bindings[13]
				, (ClearEditText) bindings[11]
				, (ClearEditText) bindings[2]
				, (TextView) bindings[4]
				, (Button) bindings[15]
				, (TitleBar) bindings[1]
				, (Button) bindings[6]
				, (EditText) bindings[5]
				, (ImageView) bindings[9]
				, (RelativeLayout) bindings[8]
				, (TextView) bindings[10]
				, (View) bindings[3]
				, (View) bindings[7]
				, (View) bindings[12]
				, (View) bindings[14]
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clears the tag used in mapping, then setRootTag stores this binding on the root view for
		// later lookup.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Runs after all fields are set, so the scheduled first bind sees the whole binding.
		invalidateAll();
	}
}
