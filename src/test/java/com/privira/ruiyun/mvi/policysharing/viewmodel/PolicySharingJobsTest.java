package com.privira.ruiyun.mvi.policysharing.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.policysharing.activity.PolicyItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The policy library (PolicySharingActivity): the policy groups the opening app may show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PolicySharingJobsTest {
    private OfficeSession session;

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
    }

    @After
    public void logOut() {
        session.close();
    }

    private List<PolicyItem> load(String clientId) throws InterruptedException {
        PolicySharingViewModel vm = new PolicySharingViewModel(session.api);
        vm.loadData(clientId);
        OfficeSession.await(() -> vm.getPolicyItemsLiveData().getValue() != null);
        return vm.getPolicyItemsLiveData().getValue();
    }

    @Test
    public void eachAppSeesTheGroupsMeantForIt() throws Exception {
        List<PolicyItem> shared = load("");
        assertEquals(1, shared.size());
        assertEquals("人事制度", shared.get(0).getName());
        assertEquals("考勤管理办法", shared.get(0).getDetails().get(1).getDesc());

        List<PolicyItem> finance = load("finance-app");
        assertEquals(2, finance.size());
        assertEquals("财务制度", finance.get(1).getName());
    }
}
