package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.velsaren.presentation.adapter.VideoPageAdapter;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.fragment.DataFragment;
import com.huawei.velsaren.presentation.view.fragment.GalleryVideoFragment;
import com.huawei.velsaren.presentation.view.fragment.LargeVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The meeting screen's video pages on the meeting SDK's stand-in: the large video, and the gallery once three are in. */
@RunWith(RobolectricTestRunner.class)
public class VideoPagesJobsTest extends MeetingSideTest {
    /** 李四 and 王五 join the host's meeting: a swipe from the large video shows the gallery of all three (the user marked as me), and back. */
    @Test
    public void swipingSwitchesBetweenLargeVideoAndTheGallery() {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        VideoPageAdapter pages = screen.getVideoPageAdapter();
        assertTrue(shown(screen) instanceof LargeVideoFragment);
        assertEquals(1, pages.getCount()); // fewer than three in the meeting: no gallery yet

        HwmConfCloud.otherJoins("李四", "+8613800000002", "lisi");
        HwmConfCloud.otherJoins("王五", "+8613800000003", "wangwu");
        HwmConfCloud.announceAttendees();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pages.getCount());

        screen.getViewPager().setCurrentItem(1, false); // where a swipe ends
        ShadowLooper.idleMainLooper();
        Fragment gallery = shown(screen);
        assertTrue(gallery instanceof GalleryVideoFragment);
        for (String name : new String[] {"张三 " + app.getString(R.string.velsaren_me_fixed), "李四", "王五"}) {
            assertNotNull(name, InMeetingJobsTest.findText(gallery.getView(), name));
        }

        screen.getViewPager().setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(screen) instanceof LargeVideoFragment);
    }

    /** Five in the meeting fill two gallery pages; while 李四 shares, 张三 swipes on to the second, and 李四 stops: the pager rebuilds that page where 张三 is, and it names 钱七. */
    @Test
    public void theGalleryPageShownWhenAShareStopsNamesItsAttendees() {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        AttendeeInfo lisi = HwmConfCloud.otherJoins("李四", "+8613800000002", "lisi");
        HwmConfCloud.otherJoins("王五", "+8613800000003", "wangwu");
        HwmConfCloud.otherJoins("赵六", "+8613800000004", "zhaoliu");
        HwmConfCloud.otherJoins("钱七", "+8613800000005", "qianqi");
        HwmConfCloud.announceAttendees();
        ShadowLooper.idleMainLooper();
        HwmConfCloud.otherShares(lisi.getUserId(), false);
        ShadowLooper.idleMainLooper();
        for (int item = 1; item < screen.getVideoPageAdapter().getCount(); item++) {
            screen.getViewPager().setCurrentItem(item, false); // where each swipe ends
            ShadowLooper.idleMainLooper();
        }

        HwmConfCloud.otherShares(lisi.getUserId(), true);
        ShadowLooper.idleMainLooper();
        Fragment gallery = shown(screen);
        assertTrue(gallery instanceof GalleryVideoFragment);
        assertNotNull(InMeetingJobsTest.findText(gallery.getView(), "钱七"));
    }

    /** 李四 shares his screen: the meeting screen turns to the shared-data page, which names him; his stop brings the large video back. */
    @Test
    public void anotherAttendeesShareTurnsTheScreenToTheDataPage() {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        AttendeeInfo lisi = HwmConfCloud.otherJoins("李四", "+8613800000002", "lisi");
        HwmConfCloud.announceAttendees();
        ShadowLooper.idleMainLooper();

        HwmConfCloud.otherShares(lisi.getUserId(), false);
        ShadowLooper.idleMainLooper();
        Fragment data = shown(screen);
        assertTrue(data instanceof DataFragment);
        TextView sharer = data.getView().findViewById(R.id.share_name);
        assertTrue(sharer.isShown());
        assertEquals("李四" + app.getString(R.string.velsaren_now_sharing_screen), sharer.getText().toString());

        HwmConfCloud.otherShares(lisi.getUserId(), true);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(screen) instanceof LargeVideoFragment);
    }

    /** The page the pager shows, with its view laid out in the screen. */
    static Fragment shown(InMeetingActivity screen) {
        Fragment page = screen.getVideoPageAdapter().getCurrentFragment();
        View view = page.getView();
        assertNotNull(view);
        assertTrue(view.isAttachedToWindow());
        return page;
    }
}
