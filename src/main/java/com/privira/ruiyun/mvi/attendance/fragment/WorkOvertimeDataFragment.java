/*
 * Specialises ApplyForDataFragment for overtime applications. It reports attendance type 2 and
 * supplies an OTAdapter for the rows. Instances are created through Companion.newInstance with an
 * empty argument bundle.
 */
package com.privira.ruiyun.mvi.attendance.fragment;

import android.os.Bundle;

import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.ApplyDataList;

public final class WorkOvertimeDataFragment extends ApplyForDataFragment {
    public static final WorkOvertimeDataFragmentFactory Companion = new WorkOvertimeDataFragmentFactory();

    public static final class WorkOvertimeDataFragmentFactory {

        private WorkOvertimeDataFragmentFactory() {
        }

        public final WorkOvertimeDataFragment newInstance() {
            Bundle args = new Bundle();

            WorkOvertimeDataFragment fragment = new WorkOvertimeDataFragment();
            // Attaching the empty bundle means getArguments() never returns null for fragments
            // made here.
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public int getAttendanceType() {
        return 2;
    }

    @Override
    public ApplyDataAdapter<ApplyDataList> createAdapter() {
        // Casting through the raw ApplyDataAdapter type lets OTAdapter be returned where
        // ApplyDataAdapter<ApplyDataList> is declared. No element type is checked at this point.
        return (ApplyDataAdapter<ApplyDataList>) (ApplyDataAdapter) new OTAdapter();
    }

}
