/*
 * Hosts the CC feedback list. In initView it creates a FeedbackPendingFragment for the CC request
 * parameter, places it in the container as a child fragment, and makes the search bar open the CC
 * search route through ARouter. Its view model is obtained lazily through CcViewModelInitializer
 * with CcOwnerProvider, and so is stored with this fragment.
 */
package com.privira.ruiyun.mvi.feedback.fragment;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.privira.ruiyun.databinding.FragmentFeedbackCcFragmentBinding;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.privira.ruiyun.mvi.feedback.model.FeedbackRequestParam;
import com.privira.ruiyun.mvi.feedback.viewmodel.FeedbackReceiveFragmentViewModel;
import com.wuhanyixing.ruiyun.R;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class FeedbackCcFragment extends BaseVMFragment<FragmentFeedbackCcFragmentBinding, FeedbackReceiveFragmentViewModel> {
    /**
     * Keeps the child created in initView reachable; it stays null until initView runs.
     */
    public FeedbackPendingFragment pendingFragment;

    /**
     * Takes its Context from the view passed to initView, and looks it up only when the bar is
     * tapped.
     */
    public static final void onSearchClick(View contextView, View it) {
        ARouter.getInstance().build("/App/quick_Cc_feedback_receive_search").navigation(contextView.getContext());
    }

    @Override
    public void initView(final View contextView) {
        // A null second argument leaves the filter bar shown.
        pendingFragment = FeedbackPendingFragment.Companion.newInstance(FeedbackRequestParam.Companion.getCC(), null);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        FeedbackPendingFragment feedbackPendingFragment = pendingFragment;
        // commitNowAllowingStateLoss runs the replace synchronously, so the child is attached by
        // the time initView returns, and it does not throw if state was already saved. Because
        // replace removes whatever is already in the container, a second initView does not stack
        // two lists.
        transaction.replace(R.id.container_fragment, feedbackPendingFragment).commitNowAllowingStateLoss();
        getBinding().searchBar.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                onSearchClick(contextView, view);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback_cc_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * NONE mode skips locking, so this must be read from one thread only; the initializer runs on
     * the first read, not when the fragment is constructed.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CcViewModelInitializer(this, null, null, new CcOwnerProvider(this), null));
}
