/*
 * Base screen for message lists shown in the activity_message_center layout, generic over its view
 * model type. initView builds the MessageCenterAdapter and wraps it in a QuickAdapterHelper whose
 * trailing load-state item triggers loading more on its own. It then hands the helper's combined
 * adapter to the recycler view. Subclasses reach the list through getAdapter, which throws until
 * an adapter has been stored.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.privira.base.viewmodel.BaseViewModel;
import com.privira.ruiyun.databinding.ActivityMessageCenterBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.wuhanyixing.ruiyun.R;

import watermark.WaterMarkHelper;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

import com.chad.library.adapter4.QuickAdapterHelper;

import kotlin.jvm.internal.Intrinsics;

import app.ui.DensityUtil;

public abstract class BaseMessageActivity<ViewModel extends BaseViewModel> extends BaseVMActivity<ActivityMessageCenterBinding, ViewModel> {

    /**
     * Stored by initView through setAdapter; getAdapter throws instead of returning null while
     * this is unset.
     */
    public MessageCenterAdapter adapter;
    /**
     * The recycler view shows this helper's adapter, not the bare one, so the load-state footer is
     * part of the list.
     */
    public QuickAdapterHelper helper;

    public final MessageCenterAdapter getAdapter() {
        MessageCenterAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    @Override // com.privira.ruiyun.mvi.base.BaseVMActivity
    public void initView(Bundle bundle) {
        setAdapter(new MessageCenterAdapter());
        QuickAdapterHelper loadMoreHelper = new QuickAdapterHelper.Builder(getAdapter()).build();
        this.helper = loadMoreHelper;
        if (loadMoreHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHelper");
            loadMoreHelper = null;
        }
        TrailingLoadStateAdapter trailingLoadStateAdapter = loadMoreHelper.getTrailingLoadStateAdapter();
        if (trailingLoadStateAdapter != null) {
            trailingLoadStateAdapter.setAutoLoadMore(true);
        }
        // Default vertical list; it is replaced below whenever isReverseLayout returns true.
        getMBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        getMBinding().recyclerView.setAdapter(loadMoreHelper.getAdapter());
        // With reverse layout, position 0 is drawn at the bottom and the list grows upward. The
        // pull header's texts are therefore replaced for loading more data from the top, its
        // last-update time is hidden, and 12dp of bottom padding keeps the bottom row off the
        // edge.
        if (isReverseLayout()) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setReverseLayout(true);
            linearLayoutManager.setStackFromEnd(false);
            getMBinding().recyclerView.setLayoutManager(linearLayoutManager);
            getMBinding().recyclerView.setPadding(0, 0, 0, DensityUtil.dp2px(this, 12));
            getMBinding().header.setTextPulling("下拉加载更多数据");
            getMBinding().header.setTextRefreshing("正在加载…");
            getMBinding().header.setTextFailed("加载失败");
            getMBinding().header.setTextFinish("加载完成");
            getMBinding().header.setTextRelease("释放立即加载");
            getMBinding().header.setEnableLastTime(false);
        }
        // The watermark view is optional in the layout, and setup runs only when it is found.
        WaterMarkView waterMarkView = findViewById(R.id.water_view);
        if (waterMarkView != null) {
            WaterMarkHelper.INSTANCE.setupWaterMark(waterMarkView);
        }
    }

    /**
     * Returns true here, so every subclass gets the reversed list unless it overrides this.
     */
    public boolean isReverseLayout() {
        return true;
    }

    public final void setAdapter(MessageCenterAdapter messageCenterAdapter) {
        Intrinsics.checkNotNullParameter(messageCenterAdapter, "<set-?>");
        this.adapter = messageCenterAdapter;
    }

    @Override // com.privira.ruiyun.mvi.base.BaseVMActivity
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }
}
