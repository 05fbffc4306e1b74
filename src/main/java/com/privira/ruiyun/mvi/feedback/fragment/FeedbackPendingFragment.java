/*
 * Builds the pending-feedback list as a FeedbackProcessedFragment subclass whose view model comes
 * from Koin. The constructor wires a lazy delegate: FeedbackPendingOwnerProvider names this
 * fragment as the owner, and FeedbackPendingViewModelResolver turns that owner into a
 * FeedbackReceiveFragmentViewModel the first time getViewModel runs. The companion's newInstance
 * packs the request type and an optional hideFilterBar flag into the arguments before returning
 * the new fragment.
 */
package com.privira.ruiyun.mvi.feedback.fragment;

import android.os.Bundle;

import com.privira.ruiyun.mvi.feedback.viewmodel.FeedbackReceiveFragmentViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Pending-feedback list. It reuses FeedbackProcessedFragment's behaviour, but has its own filter bar
 * layout and its own view model bound to this fragment.
 */
public class FeedbackPendingFragment extends FeedbackProcessedFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set once in the constructor; with LazyThreadSafetyMode.NONE there is no locking, so the
     * first read is expected on one thread.
     */
    public final Lazy viewModel$delegate;

    @Override
    public int getFilterLayoutId() {
        return R.layout.item_filter_bar;
    }

    public FeedbackPendingFragment() {
        Function0 function0 = new FeedbackPendingOwnerProvider(this);
        // The nulls are the qualifier, state and parameters, so Koin resolves the unqualified
        // definition with no extra parameters.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FeedbackPendingViewModelResolver(this, null, null, function0, null));
    }

    @Override
    public FeedbackReceiveFragmentViewModel getViewModel() {
        // The first call runs the resolver and caches the result; every later call returns that
        // same instance.
        return (FeedbackReceiveFragmentViewModel) this.viewModel$delegate.getValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        // Falls back to no hideFilterBar argument when bit 2 of the mask is set.
        public static FeedbackPendingFragment newInstance$default(Companion companion, int i, Boolean bool, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                bool = null;
            }
            return companion.newInstance(i, bool);
        }

        public final FeedbackPendingFragment newInstance(int i, Boolean bool) {
            Bundle bundle = new Bundle();
            // "type" is always written, while hideFilterBar is only added for a non-null value, so
            // passing null leaves the key absent rather than false.
            bundle.putInt("type", i);
            if (bool != null) {
                bundle.putBoolean("hideFilterBar", bool.booleanValue());
            }
            FeedbackPendingFragment feedbackPendingFragment = new FeedbackPendingFragment();
            // Arguments are set before the fragment is attached, so the fragment manager keeps
            // them when it recreates the fragment.
            feedbackPendingFragment.setArguments(bundle);
            return feedbackPendingFragment;
        }
    }
}
