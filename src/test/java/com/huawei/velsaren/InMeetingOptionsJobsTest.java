package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfSupportLanguageType;
import com.huawei.hwmsdk.enums.DeviceOrient;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.presentation.view.activity.CameraDirectionActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.activity.LanguageChannelActivity;
import com.huawei.velsaren.presentation.view.activity.NetworkDetectionActivity;
import com.huawei.velsaren.presentation.view.activity.PrinoViaActivity;
import com.huawei.velsaren.presentation.view.activity.SubtitlesRecordActivity;
import com.huawei.velsaren.presentation.view.activity.VoteActivity;

import com.privira.ruiyun.mvi.OfficeSession;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The in-meeting option pages on the meeting SDK's stand-in, each opened as the program opens it. */
@RunWith(RobolectricTestRunner.class)
public class InMeetingOptionsJobsTest extends MeetingSideTest {

    /** The user hosts a video meeting in the stand-in cloud and opens the in-meeting settings page. */
    private PrinoViaActivity openSettings() {
        HwmConfCloud.create("周会", ConfMediaType.CONF_MEDIA_VIDEO, "", true, false, new ArrayList<>(), false);
        HwmConfCloud.announceEntered();
        ShadowLooper.idleMainLooper();
        PrinoViaActivity settings = Robolectric.buildActivity(PrinoViaActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return settings;
    }

    /** Builds the page the last click started, which the manifest must declare. */
    private <T extends Activity> T started(Class<T> pageClass) {
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(pageClass.getName(), started.getComponent().getClassName());
        assertNotNull(app.getPackageManager().resolveActivity(started, 0));
        T page = Robolectric.buildActivity(pageClass, started).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    /** With the camera on, the camera direction row opens its page; a fixed rotation turns the camera, and back keeps it. */
    @Test
    public void cameraDirectionTurnsTheCameraAndKeepsTheChoice() {
        NativeSDK.getDeviceMgrApi().openCamera(true);
        PrinoViaActivity settings = openSettings();
        OfficeSession.tap(settings.findViewById(R.id.conf_setting_route_with_text));
        CameraDirectionActivity page = started(CameraDirectionActivity.class);
        assertTrue(page.findViewById(R.id.camera_direction_auto).isSelected());

        OfficeSession.tap(page.findViewById(R.id.camera_direction_rotation));
        OfficeSession.await(() -> NativeSDK.getDeviceMgrApi().cameraOrient == DeviceOrient.ORIENT_90, Duration.ofMillis(50));
        page.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
        // The page opened again shows the kept rotation, not auto.
        page = Robolectric.buildActivity(CameraDirectionActivity.class).setup().get();
        assertFalse(page.findViewById(R.id.camera_direction_auto).isSelected());
    }

    /** The settings' network detection row opens its page; a detection probes the meeting cloud and shows it reached. */
    @Test
    public void networkDetectionProbesTheMeetingCloud() throws Exception {
        InMeetingJobsTest.signInToMeetingCloud(session); // the app hands the SDK the cloud's address
        PrinoViaActivity settings = openSettings();
        View rows = settings.findViewById(R.id.conf_setting_main_page);
        OfficeSession.laidOutWindow(rows);
        ((ScrollView) rows.getParent()).scrollTo(0, rows.getHeight()); // the user swipes up to the last rows
        OfficeSession.tapText(settings.getWindow().getDecorView(), app.getString(R.string.velsaren_network_check));
        NetworkDetectionActivity page = started(NetworkDetectionActivity.class);

        OfficeSession.tap(page.findViewById(R.id.velsaren_networkdetection_detect_start));
        OfficeSession.await(() -> page.curStatus == NetworkDetectionActivity.NetworkStatus.COMPLETE, Duration.ofMillis(50));
        TextView server = page.findViewById(R.id.network_server_connection_status);
        assertEquals(app.getString(R.string.velsaren_network_normal), server.getText().toString());
        TextView delay = page.findViewById(R.id.network_time_consuming_status);
        assertTrue(delay.getText().toString(), delay.getText().toString().endsWith(" ms"));
    }

    /** With subtitles open, what an attendee says is kept; a tap on the meeting's subtitles opens the history listing it. */
    @Test
    public void subtitleHistoryListsWhatWasSaid() {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        OfficeSession.tap(screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_more_btn));
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开启字幕");
        HwmConfCloud.speak(HwmConfCloud.self().getUserId(), "大家好");
        ShadowLooper.idleMainLooper();

        OfficeSession.tap(screen.findViewById(R.id.conf_subtitle_container));
        SubtitlesRecordActivity page = started(SubtitlesRecordActivity.class);
        RecyclerView records = page.findViewById(R.id.velsaren_subtitles_records_list);
        assertNotNull(InMeetingJobsTest.findText(records, "大家好"));
    }

    /** The more menu's vote opens the conference's vote page with a code the cloud issued; the page's "vote" bridge closes it. */
    @Test
    public void voteOpensTheVotePageAndItsBridgeClosesIt() throws Exception {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        OfficeSession.tap(screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_more_btn));
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "投票");
        VoteActivity page = started(VoteActivity.class);
        String url = Shadows.shadowOf(page.webView.getWbContent()).getLastLoadedUrl();
        assertTrue(url, url.contains("/vote?confuuId=") && url.contains("&nonce=" + HwmConfCloud.current().nonces.get(0)));

        Object bridge = Shadows.shadowOf(page.webView.getWbContent()).getJavascriptInterface("vote");
        bridge.getClass().getMethod("exit").invoke(bridge);
        assertTrue(page.isFinishing());
    }

    /**
     * With the cloud's interpretation open, the more menu's interpretation opens the channel page; picking English
     * (after the one notice about AI interpretation) sets the user's listening channel in the cloud, and the page checks it.
     */
    @Test
    public void interpretationChannelPageSetsTheListeningChannel() {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        HwmConfCloud.openInterpretation(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_EN); // the host, on the cloud's console
        ShadowLooper.idleMainLooper();
        OfficeSession.tap(screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_more_btn));
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_Interpret));
        LanguageChannelActivity page = started(LanguageChannelActivity.class);
        RecyclerView channels = page.findViewById(R.id.language_channel_list);
        OfficeSession.tapText(channels, app.getString(R.string.velsaren_english));
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_conflict_i_know));

        assertEquals(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_EN, HwmConfCloud.self().getInterpreInfo().getListenChannel());
        View english = (View) InMeetingJobsTest.findText(channels, app.getString(R.string.velsaren_english)).getParent();
        assertEquals(View.VISIBLE, english.findViewById(R.id.selectable_item_check).getVisibility());
    }
}
