/*
 * Configures the shared approval data list for one tab: it reports select type 2 and app-id type
 * 1, and ignores type selection.
 */
package com.privira.ruiyun.mvi.approval.fragment;

public final class ProcessedDataFragment extends ApprovalForDataFragment {

    @Override
    public int getSelectType() {
        return 2;

    }

    @Override
    public void onTypeSelected(int type) {
    }
    @Override
    public boolean isPrecessApproval() {
        return true;
    }
    @Override
    public int getAppIdType() {
        return 1;
    }


}
