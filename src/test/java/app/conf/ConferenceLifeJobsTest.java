package app.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.avatar.NorneRioUtils;
import app.renlario.MeetingSDKManager;
import app.router.Router;

import captcha.dialog.SliderCaptchaDialog;

import com.huawei.hwmcommonui.ui.view.verifycode.PictureVerifyView;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.jni.IHwmPrivateConfMgr;
import com.huawei.velsaren.presentation.view.activity.NorneRioActivity;
import com.huawei.velsaren.presentation.view.activity.PhoneVerificationActivity;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.main.activity.MainActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingCalledActivity;

import conference.model.NorneRioType;

import org.junit.After;
import org.koin.core.context.GlobalContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The conference's life and the checks before it on the meeting SDK's stand-in, with the meeting
 * side started as the app starts it (MeetingSDKManager.initSdk, which the login screen's agree runs).
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceLifeJobsTest {
    private OfficeSession session;
    private Application app;

    @Before
    public void startTheMeetingSide() throws Exception {
        session = OfficeSession.start();
        app = RuntimeEnvironment.getApplication();
        MeetingSDKManager.Companion.getInstance().initSdk(app, false);
    }

    @After
    public void stop() {
        HwmConfCloud.leave(); // the meeting cloud stand-in is kept in static fields: each test starts outside a meeting
        HwmConfCloud.logout();
        session.close();
        GlobalContext.INSTANCE.stopKoin(); // MyApp starts Koin anew for the next test's application
    }

    @Test
    public void signedInElsewhereSignsOutAndSaysSo() {
        HwmConfCloud.login("zhangsan", "张三", "+8613800000001");
        HwmConfCloud.signInElsewhere();
        ShadowLooper.idleMainLooper();

        assertFalse(HwmConfCloud.isLoggedIn());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(app.getString(R.string.be_kicked_for_offline), toast.getText().toString());
    }

    /** 李四 is called into 周例会: the main screen offers the call; answering it joins the meeting's conference. */
    @Test
    public void anAnsweredMeetingCallJoinsTheConference() throws Exception {
        MeetingCalledActivity call = theCallOfferedOnTheMainScreen();
        assertEquals("周例会", ((TextView) call.findViewById(R.id.title)).getText().toString());

        OfficeSession.tap(call.findViewById(R.id.accept));
        OfficeSession.await(() -> {
            ShadowLooper.idleMainLooper();
            return HwmConfCloud.current() != null;
        });
        assertEquals("960100001", HwmConfCloud.current().confId);
        assertEquals("u1002", HwmConfCloud.self().getAccountId());
        assertTrue(call.isFinishing());
    }

    /** Declining the call closes it and tells the office: the invitation stands refused. */
    @Test
    public void aDeclinedMeetingCallIsRefused() throws Exception {
        MeetingCalledActivity call = theCallOfferedOnTheMainScreen();
        OfficeSession.tap(call.findViewById(R.id.cancel));
        assertTrue(call.isFinishing());
        OfficeSession.await(() -> Integer.valueOf(2).equals(session.server.store().meeting("m1").replies.get("u1002")));
        assertNull(HwmConfCloud.current());
    }

    /** 李四 signed in (the seed has the office calling 李四 into 周例会, under way) and on the main screen, which asks for calls. */
    private MeetingCalledActivity theCallOfferedOnTheMainScreen() throws Exception {
        OfficeSession.startRoutes();
        session.signInAndKeepUser("13800000002", "Lisi#2024");
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent[] started = new Intent[1];
        OfficeSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && MeetingCalledActivity.class.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return Robolectric.buildActivity(MeetingCalledActivity.class, started[0]).setup().get();
    }

    /** In a meeting, the virtual background page (the in-meeting screen's route to it) lists the choices; one tapped is applied. */
    @Test
    public void aVirtualBackgroundChoiceIsApplied() {
        HwmConfCloud.login("zhangsan", "张三", "+8613800000001");
        HwmConfCloud.create("周会", ConfMediaType.CONF_MEDIA_VIDEO, "", true, false, new ArrayList<>(), false);
        Router.openUrl("cloudlink://hwmeeting/conf?action=virtualbg");
        NorneRioActivity page = Robolectric.buildActivity(NorneRioActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView choices = page.findViewById(R.id.velsaren_virtual_recycle_view);
        choices.measure(0, 0);
        choices.layout(0, 0, 2000, 300);
        ShadowLooper.idleMainLooper();

        // The second choice blurs the background (the virtual mode without an image).
        choices.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(NorneRioType.BACKGROUND_VIRTUAL.getType(), NorneRioUtils.getBackgroundStatus().getType());
    }

    @Test
    public void sliderCaptchaPassesADragThatFitsThePieceOnly() {
        PhoneVerificationActivity page = Robolectric.buildActivity(PhoneVerificationActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.conf_phone_number)).setText("13800000001");
        ((CheckBox) page.findViewById(R.id.velsaren_verify_phone_privacy_check)).setChecked(true);
        page.findViewById(R.id.conf_btn_one).performClick();
        ShadowLooper.idleMainLooper();
        SliderCaptchaDialog slider = page.sliderDialog;
        assertTrue(slider.isShowing());

        // A drag that ends away from the hole does not pass; a new puzzle is shown.
        int hole = IHwmPrivateConfMgr.getInstance().sliderPieceX();
        drag(slider, hole > 140 ? hole - 40 : hole + 40);
        assertFalse(page.isFinishing());
        assertTrue(slider.isShowing());

        // Dropping the piece into the hole passes: the code is sent and the page hands on to its input page.
        drag(slider, IHwmPrivateConfMgr.getInstance().sliderPieceX());
        assertTrue(page.isFinishing());
    }

    /** Touches the piece at the picture's left and drags it x picture units to the right. */
    private static void drag(SliderCaptchaDialog slider, int x) {
        PictureVerifyView picture = slider.getSliderCaptcha().verifyView;
        float y = picture.pointY * picture.scale + 1;
        float to = 1 + Math.round(x * picture.scale);
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, to, y, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
