/*
 * Supplies the Koin ViewModelOwner for ApprovalSignatureActivity, using the activity both as
 * ViewModelStore owner and as saved-state registry owner; it runs when the view model is first
 * created.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
	public final ComponentActivity activity;

	public ViewModelOwnerProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final ViewModelOwner invoke() {
		ViewModelOwner.Companion companion = ViewModelOwner.Companion;
		ComponentActivity owner = activity;
		return companion.from(owner, owner);
	}
}
