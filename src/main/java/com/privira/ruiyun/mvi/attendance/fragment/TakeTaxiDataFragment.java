package com.privira.ruiyun.mvi.attendance.fragment;

import android.os.Bundle;

import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.ApplyDataList;

/**
 * The taxi screen's record page: the user's taxi requests (list type 8, the type the record
 * search gives TakeTaxiDataAdapter), in TakeTaxiDataAdapter's rows.
 */
public final class TakeTaxiDataFragment extends ApplyForDataFragment {
    public static final TakeTaxiDataFragmentFactory Companion = new TakeTaxiDataFragmentFactory();

    public static final class TakeTaxiDataFragmentFactory {

        private TakeTaxiDataFragmentFactory() {
        }

        public final TakeTaxiDataFragment newInstance() {
            TakeTaxiDataFragment fragment = new TakeTaxiDataFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    @Override
    public int getAttendanceType() {
        return 8;
    }

    @Override
    public ApplyDataAdapter<ApplyDataList> createAdapter() {
        return (ApplyDataAdapter<ApplyDataList>) (ApplyDataAdapter) new TakeTaxiDataAdapter();
    }
}
