/*
 * Screen behind the /App/policy_sharing route that lists policy groups, each with a grid of linked
 * entries. initView sets up the title bar and a vertical list backed by FeedbackLaunchAdapter, and
 * stores that adapter in a field. initData subscribes to the view model's message and policy-items
 * LiveData, then calls loadData with the client id from the intent. Incoming lists go straight to
 * the stored adapter, so that adapter must already be set when a list is delivered.
 */
package com.privira.ruiyun.mvi.policysharing.activity;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.toast.AppToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityPolicySharingBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.policysharing.viewmodel.PolicySharingViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

import kotlin.jvm.functions.Function0;

@Route(path = "/App/policy_sharing")
public final class PolicySharingActivity extends BaseVMActivity<ActivityPolicySharingBinding, PolicySharingViewModel> {
    public FeedbackLaunchAdapter adapter;
    /**
     * Reads the "router_table_client_id" extra once on first access. It yields null when the extra
     * is missing.
     */
    public final Lazy clientIdLazy = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return PolicySharingActivity.this.getIntent().getStringExtra("router_table_client_id");
        }
    });
    /**
     * Unsynchronized lazy, so the view model is created by the first getViewModel call, here in
     * initData.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinViewModelFactory(this, null, null, new ViewModelStoreOwnerProvider(this), null));

    @Override
    public int getLayoutId() {
        return com.wuhanyixing.ruiyun.R.layout.activity_policy_sharing;
    }

    @Override
    public void initView(Bundle bundle) {
        ARouter.getInstance().inject(this);
        getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The left title-bar button finishes the screen.
                PolicySharingActivity.this.finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // In both helper calls this is the anonymous listener rather than the activity.
                TitleBarHelper.unbindTitleBar(this, titleBar);
            }

            @Override
            public void onTitleChanged(TitleBar titleBar) {
                TitleBarHelper.updateTitleBar(this, titleBar);
            }
        });
        getMBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FeedbackLaunchAdapter it = new FeedbackLaunchAdapter();
        getMBinding().recyclerView.setAdapter(it);
        // Kept in a field so onPolicyListLoaded can reach the same adapter that the RecyclerView
        // displays.
        setAdapter(it);
    }

    public static final void showMessage(String message) {
        AppToastUtils.show(message);
    }

    public static final void onPolicyListLoaded(PolicySharingActivity activity, List list) {
        // A null list is ignored and the previously shown groups stay on screen.
        if (list != null) {
            activity.getAdapter().submitList(list);
        }
    }

    @Override
    public void initData() {
        // Both observers are tied to this activity's lifecycle and are registered before loadData,
        // so the results it publishes reach them.
        getViewModel().getMessageLiveData().observe(this, message -> showMessage(message));
        getViewModel().getPolicyItemsLiveData().observe(this, list -> onPolicyListLoaded(this, list));
        PolicySharingViewModel viewModel = getViewModel();
        String clientId = getClientId();
        if (clientId == null) {
            // A missing extra is turned into an empty string, so loadData always gets a non-null
            // id.
            clientId = "";
        }
        viewModel.loadData(clientId);
    }

    public final FeedbackLaunchAdapter getAdapter() {
        return this.adapter;
    }

    public final String getClientId() {
        // Reads the lazy value, which comes from the intent extra and may be null.
        return (String) this.clientIdLazy.getValue();
    }

    public final void setAdapter(FeedbackLaunchAdapter feedbackLaunchAdapter) {
        this.adapter = feedbackLaunchAdapter;
    }

    @Override
    public PolicySharingViewModel getViewModel() {
        return (PolicySharingViewModel) this.viewModelLazy.getValue();
    }
}
