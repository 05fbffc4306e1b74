package app.logupload;

import android.app.Application;
import android.content.Intent;

import com.privira.ruiyun.mvi.OfficeSession;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Log upload on request: the silent push 1012 has the app zip its logs and send them to the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogUploadJobsTest {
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
    public void silentPushSendsTheZippedLogsAndDropsTheZip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File logs = new File(app.getExternalCacheDir(), "logger");
        logs.mkdirs();
        Files.writeString(new File(logs, "app.log").toPath(), "2030-03-04 10:00:00 login ok\n");

        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(app.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_KIND, XGPushBaseReceiver.KIND_TEXT)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"silencePushCode\":\"1012\"}"));
        // The backend gets a zip holding the log; the app's copy is deleted once sent.
        OfficeSession.await(() -> {
            synchronized (session.server.store()) { // the server keeps its files under this lock
                return session.server.store().files.values().stream().anyMatch(LogUploadJobsTest::holdsTheLog);
            }
        });
        OfficeSession.await(() -> new File(app.getExternalCacheDir(), "loggerUpload").list().length == 0);
    }

    private static boolean holdsTheLog(byte[] file) {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file))) {
            ZipEntry entry = zip.getNextEntry();
            return entry != null && "app.log".equals(entry.getName())
                    && new String(zip.readAllBytes(), StandardCharsets.UTF_8).contains("login ok");
        } catch (IOException e) {
            return false;
        }
    }
}
