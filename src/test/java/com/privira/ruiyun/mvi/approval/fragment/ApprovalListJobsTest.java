package com.privira.ruiyun.mvi.approval.fragment;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.attendance.model.ApprovalDataList;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The to-do centre's approval lists, each a tab page of its own. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalListJobsTest {
    private OfficeSession session;

    @Before
    public void logInAsLeader() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
    }

    @After
    public void logOut() {
        GlobalContext.INSTANCE.stopKoin(); // MyApp starts Koin anew for the next test's application
        session.close();
    }

    @Test
    public void pendingTabListsTheRequestsWaitingOnTheLeaderNewestFirst() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PendingDataFragment pending = new PendingDataFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pending).commitNow();

        RecyclerView list = host.findViewById(R.id.data_rec);
        OfficeSession.await(() -> list.getAdapter().getItemCount() == 2);
        List<String> applicants = new ArrayList<>();
        for (ApprovalDataList item : pending.getDataAdapter().getItems()) {
            applicants.add(item.getStartUserName());
        }
        assertEquals(List.of("李四", "王五"), applicants);
    }
}
