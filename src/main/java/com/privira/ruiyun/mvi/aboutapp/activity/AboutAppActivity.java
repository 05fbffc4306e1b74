/*
 * Shows the about screen: the app version, three agreement rows that open web pages, and an update
 * button. initView fills both version labels from the installed package, wires the back button and
 * the rows, then asks UpdateVersionManager for the latest version. On success or error it switches
 * to the main thread and calls refreshUpdateButton. That method enables the update row only when
 * the manager reports a newer version, and always posts the result on the default EventBus. The
 * view model is built lazily through AboutAppViewModelFactory with this activity as store owner.
 */
package com.privira.ruiyun.mvi.aboutapp.activity;

import app.theme.TitleBarListener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.toast.AppToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.base.model.BaseCallback;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.api.LatestVersion;
import com.privira.ruiyun.databinding.ActivityAboutAppBinding;
import com.privira.ruiyun.mvi.aboutapp.viewmodel.AboutAppViewModel;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.main.model.UpdateAppVersionMessage;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.wuhanyixing.ruiyun.R;

import channel.MarketChannel;

import app.util.AppManager;
import app.util.AppResKt;

import app.web.WebNavigator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.di2.UpdateVersionManager;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 类的功能描述：关于应用
 **/
@Route(path = "/App/about_app")
public final class AboutAppActivity extends BaseVMActivity<ActivityAboutAppBinding, AboutAppViewModel> {

    /**
     * LazyThreadSafetyMode.NONE uses no locking, so the view model must first be read from a
     * single thread. Qualifier, state and parameters are left null, and only the owner supplier is
     * given.
     */
    public final Lazy<AboutAppViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AboutAppViewModelFactory(this,
            null,
            null,
            new ActivityStoreOwnerProvider(this),
            null));


    /**
     * Returns null if the package lookup throws, and string concatenation then turns that into the
     * text "Vnull".
     */
    @Nullable
    public final String getAppVersionName() {
        String name = null;
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            name = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        getMBinding().systemVersion.setText(("V" + this.getAppVersionName()));
        getMBinding().updateInfoTitle.setText(("V" + this.getAppVersionName()));
        getMBinding().titleBar.setTitleBarListener(
                new TitleBarListener() {
                    @Override
                    public void onLeftClick(@NotNull TitleBar titleBar) {
                        finish();
                    }
                });
        getMBinding().userServiceAgreementLayout.setOnClickListener((view) -> openUserAgreement(view));
        getMBinding().privacyAgreementLayout.setOnClickListener((view) -> openPrivacyAgreement(view));
        getMBinding().safetyAgreementLayout.setOnClickListener((view) -> openSafetyAgreement(view));

        getMBinding().titleBar.setTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(@NotNull TitleBar titleBar) {
                finish();
            }
        });
        // The callback can arrive off the main thread, which is why both branches post their view
        // updates through runOnMainThread.
        UpdateVersionManager.INSTANCE.queryLatestVersion(new BaseCallback<LatestVersion>() {
            @Override
            public void onSuccess(LatestVersion o) {
                EaseThreadManager.getInstance().runOnMainThread(() -> {
                    getMBinding().updateInfoContent.setText(o!=null ?o.getVersionInfos():null);
                    // 'V' plus a String concatenates, so version "2.1" shows as "V2.1", and a null
                    // result shows as "Vnull".
                    getMBinding().updateInfoTitle.setText('V' + (o!=null ? o.getVersion() : null));
                    refreshUpdateButton();
                });
            }

            @Override
            public void onError(String e) {
                // On error the button is still refreshed, so it reflects whatever hasLatestVersion
                // reports.
                EaseThreadManager.getInstance().runOnMainThread(()->refreshUpdateButton());
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * With an update, the row becomes clickable and opens the market. Otherwise
     * setClickable(false) stops clicks, and the button is restyled as up to date.
     */
    public final void refreshUpdateButton() {
        if (UpdateVersionManager.INSTANCE.hasLatestVersion()) {
            getMBinding().updateLayout.setClickable(true);
            getMBinding().updateButton.setBackground(AppResKt.getDrawableRes(R.drawable.shape_apply_commit_bg));
            getMBinding().updateButton.setText("立即更新");
            getMBinding().updateLayout.setOnClickListener((view) -> onUpdateClicked(view));
        } else {
            getMBinding().updateLayout.setClickable(false);
            getMBinding().updateButton.setText("已是最新版本");
            getMBinding().updateButton.setBackground(AppResKt.getDrawableRes(R.drawable.shape_apply_un_commit_bg));
        }
        // Posted on every refresh, even when the flag has not changed, so subscribers get each
        // result.
        EventBus.getDefault().post(new UpdateAppVersionMessage(UpdateVersionManager.INSTANCE.hasLatestVersion()));
    }

    private void openUserAgreement(View view) {
        WebNavigator.open(this, "用户服务协议", "https://sso.portal.example/user-agreement");
    }

    private void openPrivacyAgreement(View view) {
        WebNavigator.open(this, "隐私协议", "https://sso.portal.example/privacy-agreement");
    }

    private void openSafetyAgreement(View view) {
        WebNavigator.open(this, "安全保密协议", "https://sso.portal.example/safety-agreement");
    }

    private void onUpdateClicked(View view) {
        openMarket(AppManager.getContext());
    }

    /**
     * isChannelH picks a market search URI instead of the details URI. FLAG_ACTIVITY_NEW_TASK lets
     * startActivity work with a non-activity Context such as the one onUpdateClicked passes.
     */
    public final void openMarket(Context context) {
        // On either path a device with no market app gets a toast instead of a crash.
        String market = MarketChannel.isChannelH() ? "market://search?q=瑞云" : "market://details?id=com.example.app";
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(market));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            AppToastUtils.showToast("您的手机没有应用市场，请检查手机设置");
            e.printStackTrace();
        }
    }

    /**
     * The first call here creates the view model through viewModelLazy, and later calls reuse it.
     */
    @Override
    @Nullable
    public AboutAppViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_app;
    }
}
