package com.privira.browser.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$browser;
import com.privira.base.router.WebService;
import com.wuhanyixing.ruiyun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** Every web page the app opens goes through the /browser/web service, which starts the in-app browser on it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPageJobsTest {

    @Test
    public void webServiceOpensTheBrowserOnThePage() throws Exception {
        Map<String, RouteMeta> routes = new HashMap<>();
        new ARouter$$Group$$browser().loadInto(routes);
        WebService service = (WebService) routes.get("/browser/web").getDestination().getDeclaredConstructor().newInstance();
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).get();
        screen.setTheme(R.style.AppTheme);

        service.openWebPage(screen, "https://office.example/page", "通知", true, true);

        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://office.example/page", intent.getStringExtra(WebActivity.KEY_URL));
        assertEquals("通知", intent.getStringExtra(WebActivity.KEY_TITLE));
        assertTrue(intent.getBooleanExtra(WebActivity.KEY_SHOW_CLOSE, false));
        assertFalse(intent.getBooleanExtra(WebActivity.KEY_FULLSCREEN, true));
    }
}
