package com.huawei.hwmclink.webview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import app.router.Router;
import app.webview2.DismissPageCommand;

import com.huawei.velsaren.InMeetingJobsTest;
import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The meeting side's hybrid web page, opened by its route (cloudlink://hwmeeting/galaxy) with the page's
 * address: it loads the page, and its dismiss command (the back click it wraps) closes it, except on the
 * conference control's schedule page.
 */
@RunWith(RobolectricTestRunner.class)
public class GalaxyHybridJobsTest {
    private OfficeSession session;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startTheMeetingSide() throws Exception {
        session = InMeetingJobsTest.startMeetingSide();
        Robolectric.buildActivity(Activity.class).setup(); // the screen the route opens from
    }

    @After
    public void stop() {
        InMeetingJobsTest.stopMeetingSide(session);
    }

    @Test
    public void theRoutedPageLoadsItsAddressAndDismissClosesIt() {
        GalaxyHybridActivity page = open("https://help.example.com/guide?lang=zh");
        assertEquals("https://help.example.com/guide?lang=zh", shadowOf(page.webView).getLastLoadedUrl());
        new DismissPageCommand(new Object[] {page, null}).run(null);
        assertTrue(page.isFinishing());

        // The conference control's schedule page stays open with nothing to go back to.
        GalaxyHybridActivity schedule = open("https://help.example.com/hcp/#/controller/schedule");
        new DismissPageCommand(new Object[] {schedule, null}).run(null);
        assertFalse(schedule.isFinishing());
    }

    private GalaxyHybridActivity open(String url) {
        Router.openUrl("cloudlink://hwmeeting/galaxy?requestUrl=" + Uri.encode(url) + "&pageTitle=Help");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(app.getPackageManager().resolveActivity(started, 0)); // Android starts only a declared page
        GalaxyHybridActivity page = Robolectric.buildActivity(GalaxyHybridActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }
}
