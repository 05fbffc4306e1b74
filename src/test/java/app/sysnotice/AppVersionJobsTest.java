package app.sysnotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.attendance.model.UpdateStatus;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import app.util.AppManager;
import app.util.ProductConfig;
import channel.MarketChannel;

/** The version check the login and main screens run (UpdateAppManager → getAppVersion): an older install is offered the update. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppVersionJobsTest {
    private OfficeSession session;
    private AppCompatActivity activity;

    @Before
    public void start() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        AppManager.INSTANCE.setCurrentActivity(activity);
    }

    @After
    public void stop() {
        session.close();
    }

    private void installedVersion(String versionName) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
    }

    @Test
    public void anOlderInstallIsOfferedTheUpdate() throws Exception {
        installedVersion("3.14.0");
        UpdateAppManager.INSTANCE.queryUpdateVersion(activity);
        OfficeSession.await(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.msg_text)).getText().toString());
        // Not forced: the dialog can be closed.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.update_close).getVisibility());
    }

    /** 更新 on a phone without an app market says so, and the app stays open. */
    @Test
    public void updatingWithoutAnAppMarketSaysSo() throws Exception {
        installedVersion("3.14.0");
        UpdateAppManager.INSTANCE.queryUpdateVersion(activity);
        OfficeSession.await(() -> ShadowDialog.getLatestDialog() != null);
        app.toast.AppToastUtils.init(RuntimeEnvironment.getApplication()); // as the app's start (MyApp) does
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app market installed

        OfficeSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.update_btn));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.huawei.hwmsdk.R.id.toast_text);
        assertEquals("您的手机没有应用市场，请检查手机设置", toast.getText().toString());
    }

    @Test
    public void anUpdateAppliesOnlyToTheChannelsItNames() {
        List<UpdateStatus> noStore = Collections.singletonList(new UpdateStatus(8, "无独立应用市场"));
        List<UpdateStatus> storeH = Collections.singletonList(new UpdateStatus(4, "H 应用市场"));
        // A build on no store (no CHANNEL in PRODUCT_CONFIG) takes status 8 only.
        assertTrue(UpdateAppManager.INSTANCE.isUpdateRequired(noStore));
        assertFalse(UpdateAppManager.INSTANCE.isUpdateRequired(storeH));
        assertFalse(UpdateAppManager.INSTANCE.isUpdateRequired(Collections.emptyList()));
        ProductConfig.metaCache.put(MarketChannel.KEY_CHANNEL, "H");
        try {
            assertTrue(UpdateAppManager.INSTANCE.isUpdateRequired(storeH));
            assertFalse(UpdateAppManager.INSTANCE.isUpdateRequired(noStore));
        } finally {
            ProductConfig.metaCache.remove(MarketChannel.KEY_CHANNEL);
        }
    }
}
