/*
 * Keeps a queue of AI model download requests and downloads, verifies, installs and loads them
 * into the meeting SDK one at a time on a background thread. start2 starts the thread parked,
 * because paused begins true, and registers conference and network callbacks. resume wakes the
 * thread only when the queue is non-empty and a network is present; pause or cancel stop the
 * current transfer from inside its progress callback. run reads the queue head without removing
 * it, so a request stays queued until onDownloadSuccess or the final failure in onDownloadFailed
 * removes it. Installed and in-progress versions are kept in preferences per model name and
 * performance level, and they decide whether a download is skipped or resumed from an offset.
 */
package dynamicmodel;

import config.cache.USGConfigCache;

import android.text.TextUtils;

import com.huawei.hwmfoundation.utils.network.NetworkChangeReceiver;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.enums.AiModelLoadType;
import com.huawei.hwmsdk.enums.AiModelType;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.CpuLevel;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.AiModelParam;
import com.huawei.hwmsdk.model.param.UtilSpecialParam;
import com.huawei.hwmsdk.model.result.AICapability;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.VirtualBackgroundModelPaths;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util3.PreferenceUtils;
import app.util3.FileUtil;
import app.util3.ZipUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.SdkFacade;

import app.network.NetworkUtils;
import app.network.NetworkListener;
import app.network.NetworkType;

import transfer.Progress;

import app.conf.PrivateApiFactory;

import app.conference.util.AppUtils;

import app.conf.util.CpuLevelUtil;
import app.conf.util.DynamicModelUtils;
import app.conf.util.SHA256Utils;

import ai.model.AppCpuLevel;
import ai.model.AiModelResource;

import app.exception.ContactException;
import app.exception.UserCancelException;

import app.http.BaseRequest;
import app.http.GetRequest;

import app.log3.CrashReporter;

import app.event.EventModule;

import modelconfig.ModelConfigInfo;

/**
 * 动态场景的模型文件下载后加载的处理类
 * 后台同时只能下载一个模型，其余模型入队等待下载，待上一个模型下载完成后，自动下载下一个模型
 */

public class DynamicModelDownloader implements Runnable {
    public static final String TAG = DynamicModelDownloader.class.getSimpleName();

    /**
     * Shared instance returned by getInstance; the queue, the flags, the listeners and the current
     * request all live on this one object.
     */
    public static DynamicModelDownloader INSTANCE = new DynamicModelDownloader();

    /**
     * Retry limit for ordinary download errors. onDownloadFailed drops a request once its failed
     * count has already reached this value, so with a count starting at 0 the sixth failure
     * removes it.
     */
    private static final int MAX_FAILED_COUNT = 5;

    /**
     * 包含下载任务的队列
     */
    public LinkedBlockingQueue<DownloadRequest> modelQueue = new LinkedBlockingQueue<>();

    /**
     * 用于挂起和恢复下载线程
     */
    public final Object lock = new Object();

    /**
     * Starts true, so the thread created in start2 blocks in run until resume clears it. Setting
     * it during a transfer makes onDownloadProgress throw ContactException, which onDownloadFailed
     * ignores, leaving the request at the head.
     */
    public final AtomicBoolean paused = new AtomicBoolean(true);

    /**
     * Set by cancel and cleared when a conference ends. While it is true, transfers of cancelable
     * requests are aborted at their next progress tick, and during a conference run skips
     * cancelable requests.
     */
    public final AtomicBoolean canceled = new AtomicBoolean(false);

    /**
     * Receives the model name after a model installs successfully; may be null.
     */
    public ModelResultListener resultListener;

    /**
     * Receives the percentage, description and finish events. It is read from the download thread
     * and set by callers, and may be null.
     */
    public DownloadProgressListener progressListener;

    /**
     * Thread running this object's run loop, created in start2.
     */
    public static Thread downloadThread;

    /**
     * Request most recently passed to startDownload. It is not cleared when the download ends, so
     * it can refer to a finished request.
     */
    public DownloadRequest currentModel;

    /**
     * True only when the super-resolution directory lists at least one entry. listFiles returns
     * null when the path is not a readable directory, and that case counts as absent.
     */
    public static boolean isSuperResolutionModelExist() {
        String superResolutionModelDir = getSuperResolutionDir();
        if (TextUtils.isEmpty(superResolutionModelDir)) {
            return false;
        }
        File[] modelFiles = new File(superResolutionModelDir).listFiles();
        return modelFiles != null && modelFiles.length > 0;
    }

    /**
     * Success callback of the request chain in startDownload; it forwards the downloaded temp file
     * path to onDownloadSuccess.
     */
    private void onDownloadNext(DynamicModelDownloader self, DownloadRequest model,
        String path) throws Throwable {
        self.onDownloadSuccess(model, path);
    }

    /**
     * Error callback of the same chain. Aborts caused by pause and cancel also arrive here, as the
     * exceptions thrown in onDownloadProgress.
     */
    private void onDownloadError(DynamicModelDownloader self, DownloadRequest model,
        Throwable err) throws Throwable {
        self.onDownloadFailed(model, err);
    }

    /**
     * Runs on each progress tick. It first forwards the percentage. It then throws
     * ContactException if paused, or UserCancelException if canceled and the request is
     * cancelable. The thrown exception ends the transfer through onDownloadError.
     */
    private void onDownloadProgress(DynamicModelDownloader self,
        DownloadRequest model, Progress progress) throws Throwable {
        if (self.progressListener != null) {
            self.progressListener.onProgress(progress.getProgress());
        }
        if (self.paused.get()) {
            throw new ContactException("Paused exception!");
        }
        if (self.canceled.get() && model.isCancelable()) {
            throw new UserCancelException("User canceled exception!");
        }
    }

    /**
     * Loads the noise-reduction model into the device manager. It returns CMS_FAILED without
     * calling the SDK when AinrModel.bin is missing, and otherwise returns the SDK's own result.
     */
    public static SDKERR updateAiNoiseReductionModel() {
        String audioModelDir = getAiNoiseReductionDir();
        // The directory getter ends with a slash, so the file name is appended directly, giving
        // <files>/<name>/AinrModel.bin.
        String audioModelPath = audioModelDir + "AinrModel.bin";
        String logTag = "updateAiNoiseReductionModel";
        if (!FileUtil.isFileExist(audioModelPath)) {
            CrashReporter.reportWarning(TAG, "AinrModel.bin not exist");
            return SDKERR.CMS_FAILED;
        }

        AiModelParam aiModelParam = new AiModelParam();
        aiModelParam.setConfServerType(ConfServerType.MMR);
        aiModelParam.setAiModelType(AiModelType.HWM_AI_MODEL_TYPE_AUDIO_AINR);
        aiModelParam.setLoadType(AiModelLoadType.HWM_AI_MODEL_LOAD_TYPE_LOAD);
        aiModelParam.setModelPath(audioModelPath);

        CrashReporter.reportInfo(TAG, logTag + " setAiModelParam done");
        return PrivateApiFactory.getDeviceMgrApi().setAiModelParam(aiModelParam);
    }

    /**
     * Reads the close-noise-reduction switch from cached config. A value of 0 means open and any
     * other value means closed, so 1 turns noise reduction off.
     */
    public static SDKERR updateNoiseReductionSwitch() {
        boolean open;
        int nrSwitchVal = USGConfigCache.getInstance(AppUtils.getApplication()).getSwitchConfig()
            .getCloseNoiseReductionSwitch();
        open = (nrSwitchVal == 0);

        final boolean finalOpen = open;
        // Pushes the same flag to the private config API asynchronously and only logs the outcome.
        // The returned code comes from the device manager call below, not from this call.
        SdkFacade.getPrivateConfigApi().setOpenNoiseReduction(finalOpen)
            .subscribe(
                result -> CrashReporter.reportInfo(TAG,
                    "setOpenNoiseReduction open: " + finalOpen),
                err -> CrashReporter.reportWarning(TAG,
                    "setOpenNoiseReduction error: " + err.toString())
            );

        return PrivateApiFactory.getDeviceMgrApi().setNoiseReductionEnabled(open);
    }

    /**
     * Formatting "/%s/%s" with an empty second argument yields a trailing slash, as in
     * <files>/<name>/. The audio loaders rely on that slash when appending file names.
     */
    public static String getAiNoiseReductionDir() {
        return FileUtil.getFilesDirPath(AppUtils.getApplication()) + String
            .format("/%s/%s", ai.model.AiModelResource.AI_NOISE_REDUCTION.getName(), "");
    }

    /**
     * Same layout as getAiNoiseReductionDir, for the AI_VAD resource, used by initAiVadModel and
     * getModelDir.
     */
    public static String getAiVadDir() {
        return FileUtil.getFilesDirPath(AppUtils.getApplication()) + String
            .format("/%s/%s", AiModelResource.AI_VAD.getName(), "");
    }

    /**
     * Same layout, for the howling-reduction resource read by initAiHowlingModel.
     */
    public static String getHowlingReductionDir() {
        return FileUtil.getFilesDirPath(AppUtils.getApplication()) + String
            .format("/%s/%s", AiModelResource.HOWLING_REDUCTION.getName(), "");
    }

    /**
     * Here the level string fills the second segment, giving <files>/<name>/<level> with no
     * trailing slash, so callers add File.separator. A null level falls back to <files>/<name>/.
     */
    public static String getNorneRioModelDir(AppCpuLevel cpuLevel) {
        String levelStr = cpuLevel != null ? cpuLevel.getLevel() : "";
        return FileUtil.getFilesDirPath(AppUtils.getApplication()) + String
            .format("/%s/%s", AiModelResource.HUAWEI_VIRTUAL_BACKGROUND_MMR.getName(), levelStr);
    }

    /**
     * Used only by getModelDir. applyDownloadedModel has no branch for this resource, so a
     * downloaded ring back tone is installed but not loaded.
     */
    public static String getRingBackToneDir() {
        return FileUtil.getFilesDirPath(AppUtils.getApplication()) + String
            .format("/%s/%s", AiModelResource.RING_BACK_TONE.getName(), "");
    }

    /**
     * Also passed as a whole directory to setSuperResolutionModelPath, not as a single file path.
     */
    public static String getSuperResolutionDir() {
        return FileUtil.getFilesDirPath(AppUtils.getApplication()) + String
            .format("/%s/%s", AiModelResource.SUPER_RESOLUTION.getName(), "");
    }

    /**
     * Same trailing-slash layout, for the file vqmmosModel.bin read by initVqsMosModel.
     */
    public static String getVqsMosDir() {
        return FileUtil.getFilesDirPath(AppUtils.getApplication()) + String
            .format("/%s/%s", AiModelResource.VQS_MOS.getName(), "");
    }

    /**
     * Static accessor used by confMgrCallback to reach the cancel flag of the outer instance.
     */
    public static AtomicBoolean getCancelFlag(DynamicModelDownloader self) {
        return self.canceled;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 判断下载队列中处理状态是否全部完成
     */
    public final boolean isQueueFinished() {
        // Without a cancel, the queue counts as finished when nothing in it may download during a
        // conference. After a cancel, cancelable entries are ignored, so only a non-cancelable
        // in-conference entry keeps it unfinished. run uses the result to choose between pausing
        // and rotating a skipped head.
        CrashReporter.reportInfo(TAG,
            "check finish isCancel:" + canceled.get() + " list: "
                + modelQueue);
        if (!canceled.get()) {
            for (DownloadRequest dynamicModelInfo : modelQueue) {
                if (dynamicModelInfo.isAvailableInConf()) {
                    return false;
                }
            }
        } else {
            for (DownloadRequest dynamicModelInfo : modelQueue) {
                if (!dynamicModelInfo.isCancelable() && dynamicModelInfo.isAvailableInConf()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Checks only that the target directory exists, not its contents or version;
     * addDynamicModelInfo pairs it with isNewerVersion.
     */
    public final boolean isModelDownloaded(DownloadRequest downloadRequest) {
        return FileUtil.isDirExist(getModelDir(downloadRequest));
    }

    /**
     * Compares against the installed version stored for this performance level and name. A value
     * of -1 means no record and forces a download. An equal or lower version is rejected: with
     * stored 3, a request for 3 returns false and a request for 4 returns true.
     */
    public final boolean isNewerVersion(DownloadRequest dynamicModelInfo) {
        int oldVersion = PreferenceUtils.getInt("mjet_preferences",
            DynamicModelUtils.buildPerfLevelKey(dynamicModelInfo.getPerfLevel(),
                dynamicModelInfo.getModelName(),
                "_downloaded_model_version"),
            -1,
            AppUtils.getApplication());
        if (oldVersion == -1) {
            CrashReporter.reportInfo(TAG, " Old version is empty, just download");
            return true;
        }
        if (dynamicModelInfo.getVersion() <= oldVersion) {
            return false;
        }
        return true;
    }

    /**
     * 当前下载队列中是否含会议可用的模型
     */
    public boolean hasCancelableModel() {
        // True when any queued entry is both usable in a conference and cancelable, which is the
        // negation of isCancelableDownloadFinished.
        for (DownloadRequest dynamicModelInfo : modelQueue) {
            if (dynamicModelInfo.isAvailableInConf()
                && dynamicModelInfo.isCancelable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 暂停当前下载线程的工作状态
     */
    public void pause() {
        // Only flips the flag. The thread parks at its next pass through run, and a running
        // transfer is aborted at its next progress tick.
        CrashReporter.reportInfo(TAG, "pause invoked");
        paused.set(true);
    }

    /**
     * 主线程需要下载/使用实例前需要先调用此方法
     */
    public static DynamicModelDownloader getInstance() {
        // Returns the eagerly created singleton; nothing is set up lazily here.
        return INSTANCE;
    }

    // region Download File

    /**
     * 校验下载的文件，需要与约定的sha256相符合
     */
    public final boolean verifySha256(DownloadRequest model, File zipFile) {
        // Compares hex digests case-insensitively. On a mismatch the zip is deleted, so no part of
        // the bad archive is kept for a later attempt.
        String actualSha256 = SHA256Utils.sha256File(zipFile.getPath());
        if (!model.getSha256().equalsIgnoreCase(actualSha256)) {
            CrashReporter.reportWarning(TAG,
                " verify " + model.getModelName() + " model sha256 failed! ");
            zipFile.delete();
            return false;
        }
        return true;
    }

    /**
     * 清空并准备临时目录
     */
    public final void prepareDirectory(String tmpModelDir) {
        // Deleting first ensures that no files left by an earlier model or a failed unzip get
        // copied along with this one.
        File tmpFolder = new File(tmpModelDir);
        if (tmpFolder.exists()) {
            FileUtil.deleteDir(tmpFolder);
        }
        tmpFolder.mkdirs();
    }

    /**
     * 解压并安装模型文件，完成后清理临时文件
     */
    public final boolean installModel(DownloadRequest model, String tmpFilePath) {
        // Moves the finished temp file to <files>/download/<name>/model.zip, then verifies it,
        // unzips it into the tmp directory and copies the result into the directory from
        // getModelDir. Returns false on a hash mismatch or an unzip IOException; in both cases the
        // final model directory is not written.
        File modelFolder = new File(
            FileUtil.getFilesDirPath(AppUtils.getApplication()) + String
                .format("/download/%s/model.zip",
                    model.getModelName()));
        new File(tmpFilePath).renameTo(modelFolder);

        if (!verifySha256(model, modelFolder)) {
            return false;
        }

        // Every model uses this same tmp directory, so two installs running at once would
        // overwrite each other's files.
        String tmpModelDir =
            FileUtil.getFilesDirPath(AppUtils.getApplication()) + String.format("/download/tmp/");

        prepareDirectory(tmpModelDir);

        // try-with-resources closes the stream before the zip is deleted below, on both the
        // success path and the failure path.
        try (InputStream input = new FileInputStream(modelFolder)) {
            CrashReporter.reportInfo(TAG, " unzip " + model.getModelName() + " model file ");
            ZipUtil.unZipFileAsync(input, tmpModelDir);
        }
        catch (IOException e) {
            CrashReporter.reportWarning(TAG, " unzip failed ");
            FileUtil.deleteDir(new File(tmpModelDir));
            modelFolder.delete();
            return false;
        }

        modelFolder.delete();

        // The final directory is written only after verification and unzipping have succeeded; the
        // tmp directory is removed afterwards.
        FileUtil.copyDir(tmpModelDir, getModelDir(model));
        FileUtil.deleteDir(new File(tmpModelDir));

        return true;
    }

    /**
     * 清除正在下载的模型版本号记录
     */
    public final void saveDownloadingModelVersionPlaceholder(DownloadRequest dynamicModelInfo) {
        // Removes the in-progress version key rather than writing one. isResumableDownload then
        // returns false, so a later download of the same model starts at offset 0.
        PreferenceUtils.removeKey("mjet_preferences",
            DynamicModelUtils.buildPerfLevelKey(dynamicModelInfo.getPerfLevel(), dynamicModelInfo.getModelName(),
                "_downloading_model_version"),
            AppUtils.getApplication());
    }

    /**
     * 调整下载顺序，优先可取消任务（因为用户的主动取消只能取消可中途取消任务）
     */
    public void reorderQueue() {
        // The ordering follows the branches, not the list names. Entries that are usable in a
        // conference and cancelable stay in place; in-conference non-cancelable entries and then
        // not-in-conference entries move to the tail in their original order. For example,
        // [A(conf,cancel), B(conf), C(no conf), D(conf,cancel)] becomes [A, D, B, C].
        CrashReporter.reportInfo(TAG, "before reorderQueue dynamicModelInfos " + modelQueue);
        LinkedList<DownloadRequest> cancelableModelList = new LinkedList<>();
        LinkedList<DownloadRequest> immediateModelList = new LinkedList<>();

        // The LinkedBlockingQueue iterator supports remove and is weakly consistent, so additions
        // from other threads during the pass do not throw.
        for (Iterator<DownloadRequest> iterator = modelQueue.iterator();
            iterator.hasNext();) {
            DownloadRequest dynamicModelInfo = iterator.next();
            if (dynamicModelInfo.isAvailableInConf()) {
                if (!dynamicModelInfo.isCancelable()) {
                    cancelableModelList.add(dynamicModelInfo);
                    iterator.remove();
                }
            }
            else {
                immediateModelList.add(dynamicModelInfo);
                iterator.remove();
            }
        }

        modelQueue.addAll(cancelableModelList);
        modelQueue.addAll(immediateModelList);
        CrashReporter.reportInfo(TAG,
            "after reorderQueue dynamicModelInfos  " + modelQueue);
    }

    /**
     * 开始/继续下载线程
     */
    public void resume() {
        // With an empty queue the thread stays parked, because run would only find nothing and
        // pause again.
        if (modelQueue.size() == 0) {
            CrashReporter.reportInfo(TAG, "failed to resume, dynamicModelInfos is empty");
            return;
        }

        NetworkType networkState =
            NetworkUtils.getNetworkType(AppUtils.getApplication());
        // Only a known, connected network unparks the thread. Object.notifyAll must be called
        // while holding lock, and it wakes run out of lock.wait.
        if (networkState != NetworkType.NETWORK_NO && networkState != NetworkType.NETWORK_UNKNOWN) {
            CrashReporter.reportInfo(TAG, "resume invoked");
            paused.set(false);
            synchronized (lock) {
                lock.notifyAll();
            }
        }
        else {
            CrashReporter.reportInfo(TAG, "failed to resume, no network");
        }
    }

    /**
     * Records the installed version that isNewerVersion and updateNorneRioModelPath read later.
     */
    public final void saveDownloadedVersion(DownloadRequest dynamicModelInfo, int version) {
        PreferenceUtils.saveIntValue("mjet_preferences",
            DynamicModelUtils.buildPerfLevelKey(dynamicModelInfo.getPerfLevel(),
                dynamicModelInfo.getModelName(),
                "_downloaded_model_version"),
            version, AppUtils.getApplication());
    }

    /**
     * Records the in-progress version, which isResumableDownload later compares with the request's
     * version to decide whether the temp file can be continued.
     */
    public final void saveDownloadingVersion(DownloadRequest dynamicModelInfo, int version) {
        PreferenceUtils.saveIntValue("mjet_preferences",
            DynamicModelUtils.buildPerfLevelKey(dynamicModelInfo.getPerfLevel(),
                dynamicModelInfo.getModelName(),
                "_downloading_model_version"),
            version, AppUtils.getApplication());
    }

    /**
     * True only for a current request that is both usable in a conference and cancelable; only
     * such requests have their description shown to the progress listener.
     */
    public final boolean isCurrentModelCancelable() {
        return currentModel != null && currentModel.isAvailableInConf()
            && currentModel.isCancelable();
    }

    /**
     * 启动下载线程，注册会议与网络监听，并加载已存在的模型
     */
    public void start2() {
        // The thread starts parked because paused is initially true. It begins downloading only
        // after resume, for example from the conference-connected or network-connected callback.
        // The init calls below then load already-installed models straight away, without using the
        // queue.
        downloadThread = new Thread(this, "DynamicDownloadThread");
        downloadThread.start();

        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);
        NetworkChangeReceiver.addListener(networkCallback);

        initAiSuperResolution();
        initAiHowlingModel();
        initAiVadModel();
        initAiNoiseReduction();
        initVqsMosModel();
    }

    /**
     * Runs only when the CPU level is above LOW. A missing file only logs a warning and returns,
     * so calling it before any download sends nothing to the SDK.
     */
    public void initAiHowlingModel() {
        if (CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_LOW)) {
            String audioModelDir = getHowlingReductionDir();
            String audioModelPath = audioModelDir + "howlingModel.bin";
            String logTag = "initAiHowlingModel";
            if (!FileUtil.isFileExist(audioModelPath)) {
                CrashReporter.reportWarning(TAG, "howlingModel.bin not exist");
                return;
            }

            AiModelParam aiModelParam = new AiModelParam();
            aiModelParam.setConfServerType(ConfServerType.MMR);
            aiModelParam.setAiModelType(AiModelType.HWM_AI_MODEL_TYPE_AUDIO_HC);
            aiModelParam.setLoadType(AiModelLoadType.HWM_AI_MODEL_LOAD_TYPE_LOAD);
            aiModelParam.setModelPath(audioModelPath);

            // The SDK result is not checked here, whereas updateAiNoiseReductionModel returns it.
            PrivateApiFactory.getDeviceMgrApi().setAiModelParam(aiModelParam);
            CrashReporter.reportInfo(TAG, logTag + " setAiModelParam done");
        }
        else  {
            CrashReporter.reportInfo(TAG, "initAiHowlingModel low level");
        }
    }

    /**
     * Skips only when the level is exactly LOW. Other levels load AinrModel.bin if it is present,
     * then enable noise reduction in the device manager.
     */
    public final void initAiNoiseReduction() {
        if (CpuLevelUtil.getCpuLevel2() == CpuLevel.CALL_CPU_LEVEL_LOW) {
            CrashReporter.reportInfo(TAG, "Low level device not support NR, no need init NoiseReduction.");
            return;
        }
        DynamicModelDownloader.updateAiNoiseReductionModel();
        PrivateApiFactory.getDeviceMgrApi().setNoiseReductionEnabled(true);
    }

    /**
     * Builds the segment model path from the request's own performance level, not the device
     * level, and applies the model config with the downloaded version. updateNorneRioModelPath
     * does the same for an already-installed model.
     */
    public final void onNorneRioDownloaded(DownloadRequest model) {
        CrashReporter.reportInfo(TAG,
            "Download complete, set Huawei model path to sdk. Level :" + model.getPerfLevel());
        String modelPath =
            getNorneRioModelDir(model.getPerfLevel()) + File.separator
                + "segment_model.mnn";
        VirtualBackgroundModelPaths modelPaths = new VirtualBackgroundModelPaths();
        modelPaths.setMnnModelPath(modelPath);
        PrivateApiFactory.getDeviceMgrApi().setNorneRioModelPaths(modelPaths);
        DynamicModelUtils.applyModelConfig(
            new ModelConfigInfo(
                NativeSDK.getDeviceMgrApi().getAlgoAbility().getValue(),
                model.getPerfLevel().toCpuLevel().getValue(),
                model.getModelName(),
                model.getVersion()));
    }

    /**
     * Same pattern as the other audio loaders: it warns and returns if HwAiVadModel.bin is absent,
     * and otherwise sends a LOAD request of type AUDIO_VAD.
     */
    public final void initAiVadModel() {
        String audioModelDir = getAiVadDir();
        String audioModelPath = audioModelDir + "HwAiVadModel.bin";
        String logTag = "updateHwAiVadModel";
        if (!FileUtil.isFileExist(audioModelPath)) {
            CrashReporter.reportWarning(TAG, "HwAiVadModel.bin not exist");
            return;
        }

        AiModelParam aiModelParam = new AiModelParam();
        aiModelParam.setConfServerType(ConfServerType.MMR);
        aiModelParam.setAiModelType(AiModelType.HWM_AI_MODEL_TYPE_AUDIO_VAD);
        aiModelParam.setLoadType(AiModelLoadType.HWM_AI_MODEL_LOAD_TYPE_LOAD);
        aiModelParam.setModelPath(audioModelPath);

        PrivateApiFactory.getDeviceMgrApi().setAiModelParam(aiModelParam);
        CrashReporter.reportInfo(TAG, logTag + " setAiModelParam done");
    }

    /**
     * Sends a freshly installed model to its loader by name. Names without a branch here, such as
     * the ring back tone, are installed but not loaded.
     */
    public final void applyDownloadedModel(DownloadRequest dynamicModelInfo) {
        if (dynamicModelInfo == null) {
            CrashReporter.reportInfo(TAG, "dynamicModelInfo is null");
            return;
        }
        if (dynamicModelInfo.getModelName().equals(AiModelResource.SUPER_RESOLUTION.getName())) {
            PrivateApiFactory.getDeviceMgrApi().setSuperResolutionModelPath(getSuperResolutionDir());
        }
        else if (dynamicModelInfo.getModelName().equals(AiModelResource.AI_VAD.getName())) {
            initAiVadModel();
        }
        else if (dynamicModelInfo.getModelName().equals(AiModelResource.HOWLING_REDUCTION.getName())) {
            initAiHowlingModel();
        }
        else if (dynamicModelInfo.getModelName().equals(AiModelResource.AI_NOISE_REDUCTION.getName())) {
            initAiNoiseReduction();
        }
        else if (dynamicModelInfo.getModelName().equals(AiModelResource.VQS_MOS.getName())) {
            initVqsMosModel();
        }
        else if (dynamicModelInfo.getModelName()
            .equals(AiModelResource.HUAWEI_VIRTUAL_BACKGROUND_MMR.getName())) {
            onNorneRioDownloaded(dynamicModelInfo);
        }
    }

    /**
     * Chooses the virtual-background level: HIGH for a high CPU level, LOW only for exactly LOW,
     * and MIDDLE otherwise. If that level's directory is empty it falls back to MIDDLE, and if
     * that is empty too nothing is set. For example, a LOW device with only a middle model
     * installed uses the middle directory and that level's stored version.
     */
    public void updateNorneRioModelPath() {
        String logTag = "updateNorneRioModelPath";
        String name = AiModelResource.HUAWEI_VIRTUAL_BACKGROUND_MMR.getName();

        CrashReporter.reportInfo(TAG, logTag);
        AppCpuLevel appCpuLevel = AppCpuLevel.MIDDLE;
        CpuLevel cpuLevel = DynamicModelUtils.getNorneRioCpuLevel();
        if (cpuLevel == CpuLevel.CALL_CPU_LEVEL_HIGH) {
            appCpuLevel = AppCpuLevel.HIGH;
        }
        else if (cpuLevel == CpuLevel.CALL_CPU_LEVEL_MIDDLE || cpuLevel != CpuLevel.CALL_CPU_LEVEL_LOW) {
            appCpuLevel = AppCpuLevel.MIDDLE;
        }
        else if (cpuLevel == CpuLevel.CALL_CPU_LEVEL_LOW) {
            appCpuLevel = AppCpuLevel.LOW;
        }

        // Stays -1 when no installed version is recorded for the chosen level; the value is passed
        // to applyModelConfig as the model version.
        int handwareFLag = -1;
        String modelDir = getNorneRioModelDir(appCpuLevel);
        if (!FileUtil.isDirEmpty(modelDir)) {
            CrashReporter.reportInfo(TAG,logTag  + " Model level match device performance level, using " + appCpuLevel);
            handwareFLag = PreferenceUtils.getInt("mjet_preferences",
                DynamicModelUtils.buildPerfLevelKey(appCpuLevel,
                    name,
                    "_downloaded_model_version"),
                -1,
                AppUtils.getApplication());
        }
        else {
            // 不删除模型，退一步，尝试使用中级的模型
            appCpuLevel = AppCpuLevel.MIDDLE;
            modelDir = getNorneRioModelDir(appCpuLevel);
            if (!FileUtil.isDirEmpty(modelDir)) {
                CrashReporter.reportInfo(TAG,logTag +  " Model level not match device performance level, using middle level");
                handwareFLag = PreferenceUtils.getInt(
                    "mjet_preferences",
                    DynamicModelUtils.buildPerfLevelKey(appCpuLevel,
                        name,
                        "_downloaded_model_version"),
                    -1,
                    AppUtils.getApplication());
            }
            else {
                CrashReporter.reportInfo(TAG,logTag +  " No model exist!");
                return;
            }
        }
        VirtualBackgroundModelPaths modelPaths = new VirtualBackgroundModelPaths();
        // The directory has no trailing slash when a level is given, hence the explicit separator.
        String modelPath = modelDir + File.separator + "segment_model.mnn";
        modelPaths.setMnnModelPath(modelPath);
        PrivateApiFactory.getDeviceMgrApi().setNorneRioModelPaths(modelPaths);
        DynamicModelUtils.applyModelConfig(new ModelConfigInfo(
            NativeSDK.getDeviceMgrApi().getAlgoAbility().getValue(),
            appCpuLevel.toCpuLevel().getValue(), name, handwareFLag));
    }

    /**
     * Same pattern as the other audio loaders: it warns and returns if vqmmosModel.bin is absent,
     * and otherwise sends a LOAD request of type AUDIO_MOS.
     */
    public final void initVqsMosModel() {
        String audioModelDir = getVqsMosDir();
        String audioModelPath = audioModelDir + "vqmmosModel.bin";
        String logTag = "updateVqsMosModel";
        if (!FileUtil.isFileExist(audioModelPath)) {
            CrashReporter.reportWarning(TAG, "vqmmosModel.bin not exist");
            return;
        }

        AiModelParam aiModelParam = new AiModelParam();
        aiModelParam.setConfServerType(ConfServerType.MMR);
        aiModelParam.setAiModelType(AiModelType.HWM_AI_MODEL_TYPE_AUDIO_MOS);
        aiModelParam.setLoadType(AiModelLoadType.HWM_AI_MODEL_LOAD_TYPE_LOAD);
        aiModelParam.setModelPath(audioModelPath);

        PrivateApiFactory.getDeviceMgrApi().setAiModelParam(aiModelParam);
        CrashReporter.reportInfo(TAG, logTag + " setAiModelParam done");
    }

    /**
     * 添加新下载任务，并检查下载条件
     * 包含每个下载策略的判定
     */
    public void addDynamicModelInfo(DownloadRequest dynamicModelInfo) {
        // 移除已存在队列中的相同模型类型的下载任务（不可能同时存在各个档次的同种模型）
        for (Iterator<DownloadRequest> iterator = modelQueue.iterator();
            iterator.hasNext();) {
            // Same-name entries are removed before validation. An invalid or already-installed new
            // request therefore still removes the old queued one.
            DownloadRequest model = iterator.next();
            if (model.getModelName().equals(dynamicModelInfo.getModelName())) {
                iterator.remove();
            }
        }

        CrashReporter.reportInfo(TAG, "addDynamicModelInfo " + dynamicModelInfo.getModelName());
        // 检查模型基本信息
        if (!isModelInfoValid(dynamicModelInfo)) {
            CrashReporter.reportWarning(TAG, "checkDynamicModelParam failed, so return");
            return;
        }

        // Skips only when the directory exists and the version is not newer. A missing directory
        // forces a download even if a version is recorded.
        if (isModelDownloaded(dynamicModelInfo) && !isNewerVersion(dynamicModelInfo)) {
            CrashReporter.reportWarning(TAG,
                dynamicModelInfo.getModelName() + " model is exist or not a new version, so return");
            return;
        }

        // Adding does not wake the thread; resume must be called before a parked thread picks up
        // the request.
        modelQueue.add(dynamicModelInfo);
    }

    /**
     * 添加UT上报下载结果
     */
    public final void reportDownloadResult(String result, String errMsg,
        DownloadRequest dynamicModelInfo) {
        // Builds the UT event that closes the one opened by startEvent2 in startDownload. The
        // outcome, error text, model name and version are sent as a JSON string.
        UtilSpecialParam earlyModelParam = new UtilSpecialParam();
        earlyModelParam.setEventId(EventModule.BIZ_API.getEventId());
        earlyModelParam.setArg1("ut_event_biz_api");
        earlyModelParam.setArg2("ut_event_common_dynamic_download");

        JSONObject params = new JSONObject();
        try {
            params.put("result", result);
            params.put("errorMsg", errMsg);
            params.put("content", dynamicModelInfo.getModelName());
            params.put("modelVersion", dynamicModelInfo.getVersion());
        }
        catch (JSONException e) {
            // A JSON failure is only logged; the event is still sent with whichever fields were
            // added.
            CrashReporter.reportWarning(TAG, "[addUTDownload] failed");
        }
        earlyModelParam.setArgs(params.toString());

        PrivateApiFactory.getUtilsApi()
            .finishEvent2("ut_index_dynamic_download",
                earlyModelParam);
    }

    /**
     * 取消正在下载的任务
     */
    public void cancel() {
        // Setting the flag does not park the thread. The current transfer stops at its next
        // progress tick only if the request is cancelable, while onFinish is sent right away in
        // every case.
        CrashReporter.reportInfo(TAG, "cancel invoked");
        canceled.set(true);
        if (progressListener != null) {
            progressListener.onFinish();
        }
    }

    /**
     * 这里是校验下载模型的基本信息是否正确，包括模型名字、下载地址、SHA256
     *
     * @param dynamicModelInfo 下载模型的基本信息
     */
    public final boolean isModelInfoValid(DownloadRequest dynamicModelInfo) {
        // Each of the three fields is used later: the name for paths and preference keys, the URL
        // for the request, and the hash for verifySha256.
        if (TextUtils.isEmpty(dynamicModelInfo.getModelName())
            || TextUtils.isEmpty(dynamicModelInfo.getUrl())
            || TextUtils.isEmpty(dynamicModelInfo.getSha256())) {
            return false;
        }
        return true;
    }

    /**
     * 清除所有下载任务
     */
    public void clear() {
        // Pausing first makes a running transfer abort on its next progress tick. onDownloadFailed
        // ignores the resulting ContactException, and the emptied queue leaves nothing for resume
        // to start.
        CrashReporter.reportInfo(TAG, "clear invoked");
        pause();
        modelQueue.clear();
    }

    /**
     * Runs on the download thread and blocks until the transfer ends, because blockingSubscribe
     * waits for the success or error callback.
     */
    public final void startDownload(DownloadRequest model) {
        CrashReporter.reportInfo(TAG, " start downloading: " + model.getModelName());
        currentModel = model;
        if (isCurrentModelCancelable() && progressListener != null) {
            progressListener.onMessage(model.getDescription());
        }

        // Offset 0 downloads from the start. When the in-progress version matches, the current
        // size of model.temp becomes the Range start, so a 4 MB partial file resumes at byte
        // 4194304.
        long rangeSize = 0;
        String tmpFilePath = FileUtil.getFilesDirPath(AppUtils.getApplication()) + String
            .format("/download/%s/model.temp",
                model.getModelName());
        if (isResumableDownload(model)) {
            rangeSize = new File(tmpFilePath).length();
            CrashReporter.reportInfo(TAG, " breakpoint downloading model offset: " + rangeSize);
        }
        // Written before the request, so an interrupted transfer of the same version can be
        // resumed on the next attempt.
        saveDownloadingVersion(model, model.getVersion());
        // The request that follows fetches into model.temp from rangeSize, calls
        // onDownloadProgress on each tick, and ends in onDownloadNext or onDownloadError.
        PrivateApiFactory.getUtilsApi()
            .startEvent2("ut_index_dynamic_download");
        ((GetRequest) BaseRequest.newGetRequest(model.getUrl()).setRange(rangeSize))
            .fetchStringFrom(tmpFilePath, rangeSize, progress -> onDownloadProgress(this, model, progress))
            .blockingSubscribe(path -> onDownloadNext(this, model, path),
                err -> onDownloadError(this, model, err));
    }

    /**
     * Maps a request name to its install directory; unknown names give an empty string.
     */
    public final String getModelDir(DownloadRequest downloadRequest) {
        return downloadRequest.getModelName().equals(AiModelResource.SUPER_RESOLUTION.getName())
            ? getSuperResolutionDir()
            : downloadRequest.getModelName().equals(AiModelResource.AI_VAD.getName()) ?
            getAiVadDir()
            : downloadRequest.getModelName().equals(AiModelResource.HOWLING_REDUCTION.getName()) ?
                getHowlingReductionDir()
                : downloadRequest.getModelName()
                    .equals(AiModelResource.HUAWEI_VIRTUAL_BACKGROUND_MMR.getName()) ?
                    getNorneRioModelDir(
                        downloadRequest.getPerfLevel())
                    : downloadRequest.getModelName()
                        .equals(AiModelResource.AI_NOISE_REDUCTION.getName()) ?
                        getAiNoiseReductionDir()
                        : downloadRequest.getModelName().equals(AiModelResource.VQS_MOS.getName())
                            ? getVqsMosDir()
                            : downloadRequest.getModelName()
                                .equals(AiModelResource.RING_BACK_TONE.getName())
                                ? getRingBackToneDir()
                                : "";
    }

    /**
     * The loop never exits. It parks while paused, inspects the head without removing it, skips or
     * rotates the head when conference rules forbid it, and otherwise downloads it synchronously.
     */
    @Override
    public void run() {
        DownloadRequest model;
        while (true) {
            synchronized (lock) {
                // The flag is rechecked after each wake, so spurious wakeups and interrupts just
                // lead back to waiting.
                while (paused.get()) {
                    CrashReporter.reportInfo(TAG, " thread paused!");
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException e) {
                        CrashReporter.reportWarning(TAG, " error: " + e);
                    }
                }
            }

            // peek leaves the request queued. Only onDownloadSuccess or the final failure path in
            // onDownloadFailed removes it, so a paused request is picked up again from the head.
            model = modelQueue.peek();
            if (model == null) {
                CrashReporter.reportInfo(TAG, "list is empty, pausing");
                // Pausing on an empty queue parks the thread until resume is called again.
                pause();
                continue;
            }
            CrashReporter.reportInfo(TAG, " get a new model: " + model.toString());

            // During a conference, a request not usable there is skipped. If nothing else can run,
            // the thread pauses; otherwise the head moves to the tail, so [X(no conf), Y(conf)]
            // becomes [Y, X] and Y is tried next.
            if (NativeSDK.getConfMgrApi().isInConf() && !model.isAvailableInConf()) {
                CrashReporter.reportInfo(TAG,
                    "current model can't download in meeting, pausing");
                // 如果没有可会议中可用的模型，就暂停
                if (isQueueFinished()) {
                    pause();
                }
                else if (modelQueue.remove(model)) {
                    modelQueue.add(model);
                }
                continue;
            }
            // After a cancel during a conference, cancelable requests are set aside the same way,
            // so non-cancelable ones can proceed.
            if (NativeSDK.getConfMgrApi().isInConf() && canceled.get()
                && model.isCancelable()) {
                CrashReporter.reportInfo(TAG, "user canceled download, pausing");
                if (isQueueFinished()) {
                    pause();
                }
                else if (modelQueue.remove(model)) {
                    modelQueue.add(model);
                }
                continue;
            }

            // Exceptions from startDownload are logged and the loop continues, so an Exception
            // does not end the thread.
            try {
                startDownload(model);
            }
            catch (Exception e) {
                CrashReporter.reportWarning(TAG, e.toString());
            }
        }
    }

    /**
     * A listener attached during a download immediately receives the description of the current
     * cancelable request.
     */
    public void setOnDownloadProgressChangedListener(
        DownloadProgressListener downloadProgressListener) {
        progressListener = downloadProgressListener;
        if (isCurrentModelCancelable() && progressListener != null) {
            progressListener.onMessage(currentModel.getDescription());
        }
    }

    /**
     * Sets the model directory only when the SDK reports super-resolution support and the
     * directory already holds files.
     */
    public final void initAiSuperResolution() {
        AICapability aiCapability =
            PrivateApiFactory.getDeviceMgrApi().getAICapability();
        if (aiCapability == null || !aiCapability.getSupportSuperResolution()
            || !isSuperResolutionModelExist()) {
            CrashReporter.reportWarning(TAG,
                "aiCapability is null or SupportSuperResolution is false or SuperResolutionModel is not exist ");
            return;
        }
        PrivateApiFactory.getDeviceMgrApi().setSuperResolutionModelPath(getSuperResolutionDir());
    }

    /**
     * Resumable only when a recorded in-progress version equals this request's version. With
     * recorded 5 and a request for 6 it returns false, and the download starts at offset 0.
     */
    public final boolean isResumableDownload(DownloadRequest dynamicModelInfo) {
        int downloadingModelVersion = PreferenceUtils.getInt("mjet_preferences",
            DynamicModelUtils.buildPerfLevelKey(dynamicModelInfo.getPerfLevel(),
                dynamicModelInfo.getModelName(),
                "_downloading_model_version"),
            -1,
            AppUtils.getApplication());
        if (downloadingModelVersion == -1) {
            CrashReporter.reportInfo(TAG,
                dynamicModelInfo.getModelName() + " model downloading version is empty");
            return false;
        }
        return dynamicModelInfo.getVersion() == downloadingModelVersion;
    }

    /**
     * True when no queued entry is both usable in a conference and cancelable; used to send
     * onFinish once the last such entry leaves the queue.
     */
    public final boolean isCancelableDownloadFinished() {
        CrashReporter.reportInfo(TAG, "isDialogResourceFinish " + modelQueue.toString());
        for (DownloadRequest downloadRequest : modelQueue) {
            if (downloadRequest.isAvailableInConf()
                && downloadRequest.isCancelable()) {
                return false;
            }
        }
        return true;
    }

    // endregion

    /**
     * monitor network status
     */
    public NetworkListener networkCallback =
        new NetworkListener() {
            // UNKNOWN is treated like no network and parks the thread. Other types go through
            // resume, which rechecks both connectivity and queue size.
            @Override
            public void onNetworkConnected(NetworkType networkType) {
                if (networkType == NetworkType.NETWORK_UNKNOWN) {
                    pause();
                    return;
                }
                CrashReporter.reportInfo(TAG, " onNetworkConnected resume");
                resume();
            }

            @Override
            public void onNetworkDisconnected() {
                CrashReporter.reportInfo(TAG, " onNetworkDisconnected pause");
                pause();
            }
        };

    /**
     * Joining a conference resumes downloads, so in-conference models can start. The end of a
     * conference clears the cancel flag, so cancelable requests are no longer skipped or aborted.
     */
    public ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfConnectedNotify(ConfConnectedInfo confInfo) {
            resume();
        }

        @Override
        public void onConfEndedNotify(SDKERR result, String description, ConfEndInfo confInfo) {
            getCancelFlag(DynamicModelDownloader.this).set(false);
        }
    };

    /**
     * Clears the in-progress version before installing, so any later download of this model starts
     * at offset 0. If installation succeeds, it records the version, loads the model and notifies
     * the result listener.
     */
    public final void onDownloadSuccess(DownloadRequest dynamicModelInfo, String tmpFilePath) {
        CrashReporter.reportInfo(TAG, " onNext download model success");
        saveDownloadingModelVersionPlaceholder(dynamicModelInfo);
        boolean isSuccess = installModel(dynamicModelInfo, tmpFilePath);
        // Removes this request; the request leaves the queue even if installation failed.
        modelQueue.remove(dynamicModelInfo);
        if (isSuccess) {
            CrashReporter.reportInfo(TAG, "process model zip success");
            saveDownloadedVersion(dynamicModelInfo, dynamicModelInfo.getVersion());
            applyDownloadedModel(dynamicModelInfo);
            if (resultListener != null) {
                resultListener.onModelReady(dynamicModelInfo.getModelName());
            }
        }
        // The description is sent for every finished request, but onFinish is sent only once no
        // in-conference cancelable request remains queued.
        if (progressListener != null) {
            progressListener.onMessage(dynamicModelInfo.getDescription());
            if (isCancelableDownloadFinished()) {
                progressListener.onFinish();
            }
        }
        reportDownloadResult("success", "", dynamicModelInfo);
    }

    /**
     * Handles three cases. A user cancel is reported and the request stays queued. A pause
     * (ContactException) is ignored, so the same request resumes later. Any other error raises the
     * failed count up to MAX_FAILED_COUNT, after which the request is removed, reported, and may
     * trigger onFinish.
     */
    public final void onDownloadFailed(DownloadRequest dynamicModelInfo, Throwable err) {
        CrashReporter.reportWarning(TAG, err.toString());
        if (err instanceof UserCancelException) {
            reportDownloadResult("fail", "User cancel",
                dynamicModelInfo);
        }
        else if (err instanceof ContactException) {
            // DO NOTHING
        }
        else {
            int failCount = dynamicModelInfo.getFailedCount();
            CrashReporter.reportInfo(TAG,
                dynamicModelInfo.getModelName() + " failed " + failCount + " times");
            // Counts 0 through 4 are raised to 1 through 5 and the request stays at the head for a
            // retry; a failure arriving with count 5 removes it.
            if (failCount < MAX_FAILED_COUNT) {
                failCount++;
                dynamicModelInfo.setFailedCount(failCount);
            }
            else {
                modelQueue.remove(dynamicModelInfo);
                reportDownloadResult("fail", err.toString(),
                    dynamicModelInfo);
                if (isCancelableDownloadFinished() && progressListener != null) {
                    progressListener.onFinish();
                }
            }
        }
    }

    /**
     * Replaces any earlier result listener; passing null stops the notifications.
     */
    public void setOnDownloadResultChangedListener(ModelResultListener resultChangedListener) {
        resultListener = resultChangedListener;
    }

    /**
     * onProgress gets the percentage from each tick, onMessage gets a request description, and
     * onFinish signals a user cancel or that no in-conference cancelable request remains queued.
     */
    public interface DownloadProgressListener {
        void onProgress(int progress);

        void onMessage(String message);

        void onFinish();
    }
}
