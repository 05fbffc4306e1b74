package com.huawei.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.callback2.SdkConfig;
import app.callback2.SdkFacade;
import app.conf.view.AttendeeListCache;
import app.confinfo.AttendeeModel;

import com.huawei.hwmbiz.impl.BizOpenApiImpl;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.SdkPreInit;

import event.SnoEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The meeting's add-attendee page (opened by the contact selector with its request id): it shows
 * the contact entries, and confirming it answers that request with the page's selection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddAttendeeJobsTest {
    public final List<SnoEvent> answers = new ArrayList<>();

    @Subscribe
    public void onAnswer(SnoEvent event) {
        answers.add(event);
    }

    @Test
    public void confirmingThePageAnswersTheRequestItWasOpenedFor() {
        // The meeting SDK's pre-init loads its native libraries, which the host cannot: its mark is
        // set as that start sets it,
        SdkPreInit.getInstance().isInit = true;
        // and the biz layer gets its application and settings as the SDK's start hands them.
        Application app = RuntimeEnvironment.getApplication();
        SdkFacade.init(app, new SdkConfig(), BizOpenApiImpl.getInstance(app));
        List<AttendeeModel> before = new ArrayList<>();
        before.add(new AttendeeModel().setName("张三").setNumber("+8613800000001"));
        AttendeeListCache.setAttendeeList(before);
        EventBus.getDefault().register(this);
        Intent intent = new Intent(app, AddContactActivity.class)
            .putExtra("requestId", "7").putExtra("isSchedule", "false");
        ActivityController<AddContactActivity> page = Robolectric.buildActivity(AddContactActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(page.get().findViewById(R.id.velsaren_contact_main_my_favourite).isShown());

        page.get().findViewById(R.id.velsaren_contact_add_selected_contact_confirm).performClick();
        ShadowLooper.idleMainLooper();
        EventBus.getDefault().unregister(this);

        assertEquals(1, answers.size());
        assertEquals(7, answers.get(0).getRequestId());
        assertTrue(AttendeeListCache.getAttendeeList().isEmpty());
        assertTrue(page.get().isFinishing());
    }
}
