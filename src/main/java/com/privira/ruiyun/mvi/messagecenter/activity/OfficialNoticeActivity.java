/*
 * A message list screen built on BaseMessageActivity. It sets its own title, binds every row
 * through OfficialNoticeItemListener and resolves its BaseViewModel lazily through Koin.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.os.Bundle;

import com.privira.base.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;

public final class OfficialNoticeActivity extends BaseMessageActivity<BaseViewModel> {

    public final int officialType = 3;

    public final int noticeType = 4;

    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OfficialNoticeViewModelCreator(this, null, null, new OfficialNoticeOwnerProducer(this), null));

    @Override
    public BaseViewModel getViewModel() {
        // OfficialNoticeViewModelCreator runs only on the first call; later calls return the
        // cached model.
        return (BaseViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void initData() {
        new ArrayList<>();
        // From here on, every bind callback from the adapter goes to the listener's forwarding
        // methods.
        getAdapter().setListener(new OfficialNoticeItemListener());
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        getMBinding().titleBar.setTitle("公文公告");
    }
}
