package com.privira.ruiyun.mvi.ruipan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.db.AppDatabase;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.filepreview.activity.FilePreviewActivity;
import com.privira.ruiyun.mvi.ruipan.activity.RuiPanActivity;
import com.privira.ruiyun.mvi.ruipan.adapter.RuiPanMySpaceRcAdapter;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.storage.StoragePaths;
import bean.DownloadFileBean;

/** The cloud disk (/App/rui_pan): its file page opens my space, which lists the files downloaded there; a file opens in the preview. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RuiPanJobsTest {
    private OfficeSession session;

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
    }

    @After
    public void stop() {
        session.close();
    }

    /** A file downloaded into my space, as the download records it. */
    private static File downloaded(String name) {
        File folder = new File(StoragePaths.downloadPath());
        folder.mkdirs();
        File file = new File(folder, name);
        AppDatabase.companion.getDatabase(RuntimeEnvironment.getApplication()).getDownloadFileDao().insert(
                new DownloadFileBean("http://files/" + name, name, "张三", "2024-05-06 10:00", false, file.getPath()));
        return file;
    }

    /** Opens the drive's my space page (/App/rui_pan, then its my space entry); answers its list once it shows files. */
    private static RecyclerView openMySpace(RuiPanActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_nav);
        OfficeSession.await(() -> screen.findViewById(R.id.my_space_item) != null);
        OfficeSession.tapText(screen.getWindow().getDecorView(), "我的空间");
        RecyclerView[] list = new RecyclerView[1];
        OfficeSession.await(() -> {
            Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
            list[0] = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.fileRecycler);
            return list[0] != null && !files(list[0]).getItems().isEmpty() && list[0].getChildCount() > 1;
        });
        return list[0];
    }

    private static RuiPanMySpaceRcAdapter files(RecyclerView list) {
        for (RecyclerView.Adapter<?> part : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
            if (part instanceof RuiPanMySpaceRcAdapter) return (RuiPanMySpaceRcAdapter) part;
        }
        throw new AssertionError("no file rows");
    }

    /** My space lists the downloaded files; a row's ⋯ opens the file's sheet, whose 分享 hands the file to another app. */
    @Test
    @Config(application = MyApp.class)
    public void mySpaceListsTheDownloadedFiles() throws Exception {
        try {
            Files.write(downloaded("plan.docx").toPath(), new byte[] {1});
            RuiPanActivity screen = Robolectric.buildActivity(RuiPanActivity.class).setup().get();
            RecyclerView list = openMySpace(screen);
            List<DownloadFileBean> rows = files(list).getItems();
            assertEquals("plan.docx", rows.get(0).getFileName());
            assertEquals("张三", rows.get(0).getSenderName());
            OfficeSession.tap(list.findViewById(R.id.my_space_item_more_tv));
            OfficeSession.tapText(screen.getWindow().getDecorView(), "分享");
            assertEquals(Intent.ACTION_SEND, shadowOf(screen).getNextStartedActivity().getAction());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** A file row opens its preview under its name, the reader shows the document, and the preview's menu shares it with another app. */
    @Test
    @Config(application = MyApp.class)
    public void aFileRowOpensItsPreviewWhichSharesIt() throws Exception {
        try {
            OfficeSession.startRoutes();
            Files.write(downloaded("plan.docx").toPath(), "季度计划".getBytes(StandardCharsets.UTF_8));
            RuiPanActivity screen = Robolectric.buildActivity(RuiPanActivity.class).setup().get();
            RecyclerView list = openMySpace(screen);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildViewHolder(list.getChildAt(i)).getBindingAdapter() instanceof RuiPanMySpaceRcAdapter) {
                    list.getChildAt(i).performClick();
                    break;
                }
            }

            FilePreviewActivity preview = (FilePreviewActivity) OfficeSession.open(shadowOf(screen).getNextStartedActivity());
            assertEquals("plan.docx", ((TitleBar) preview.findViewById(R.id.title_bar)).getTitle().toString());
            ViewGroup reader = preview.findViewById(R.id.webViewContainer);
            OfficeSession.await(() -> reader.getChildCount() > 0);
            assertTrue(((TextView) reader.getChildAt(0)).getText().toString().startsWith("plan.docx"));

            View more = preview.findViewById(R.id.title_bar_more);
            OfficeSession.await(more::hasOnClickListeners); // once the permitted operations are asked
            more.performClick();
            OfficeSession.await(() -> preview.findViewById(R.id.share_cl) != null);
            preview.findViewById(R.id.share_cl).performClick();

            Intent share = shadowOf(preview).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals(preview.getPackageName() + ".provider", file.getAuthority());
            assertEquals("plan.docx", file.getLastPathSegment());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** Turning the phone re-makes the drive's screen: its file page comes back and still opens my space. */
    @Test
    @Config(application = MyApp.class)
    public void theFilePageOutlivesAScreenRebuild() throws Exception {
        try {
            OfficeSession.startRoutes();
            Files.write(downloaded("plan.docx").toPath(), new byte[] {1});
            ActivityController<RuiPanActivity> controller = Robolectric.buildActivity(RuiPanActivity.class).setup();
            OfficeSession.await(() -> controller.get().findViewById(R.id.my_space_item) != null);
            controller.recreate();
            RecyclerView list = openMySpace(controller.get());
            assertNotNull(OfficeSession.drawnRow(list, "plan.docx"));
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }
}
