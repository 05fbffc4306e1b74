/*
 * Creates the view model for FeedbackCommitWithSearchFragment on the first read of its lazy
 * delegate. The class is FeedbackReceiveFragmentViewModel, the same one the CC screen uses, but
 * here it lives in the store of whatever owner $owner returns. invoke wraps that store in a
 * ViewModelProvider together with a Koin factory built from the owner supplier, the qualifier, the
 * parameters, the state and the fragment's Koin scope.
 */
package com.privira.ruiyun.mvi.feedback.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.feedback.viewmodel.FeedbackReceiveFragmentViewModel;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelProvider;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class CommitViewModelInitializer extends Lambda implements Function0 {
    public final Function0 $owner;
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final Function0 $state;
    public final Fragment fragment;

    /**
     * $owner is invoked in invoke without a null check, so it must be given. The qualifier, state
     * and parameters can be null, and the caller passes null for all three.
     */
    public CommitViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 $state, Function0 function0, Function0 $parameters) {
        super(0);
        this.fragment = fragment;
        this.$qualifier = qualifier;
        this.$state = $state;
        this.$owner = function0;
        this.$parameters = $parameters;
    }

    @Override
    public final ViewModel invoke() {
        return new ViewModelProvider(((ViewModelOwner) this.$owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.$owner, Reflection.getOrCreateKotlinClass(FeedbackReceiveFragmentViewModel.class), this.$qualifier, this.$parameters, this.$state, AndroidKoinScopeExtKt.getKoinScope(this.fragment))).get(FeedbackReceiveFragmentViewModel.class);
    }
}
