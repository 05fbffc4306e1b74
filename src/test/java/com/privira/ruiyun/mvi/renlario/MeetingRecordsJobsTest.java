package com.privira.ruiyun.mvi.renlario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

    /** The list's rows once it draws that many (or more) on the screen. */
    private static List<View> awaitRows(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.rec);
        OfficeSession.await(() -> OfficeSession.drawnRows(list).size() >= count, Duration.ofMillis(50));
        return OfficeSession.drawnRows(list);
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.video_name)).getText().toString();
    }

    /** The history meetings, as the meeting tab opens them: their ended quick meeting's row. */
    private View endedMeetingRow() throws Exception {
        OfficeSession.startRoutes();
        ARouter.getInstance().build("/App/history_meet").navigation(app);
        View row = awaitRows(OfficeSession.openStarted(), 1).get(0);
        assertEquals("已结束", ((TextView) row.findViewById(R.id.state)).getText().toString());
        return row;
    }

    /** The ended quick meeting's recordings link opens its recordings. */
    private Activity openRecordings() throws Exception {
        View row = endedMeetingRow();
        assertEquals("  张三的快速会议", ((TextView) row.findViewById(R.id.title)).getText().toString()); // the recording icon before it
        OfficeSession.tap(row.findViewById(R.id.go_detail)); // 会议录制
        Activity screen = OfficeSession.openStarted();
        awaitRows(screen, 2);
        return screen;
    }

    /** An ended meeting that left no recordings: its recordings page, titled 会议录制, says 暂无数据 and offers no 管理. */
    @Test
    public void anEndedMeetingWithNoRecordingsSaysSo() throws Exception {
        session.server.store().meeting("m3").records.clear();
        OfficeSession.tap(endedMeetingRow().findViewById(R.id.go_detail));
        View screen = OfficeSession.openStarted().getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(screen), "暂无数据") != null, Duration.ofMillis(50));
        assertNotNull(OfficeSession.shownText(screen, "会议录制"));
        assertNull(OfficeSession.shownText(screen, "管理"));
    }

    /** Turns the recordings' manage mode on with 管理 (the rows rebind with their check boxes) and chooses the first. */
    private static void chooseFirst(Activity screen) {
        OfficeSession.tapText(screen.getWindow().getDecorView(), "管理");
        OfficeSession.await(() -> awaitRows(screen, 1).get(0).findViewById(R.id.check_bt).isShown(), Duration.ofMillis(50));
        OfficeSession.tap(awaitRows(screen, 1).get(0));
    }

    /** The recording still being made does not open; the ready one plays its address in the player. */
    @Test
    public void anEndedMeetingsRecordingPlaysFromTheHistoryMeetings() throws Exception {
        List<View> records = awaitRows(openRecordings(), 2);
        assertEquals("视频制作中", name(records.get(1)));
        OfficeSession.tap(records.get(1));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("张三的快速会议_录制1", name(records.get(0)));
        OfficeSession.tap(records.get(0));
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
        OfficeSession.tapText(screen.getWindow().getDecorView(), "复制");
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        OfficeSession.await(clipboard::hasPrimaryClip, Duration.ofMillis(50));
        String[] copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString().split("\n");
        assertEquals("会议录制：张三的快速会议", copied[0]);
        assertEquals("2024-04-12", copied[1]);

        session.signInAndKeepUser("13800000003", "Wangwu@88");
        String shareId = Uri.parse(copied[2].substring("录制文件：".length())).getQueryParameter("shareRecordId");
        ARouter.getInstance().build("/App/meeting_record_share_list").withString("id", shareId).navigation(app);
        List<View> shared = awaitRows(OfficeSession.openStarted(), 1); // its one recording (the share's header row holds no view)
        assertEquals("张三的快速会议_录制1", name(shared.get(0)));
        OfficeSession.tap(shared.get(0));
        OfficeSession.await(() -> shadowOf(app).peekNextStartedActivity() != null, Duration.ofMillis(50));
        assertEquals("https://record.example/960100003/rec1.mp4", shadowOf(app).getNextStartedActivity().getStringExtra("preview_file_path"));
    }

    /** The meeting's creator deletes a chosen recording, confirmed: it leaves the list and the meeting. */
    @Test
    public void theCreatorDeletesARecording() throws Exception {
        Activity screen = openRecordings();
        RecyclerView records = screen.findViewById(R.id.rec);
        chooseFirst(screen);
        OfficeSession.tapText(screen.getWindow().getDecorView(), "删除");
        OfficeSession.tap(((ConfirmPopupView) OfficeSession.topPopup(screen)).confirmView);

        OfficeSession.await(() -> OfficeSession.drawnRows(records).size() == 1, Duration.ofMillis(50));
        assertEquals("视频制作中", name(OfficeSession.drawnRows(records).get(0)));
        assertEquals(List.of("rec2"), session.server.store().meeting("m3").records.stream().map(r -> r.get("id").getAsString()).toList());
    }

    /** The creator deletes the only recording: the page then says 暂无数据 and leaves manage mode. */
    @Test
    public void deletingTheLastRecordingLeavesAnEmptyPage() throws Exception {
        session.server.store().meeting("m3").records.removeIf(r -> !"rec1".equals(r.get("id").getAsString()));
        OfficeSession.tap(endedMeetingRow().findViewById(R.id.go_detail));
        Activity screen = OfficeSession.openStarted();
        awaitRows(screen, 1);
        chooseFirst(screen);
        OfficeSession.tapText(screen.getWindow().getDecorView(), "删除");
        OfficeSession.tap(((ConfirmPopupView) OfficeSession.topPopup(screen)).confirmView);

        View window = screen.getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(window), "暂无数据") != null, Duration.ofMillis(50));
        assertNull(OfficeSession.shownText(window, "取消管理"));
        assertNull(OfficeSession.shownText(window, "删除"));
    }
}
