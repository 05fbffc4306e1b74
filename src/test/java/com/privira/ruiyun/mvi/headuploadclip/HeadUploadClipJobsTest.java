package com.privira.ruiyun.mvi.headuploadclip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.headuploadclip.activity.HeadUploadClipActivity;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.di2.UserSession;

/** Changing the avatar (/App/ead_upload_clip): the picked picture is clipped, uploaded and made the user's head image. */
@RunWith(RobolectricTestRunner.class)
public class HeadUploadClipJobsTest {
    private OfficeSession session;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.start();
        session.signInAndKeepUser("13800000001", "Passw0rd!");
        OfficeSession.startRoutes();
    }

    @After
    public void logOut() {
        GlobalContext.INSTANCE.stopKoin();
        session.close();
    }

    @Test
    public void clippedPictureBecomesTheHeadImage() throws Exception {
        File picture = new File(app.getCacheDir(), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ARouter.getInstance().build("/App/ead_upload_clip").withString("bitmap_url", picture.getPath()).navigation(app);
        HeadUploadClipActivity clip = Robolectric.buildActivity(HeadUploadClipActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        OfficeSession.tapText(clip.getWindow().getDecorView(), "确定");
        OfficeSession.await(clip::isFinishing, Duration.ofMillis(50));
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        String path = shadowOf(clip).getResultIntent().getStringExtra("upload_image_path");
        assertEquals(path, session.server.store().user("u1001").headImgUrl);
        assertEquals(path, UserSession.getLoginUserInfo().getHeadImgUrl());
    }
}
