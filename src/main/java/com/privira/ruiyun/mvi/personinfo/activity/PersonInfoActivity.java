/*
 * Screen reached through the /App/person_info route. It shows a title bar and a row that opens the
 * system app-details settings page for this package. Its view model is resolved lazily through
 * KoinViewModelFactory, with ViewModelStoreOwnerProvider supplying the owner. initView wires the
 * click handlers, and initData does nothing.
 */
package com.privira.ruiyun.mvi.personinfo.activity;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityPersonInfoBinding;
import com.privira.ruiyun.mvi.aboutapp.viewmodel.PersonInfoViewModel;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Route(path = "/App/person_info")
public final class PersonInfoActivity extends BaseVMActivity<ActivityPersonInfoBinding, PersonInfoViewModel> {
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first getViewModel call creates the
     * instance and reads are expected on one thread.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinViewModelFactory(this, null, null, new ViewModelStoreOwnerProvider(this), null));

    public final void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A "package" URI carrying this app's own package name makes the settings screen show this
        // app's details rather than a general list.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initView(Bundle bundle) {
        getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The left title-bar button closes the screen.
                PersonInfoActivity.this.finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // Inside the anonymous listener, this refers to the listener, not the activity,
                // and that is what both helper calls receive.
                TitleBarHelper.unbindTitleBar(this, titleBar);
            }

            @Override
            public void onTitleChanged(TitleBar titleBar) {
                TitleBarHelper.updateTitleBar(this, titleBar);
            }
        });
        getMBinding().agreementCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The click is routed through the static helper, which simply calls
                // openAppSettings.
                PersonInfoActivity.onSettingsClick(PersonInfoActivity.this);
            }
        });
    }

    public static final void onSettingsClick(PersonInfoActivity personInfoActivity) {
        personInfoActivity.openAppSettings();
    }

    /**
     * Nothing is loaded or observed here, so the view model is only created if getViewModel is
     * called elsewhere.
     */
    @Override
    public void initData() {
    }

    @Override
    public PersonInfoViewModel getViewModel() {
        // Reading the lazy value triggers KoinViewModelFactory.invoke on first access and returns
        // the cached object afterwards.
        return (PersonInfoViewModel) this.viewModelLazy.getValue();
    }
}
