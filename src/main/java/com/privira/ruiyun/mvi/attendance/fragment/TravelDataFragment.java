package com.privira.ruiyun.mvi.attendance.fragment;

import android.os.Bundle;

import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.ApplyDataList;

/**
 * The travel screen's record page: the user's business-trip requests (list type 6), in
 * TravelDataAdapter's rows; "searchable" goes to ApplyForDataFragment, which reads it.
 */
public final class TravelDataFragment extends ApplyForDataFragment {
    public static final TravelDataFragmentFactory Companion = new TravelDataFragmentFactory();

    public static final class TravelDataFragmentFactory {

        private TravelDataFragmentFactory() {
        }

        public final TravelDataFragment newInstance(boolean searchable) {
            Bundle args = new Bundle();
            args.putBoolean("searchable", searchable);
            TravelDataFragment fragment = new TravelDataFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public int getAttendanceType() {
        return 6;
    }

    @Override
    public ApplyDataAdapter<ApplyDataList> createAdapter() {
        return (ApplyDataAdapter<ApplyDataList>) (ApplyDataAdapter) new TravelDataAdapter();
    }
}
