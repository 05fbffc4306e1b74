/*
 * Produces the FeedbackReceiveFragmentViewModel when FeedbackPendingFragment's lazy delegate is
 * first read. The owner callback is invoked to get the ViewModelStoreOwner, and it is also handed
 * to Koin's factory together with the qualifier, parameters, state and the fragment's Koin scope.
 * ViewModelProvider then returns the instance that store already holds for this class, or has the
 * factory create one and keep it in the store.
 */
package com.privira.ruiyun.mvi.feedback.fragment;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.feedback.viewmodel.FeedbackReceiveFragmentViewModel;

import org.koin.core.qualifier.Qualifier;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Lazily resolves the fragment's view model.
public final class FeedbackPendingViewModelResolver extends Lambda implements Function0 {
    public final Fragment $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $state;
    public final Function0 $owner;
    public final Function0 $parameters;

    /**
     * The argument order is fragment, qualifier, state, owner, parameters. FeedbackPendingFragment
     * passes only the fragment and the owner, and null for the rest.
     */
    public FeedbackPendingViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$state = function0;
        this.$owner = function02;
        this.$parameters = function03;
    }

    @Override
    public final ViewModel invoke() {
        // The lookup key is the Java class of FeedbackReceiveFragmentViewModel, so another request
        // for that class from the same store owner gets the stored instance instead of a new one.
        return new ViewModelProvider(((ViewModelOwner) this.$owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.$owner, Reflection.getOrCreateKotlinClass(FeedbackReceiveFragmentViewModel.class), this.$qualifier, this.$parameters, this.$state, AndroidKoinScopeExtKt.getKoinScope(this.$this_viewModel))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(FeedbackReceiveFragmentViewModel.class)));
    }
}
