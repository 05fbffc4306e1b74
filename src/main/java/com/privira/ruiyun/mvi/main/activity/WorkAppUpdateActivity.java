/*
 * Shows an update screen reached through the ARouter path "/App/work_app_update". It takes its
 * title from an injected extra. initView injects the route arguments, sets up the title bar with a
 * back action, and wires the update tag to open the device's app market. Depending on the channel,
 * the market opens on a search or on the app's details page, and a toast is shown when no market
 * can handle it. The view model is created lazily through ViewModelCreator with
 * ActivityOwnerProvider as its owner.
 */
package com.privira.ruiyun.mvi.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityWorkAppUpdateBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.main.viewmodel.WorkAppSettingViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import channel.MarketChannel;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.core.qualifier.Qualifier;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import app.toast.AppToastUtils;

@Route(path = "/App/work_app_update")
public final class WorkAppUpdateActivity extends BaseVMActivity<ActivityWorkAppUpdateBinding, WorkAppSettingViewModel> {
    /**
     * This starts empty and is overwritten by ARouter injection at the start of initView.
     */
    @Autowired(name = "title")
    public String title = "";
    /**
     * The lazy uses LazyThreadSafetyMode.NONE, so it has no locking and must only be read from one
     * thread, normally the main thread.
     */
    public final Lazy viewModelLazy;

    public WorkAppUpdateActivity() {
        final WorkAppUpdateActivity workAppUpdateActivity = this;
        final Qualifier qualifier = null;
        final Function0 state = null;
        final Function0 parameters = null;
        // The owner, qualifier, state and parameters are captured now, but nothing is resolved
        // until the lazy is first read.
        final Function0<ViewModelOwner> owner = new ActivityOwnerProvider(workAppUpdateActivity);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(workAppUpdateActivity, qualifier, state, owner, parameters));
    }

    @Override
    public void initView(Bundle bundle) {
        // Injection must come before setTitle, or the bar would show the default empty title
        // instead of the extra.
        ARouter.getInstance().inject(this);
        getMBinding().titleBar.setTitle(this.title);
        getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override // app.theme.TitleBarListener
            public void onLeftClick(TitleBar titleBar) {
                WorkAppUpdateActivity.this.finish();
            }

            @Override // app.theme.TitleBarListener
            public void onRightClick(TitleBar titleBar) {
                // Here "this" is the anonymous listener, not the activity.
                TitleBarHelper.unbindTitleBar(this, titleBar);
            }

            @Override // app.theme.TitleBarListener
            public void onTitleChanged(TitleBar titleBar) {
                TitleBarHelper.updateTitleBar(this, titleBar);
            }
        });
        getMBinding().updateTag.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                WorkAppUpdateActivity.onUpdateClick(WorkAppUpdateActivity.this, view);
            }
        });
    }

    // Opens the app market, either with a search or with the app's detail page.
    public static final void onUpdateClick(WorkAppUpdateActivity this$0, View view) {
        // Only one of the two market intents is tried on each click. The channel check picks a
        // search on one channel and the details page on all others.
        if (MarketChannel.isChannelH()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://search?q=示例办公"));
                // The NEW_TASK flag lets the market open as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this$0.startActivity(intent);
                // This return stops the details intent from also being launched after a successful
                // search launch.
                return;
            } catch (Exception e) {
                AppToastUtils.show("您的手机没有应用市场，请检查手机设置");
                e.printStackTrace();
                return;
            }
        }
        try {
            Intent detailsIntent = new Intent(Intent.ACTION_VIEW);
            detailsIntent.setData(Uri.parse("market://details?id=com.example.workapp"));
            detailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this$0.startActivity(detailsIntent);
        } catch (Exception e) {
            AppToastUtils.show("您的手机没有应用市场，请检查手机设置");
            e.printStackTrace();
        }
    }

    @Override
    public WorkAppSettingViewModel getViewModel() {
        // The first call here runs ViewModelCreator, and later calls return the same cached
        // instance.
        return (WorkAppSettingViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_app_update;
    }
}
