/*
 * Base for the meeting fragments: keeps a display mode number, supplies empty presenter hooks and
 * VideoStateProbe answers that return true, and logs each lifecycle step with the instance before
 * passing it on to Fragment.
 */
package com.huawei.velsaren.presentation.view.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.conf.view2.VideoStateProbe;
import app.log3.CrashReporter;

public class BaseFragment extends Fragment implements VideoStateProbe {
    public static final String logTag = BaseFragment.class.getSimpleName();

    /**
     * Stays -2 until a subclass sets it; AudienceSpeakerFragment sets -1 in onCreateView.
     */
    public int displayMode = -2;

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /** The activity this fragment is attached to, or null when detached. */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /** The context this fragment is attached to, or null when detached. */
    public Context getHostContext() {
        return getContext();
    }

    /**
     * Empty so subclasses override only the hooks they need.
     */
    public void onPresenterReady() {}

    public void onPresenterPaused() {
    }

    public void onMultiStreamScanRequested() {
    }

    @Override
    public boolean isLoading() {
        return true;
    }

    @Override
    public boolean isHandUp() {
        return true;
    }

    @Override
    public boolean isAudioMuted() {
        return true;
    }

    @Override
    public void onStart() {
        CrashReporter.reportInfo(logTag, " enter onStart " + this);
        super.onStart();
    }

    @Override
    public void onStop() {
        CrashReporter.reportInfo(logTag, " enter onStop " + this);
        super.onStop();
    }

    @Override
    public void onPause() {
        CrashReporter.reportInfo(logTag, " enter onPause " + this);
        super.onPause();
    }

    @Override
    public void onResume() {
        CrashReporter.reportInfo(logTag, " enter onResume " + this);
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        CrashReporter.reportInfo(logTag, " enter onDestroyView " + this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        CrashReporter.reportInfo(logTag, " enter onDestroy " + this);
        super.onDestroy();
    }
}
