/*
 * Configures the shared approval data list for one tab: it reports select type 3 and app-id type
 * 2, and ignores type selection.
 */
package com.privira.ruiyun.mvi.approval.fragment;

public final class CarbonCopyDataFragment extends ApprovalForDataFragment {
    @Override
    public void onTypeSelected(int type) {
    }

    @Override
    public int getSelectType() {
        return 3;
    }
    @Override
    public boolean isPrecessApproval() {
        return true;
    }
    @Override
    public int getAppIdType() {
        return 2;
    }


}
