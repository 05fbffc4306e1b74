package com.huawei.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import app.contact4.ExternalContactInfoDBImpl;

import com.huawei.contact.model.ContactDetailModel;
import com.huawei.contact.util.ContactUtil;
import com.huawei.hwmbiz.contact.cache.model.ExternalContactInfoModel;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.InMeetingJobsTest;
import com.privira.ruiyun.mvi.OfficeSession;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The meeting side's external contacts: one added on the add-contact form goes to the meeting
 * cloud, and the contact sync that follows brings the cloud's list into the phone's contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalContactSyncJobsTest {
    private OfficeSession session;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.start();
        InMeetingJobsTest.signInToMeetingCloud(session);
    }

    @After
    public void stop() {
        HwmConfCloud.logout();
        session.close();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void addedExternalContactIsSyncedIntoTheLocalContacts() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ContactUtil.openEditContact(list, new ContactDetailModel(), false);
        EditContactActivity form = Robolectric.buildActivity(EditContactActivity.class, Shadows.shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) form.findViewById(R.id.velsaren_edit_contact_name)).setText("王五");
        ((EditText) form.findViewById(R.id.velsaren_edit_contact_phone)).setText("13900000005");
        form.findViewById(R.id.velsaren_edit_contact_ok).performClick();

        OfficeSession.await(form::isFinishing, Duration.ofMillis(50));
        List<Object> seen = new ArrayList<>();
        ExternalContactInfoDBImpl.getInstance(app).queryAllExternalContact().subscribe(seen::add);
        List<ExternalContactInfoModel> local = OfficeSession.await(seen, List.class);
        assertEquals(1, local.size());
        assertEquals("王五", local.get(0).getName());
        assertEquals("+8613900000005", local.get(0).getPhone());
        assertFalse(local.get(0).getId().isEmpty());
    }
}
