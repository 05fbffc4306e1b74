package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.callback2.SdkConfig;
import app.callback2.SdkFacade;
import app.conference.util.AppUtils;

import com.huawei.hwmbiz.impl.BizOpenApiImpl;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.SdkPreInit;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.enums.TargetLanguageType;
import com.huawei.velsaren.presentation.view.activity.PrinoViaActivity;
import com.huawei.velsaren.presentation.view.activity.SubtitleSettingActivity;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;

import java.util.ArrayList;

import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The in-meeting settings page: it opens with its presenter, lists its setting rows, and back
 * leaves it through the presenter; its subtitle settings page shows and changes the translation language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InMeetingSettingsJobsTest {

    @Before
    public void hostAMeeting() {
        // The meeting SDK's pre-init loads native libraries the host cannot: its mark and the
        // application it hands AppUtils are set as that start sets them, and the biz layer gets
        // its application and settings.
        SdkPreInit.getInstance().isInit = true;
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        SdkFacade.init(app, new SdkConfig(), BizOpenApiImpl.getInstance(app));
        // The page is opened from a meeting: the user hosts one in the stand-in meeting cloud.
        HwmConfCloud.login("zhangsan", "张三", "+8613800000001");
        HwmConfCloud.create("周会", ConfMediaType.CONF_MEDIA_VIDEO, "", true, false, new ArrayList<>(), false);
    }

    @Test
    public void settingsPageListsItsRowsAndBackLeavesIt() {
        ActivityController<PrinoViaActivity> page = Robolectric.buildActivity(PrinoViaActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertNotNull(page.get().mPresenter);
        ViewGroup rows = page.get().findViewById(R.id.conf_setting_main_page);
        assertTrue(rows.getChildCount() > 0);
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(rows), "适应窗口")); // the picture ratio's row, in Chinese
        // The host sees the security group: its lock-meeting switch.
        assertNotNull(page.get().findViewById(R.id.velsaren_prinovia_lock_meeting));

        page.get().onBackPressed();
        assertTrue(page.get().isFinishing());
    }

    /** The user stops being host while the page is open: the page is built again, without the host's lock-meeting switch. */
    @Test
    public void losingTheHostRoleRebuildsThePageWithoutTheHostsRows() {
        ActivityController<PrinoViaActivity> page = Robolectric.buildActivity(PrinoViaActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertNotNull(page.get().findViewById(R.id.velsaren_prinovia_lock_meeting));

        HwmConfCloud.self().setRole(ConfRole.ROLE_ATTENDEE);
        HwmConfCloud.announceSelfRole();
        ShadowLooper.idleMainLooper();
        assertNull(page.get().findViewById(R.id.velsaren_prinovia_lock_meeting));
    }

    @Test
    public void subtitleSettingsShowsTheTranslationLanguageAndChangesIt() {
        ActivityController<SubtitleSettingActivity> page = Robolectric.buildActivity(SubtitleSettingActivity.class).setup();
        ShadowLooper.idleMainLooper();
        TextView language = page.get().findViewById(R.id.velsaren_subtitle_language_init);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.velsaren_auto_no_translation), language.getText().toString());

        // The translation row opens the language sheet; picking English shows and keeps it.
        OfficeSession.tap(page.get().findViewById(R.id.velsaren_subtitle_setting_btn));
        PopupWindow sheet = Shadows.shadowOf(app).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        String english = app.getString(R.string.velsaren_english);
        OfficeSession.tapText(sheet.getContentView(), english);
        assertEquals(english, language.getText().toString());
        assertEquals(TargetLanguageType.SUBTITLE_LANGUAGE_EN.getValue(), SubtitlesManager.getInstance().loadLanguagePreference());
    }
}
