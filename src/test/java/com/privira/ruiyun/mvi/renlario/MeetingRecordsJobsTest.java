package com.privira.ruiyun.mvi.renlario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.List;

/** A history meeting's recordings, opened from the history meetings: played, shared, deleted, against the backend stand-in. */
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

    private static RecyclerView awaitRows(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.rec);
        OfficeSession.await(() -> list.getChildCount() >= count, Duration.ofMillis(50));
        return list;
    }

    /** The history meetings, as the meeting tab opens them; their ended quick meeting's recordings link opens its recordings. */
    private Activity openRecordings() throws Exception {
        OfficeSession.startRoutes();
        ARouter.getInstance().build("/App/history_meet").navigation(app);
        View row = awaitRows(OfficeSession.openStarted(), 1).getChildAt(0);
        assertEquals("  张三的快速会议", ((TextView) row.findViewById(R.id.title)).getText().toString()); // the recording icon before it
        assertEquals("已结束", ((TextView) row.findViewById(R.id.state)).getText().toString());
        row.findViewById(R.id.go_detail).performClick();
        Activity screen = OfficeSession.openStarted();
        awaitRows(screen, 2);
        return screen;
    }

    /** Turns the recordings' manage mode on (the rows rebind with their check boxes) and chooses the first. */
    private static void chooseFirst(Activity screen) {
        RecyclerView records = screen.findViewById(R.id.rec);
        screen.findViewById(R.id.manager).performClick();
        OfficeSession.await(() -> records.getChildAt(0).findViewById(R.id.check_bt).getVisibility() == View.VISIBLE, Duration.ofMillis(50));
        records.getChildAt(0).performClick();
    }

    /** The recording still being made does not open; the ready one plays its address in the player. */
    @Test
    public void anEndedMeetingsRecordingPlaysFromTheHistoryMeetings() throws Exception {
        RecyclerView records = openRecordings().findViewById(R.id.rec);
        assertEquals("视频制作中", ((TextView) records.getChildAt(1).findViewById(R.id.video_name)).getText().toString());
        records.getChildAt(1).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("张三的快速会议_录制1", ((TextView) records.getChildAt(0).findViewById(R.id.video_name)).getText().toString());
        records.getChildAt(0).performClick();
        OfficeSession.await(() -> shadowOf(app).peekNextStartedActivity() != null, Duration.ofMillis(50));

        Activity player = OfficeSession.openStarted();
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(R.id.video_player)).getChildAt(0);
        assertEquals("https://record.example/960100003/rec1.mp4", shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    /** A chosen recording's copied share names the meeting and its link; the link (as a chat card opens it) shows it to someone outside the meeting, and opens it to play. */
    @Test
    public void aCopiedShareOpensTheRecordingToSomeoneOutsideTheMeeting() throws Exception {
        Activity screen = openRecordings();
        chooseFirst(screen);
        screen.findViewById(R.id.copy_rl).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        OfficeSession.await(clipboard::hasPrimaryClip, Duration.ofMillis(50));
        String[] copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString().split("\n");
        assertEquals("会议录制：张三的快速会议", copied[0]);
        assertEquals("2024-04-12", copied[1]);

        session.signInAndKeepUser("13800000003", "Wangwu@88");
        String shareId = Uri.parse(copied[2].substring("录制文件：".length())).getQueryParameter("shareRecordId");
        ARouter.getInstance().build("/App/meeting_record_share_list").withString("id", shareId).navigation(app);
        RecyclerView shared = awaitRows(OfficeSession.openStarted(), 2); // the share's header, then its one recording
        assertEquals("张三的快速会议_录制1", ((TextView) shared.getChildAt(1).findViewById(R.id.video_name)).getText().toString());
        shared.getChildAt(1).performClick();
        OfficeSession.await(() -> shadowOf(app).peekNextStartedActivity() != null, Duration.ofMillis(50));
        assertEquals("https://record.example/960100003/rec1.mp4", shadowOf(app).getNextStartedActivity().getStringExtra("preview_file_path"));
    }

    /** The meeting's creator deletes a chosen recording, confirmed: it leaves the list and the meeting. */
    @Test
    public void theCreatorDeletesARecording() throws Exception {
        Activity screen = openRecordings();
        RecyclerView records = screen.findViewById(R.id.rec);
        chooseFirst(screen);
        screen.findViewById(R.id.delete_rl).performClick();
        ViewGroup content = screen.findViewById(android.R.id.content);
        ((ConfirmPopupView) content.getChildAt(content.getChildCount() - 1)).confirmView.performClick();

        OfficeSession.await(() -> records.getChildCount() == 1, Duration.ofMillis(50));
        assertEquals("视频制作中", ((TextView) records.getChildAt(0).findViewById(R.id.video_name)).getText().toString());
        assertEquals(List.of("rec2"), session.server.store().meeting("m3").records.stream().map(r -> r.get("id").getAsString()).toList());
    }
}
