/*
 * Configures the shared approval data list for one tab with select type 21 and app-id type 4. It
 * is the only fragment here whose isPrecessApproval returns false. While it exists, a BackMessage
 * on the default EventBus dispatches ClearAction to the view model.
 */
package com.privira.ruiyun.mvi.approval.fragment;

import android.view.View;

import approval.ApprovalActions;

import com.privira.ruiyun.mvi.main.model.BackMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class SubmitFragment extends ApprovalForDataFragment {


    @Override
    public void initView(View view) {
        // Registration happens before super.initView, so a message posted during base setup can
        // already reach this subscriber.
        EventBus.getDefault().register(this);
        super.initView(view);
    }


    @Override
    public void onTypeSelected(int type) {
    }
    @Override
    public boolean isPrecessApproval() {
        return false;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getSelectType() {
        return 21;
    }
    @Override
    public int getAppIdType() {
        return 4;
    }

    @Subscribe
    public final void onChangeMainPagerMessage(BackMessage message) {
        getViewModel().dispatch(ApprovalActions.ClearAction.INSTANCE);
    }
}
