package com.privira.ruiyun.mvi.personalinformation.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.personalinformation.activity.PersonalInformationActivity;
import com.privira.ruiyun.mvi.personalinformation.model.GetContactPersonInfoResultParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.wuhanyixing.ruiyun.R;

import java.time.Duration;

import java.util.List;

import app.user.UserAction;
import kotlinx.coroutines.Job;
import uistate.ContactState;

/** A colleague's card (PersonalInformationActivity): phone, mail and duty shown in plain text, the department path, the call button of one in service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalInformationJobsTest {
    private OfficeSession session;
    private PersonalInformationViewModel vm;
    private final List<ContactState> states = OfficeSession.newList();
    private Job collecting;

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
        vm = new PersonalInformationViewModel(session.api);
        collecting = OfficeSession.collect(vm.getState(), states);
    }

    @After
    public void logOut() {
        collecting.cancel(null);
        session.close();
    }

    @Test
    public void cardOfAColleagueShowsDecryptedContactsAndDepartment() throws Exception {
        vm.dispatch(new UserAction.UserIdAction("u1003"));
        OfficeSession.await(() -> !states.isEmpty());

        GetContactPersonInfoResultParams card = ((ContactState.Success) states.get(0)).getData();
        assertEquals("王五", card.getFullName());
        assertEquals("13800000003", card.getTelephone());
        assertEquals("总经办/综合管理部", card.getOrgList().get(0).getFullOrgName());
    }

    /** 王五 is in service (the contact data's 0): his card hides the resign tag and offers 发消息 and the call button, which opens the call kinds. */
    @Test
    @Config(application = MyApp.class)
    public void cardOfAColleagueInServiceOffersTheCallButton() throws Exception {
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalInformationActivity.class).putExtra("personal_info_userId", "u1003");
            Activity card = Robolectric.buildActivity(PersonalInformationActivity.class, intent).setup().get();
            TextView phone = card.findViewById(R.id.phone_content_tv);
            OfficeSession.await(() -> "13800000003".contentEquals(phone.getText()));
            assertEquals(View.GONE, card.findViewById(R.id.resign_tag).getVisibility());
            assertEquals("发消息", ((TextView) card.findViewById(R.id.send_btn)).getText().toString());
            OfficeSession.tap(card.findViewById(R.id.call_btn));
            assertNotNull(OfficeSession.shownText(OfficeSession.topPopup(card), "语音通话"));
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    @Test
    public void unknownColleagueGivesTheServersMessage() throws Exception {
        vm.dispatch(new UserAction.UserIdAction("u9999"));
        OfficeSession.await(() -> !states.isEmpty());

        assertEquals(new ContactState.Error("用户不存在: u9999"), states.get(0));
    }

    /** The card itself (opened as the contacts open it, with the colleague's id) lists their department. */
    @Test
    @Config(application = MyApp.class)
    public void theCardListsTheColleaguesDepartments() {
        try {
            Intent card = new Intent(RuntimeEnvironment.getApplication(), PersonalInformationActivity.class).putExtra("personal_info_userId", "u1003");
            Activity screen = Robolectric.buildActivity(PersonalInformationActivity.class, card).setup().get();
            RecyclerView departments = screen.findViewById(R.id.org_rv);
            OfficeSession.await(() -> OfficeSession.drawnRows(departments).size() == 1, Duration.ofMillis(50));
            assertEquals(1, OfficeSession.drawnRows(departments).stream().filter(row -> OfficeSession.shownText(row, "总经办/综合管理部") != null).count());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }
}
