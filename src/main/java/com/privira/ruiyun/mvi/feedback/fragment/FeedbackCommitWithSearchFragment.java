/*
 * Hosts the list for the COMMIT request parameter and reuses the CC screen's layout. In initView
 * it creates a FeedbackProcessedFragment, places it in the container as a child and routes
 * search-bar taps to the commit search route through ARouter. Its view model comes from
 * CommitViewModelInitializer with CommitOwnerProvider and has the same class as the CC screen's,
 * but it is stored with this fragment.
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

public final class FeedbackCommitWithSearchFragment extends BaseVMFragment<FragmentFeedbackCcFragmentBinding, FeedbackReceiveFragmentViewModel> {
    /**
     * Holds the FeedbackProcessedFragment child; it is null until initView runs.
     */
    public FeedbackProcessedFragment pendingFragment;

    /**
     * The Context comes from this fragment at tap time; if the fragment is no longer attached by
     * then, getContext returns null.
     */
    public static final void onSearchClick(FeedbackCommitWithSearchFragment fragment, View it) {
        ARouter.getInstance().build("/App/quick_Commit_feedback_receive_search").navigation(fragment.getContext());
    }

    @Override
    public void initView(View view) {
        // A null second argument leaves the filter bar shown.
        pendingFragment = FeedbackProcessedFragment.Companion.newInstance(FeedbackRequestParam.Companion.getCOMMIT(), null);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        FeedbackProcessedFragment feedbackProcessedFragment = pendingFragment;
        // The replace is committed synchronously, even after state is saved, and it swaps out any
        // child already in container_fragment rather than adding a second one.
        transaction.replace(R.id.container_fragment, feedbackProcessedFragment).commitNowAllowingStateLoss();
        getBinding().searchBar.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                onSearchClick(FeedbackCommitWithSearchFragment.this, view2);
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
     * No locking is used, so this lazy must be read from a single thread;
     * CommitViewModelInitializer runs on the first read only.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CommitViewModelInitializer(this, null, null, new CommitOwnerProvider(this), null));
}
