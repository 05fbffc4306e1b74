package com.huawei.contact;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.ContactPageType;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.InMeetingJobsTest;
import com.privira.ruiyun.mvi.OfficeSession;

import java.time.Duration;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The meeting contact picker's search over the enterprise's contacts, which the meeting cloud's contact service answers. */
@RunWith(RobolectricTestRunner.class)
public class ContactSearchJobsTest {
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

    /** A name typed in the enterprise search lists the colleagues whose name holds it. */
    @Test
    public void enterpriseSearchListsMatchingColleagues() {
        Intent intent = new Intent(app, ContactSearchActivity.class)
                .putExtra("type", ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE.getTypeDesc());
        ContactSearchActivity page = Robolectric.buildActivity(ContactSearchActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.velsaren_contact_search_edit)).setText("李");

        RecyclerView list = page.findViewById(R.id.velsaren_contact_search_mine_contact_list);
        OfficeSession.await(() -> texts(list).contains("李四"), Duration.ofMillis(50));
        assertTrue(!texts(list).contains("张三"));
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
