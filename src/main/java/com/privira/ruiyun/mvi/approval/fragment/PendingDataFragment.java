/*
 * Configures the shared approval data list for one tab with select type 1 and app-id type 0. It
 * listens on the default EventBus while it exists: a BackMessage dispatches ClearAction to the
 * view model, and a FinishTouchMessage leaves batch mode.
 */
package com.privira.ruiyun.mvi.approval.fragment;

import android.view.View;

import approval.ApprovalActions;

import com.privira.ruiyun.mvi.main.model.BackMessage;
import com.privira.ruiyun.mvi.main.model.FinishTouchMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class PendingDataFragment extends ApprovalForDataFragment {

    @Override
    public void initView(View view) {
        super.initView(view);
        // Registration follows the base setup, so events can reach the view model only after
        // initView has run.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with initView, so events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public int getAppIdType() {
        return 0;
    }
    @Override
    public int getSelectType() {
        return 1;
    }

    @Subscribe
    public final void onChangeMainPagerMessage(BackMessage message) {
        getViewModel().dispatch(ApprovalActions.ClearAction.INSTANCE);
    }

    @Subscribe
    public final void onChangeMainPagerMessage2(FinishTouchMessage message) {
        exitBatchMode();
    }

    @Override
    public void onTypeSelected(int type) {
    }

    @Override
    public boolean isPrecessApproval() {
        return true;
    }

}
