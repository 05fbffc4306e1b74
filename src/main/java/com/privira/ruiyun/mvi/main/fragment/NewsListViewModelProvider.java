package com.privira.ruiyun.mvi.main.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.main.viewmodel.NewsListViewModel;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy initializer that fetches NewsListViewModel from Koin. Null qualifier, state and parameters
 * select the default definition, and the owner function keeps it per fragment.
 */
public final class NewsListViewModelProvider extends Lambda implements Function0 {

    public final Fragment $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $state;
    public final Function0 $owner;
    public final Function0 $parameters;

    public NewsListViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$state = function0;
        this.$owner = function02;
        this.$parameters = function03;
    }

    @Override
    public final ViewModel invoke() {
        // Resolved on first getNewsListViewModel call, which happens in initData once the view
        // exists.
        return FragmentExtKt.getViewModel(this.$this_viewModel, this.$qualifier, this.$state, this.$owner, Reflection.getOrCreateKotlinClass(NewsListViewModel.class), this.$parameters);
    }
}
