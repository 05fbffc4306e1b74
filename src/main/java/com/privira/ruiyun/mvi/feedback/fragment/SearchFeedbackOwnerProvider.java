/*
 * Serves as the owner callback for SearchFeedbackViewModelResolver, which calls it to get both the
 * store owner and the owner given to the Koin factory.
 */
package com.privira.ruiyun.mvi.feedback.fragment;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the fragment itself as the view model store and state owner.
public final class SearchFeedbackOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment $this_viewModel;

    public SearchFeedbackOwnerProvider(Fragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        Fragment fragment = this.$this_viewModel;
        // Builds a fresh ViewModelOwner on each call, so nothing is kept between invocations.
        return companion.from(fragment, fragment);
    }
}
