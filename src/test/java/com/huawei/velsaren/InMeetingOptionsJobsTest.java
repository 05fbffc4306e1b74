package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.activity.SubtitlesRecordActivity;
import com.huawei.velsaren.presentation.view.activity.VoteActivity;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;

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

    /** Builds the page the last click started, which the manifest must declare. */
    private <T extends Activity> T started(Class<T> pageClass) {
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(pageClass.getName(), started.getComponent().getClassName());
        assertNotNull(app.getPackageManager().resolveActivity(started, 0));
        T page = Robolectric.buildActivity(pageClass, started).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    /** With subtitles open, what an attendee says is kept; a tap on the meeting's subtitles opens the history listing it. */
    @Test
    public void subtitleHistoryListsWhatWasSaid() {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        SubtitlesManager.getInstance().enableSubtitle(true); // the meeting menu's subtitles switch
        ShadowLooper.idleMainLooper();
        HwmConfCloud.speak(HwmConfCloud.self().getUserId(), "大家好");
        ShadowLooper.idleMainLooper();

        screen.findViewById(R.id.conf_subtitle_container).performClick();
        ShadowLooper.idleMainLooper();
        SubtitlesRecordActivity page = started(SubtitlesRecordActivity.class);
        RecyclerView records = page.findViewById(R.id.velsaren_subtitles_records_list);
        records.measure(0, 0);
        records.layout(0, 0, 1080, 1920);
        assertNotNull(InMeetingJobsTest.findText(records, "大家好"));
    }

    /** The more menu's vote opens the conference's vote page with a code the cloud issued; the page's "vote" bridge closes it. */
    @Test
    public void voteOpensTheVotePageAndItsBridgeClosesIt() throws Exception {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_more_btn).performClick();
        ShadowLooper.idleMainLooper();
        InMeetingJobsTest.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_vote_guest_button));
        VoteActivity page = started(VoteActivity.class);
        String url = Shadows.shadowOf(page.webView.getWbContent()).getLastLoadedUrl();
        assertTrue(url, url.contains("/vote?confuuId=") && url.contains("&nonce=" + HwmConfCloud.current().nonces.get(0)));

        Object bridge = Shadows.shadowOf(page.webView.getWbContent()).getJavascriptInterface("vote");
        bridge.getClass().getMethod("exit").invoke(bridge);
        assertTrue(page.isFinishing());
    }
}
