package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Being removed from a meeting by its host, on the meeting SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConfKickOutJobsTest extends MeetingSideTest {
    /** The host of 周例会 removes the app's user: the meeting screen closes and the user is told the host hung up. */
    @Test
    public void removedByTheHostLeavesTheScreenAndSaysSo() {
        HwmConfCloud.hold("960300001", "周例会", "123456").mediaType = ConfMediaType.CONF_MEDIA_VIDEO;
        InMeetingActivity screen = InMeetingJobsTest.showMeeting(
                HwmConfCloud.join("960300001", "123456", null, true, false), Robolectric.buildActivity(Activity.class)).get();

        HwmConfCloud.hostRemovesSelf();
        ShadowLooper.idleMainLooper();
        assertNull(HwmConfCloud.current());
        assertTrue(screen.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(app.getString(R.string.velsaren_reason_chair_hangup), toast.getText().toString());
    }
}
