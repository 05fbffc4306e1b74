package com.privira.ruiyun.mvi.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.action2.MeetingAction;
import app.error2.ApiClient;
import app.meeting2.MeetingResult;
import app.util.PrefsStore;
import attendance.MeetingState;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.privira.net.model.BaseResult;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.attendance.model.MeetingDTO;
import com.privira.ruiyun.mvi.attendance.model.MeetingMsg;
import com.privira.ruiyun.mvi.messagecenter.viewmodel.MeetingViewModel;
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail;
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingManagerViewModel;
import com.wuhanyixing.ruiyun.R;

import office.api.OfficeApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

/** The meeting list's answer to an invitation (its accept button), kept by the backend and shown in the list and the meeting's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeetingListJobsTest {
    private OfficeSession session;

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
    }

    @After
    public void stop() {
        session.close();
        GlobalContext.INSTANCE.stopKoin(); // started by MyApp
    }

    @Test
    public void anAcceptedInvitationIsShownAcceptedInTheList() {
        MeetingViewModel list = new MeetingViewModel(ApiClient.getInstance().create(OfficeApi.class));
        List<MeetingState> seen = OfficeSession.record(list.getStateFlow());
        MeetingDTO weekly = new MeetingDTO();
        weekly.setId("m1");
        list.dispatch(new MeetingAction.SendSign(1, "m1", weekly, 0, 0));
        MeetingState.SignSent sent = OfficeSession.await(seen, MeetingState.SignSent.class);
        assertEquals(1, sent.status);
        assertEquals(Integer.valueOf(1), sent.acceptResult.getParticipateMeeting());

        list.dispatch(new MeetingAction.LoadListType(1));
        MeetingState.MeetingListLoaded loaded = OfficeSession.await(seen, MeetingState.MeetingListLoaded.class);
        MeetingDTO shown = null;
        for (MeetingMsg day : loaded.list) {
            for (MeetingDTO m : day.getList()) {
                if ("m1".equals(m.getId())) {
                    shown = m;
                }
            }
        }
        assertEquals(Integer.valueOf(1), shown.getReceiveStatus());

        // The meeting's detail screen (its view model) shows the meeting with that answer.
        MeetingManagerViewModel detail = new MeetingManagerViewModel(ApiClient.getInstance().create(OfficeApi.class));
        List<MeetingResult> results = OfficeSession.newList();
        OfficeSession.collect(detail.getMeetingDetail("m1"), results);
        MeetingDetail m1 = OfficeSession.await(results, MeetingResult.GetDetailSuccess.class).detail;
        assertEquals("周例会", m1.getMeetingName());
        assertEquals("960100001", m1.getMeetingNumber());
        assertEquals(Integer.valueOf(1), m1.getReceiveStatus());
    }

    /**
     * The user's quick meeting shows under way in the meeting tab's list while its host is in it; once the host
     * ends it in the meeting cloud, the list no longer shows it and the history meetings show it ended.
     */
    @Test
    @Config(application = MyApp.class)
    public void aQuickMeetingEndedByItsHostShowsEndedInTheList() throws Exception {
        String token = PrefsStore.getString("tokenHead") + PrefsStore.getString("token");
        BaseResult<String> quick = session.call(c -> session.api.createQuickMeeting(token, c));
        HwmConfCloud.login("u1001", "张三", "+8613800000001"); // the user's meeting account, as the app signs it in
        assertEquals(SDKERR.SDKERR_SUCCESS, HwmConfCloud.join(quick.getData(), "", null, true, false).error); // its creator: the host
        OfficeSession.startRoutes();
        assertEquals("进行中", shownState("/App/meeting_tab", "张三的快速会议"));
        RecyclerView history = OfficeSession.open("/App/history_meet").findViewById(R.id.rec); // opened while it is under way

        assertEquals(SDKERR.SDKERR_SUCCESS, HwmConfCloud.end());
        ShadowLooper.idleMainLooper();
        assertNull(shownState("/App/meeting_tab", "张三的快速会议"));
        OfficeSession.pull(history); // pulled, the history lists it ended
        OfficeSession.await(() -> OfficeSession.drawnRow(history, "张三的快速会议") != null
                && "已结束".equals(stateOf(OfficeSession.drawnRow(history, "张三的快速会议"))), Duration.ofMillis(50));
        View ended = OfficeSession.drawnRow(history, "张三的快速会议"); // the older one, with recordings, has their icon before its name

        OfficeSession.tap(OfficeSession.shownText(ended, "复制邀请")); // its invitation, with the meeting's number, goes to the clipboard
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(quick.getData()));
    }

    /** A booked meeting's row in the meeting tab's list reads, at phone size, as which meeting it is and its state. */
    @Test
    @Config(application = MyApp.class)
    public void aBookedMeetingsRowShowsItsTitleAndState() throws Exception {
        OfficeSession.startRoutes();
        assertEquals("待开始", shownState("/App/meeting_tab", "周例会"));
    }

    /** The state shown on the drawn row, of the list screen the route opens, that shows the meeting's name; or null. */
    private static String shownState(String route, String name) throws Exception {
        View row = shownRow(route, name);
        return row == null ? null : stateOf(row);
    }

    /** The drawn row, of the list screen the route opens, that shows the meeting's name; or null. */
    private static View shownRow(String route, String name) throws Exception {
        RecyclerView list = OfficeSession.open(route).findViewById(R.id.rec);
        OfficeSession.await(() -> !OfficeSession.drawnRows(list).isEmpty(), Duration.ofMillis(50));
        for (View row : OfficeSession.drawnRows(list)) {
            if (OfficeSession.shownText(row, name) != null) {
                return row;
            }
        }
        return null;
    }

    private static String stateOf(View row) {
        TextView state = row.findViewById(R.id.state);
        return OfficeSession.shownText(row, state.getText().toString()) == state ? state.getText().toString() : "(state not shown)";
    }
}
