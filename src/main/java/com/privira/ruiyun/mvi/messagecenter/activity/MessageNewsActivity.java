/*
 * Screen that lists news messages. initData observes the view model's message list and starts a
 * first load; each emitted list is copied and submitted to the adapter. initView wires the title
 * bar, a reverse-ordered recycler, the pull-to-refresh header texts, item clicks and the
 * watermark. The adapter and the view model are each created lazily on first use, so getAdapter
 * and getViewModel keep returning the same instance. Tapping an item opens its URL in a web page
 * under its title.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityNewsListBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.main.model.MainSelectedMessage;
import com.privira.ruiyun.mvi.messagecenter.adapter.MessageNewsAdapter;
import com.privira.ruiyun.mvi.messagecenter.model.MessageModel;
import com.privira.ruiyun.mvi.messagecenter.viewmodel.MessageNewsViewModel;
import com.wuhanyixing.ruiyun.R;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import app.ui.DensityUtil;
import visibility.ViewVisibility;
import watermark.WaterMarkHelper;
import app.web.WebNavigator;

import java.util.List;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

import org.greenrobot.eventbus.EventBus;

public final class MessageNewsActivity extends BaseVMActivity<ActivityNewsListBinding, MessageNewsViewModel> {
    /**
     * Built on the first getAdapter call by AdapterFactory; Kotlin's default lazy mode
     * synchronizes that first initialization.
     */
    public final Lazy adapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    public final Lazy viewModel;

    public MessageNewsActivity() {
        ScopeOwnerFactory ownerFactory = new ScopeOwnerFactory(this);
        // NONE mode skips locking, so the first read must happen on a single thread. The null
        // qualifier, state and parameters leave those to Koin's defaults.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, null, null, ownerFactory, null));
    }

    // Switches the main screen to the home tab and closes this page.
    public static final void onBackClick(MessageNewsActivity activity, View view) {
        EventBus.getDefault().post(new MainSelectedMessage(R.id.navigation_home));
        activity.finish();
    }

    /**
     * finishRefresh runs as soon as loadMessages returns; new items reach the screen only through
     * the list observed in initData.
     */
    public static final void onRefresh(MessageNewsActivity activity, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.getViewModel().loadMessages();
        activity.getMBinding().refreshLayout.finishRefresh();
    }

    /**
     * Reads the clicked item by position from the adapter's current items. A null title or URL
     * becomes an empty string, so an item with title "A" and no URL opens with ("A", "").
     */
    public static final void onItemClick(MessageNewsActivity activity, BaseQuickAdapter adapter, View view, int position) {
        MessageModel model = (MessageModel) adapter.getItems().get(position);
        String title = model.getData().getTitle();
        String safeTitle = title == null ? "" : title;
        String url = model.getData().getUrl();
        WebNavigator.open(activity, safeTitle, url == null ? "" : url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    public void initData() {
        MessageNewsViewModel viewModel = getViewModel();
        // Each emitted list goes through submitMessages, and the observation is tied to this
        // activity's lifecycle.
        viewModel.getMessageList().observe(this, list -> submitMessages(this, list));
        viewModel.loadMessages();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleChanged(TitleBar titleBar) {
                // The listener itself, not the activity, is passed to the helper here.
                TitleBarHelper.updateTitleBar(this, titleBar);
            }
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The left button only closes the page; unlike the more text view, it posts no
                // home-tab event.
                MessageNewsActivity.this.finish();
            }
            @Override
            public void onRightClick(TitleBar titleBar) {
                // Opens the message settings route through ARouter with a fixed message id and app
                // name as extras.
                ARouter.getInstance().build("/im/message_setting").withString("message_id", "app_home_of_privira").withString("app_name", "示例应用").navigation();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // With reverse layout, position 0 sits at the bottom and later positions stack upward.
        // Which end holds the newest message depends on the order the view model supplies.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(false);
        getMBinding().recycleView.setLayoutManager(linearLayoutManager);
        // 12dp of bottom padding, converted to pixels, keeps the lowest item clear of the bottom
        // edge.
        getMBinding().recycleView.setPadding(0, 0, 0, DensityUtil.dp2px(this, 12f));
        getMBinding().headerView.setTextPulling("下拉加载更多数据");
        getMBinding().headerView.setTextRefreshing("正在加载…");
        getMBinding().headerView.setTextFailed("加载失败");
        getMBinding().headerView.setTextFinish("加载完成");
        getMBinding().headerView.setTextRelease("释放立即加载");
        // Hides the header's last-refresh time line.
        getMBinding().headerView.setEnableLastTime(false);
        getMBinding().recycleView.setAdapter(getAdapter());
        getMBinding().titleBar.setRightIcon(getResources().getDrawable(com.hyphenate.easeui.R.drawable.app_icon_point_more));
        getMBinding().titleBar.getRightView().setVisibility(ViewVisibility.visible());
        getMBinding().moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The more text view reuses onBackClick, which switches to the home tab before
                // finishing.
                MessageNewsActivity.onBackClick(MessageNewsActivity.this, view);
            }
        });
        getMBinding().refreshLayout.setOnRefreshListener(refreshLayout -> MessageNewsActivity.onRefresh(MessageNewsActivity.this, refreshLayout));
        getAdapter().setOnItemClickListener((adapter, view, i) -> MessageNewsActivity.onItemClick(MessageNewsActivity.this, adapter, view, i));
        WaterMarkView waterMarkView = getMBinding().waterView;
        WaterMarkHelper.INSTANCE.setupWaterMark(waterMarkView);
    }

    public static final void submitMessages(MessageNewsActivity activity, List list) {
        // toMutableList always builds a new list, so the adapter never holds the view model's own
        // list instance.
        activity.getAdapter().submitList(CollectionsKt.toMutableList((java.util.Collection) list));
    }

    public final MessageNewsAdapter getAdapter() {
        // The first call runs AdapterFactory; later calls return that same adapter.
        return (MessageNewsAdapter) this.adapter.getValue();
    }

    @Override
    public MessageNewsViewModel getViewModel() {
        // The first call resolves MessageNewsViewModel through ViewModelFactory; later calls
        // return the cached instance.
        return (MessageNewsViewModel) this.viewModel.getValue();
    }
}
