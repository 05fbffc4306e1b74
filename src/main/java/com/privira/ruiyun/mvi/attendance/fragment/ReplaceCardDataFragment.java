package com.privira.ruiyun.mvi.attendance.fragment;

import android.os.Bundle;

import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.ApplyDataList;

/**
 * The replace-card screen's record page: the user's replace-card requests (list type 1), in
 * ReplaceDataAdapter's rows.
 */
public final class ReplaceCardDataFragment extends ApplyForDataFragment {
    public static final ReplaceCardDataFragmentFactory Companion = new ReplaceCardDataFragmentFactory();

    public static final class ReplaceCardDataFragmentFactory {

        private ReplaceCardDataFragmentFactory() {
        }

        public final ReplaceCardDataFragment newInstance() {
            ReplaceCardDataFragment fragment = new ReplaceCardDataFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    @Override
    public int getAttendanceType() {
        return 1;
    }

    @Override
    public ApplyDataAdapter<ApplyDataList> createAdapter() {
        return (ApplyDataAdapter<ApplyDataList>) (ApplyDataAdapter) new ReplaceDataAdapter();
    }
}
