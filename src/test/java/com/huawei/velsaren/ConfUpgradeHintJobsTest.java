package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.DeprecatedSDKPolicy;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The meeting's upgrade prompt, on the meeting SDK's stand-in: the cloud deems the engine's version deprecated. */
@RunWith(RobolectricTestRunner.class)
public class ConfUpgradeHintJobsTest extends MeetingSideTest {
    /** An engine older than the cloud's bound is told, above the meeting, to upgrade. */
    @Test
    public void aDeprecatedEngineIsAskedToUpgradeInTheMeeting() {
        HwmConfCloud.deprecateEnginesBelow("9.0", DeprecatedSDKPolicy.DEPRECATED_SDK_POLICY_FORCE_ALERT, 7,
                "请升级到最新版本", "Please upgrade to the latest version");
        try {
            InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
            OfficeSession.await(() -> {
                ShadowLooper.idleMainLooper();
                return screen.findViewById(R.id.deprecated_sdk_hint_text) != null
                        && ((TextView) screen.findViewById(R.id.deprecated_sdk_hint_text)).length() > 0;
            });
            assertEquals("Please upgrade to the latest version",
                    ((TextView) screen.findViewById(R.id.deprecated_sdk_hint_text)).getText().toString());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.deprecated_sdk_hint_layout).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.deprecated_sdk_hint_close).getVisibility()); // a forced prompt can't be closed
        } finally {
            HwmConfCloud.deprecateEnginesBelow(null, null, 0, null, null); // the stand-in cloud outlives the test
        }
    }
}
