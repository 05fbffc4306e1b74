package com.privira.ruiyun.mvi.official.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$App;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.official.fragment.OfficialDocumentTextFragment;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** A notice opened by its route (the app's own Application, Koin as MyApp starts it), its detail from the office. */
@RunWith(RobolectricTestRunner.class)
public class OfficialDocumentContentActivityTest {
    private OfficeSession session;

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
    }

    @After
    public void logOut() {
        GlobalContext.INSTANCE.stopKoin();
        session.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aNoticeShowsItsPageAndHandsItsContentToIt() {
        Map<String, RouteMeta> routes = new HashMap<>();
        new ARouter$$Group$$App().loadInto(routes);
        Class<? extends Activity> page = (Class<? extends Activity>) routes.get("/App/officail_document_content").getDestination();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra("official_document_content_id", "doc3")
                .putExtra("official_document_content_type", 2);
        Activity screen = Robolectric.buildActivity(page, intent).setup().get();

        OfficeSession.await(() -> screen.findViewById(R.id.read_value) != null, Duration.ofMillis(50));
        assertEquals("公告", ((TitleBar) screen.findViewById(R.id.title_bar)).getTitle().toString());
        assertEquals("12", ((TextView) screen.findViewById(R.id.read_value)).getText().toString());
        ShadowWebView web = shadowOf((WebView) ((ViewGroup) screen.findViewById(R.id.web_container)).getChildAt(0));
        assertEquals("http://127.0.0.1:18080/h5/app-html-preview", web.getLastLoadedUrl());

        // The page asks for its content through the "android" bridge and gets the notice back.
        ((OfficialDocumentTextFragment.WebAppInterface) web.getJavascriptInterface("android")).loadHtmlContent("{\"callbackId\":\"cb1\"}");
        String js = web.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:cb1('") && js.contains("办公区电梯检修公告"));
    }
}
