/*
 * Shows a result screen reachable through the router path, whose close button and title-bar left
 * action both finish the activity. The view model is created lazily on the first getViewModel call
 * by a ViewModelSupplier that resolves it through Koin, with this activity supplying the store
 * owner through StoreOwnerSupplier.
 */
package com.privira.ruiyun.mvi.changepwdresult.activity;

import android.os.Bundle;
import android.view.View;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityChangePwdResultBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.changepwdresult.viewmodel.ChangePwdResultViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/App/change_pwd_result")
public final class ChangePwdResultActivity extends BaseVMActivity<ActivityChangePwdResultBinding, ChangePwdResultViewModel> {
    /**
     * Resolved once, on the first getValue; NONE mode does no locking, so it must only be read
     * from one thread, such as the main thread.
     */
    public final Lazy viewModelLazy;

    public ChangePwdResultActivity() {
        StoreOwnerSupplier storeOwnerSupplier = new StoreOwnerSupplier(this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, null, null, storeOwnerSupplier, null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pwd_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        final ChangePwdResultActivity activity = this;
        // The button handler goes through the static onCloseClick, which checks that the activity
        // is non-null before finishing it.
        getMBinding().button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onCloseClick(activity, view);
            }
        });
        // Left title-bar clicks close the screen; right clicks and title changes are handed to
        // TitleBarHelper with this listener.
        getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                ChangePwdResultActivity.this.finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                TitleBarHelper.unbindTitleBar(this, titleBar);
            }

            @Override
            public void onTitleChanged(TitleBar titleBar) {
                TitleBarHelper.updateTitleBar(this, titleBar);
            }
        });
    }

    public static final void onCloseClick(ChangePwdResultActivity changePwdResultActivity, View view) {
        Intrinsics.checkNotNullParameter(changePwdResultActivity, "this$0");
        changePwdResultActivity.finish();
    }

    /**
     * Left empty, so no data is fetched for this screen.
     */
    @Override
    public void initData() {

    }

    @Override
    public ChangePwdResultViewModel getViewModel() {
        return (ChangePwdResultViewModel) this.viewModelLazy.getValue();
    }
}
