package com.privira.ruiyun.mvi.attendance.viewmodel;

import static com.privira.ruiyun.mvi.OfficeSession.await;
import static com.privira.ruiyun.mvi.OfficeSession.record;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.attendance.activity.HolidayRecordActivity;
import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.AttendanceRule;
import com.privira.ruiyun.mvi.attendance.model.AttendanceRuleKt;
import com.privira.ruiyun.mvi.attendance.model.AutoClockSetting;
import com.privira.ruiyun.mvi.attendance.model.ClockPlaceInfos;
import com.privira.ruiyun.mvi.attendance.model.DetailData;
import com.privira.ruiyun.mvi.attendance.model.SettlementDetail;
import com.privira.ruiyun.mvi.attendance.model.Vacation;
import com.privira.ruiyun.mvi.attendance.model.VacationDataList;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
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
        assertEquals(Integer.valueOf(1), detail.getConfirmStatus()); // 1: to confirm, as the app reads it
        // November 2026 has 21 working days and 李四 clocked on none of them.
        DetailData absent = detail.getDetailData().get(4);
        assertEquals("旷工", absent.getFieldName());
        assertEquals("21", absent.getFieldValue());

        List<SettlementState> states = record(model.getStateFlow());
        model.dispatch(new TextResult.TextFailure("s1"));
        await(states, SettlementState.SettlementIdle.class);
        assertEquals(Integer.valueOf(3), loadSettlement(model).getConfirmStatus()); // 3: confirmed

        model.dispatch(new TextResult.TextFailure("s1"));
        await(states, SettlementState.SettlementConfirmFailed.class);
    }

    /** The annual-leave ledger (/App/holiday_record): its balance, and the leave requests under it as the record list loads them. */
    @Test
    @Config(application = MyApp.class)
    public void holidayRecordShowsTheBalanceAndListsTheLeaveRequests() throws Exception {
        session.signIn("13800000003", "Wangwu@88");
        Vacation annual = new Vacation("v1", "年假", 0, 5.0, 0.0, 1.0, 4.0, 0.0);
        try {
            HolidayRecordActivity screen = Robolectric.buildActivity(HolidayRecordActivity.class,
                    new Intent().putExtra("vacation", annual)).setup().get();
            ViewGroup balance = screen.findViewById(R.id.bottom_info);
            assertEquals("4.0", ((TextView) balance.getChildAt(3).findViewById(R.id.num_text)).getText().toString());
            assertEquals("剩余(天)", ((TextView) balance.getChildAt(3).findViewById(R.id.desc_text)).getText().toString());
            RecyclerView list = screen.findViewById(R.id.data_recycler);
            await(() -> list.getAdapter().getItemCount() == 1);
            VacationDataList request = (VacationDataList) ((ApplyDataAdapter<?>) list.getAdapter()).getItems().get(0);
            assertEquals("年假", request.getVacationItemName());
            assertEquals("2026-12-03", request.getVacationBeginDate());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }
}
