/*
 * Lazy initializer that resolves ApprovalSignatureViewModel through Koin for the activity. On
 * invoke it asks the owner function for a ViewModelOwner and builds a Koin factory from the
 * qualifier, parameters, state and the activity's Koin scope. It then fetches the view model from
 * the owner's ViewModelStore, so repeat calls on the same store return the same instance.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.attendance.viewmodel.ApprovalSignatureViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelCreator extends Lambda implements Function0 {
	public final ComponentActivity activity;
	/**
	 * Qualifier, state and parameters may be null; ApprovalSignatureActivity passes null for all
	 * three, so the default definition is used with no extra parameters.
	 */
	public final Qualifier qualifier;
	public final Function0 state;
	public final Function0 owner;
	public final Function0 parameters;

	public ViewModelCreator(ComponentActivity activity, Qualifier qualifier, Function0 state, Function0 owner,
		Function0 parameters) {
		super(0);
		this.activity =	activity;
		this.qualifier = qualifier;
		this.state = state;
		this.owner = owner;
		this.parameters = parameters;
	}

	@Override
	public final ViewModel invoke() {
		ComponentActivity componentActivity = this.activity;
		Qualifier qualifier = this.qualifier;
		Function0 state = this.state;
		Function0 owner = this.owner;
		Function0 parameters = this.parameters;
		// The same ApprovalSignatureViewModel class is used both to pick the Koin definition and
		// as the ViewModelProvider key.
		return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(ApprovalSignatureViewModel.class), qualifier, parameters, state, AndroidKoinScopeExtKt.getKoinScope(componentActivity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(ApprovalSignatureViewModel.class)));
	}
}
