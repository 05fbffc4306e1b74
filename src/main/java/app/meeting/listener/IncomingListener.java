/*
 * Handles the reject and accept buttons of the incoming-meeting view by logging each tap and
 * delegating to the in-meeting presenter. Accepting records a join event and branches on whether a
 * call is already active. Rejecting also clears the call info held by the ConfUIConfig singleton.
 */
package app.meeting.listener;

import com.huawei.velsaren.presentation.view.component.ConfIncoming;

import app.conf.PrivateApiFactory;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;

import prinovia.InMeetingPresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IncomingListener implements ConfIncoming.IncomingListener {
    /**
     * Companion holds no state; its marker constructor only delegates to the no-argument one.
     */
    public static final Companion DEFAULT = new Companion(null);
    public static final String TAG = IncomingListener.class.getSimpleName();
    public final InMeetingPresenter presenter;

    public IncomingListener(InMeetingPresenter mInMeetingPresenter) {
        Intrinsics.checkNotNullParameter(mInMeetingPresenter, "mInMeetingPresenter");
        this.presenter = mInMeetingPresenter;
    }

    @Override
    public void onReject() {
        CrashReporter.reportInfo(TAG, " onClickReject ");
        presenter.onClickReject();
        ConfUIConfig.getInstance().resetCallInfo();
    }

    @Override
    public void onAccept(boolean isVideo) {
        CrashReporter.reportInfo(TAG, " userClick Accept btn isVideo: " + isVideo);
        PrivateApiFactory.getUtilsApi().startEvent2("ut_index_common_join_conf");
        // When a call is already active, the isVideo flag goes to updateShareState and
        // setAudioAllowed is skipped; otherwise only setAudioAllowed receives it.
        if (PrivateApiFactory.getCallApi().isInCall()) {
            presenter.updateShareState(isVideo);
            return;
        }
        presenter.setAudioAllowed(isVideo);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
