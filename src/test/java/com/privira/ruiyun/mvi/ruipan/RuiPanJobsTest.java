package com.privira.ruiyun.mvi.ruipan;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.db.AppDatabase;
import com.privira.ruiyun.mvi.OfficeSession;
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
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.storage.StoragePaths;
import bean.DownloadFileBean;

/** The cloud disk (/App/rui_pan): its file page opens my space, which lists the files downloaded there. */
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

    @Test
    @Config(application = MyApp.class)
    public void mySpaceListsTheDownloadedFiles() {
        try {
            File folder = new File(StoragePaths.downloadPath());
            folder.mkdirs();
            AppDatabase.companion.getDatabase(RuntimeEnvironment.getApplication()).getDownloadFileDao().insert(
                    new DownloadFileBean("http://files/plan.docx", "plan.docx", "张三", "2024-05-06 10:00", false,
                            new File(folder, "plan.docx").getPath()));

            RuiPanActivity screen = Robolectric.buildActivity(RuiPanActivity.class).setup().get();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_nav);
            OfficeSession.await(() -> screen.findViewById(R.id.my_space_item) != null);
            screen.findViewById(R.id.my_space_item).performClick();

            List<DownloadFileBean> rows = new ArrayList<>();
            OfficeSession.await(() -> {
                Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
                RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.fileRecycler);
                if (list == null) return false;
                for (RecyclerView.Adapter<?> part : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
                    if (part instanceof RuiPanMySpaceRcAdapter) rows.addAll(((RuiPanMySpaceRcAdapter) part).getItems());
                }
                return !rows.isEmpty();
            });
            assertEquals("plan.docx", rows.get(0).getFileName());
            assertEquals("张三", rows.get(0).getSenderName());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }
}
