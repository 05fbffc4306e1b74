package com.huawei.velsaren;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;

import app.callback2.SdkConfig;
import app.callback2.SdkFacade;

import com.huawei.hwmbiz.impl.BizOpenApiImpl;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.SdkPreInit;
import com.huawei.velsaren.presentation.view.activity.PrinoViaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The in-meeting settings page: it opens with its presenter, lists its setting rows, and back
 * leaves it through the presenter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InMeetingSettingsJobsTest {

    @Test
    public void settingsPageListsItsRowsAndBackLeavesIt() {
        // The meeting SDK's pre-init loads native libraries the host cannot: its mark is set as
        // that start sets it, and the biz layer gets its application and settings.
        SdkPreInit.getInstance().isInit = true;
        Application app = RuntimeEnvironment.getApplication();
        SdkFacade.init(app, new SdkConfig(), BizOpenApiImpl.getInstance(app));

        ActivityController<PrinoViaActivity> page = Robolectric.buildActivity(PrinoViaActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertNotNull(page.get().mPresenter);
        ViewGroup rows = page.get().findViewById(R.id.conf_setting_main_page);
        assertTrue(rows.getChildCount() > 0);

        page.get().onBackPressed();
        assertTrue(page.get().isFinishing());
    }
}
