/*
 * Leave-application list screen that reuses ApplyForDataFragment. It supplies only the attendance
 * type 3, AskLeaverDataAdapter as the row adapter, and an ApplyForDataViewModel resolved lazily
 * through Koin with this fragment as owner.
 */
package com.privira.ruiyun.mvi.attendance.fragment;

import android.os.Bundle;
import android.view.View;

import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.ApplyDataList;
import com.privira.ruiyun.mvi.attendance.viewmodel.ApplyForDataViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AskLeaverDataFragment extends ApplyForDataFragment {

    /**
     * Only the owner provider is passed, so qualifier, state and parameters stay null in the
     * resolver.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AskLeaverDataFragmentViewModelResolver(
            this, null, null, new AskLeaverDataFragmentOwnerProvider(this), null));

    public static final Companion Companion = new Companion(null);
    @Override
    public void initView(View view) {
        super.initView(view);

    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Constant 3 is returned to the base class as this screen's attendance type.
     */
    @Override
    public int getAttendanceType() {
        return 3;
    }

    @Override
    public ApplyDataAdapter<? super ApplyDataList> createAdapter() {
        // AskLeaverDataAdapter is typed on VacationDataList, so it is cast through the raw type to
        // fit the declared return type.
        return (ApplyDataAdapter<? super ApplyDataList>) (ApplyDataAdapter) new AskLeaverDataAdapter();
    }

    @Override
    public ApplyForDataViewModel getViewModel() {
        // The first call runs the resolver; later calls return the cached instance.
        return (ApplyForDataViewModel) this.viewModel.getValue();

    }

    public static final class Companion {
        /**
         * Creates the fragment with an empty argument Bundle.
         */
        public final AskLeaverDataFragment newInstance() {
            Bundle args = new Bundle();
            AskLeaverDataFragment fragment = new AskLeaverDataFragment();
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
