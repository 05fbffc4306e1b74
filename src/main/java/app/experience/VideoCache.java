/*
 * Caches remote videos as files under the app directory's VideoCache folder, each named by
 * FileUtil.hashBytes of the URL's UTF-8 bytes. getCachedUri returns the local file when it is
 * present; otherwise it calls downloadFile and hands back the remote URI. downloadFile writes to a
 * .tmp file, copies it to the final name, and posts a FileDownloadEvent with the outcome.
 * activeDownloads, keyed by temp path, allows one download per file at a time. The progress map is
 * separate state, filled only through setProgress.
 */
package app.experience;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.conference.util.AppUtils;
import event.FileDownloadEvent;
import app.dao.holder.Injection;
import app.http.BaseRequest;
import app.http.GetRequest;
import app.log3.CrashReporter;
import app.util3.FileUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class VideoCache {
    public static final String TAG = "VideoCache";
    public String cacheDir;
    public Map<String, Integer> downloadProgress = new HashMap<>();
    /**
     * Holds the temp-file paths of running downloads; both the success and the failure callback
     * remove their key, so the file can be requested again.
     */
    private final Set<String> activeDownloads = Collections.synchronizedSet(new HashSet<>());

    public VideoCache() {
        cacheDir = FileUtil.getAppDirPath(AppUtils.getApplication()) + "/VideoCache";
    }

    public static class InstanceHolder {
        public static final VideoCache instance = new VideoCache();

        public static VideoCache getInstance() {
            return instance;
        }
    }

    public static VideoCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Null keys are dropped, so getProgress(null) returns 0.
     */
    public void setProgress(String key, int progress) {
        if (key != null) {
            downloadProgress.put(key, progress);
        }
    }

    public int getProgress(String key) {

        if (downloadProgress.containsKey(key)) {
            return downloadProgress.get(key);
        }

        return 0;
    }

    public final void downloadFile(@NonNull String url,
                                   @NonNull String directory,
                                   @NonNull String fileName) {

        // For example, name abc in VideoCache downloads to VideoCache/abc.tmp and is then copied
        // to VideoCache/abc, so getCachedUri never sees a half-written file under the final name.
        File targetFile = new File(directory, fileName + ".tmp");
        final String activeKey = targetFile.getPath();
        // add returns false when the path is already present, so a second call for the same file
        // returns without sending a request.
        if (!activeDownloads.add(activeKey)) {
            return;
        }

        if (targetFile.exists()) {
            targetFile.delete();
        }

        ((GetRequest) BaseRequest.newGetRequest(url)
                .setScheduler(Injection.getUiProvider().getSubThreadSchedule()))
                .fetchString(targetFile.getPath(), progress -> {
                    int percent = progress.getProgress();
                    new StringBuilder().append("download file ")
                            .append(url)
                            .append(" process: ")
                            .append(percent);
                }).subscribe(filename -> {
                    File temporaryFile = new File(filename);
                    FileUtil.copyFile(temporaryFile.getPath(), directory + File.separator + fileName);
                    FileUtil.deleteFile(filename);
                    // The key is removed only after the copy and the temp deletion, so a request
                    // made during the copy is still deduplicated.
                    activeDownloads.remove(activeKey);
                    EventBus.getDefault().post(new FileDownloadEvent(url, true));
                },
                throwable -> {
                    activeDownloads.remove(activeKey);
                    CrashReporter.reportWarning(TAG, "download file " + url + " failed " + throwable.getMessage());
                    EventBus.getDefault().post(new FileDownloadEvent(url, false));
                });
    }

    /**
     * Returns the local file when it exists and is readable. Otherwise it starts a download and
     * returns the remote URL instead; a download already running for the URL is not started again.
     */
    public Uri getCachedUri(@NonNull String url) {
        File videoFile;
        String videoCacheName;
        videoCacheName = FileUtil.hashBytes(url.getBytes(StandardCharsets.UTF_8));
        videoFile = new File(cacheDir, videoCacheName);
        if (videoFile.exists() && videoFile.canRead()) {
            return Uri.fromFile(videoFile);
        }

        downloadFile(url, cacheDir, videoCacheName);

        return Uri.parse(url);
    }
}
