/*
 * Specialises ApplyForDataFragment for outing applications. It reports attendance type 5 and
 * supplies a WorkOutDataAdapter to show the rows. Instances are built through
 * Companion.newInstance, which attaches an empty argument bundle.
 */
package com.privira.ruiyun.mvi.attendance.fragment;

import android.os.Bundle;

import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.ApplyDataList;

public final class WorkOutDataFragment extends ApplyForDataFragment {
    public static final WorkOutDataFragmentFactory Companion = new WorkOutDataFragmentFactory();

    public static final class WorkOutDataFragmentFactory {

        private WorkOutDataFragmentFactory() {
        }

        public final WorkOutDataFragment newInstance() {
            Bundle args = new Bundle();

            WorkOutDataFragment fragment = new WorkOutDataFragment();
            // The empty bundle is attached so that getArguments() returns a bundle instead of
            // null.
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public int getAttendanceType() {
        return 5;
    }

    @Override
    public ApplyDataAdapter<ApplyDataList> createAdapter() {
        // The cast goes through the raw type because WorkOutDataAdapter is typed for
        // WorkOutDataList. The check is unchecked, so the rows the base fragment binds must really
        // be WorkOutDataList.
        return (ApplyDataAdapter<ApplyDataList>) (ApplyDataAdapter) new WorkOutDataAdapter();
    }

}
