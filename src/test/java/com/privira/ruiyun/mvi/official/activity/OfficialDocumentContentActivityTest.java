package com.privira.ruiyun.mvi.official.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.alibaba.android.arouter.routes.ARouter$$Group$$App;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.base.api.BaseApi;
import com.privira.net.model.BaseResult;
import com.privira.ruiyun.api.PreviewConfirm;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.main.model.KeyWordSearchMessage;
import com.privira.ruiyun.mvi.official.fragment.OfficialDocumentTextFragment;
import com.wuhanyixing.ruiyun.R;

import org.greenrobot.eventbus.EventBus;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Official documents' pages opened by their routes: a notice (the app's own Application, Koin as MyApp starts it), its detail from the office. */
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
    public void aNoticeShowsItsPageAndHandsItsContentToIt() {
        Activity screen = openContent("doc3", 2, false);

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

    /** A 公文 (doc1, no signing asked of the user) shows its document file, fetched from the office, and its read count under it. */
    @Test
    public void anOfficialDocumentShowsItsFileAndReadCount() {
        Robolectric.setupContentProvider(OkDownloadProvider.class); // made by the system before the app, as on a device
        Activity screen = openContent("doc1", 1, false);
        OfficeSession.await(() -> screen.findViewById(R.id.num) != null, Duration.ofMillis(50));
        assertEquals("公文", ((TitleBar) screen.findViewById(R.id.title_bar)).getTitle().toString());
        assertEquals("0", ((TextView) screen.findViewById(R.id.num)).getText().toString());
        View window = screen.getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(window), "doc1.pdf\n594 B") != null, Duration.ofMillis(50));
    }

    /** A notice that is a file (doc4): 附件 under it lists its attachment, whose address the office hands out when it is tapped, and the tap opens it. */
    @Test
    public void aNoticesAttachmentOpensWithTheAddressTheOfficeHandsOut() throws Exception {
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        OfficeSession.startRoutes();
        Activity screen = openContent("doc4", 2, false);
        OfficeSession.await(() -> screen.findViewById(R.id.file_list) != null, Duration.ofMillis(50));
        OfficeSession.tap(screen.findViewById(R.id.file_list));
        OfficeSession.tapText(screen.getWindow().getDecorView(), "值班表.pdf");
        OfficeSession.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, Duration.ofMillis(50));
        String opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("file_preview");
        assertTrue(opened, opened.contains("/files/doc2.pdf"));
    }

    /** The content page (/App/officail_document_content) of that id and type, opened for its preview or not, as its route starts it. */
    @SuppressWarnings("unchecked")
    private static Activity openContent(String id, int type, boolean preview) {
        Map<String, RouteMeta> routes = new HashMap<>();
        new ARouter$$Group$$App().loadInto(routes);
        Class<? extends Activity> page = (Class<? extends Activity>) routes.get("/App/officail_document_content").getDestination();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra("official_document_content_id", id)
                .putExtra("official_document_content_type", type)
                .putExtra("official_document_is_preview_mode", preview);
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** A notice opened for its preview: 打回 asks for the reason in its popup (CustomConfirmEditPopup), and the office keeps the return with the reason typed. */
    @Test
    public void aPreviewedNoticeIsReturnedWithTheReasonTyped() throws Exception {
        OfficialDocumentContentActivity screen = (OfficialDocumentContentActivity) openContent("doc3", 2, true);
        OfficeSession.await(() -> screen.getMBinding().confirmBackLayout.getVisibility() == View.VISIBLE, Duration.ofMillis(50));
        OfficeSession.tapText(screen.getWindow().getDecorView(), "打回");
        ((EditText) screen.findViewById(R.id.edit_input)).setText("附件缺页");
        assertEquals("4/" + 120, ((TextView) screen.findViewById(R.id.num_input)).getText().toString());
        screen.findViewById(R.id.tv_confirm).performClick();
        OfficeSession.await(screen::isFinishing, Duration.ofMillis(50));
        PreviewConfirm answer = session.<BaseResult<PreviewConfirm>>call(c -> session.api.queryCanPreview("doc3", 2, null, BaseApi.Companion.getToken(), c)).getData();
        assertEquals(Integer.valueOf(2), answer.getConfirmStatus());
        assertEquals("附件缺页", answer.getRemark());
    }

    /** The texts that views of that id under the view show where a user can see them, on its laid-out window. */
    private static List<String> texts(View view, int id, List<String> found) {
        if (view == view.getRootView()) {
            OfficeSession.laidOutWindow(view);
        }
        if (view.getId() == id && OfficeSession.shownText(view, ((TextView) view).getText().toString()) != null) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
        return found;
    }

    /** The documents list (/App/officail_document_list, from home's 公文): the 公文 tab's 全部 list draws its rows, and a row opens the document. */
    @Test
    public void theDocumentsListDrawsItsRowsAndARowOpensTheDocument() throws Exception {
        OfficeSession.startRoutes();
        Activity screen = OfficeSession.open("/App/officail_document_list");
        View page = screen.getWindow().getDecorView();
        OfficeSession.await(() -> texts(page, R.id.title, new ArrayList<>()).stream().anyMatch(t -> t.endsWith("关于做好节假日值班工作的通知")),
                Duration.ofMillis(50));

        OfficeSession.tapText(page, texts(page, R.id.title, new ArrayList<>()).stream().filter(t -> t.endsWith("关于做好节假日值班工作的通知")).findFirst().get());
        assertEquals(OfficialDocumentContentActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A 公文 the user is asked to sign (doc2), opened from the list: 签收 opens the pad; a stroke drawn on it and 提交 sign it, and the document shows when. */
    @Test
    public void aDocumentIsSignedOnThePadAndShowsItsSigning() throws Exception {
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        OfficeSession.startRoutes();
        View page = OfficeSession.open("/App/officail_document_list").getWindow().getDecorView();
        OfficeSession.await(() -> texts(page, R.id.title, new ArrayList<>()).stream().anyMatch(t -> t.contains("关于表彰年度先进集体的决定")), Duration.ofMillis(50));
        OfficeSession.tapText(page, texts(page, R.id.title, new ArrayList<>()).stream().filter(t -> t.contains("关于表彰年度先进集体的决定")).findFirst().get());
        Activity document = OfficeSession.openStarted();
        View window = document.getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(window), "签收") != null, Duration.ofMillis(50));
        OfficeSession.tapText(window, "签收");

        Activity pad = OfficeSession.openStarted();
        Rect shown = OfficeSession.onScreen(pad.findViewById(R.id.pin));
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent touch = MotionEvent.obtain(down, down + step * 16L, action, shown.left + shown.width() * (step + 2) / 14f, shown.exactCenterY(), 0);
            pad.getWindow().getDecorView().dispatchTouchEvent(touch);
            touch.recycle();
        }
        OfficeSession.tapText(pad.getWindow().getDecorView(), "提交");
        OfficeSession.await(pad::isFinishing, Duration.ofMillis(50));
        OfficeSession.await(() -> document.findViewById(R.id.sign_data) != null, Duration.ofMillis(50));
        TextView signed = document.findViewById(R.id.sign_data);
        OfficeSession.onScreen(signed);
        assertTrue(signed.getText().toString(), signed.getText().toString().startsWith(java.time.LocalDate.now().toString()));
    }

    /** The search page (from the documents list's search bar): typing a keyword lists, as drawn rows, the documents whose title holds it; × empties the field and 取消 leaves. */
    @Test
    public void aKeywordListsTheDocumentsWhoseTitleHoldsIt() throws Exception {
        OfficeSession.startRoutes();
        ARouter.getInstance().build("/App/officail_document_search").withInt("tab", 0).navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(OfficialDocumentSearchActivity.class, started).setup().get();
        // The lists of the document types, once the office has named them, hear the keyword.
        OfficeSession.await(() -> EventBus.getDefault().hasSubscriberForEvent(KeyWordSearchMessage.class), Duration.ofMillis(50));

        ((TextView) screen.findViewById(R.id.edt_search)).setText("值班");
        View page = screen.getWindow().getDecorView();
        OfficeSession.await(() -> texts(page, R.id.title, new ArrayList<>()).stream().anyMatch(t -> t.endsWith("关于做好节假日值班工作的通知")),
                Duration.ofMillis(50));
        List<String> titles = texts(page, R.id.title, new ArrayList<>());
        assertFalse(titles.toString(), titles.stream().anyMatch(t -> t.contains("表彰")));

        OfficeSession.tap(screen.findViewById(R.id.imgv_delete));
        assertEquals("", ((TextView) screen.findViewById(R.id.edt_search)).getText().toString());
        OfficeSession.tapText(page, "取消");
        assertTrue(screen.isFinishing());
    }
}
