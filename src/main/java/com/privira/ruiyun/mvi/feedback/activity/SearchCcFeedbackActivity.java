/*
 * Hosts a feedback search screen whose layout is bound through a generated view binding and whose
 * view model comes from Koin. The constructor only wraps a ViewModelCreator in an unsynchronized
 * lazy, so nothing is resolved until getViewModel first reads it. On that first read the creator
 * asks ActivityOwnerProvider for an owner built from this activity, gets a Koin factory for
 * FeedbackReceiveFragmentViewModel and hands both to an AndroidX ViewModelProvider. initView wires
 * the title bar so its left button closes the screen and its other events go to TitleBarHelper.
 */
package com.privira.ruiyun.mvi.feedback.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityQuickFeedbackCcSearchBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.feedback.viewmodel.FeedbackReceiveFragmentViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * ARouter maps this exact path string to the class, so any caller navigating by the string stops
 * reaching this screen if it changes.
 */
@Route(path = "/App/quick_Cc_feedback_receive_search")
public final class SearchCcFeedbackActivity extends BaseVMActivity<ActivityQuickFeedbackCcSearchBinding, FeedbackReceiveFragmentViewModel> {
    /**
     * With LazyThreadSafetyMode.NONE the value is computed without locking, so it should only be
     * read from one thread, normally the main thread.
     */
    public final Lazy viewModelLazy;

    /**
     * Null qualifier, state and parameters make Koin use the unqualified
     * FeedbackReceiveFragmentViewModel definition with no extra arguments.
     */
    public SearchCcFeedbackActivity() {
        viewModelLazy = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new SearchCcFeedbackActivity.ViewModelCreator(this, null, null, new SearchCcFeedbackActivity.ActivityOwnerProvider(this), null)
        );
    }

    /**
     * The first call runs ViewModelCreator.invoke and caches the result, and later calls return
     * that cached instance; the cast holds because the creator requests exactly this class.
     */
    @Override
    public FeedbackReceiveFragmentViewModel getViewModel() {
        return (FeedbackReceiveFragmentViewModel) viewModelLazy.getValue();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Reads titleBar from the inflated binding, so the binding must already exist when
        // initView runs.
        getMBinding().titleBar.setOnTitleBarListener(
                new TitleBarListener(){

                    @Override
                    public void onLeftClick(TitleBar titleBar) {
                        // Closes the screen without setting a result.
                        finish();
                    }

                    @Override
                    public void onRightClick(TitleBar titleBar) {
                        // Here this is the anonymous listener, so the helper receives the listener
                        // and the clicked bar.
                        TitleBarHelper.unbindTitleBar(this, titleBar);
                    }

                    @Override
                    public void onTitleChanged(TitleBar titleBar) {
                        TitleBarHelper.updateTitleBar(this, titleBar);
                    }
                }
        );
    }

    @Override
    public int getLayoutId() {
        // View binding derives ActivityQuickFeedbackCcSearchBinding from this layout name, so
        // renaming the layout also means changing the class's type argument.
        return R.layout.activity_quick_feedback_cc_search;
    }

    // Supplies the view model owner backed by the activity.
    public static final class ActivityOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
        public final ComponentActivity $this_viewModel;

        public ActivityOwnerProvider(ComponentActivity componentActivity) {
            super(0);
            this.$this_viewModel = componentActivity;
        }

        @Override
        public final ViewModelOwner invoke() {
            ViewModelOwner.Companion companion = ViewModelOwner.Companion;
            ComponentActivity it = this.$this_viewModel;
            // ViewModelOwner.from takes a store owner and a saved-state registry owner, and the
            // activity fills both roles, so the view model lives in the activity's store.
            return companion.from(it, it);
        }
    }

    // Resolves the view model for the activity.
    public static final class ViewModelCreator extends Lambda implements Function0 {
        public final ComponentActivity $this_viewModel;
        public final org.koin.core.qualifier.Qualifier $qualifier;
        public final Function0 $state;
        /**
         * Each invoke of ActivityOwnerProvider builds a new ViewModelOwner around the same
         * activity.
         */
        public final Function0 $owner;
        public final Function0 $parameters;

        @Override
        public final ViewModel invoke() {
            // ViewModelProvider.get returns the instance already in the activity's store if there
            // is one, so the Koin factory scoped to the activity only runs on a miss, and a
            // recreated activity gets the same view model.
            return new ViewModelProvider(((ViewModelOwner) this.$owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.$owner, Reflection.getOrCreateKotlinClass(FeedbackReceiveFragmentViewModel.class), this.$qualifier, this.$parameters, this.$state, AndroidKoinScopeExtKt.getKoinScope(this.$this_viewModel))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(FeedbackReceiveFragmentViewModel.class)));
        }

        /**
         * The parameter order is activity, qualifier, state, owner, parameters, which differs from
         * the field order; swapping owner and state at a call site would still compile, since both
         * are Function0.
         */
        public ViewModelCreator(ComponentActivity activity, org.koin.core.qualifier.Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
            super(0);
            this.$this_viewModel = activity;
            this.$qualifier = qualifier;
            this.$state = state;
            this.$owner = owner;
            this.$parameters = parameters;
        }
    }
}
