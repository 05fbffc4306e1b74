package com.huawei.velsaren;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.activity.ParticipantActivity;
import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Sharing the meeting's invitation from its participants page, on the meeting SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InMeetingShareJobsTest {
    private OfficeSession session;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startTheMeetingSide() throws Exception {
        session = InMeetingJobsTest.startMeetingSide();
        session.signInAndKeepUser("13800000001", "Passw0rd!");
    }

    @After
    public void stop() {
        InMeetingJobsTest.stopMeetingSide(session);
    }

    /**
     * The participants page's share button offers the share sheet; "Share to link" copies the
     * invitation, with the meeting's page from the office and the conference id, to the clipboard.
     */
    @Test
    public void shareToLinkCopiesTheInvitation() {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        ParticipantActivity page = InMeetingJobsTest.openParticipants(screen);
        OfficeSession.tap(page.findViewById(R.id.velsaren_participant_download_link_share));
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                app.getString(com.wuhanyixing.ruiyun.R.string.share_to_link));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        OfficeSession.await(() -> {
            ShadowLooper.idleMainLooper();
            return clipboard.hasPrimaryClip();
        });
        String confId = HwmConfCloud.current().confId;
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("张三") && copied.contains("周会")
                && copied.contains("http://127.0.0.1:18080/meeting/h5?confId=" + confId));
    }
}
