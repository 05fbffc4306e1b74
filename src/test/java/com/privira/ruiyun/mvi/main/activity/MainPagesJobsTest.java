package com.privira.ruiyun.mvi.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.tabs.TabLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.browser.browser.WebActivity;
import com.privira.base.api.BaseApi;
import com.privira.net.model.BaseResult;
import com.privira.ruiyun.StartTest;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.addcustomer.fragment.NewCustomerFragment;
import com.privira.ruiyun.mvi.attendance.model.TableApp;
import com.privira.ruiyun.mvi.main.MainTabsTest;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** Pages the main screen's tabs open by their routes, for a logged-in user (the login's user info kept). */
@RunWith(RobolectricTestRunner.class)
public class MainPagesJobsTest {
    private OfficeSession session;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.start();
        session.signInAndKeepUser("13800000002", "Lisi#2024");
        OfficeSession.startRoutes();
    }

    @After
    public void logOut() {
        GlobalContext.INSTANCE.stopKoin();
        session.close();
    }

    /** The text of the view of that id in the list's row, null while the row (or the list's empty state) has none. */
    private static String rowText(RecyclerView list, int row, int id) {
        TextView text = list.getChildCount() > row ? list.getChildAt(row).findViewById(id) : null;
        return text == null ? null : text.getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A picture file, as a gallery or a camera leaves it: one colour, with one pixel of another. */
    private File picture(String name, int colour, int pixel) throws Exception {
        File picture = new File(app.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        bitmap.setPixel(10, 10, pixel);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** The first category's apps (常用办公: 考勤, 日程, 门户) on the app settings page, once it lists them. */
    private static RecyclerView firstCategoryOf(Activity page) {
        RecyclerView categories = page.findViewById(R.id.work_rec);
        OfficeSession.await(() -> "常用办公".equals(rowText(categories, 0, R.id.title)), Duration.ofMillis(50));
        RecyclerView firstCategory = categories.getChildAt(0).findViewById(R.id.rec);
        OfficeSession.await(() -> "门户".equals(rowText(firstCategory, 2, R.id.app_name)), Duration.ofMillis(50));
        return firstCategory;
    }

    /** The workbench's app settings: an app added to the common apps is saved and, queried anew, shows in the page's common list. */
    @Test
    public void anAppAddedToTheCommonAppsShowsAmongThem() throws Exception {
        Activity page = OfficeSession.open("/App/work_app_setting");
        RecyclerView firstCategory = firstCategoryOf(page);
        firstCategory.getChildAt(1).findViewById(R.id.btn_remove_and_add).performClick();

        RecyclerView common = page.findViewById(R.id.select_rec);
        OfficeSession.await(() -> "日程".equals(rowText(common, 0, R.id.app_name)), Duration.ofMillis(50));
        assertEquals(1, common.getChildCount());
    }

    /**
     * The workbench's 常用应用 设置 opens the settings page, titled, each list under its heading (暂无数据 where none); apps added there to or hidden
     * from the common apps by the words on their rows show so on the workbench opened anew: 日程 and 会议 in its 常用应用 row, 门户 nowhere.
     */
    @Test
    public void theWorkbenchShowsTheCommonAppsChosenAndLeavesOutTheHiddenOnes() throws Exception {
        View bench = MainTabsTest.openTab("com.privira.ruiyun.mvi.main.fragment.WorkBenchFragment").getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(bench), "设置") != null, Duration.ofMillis(50));
        OfficeSession.tapText(bench, "设置");
        Activity page = OfficeSession.openStarted();
        RecyclerView firstCategory = firstCategoryOf(page);
        View window = OfficeSession.laidOutWindow(page.getWindow().getDecorView());
        assertNotNull(OfficeSession.shownText(window, "应用设置"));
        for (Object[] list : new Object[][] {{"常用应用", R.id.select_rec}, {"全部应用", R.id.work_rec}, {"隐藏应用", R.id.hide_rec}}) {
            assertTrue(OfficeSession.onScreen(OfficeSession.shownText(window, (String) list[0])).bottom <= OfficeSession.onScreen(page.findViewById((int) list[1])).top);
        }
        assertNotNull(OfficeSession.shownText(page.findViewById(R.id.hide_rec), "暂无数据")); // none hidden yet
        OfficeSession.tap(OfficeSession.shownText(OfficeSession.drawnRow(firstCategory, "日程"), "添加至常用"));
        OfficeSession.await(() -> OfficeSession.drawnRow(page.findViewById(R.id.select_rec), "日程") != null, Duration.ofMillis(50));
        OfficeSession.tap(OfficeSession.shownText(OfficeSession.drawnRow(firstCategory, "会议"), "添加至常用"));
        OfficeSession.await(() -> OfficeSession.drawnRow(page.findViewById(R.id.select_rec), "会议") != null, Duration.ofMillis(50));
        OfficeSession.tap(OfficeSession.shownText(OfficeSession.drawnRow(firstCategory, "门户"), "隐藏"));
        OfficeSession.await(() -> OfficeSession.drawnRow(page.findViewById(R.id.hide_rec), "门户") != null, Duration.ofMillis(50));

        View workbench = MainTabsTest.openTab("com.privira.ruiyun.mvi.main.fragment.WorkBenchFragment").getWindow().getDecorView();
        RecyclerView common = workbench.findViewById(R.id.select_recycler);
        OfficeSession.await(() -> OfficeSession.drawnRows(common).size() == 3, Duration.ofMillis(50)); // 日程, 会议, then 添加
        assertNotNull(OfficeSession.shownText(common, "日程"));
        assertNotNull(OfficeSession.shownText(common, "会议"));
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(workbench), "考勤") != null, Duration.ofMillis(50));
        assertNull(OfficeSession.shownText(workbench, "门户"));
    }

    /** 首页快捷入口 (/App/quick_app_config) lists every app by category; one tapped joins the quick entries, which the office keeps on 保存. */
    @Test
    public void aQuickEntryAddedIsKeptOnSave() throws Exception {
        Activity page = OfficeSession.open("/App/quick_app_config");
        View window = page.getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(window), "日程") != null, Duration.ofMillis(50));
        OfficeSession.tapText(window, "日程");
        OfficeSession.await(() -> OfficeSession.drawnRows(page.findViewById(R.id.recyclerView)).size() == 1, Duration.ofMillis(50));
        OfficeSession.tapText(window, "保存");
        OfficeSession.await(page::isFinishing, Duration.ofMillis(50));
        List<TableApp> kept = session.<BaseResult<List<TableApp>>>call(c -> session.api.listQuickEntryApps(BaseApi.Companion.getToken(), c)).getData();
        assertEquals("日程", kept.get(0).getAppName());
    }

    /** My groups (the contacts tab's header): the groups the user is in; a search keeps those whose name holds it. */
    @Test
    public void myGroupsListTheUsersGroupsAndASearchNarrowsThem() throws Exception {
        Activity page = OfficeSession.open("/App/group_store");
        RecyclerView groups = page.findViewById(R.id.group_recycler_view);
        OfficeSession.await(() -> "项目组".equals(rowText(groups, 1, R.id.group_store_tv)), Duration.ofMillis(50));
        assertEquals("张三、李四、王五", rowText(groups, 0, R.id.group_store_tv));
        assertEquals("(2)", rowText(groups, 1, R.id.group_store_count));

        ((TextView) page.findViewById(R.id.search_view)).setText("项目");
        OfficeSession.await(() -> groups.getChildCount() == 1, Duration.ofMillis(50));
        assertEquals("项目组", rowText(groups, 0, R.id.group_store_tv));
    }

    /** The contacts tab's 添加客户: the page's two tabs, 添加客户 and 新的客户, the second showing its own page. */
    @Test
    public void addCustomerShowsItsTwoTabs() throws Exception {
        Activity page = OfficeSession.open("/im/add_customer");
        TabLayout tabs = page.findViewById(R.id.official_document_content_tab);
        assertEquals("添加客户", tabs.getTabAt(0).getText().toString());
        assertEquals("新的客户", tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).select();
        OfficeSession.await(() -> ((ViewPager2) page.findViewById(R.id.add_customer_content_viewpager)).getCurrentItem() == 1, Duration.ofMillis(50));
        assertTrue(((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("f1") instanceof NewCustomerFragment);
    }

    /** 我的 → the personal info hub shows the signed-in user; its avatar row opens the picker, where 从相册选择 and a picked picture open the clip. */
    @Test
    public void personalInfoLeadsThroughTheAvatarPickerToTheClip() throws Exception {
        Activity hub = OfficeSession.open("/App/personal_info_setting");
        assertEquals("李四", text(hub, R.id.name_content_tv));
        assertEquals("13800000002", text(hub, R.id.phone_content_tv));
        assertEquals("lisi@example.com", text(hub, R.id.email_content_tv));
        OfficeSession.tapText(hub.getWindow().getDecorView(), "头像");

        Activity picker = OfficeSession.openStarted();
        OfficeSession.tap(picker.findViewById(R.id.title_add_iv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((View) StartTest.findText(picker.getWindow().getDecorView(), "从相册选择").getParent()).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());

        File picked = picture("picked.png", Color.BLUE, Color.BLUE);
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult clip = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals("com.privira.ruiyun.mvi.headuploadclip.activity.HeadUploadClipActivity", clip.intent.getComponent().getClassName());
        assertEquals(picked.getPath(), clip.intent.getStringExtra("bitmap_url"));
        assertEquals(103, clip.requestCode);
    }

    /** A password changed with the SMS code leads to the result page, whose button closes it. */
    @Test
    public void aChangedPasswordShowsTheResultPage() throws Exception {
        Activity form = OfficeSession.open("/App/modify_password");
        OfficeSession.tap(form.findViewById(R.id.verification_code_bt));
        OfficeSession.await(() -> session.server.store().lastSmsCode("13800000002") != null);
        ((TextView) form.findViewById(R.id.old_password_et)).setText("Lisi#2024");
        ((TextView) form.findViewById(R.id.verification_code_et)).setText(session.server.store().lastSmsCode("13800000002"));
        ((TextView) form.findViewById(R.id.new_password_et)).setText("Lisi#2025");
        ((TextView) form.findViewById(R.id.new_password_again_et)).setText("Lisi#2025");
        OfficeSession.tap(form.findViewById(R.id.sure_bt));

        OfficeSession.await(form::isFinishing, Duration.ofMillis(50));
        assertEquals("Lisi#2025", session.server.store().user("u1002").password);
        Activity result = OfficeSession.openStarted();
        assertEquals("com.privira.ruiyun.mvi.changepwdresult.activity.ChangePwdResultActivity", result.getClass().getName());
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(result.getWindow().getDecorView()), "密码修改成功"));
        OfficeSession.tapText(result.getWindow().getDecorView(), "完成");
        assertTrue(result.isFinishing());
    }

    /** 设置's rows open their pages: 新消息通知 the system's notification settings for the app, 关于 the app's version and its agreements. */
    @Test
    public void settingsRowsOpenTheirPages() throws Exception {
        Activity settings = OfficeSession.open("/App/system_setting");
        OfficeSession.tapText(settings.getWindow().getDecorView(), "新消息通知");
        Activity notices = OfficeSession.openStarted();
        OfficeSession.tapText(notices.getWindow().getDecorView(), "接收新消息通知");
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        OfficeSession.tapText(settings.getWindow().getDecorView(), "关于");
        Activity about = OfficeSession.openStarted();
        TextView update = about.findViewById(R.id.update_tv);
        // The version is asked of the office on open; the button takes its word when the answer comes.
        OfficeSession.await(() -> "已是最新版本".contentEquals(update.getText()));
        OfficeSession.laidOutWindow(update);
        OfficeSession.scrolledTo(update);
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(about.getWindow().getDecorView()), "已是最新版本"));
        OfficeSession.tapText(about.getWindow().getDecorView(), "用户服务协议");
        assertEquals("https://sso.portal.example/user-agreement", shadowOf(app).getNextStartedActivity().getStringExtra(WebActivity.KEY_URL));
    }

    /** A forgotten password (/App/RESET_PASSWORD, from the login screen) is reset with the SMS code the phone gets. */
    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        Activity form = OfficeSession.open("/App/RESET_PASSWORD");
        ((TextView) form.findViewById(R.id.phone_num_et)).setText("13800000002");
        OfficeSession.tapText(form.getWindow().getDecorView(), "获取验证码");
        // The code sent, the loading popup goes and the button counts down.
        OfficeSession.await(() -> ((TextView) form.findViewById(R.id.verification_code_bt)).getText().toString().endsWith("秒后重发"));
        ((TextView) form.findViewById(R.id.verification_code_et)).setText(session.server.store().lastSmsCode("13800000002"));
        ((TextView) form.findViewById(R.id.new_password_et)).setText("Lisi#2026");
        ((TextView) form.findViewById(R.id.new_password_again_et)).setText("Lisi#2026");
        OfficeSession.tapText(form.getWindow().getDecorView(), "确定");
        OfficeSession.await(() -> "Lisi#2026".equals(session.server.store().user("u1002").password), Duration.ofMillis(50));
    }

    /** 设置 → 个人信息 (my info): its entry opens the system's details page of this app. */
    @Test
    public void myInfoOpensTheAppsSystemDetails() throws Exception {
        Activity settings = OfficeSession.open("/App/system_setting");
        OfficeSession.tapText(settings.getWindow().getDecorView(), "个人信息");
        Activity myInfo = OfficeSession.openStarted();
        OfficeSession.tapText(myInfo.getWindow().getDecorView(), "系统权限管理");

        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), details.getData());
    }

    /** 安全中心 → 图片解析: a leaked photo picked on the parse screen is handed back to the analysis page with its faint watermark darkened. */
    @Test
    public void aPickedPhotoIsParsedForTheAnalysisPage() throws Exception {
        File photo = picture("leaked.png", Color.WHITE, Color.rgb(254, 254, 254)); // the watermark, faint on white
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity centre = OfficeSession.open("/App/safe_center");
        OfficeSession.tapText(centre.getWindow().getDecorView(), "图片解析");
        Activity analysis = OfficeSession.openStarted();
        OfficeSession.tapText(analysis.getWindow().getDecorView(), "选择图片");
        assertEquals(0, shadowOf(analysis).getNextStartedActivityForResult().requestCode);

        Activity parse = OfficeSession.openStarted();
        OfficeSession.tapText(parse.getWindow().getDecorView(), "从相册选择");
        Intent gallery = shadowOf(parse).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(parse).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        OfficeSession.await(parse::isFinishing, Duration.ofMillis(50));
        assertEquals(Activity.RESULT_OK, shadowOf(parse).getResultCode());
        Bitmap parsed = BitmapFactory.decodeFile(shadowOf(parse).getResultIntent().getStringExtra("cache_file_path"));
        assertEquals(Color.BLACK, parsed.getPixel(10, 10));
        assertEquals(Color.WHITE, parsed.getPixel(30, 20));
    }

    /** 安全中心 → 图片解析 → 编码解析: a watermark number typed and 查询 tapped names the user whose screen carried it. */
    @Test
    public void aWatermarkNumberOnTheCodeTabNamesItsUser() throws Exception {
        Activity centre = OfficeSession.open("/App/safe_center");
        OfficeSession.tapText(centre.getWindow().getDecorView(), "图片解析");
        Activity analysis = OfficeSession.openStarted();
        View page = analysis.getWindow().getDecorView();
        OfficeSession.tapText(page, "编码解析");
        shadowOf(Looper.getMainLooper()).idle();
        OfficeSession.onScreen(analysis.findViewById(R.id.search_input));
        ((TextView) analysis.findViewById(R.id.search_input)).setText("W1002");
        OfficeSession.tapText(page, "查询");
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(page), "李四") != null, Duration.ofMillis(50));
        assertNotNull(OfficeSession.shownText(page, "总经办/研发中心"));
    }

    /** 帮助中心 → 操作手册: the article opens under its title and shows the page the office serves. */
    @Test
    public void aHelpArticleShowsItsPage() throws Exception {
        Activity centre = OfficeSession.open("/App/HELPER_CENTER");
        OfficeSession.await(() -> "操作手册".equals(text(centre, R.id.operation_title)), Duration.ofMillis(50));
        OfficeSession.tapText(centre.getWindow().getDecorView(), "操作手册");

        Activity article = OfficeSession.openStarted();
        assertEquals("操作手册", ((TitleBar) article.findViewById(R.id.title_bar)).getTitle().toString());
        SubsamplingScaleImageView page = article.findViewById(R.id.scale_image);
        OfficeSession.await(() -> page.getSWidth() == 750, Duration.ofMillis(50));
    }
}
