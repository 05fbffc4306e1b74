package com.privira.ruiyun.mvi.renlario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

/** A history meeting's recordings, from the history meetings' list to the player, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class MeetingRecordsJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private OfficeSession session;

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.start();
        session.signInAndKeepUser("13800000001", "Passw0rd!"); // the creator, host of its recordings
    }

    @After
    public void stop() {
        session.close();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The screen of the activity the app started last, set up as the system would. */
    @SuppressWarnings("unchecked")
    private Activity openStarted() throws Exception {
        Intent started = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> page = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
        return Robolectric.buildActivity(page, started).setup().get();
    }

    private static RecyclerView awaitRows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        OfficeSession.await(() -> list.getChildCount() > 0, Duration.ofMillis(50));
        return list;
    }

    /**
     * The ended quick meeting in the history meetings reads ended and offers its recordings; the one still
     * being made does not open, the ready one plays its address in the player.
     */
    @Test
    public void anEndedMeetingsRecordingPlaysFromTheHistoryMeetings() throws Exception {
        OfficeSession.startRoutes();
        ARouter.getInstance().build("/App/history_meet").navigation(app);
        View row = awaitRows(openStarted(), R.id.rec).getChildAt(0);
        assertEquals("  张三的快速会议", ((TextView) row.findViewById(R.id.title)).getText().toString()); // the recording icon before it
        assertEquals("已结束", ((TextView) row.findViewById(R.id.state)).getText().toString());
        row.findViewById(R.id.go_detail).performClick();

        RecyclerView records = awaitRows(openStarted(), R.id.rec);
        assertEquals(2, records.getChildCount());
        assertEquals("视频制作中", ((TextView) records.getChildAt(1).findViewById(R.id.video_name)).getText().toString());
        records.getChildAt(1).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("张三的快速会议_录制1", ((TextView) records.getChildAt(0).findViewById(R.id.video_name)).getText().toString());
        records.getChildAt(0).performClick();
        OfficeSession.await(() -> shadowOf(app).peekNextStartedActivity() != null, Duration.ofMillis(50));

        Activity player = openStarted();
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(R.id.video_player)).getChildAt(0);
        assertEquals("https://record.example/960100003/rec1.mp4", shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }
}
