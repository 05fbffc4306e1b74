package com.privira.ruiyun.mvi.feedback.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.feedback.viewmodel.FeedbackReceiveFragmentViewModel;

import org.koin.core.qualifier.Qualifier;

import pw.b;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Lazily resolves the fragment's view model.
public final class SearchFeedbackViewModelResolver extends Lambda implements Function0 {
    public final Fragment $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $state;
    public final Function0 $owner;
    public final Function0 $parameters;

    public SearchFeedbackViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$state = function0;
        this.$owner = function02;
        this.$parameters = function03;
    }

    @Override
    public final ViewModel invoke() {
        return b.a(this.$this_viewModel, this.$qualifier, this.$state, this.$owner, Reflection.getOrCreateKotlinClass(FeedbackReceiveFragmentViewModel.class), this.$parameters);
    }
}
