/*
 * Shows one image full screen: ARouter opens it at /App/big_image, initView injects the
 * image_http_url extra into imageHttpUrl, Glide loads that URL into photoView, and a single tap
 * finishes the activity. The BigImageViewModel is created lazily on the first getViewModel call
 * through Koin's view model factory, with this activity as its owner.
 */
package com.privira.ruiyun.mvi.bigimage.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.privira.ruiyun.databinding.ActivityBigImageBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.bigimage.viewmodel.BigImageViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;


@Route(path = "/App/big_image")
public final class BigImageActivity extends BaseVMActivity<ActivityBigImageBinding, BigImageViewModel> {

    /**
     * Kotlin Lazy in LazyThreadSafetyMode.NONE, so it is unsynchronised and meant to be read from
     * one thread.
     */
    public final Lazy viewModel$delegate;

    @Autowired(name = "image_http_url")
    public String imageHttpUrl;

    public BigImageActivity() {
        final Function0 ownerProvider = new Function0<ViewModelOwner>() {
            @Override
            public final ViewModelOwner invoke() {
                return ViewModelOwner.Companion.from(BigImageActivity.this, BigImageActivity.this);
            }
        };
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<BigImageViewModel>() {
            @Override
            public final BigImageViewModel invoke() {
                // Builds a ViewModelProvider on the owner's store with Koin's factory for
                // BigImageViewModel, so repeated lookups within the same store return the same
                // instance.
                return (BigImageViewModel) new ViewModelProvider(((ViewModelOwner) ownerProvider.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(ownerProvider, Reflection.getOrCreateKotlinClass(BigImageViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(BigImageActivity.this))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(BigImageViewModel.class)));
            }
        });
        // Default that stays in place when no image_http_url extra arrives, since injection keeps
        // the current value in that case.
        imageHttpUrl = "";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Injection must run before the Glide load, otherwise imageHttpUrl would still hold the
        // empty default.
        ARouter.getInstance().inject(this);
        Glide.with(this).load(imageHttpUrl).into(getMBinding().photoView);
        getMBinding().photoView.setOnSingleClickListener(view -> finish());
    }

    @Override
    public void initData() {

    }

    @Override
    public BigImageViewModel getViewModel() {
        return (BigImageViewModel) viewModel$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_image;
    }

}
