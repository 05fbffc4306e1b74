package com.privira.ruiyun.mvi.attendance.viewmodel;

import static com.privira.ruiyun.mvi.OfficeSession.await;
import static com.privira.ruiyun.mvi.OfficeSession.record;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.attendance.model.AttendanceRule;
import com.privira.ruiyun.mvi.attendance.model.AttendanceRuleKt;
import com.privira.ruiyun.mvi.attendance.model.AutoClockSetting;
import com.privira.ruiyun.mvi.attendance.model.ClockPlaceInfos;
import com.privira.ruiyun.mvi.attendance.model.DetailData;
import com.privira.ruiyun.mvi.attendance.model.SettlementDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.attendance.action.AutoClockIntent;
import app.attendance.action.TextResult;
import app.util.PrefsStore;
import attendance.state2.ClockSettingState;
import attendance.state2.SettlementState;
import intent.CheckInRuleIntent;
import state.AttendanceRuleState;

/** Attendance jobs through their view models and OfficeApi against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttendanceJobsTest {
    private OfficeSession session;

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.start();
        session.signIn("13800000002", "Lisi#2024");
    }

    @After
    public void stop() {
        session.close();
    }

    private static AutoClockSetting loadSetting(AutoCheckInViewModel model) throws Exception {
        List<ClockSettingState> states = record(model.getStateFlow());
        model.dispatch(AutoClockIntent.AutoClockDefault.INSTANCE);
        return await(states, ClockSettingState.ClockSettingLoaded.class).getClockSetting();
    }

    @Test
    public void autoClockInIsSwitchedOnInTheSettingsAndRemembered() throws Exception {
        AutoCheckInViewModel model = new AutoCheckInViewModel(session.api);
        AutoClockSetting first = loadSetting(model);
        assertEquals(Integer.valueOf(1), first.isFirstSetup());
        assertEquals(Integer.valueOf(0), first.getEnableAutoClock());

        List<ClockSettingState> states = record(model.getStateFlow());
        model.dispatch(new AutoClockIntent.SaveAutoClock(1));
        await(states, ClockSettingState.ClockSettingIdle.class);
        // The local flag keeps 2 for on, 1 for off.
        assertEquals(Integer.valueOf(2), PrefsStore.getInt("key_auto_clock_int"));

        AutoClockSetting saved = loadSetting(model);
        assertEquals(Integer.valueOf(1), saved.getEnableAutoClock());
        assertEquals(Integer.valueOf(0), saved.isFirstSetup());
    }

    @Test
    public void attendanceRuleShowsTheShiftAndTheClockPlaces() throws Exception {
        CheckInRuleViewModel model = new CheckInRuleViewModel(session.api);
        List<AttendanceRuleState> states = record(model.getStateFlow());
        model.dispatch(new CheckInRuleIntent.LoadRule("lisi"));
        AttendanceRule rule = await(states, AttendanceRuleState.AttendanceRuleLoaded.class).getApplyData();
        assertEquals("周一、周二、周三、周四、周五 09:00-18:00", AttendanceRuleKt.getTimeDesc(rule));
        ClockPlaceInfos place = rule.getClockRule().getClockPlaceInfos().get(0);
        assertEquals("总部大楼", place.getPlaceName());
        assertEquals(Double.valueOf(300), place.getRadius());
    }

    private static SettlementDetail loadSettlement(AttendanceDetailViewModel model) throws Exception {
        List<SettlementState> states = record(model.getStateFlow());
        model.dispatch(new TextResult.TextSuccess("s1"));
        return await(states, SettlementState.SettlementLoaded.class).getSettlementDetail();
    }

    @Test
    public void monthlySettlementCountsTheMonthAndIsConfirmedOnce() throws Exception {
        AttendanceDetailViewModel model = new AttendanceDetailViewModel(session.api);
        SettlementDetail detail = loadSettlement(model);
        assertEquals(Integer.valueOf(0), detail.getConfirmStatus());
        // November 2026 has 21 working days and 李四 clocked on none of them.
        DetailData absent = detail.getDetailData().get(4);
        assertEquals("旷工", absent.getFieldName());
        assertEquals("21", absent.getFieldValue());

        List<SettlementState> states = record(model.getStateFlow());
        model.dispatch(new TextResult.TextFailure("s1"));
        await(states, SettlementState.SettlementIdle.class);
        assertEquals(Integer.valueOf(1), loadSettlement(model).getConfirmStatus());

        model.dispatch(new TextResult.TextFailure("s1"));
        await(states, SettlementState.SettlementConfirmFailed.class);
    }
}
