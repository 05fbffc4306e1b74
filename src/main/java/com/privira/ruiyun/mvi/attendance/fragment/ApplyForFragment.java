/*
 * Fragment bound to the fragment_ask_leave layout whose AskLeaveViewModel is created on first
 * access by ApplyForFragmentViewModelResolver, with this fragment as the view-model owner;
 * initData and initView leave the base-class hooks empty.
 */
package com.privira.ruiyun.mvi.attendance.fragment;

import android.view.View;

import com.privira.ruiyun.databinding.FragmentAskLeaveBinding;
import com.privira.ruiyun.mvi.attendance.viewmodel.AskLeaveViewModel;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ApplyForFragment extends BaseVMFragment<FragmentAskLeaveBinding, AskLeaveViewModel> {


    /**
     * NONE mode does no locking, so this must be read from one thread; nothing is resolved until
     * getValue is first called.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ApplyForFragmentViewModelResolver(
            this, null, null, new ApplyForFragmentOwnerProvider(this), null));

    public static final Companion companion = new Companion(null);


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_ask_leave;
    }
}
