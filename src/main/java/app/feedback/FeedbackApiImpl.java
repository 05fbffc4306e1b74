/*
 * Builds feedback and log archives on local storage and uploads them, exposing each flow as an
 * RxJava Observable that emits a Boolean. Most flows follow the same path. They stage a directory
 * with feedback.txt, copied images and a log.zip, zip it into the output directory, fetch upload
 * credentials through getUploadInfo2, and stream the zip to the returned URL via the proxy
 * helpers. The forward-feedback flow may instead post a multipart form to a host taken from
 * getOpsAddress. Lambdas pass values through one-element arrays, several helpers block on
 * CountDownLatch until login or profile observables answer, and most flows delete their temporary
 * files and report the outcome once the upload settles.
 */
package app.feedback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.hwmbiz.GenerateProxyResult;
import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;
import com.huawei.hwmbiz.feedback.FeedbackApi;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.result.LoginStateInfo;

import app.dao.ConfSysDaoImpl;
import app.dao.holder.Injection;
import app.error.ApiException;
import app.error.ErrorCode;
import app.error.ServerException;
import app.callback2.SharedLoginState;
import app.callback2.SdkFacade;
import app.conf.PrivateApiFactory;
import app.conference.util.AppUtils;
import app.contact.cache.MyInfoCache;
import app.contact3.ServerEndpoint;
import app.http.BaseRequest;
import app.http.FormRequest;
import app.http.StreamRequest;
import app.http.error.ResponseErrorException;
import app.init2.TupConfig;
import app.log3.CrashReporter;
import app.login2.LoginInfoCache;
import app.login2.LoginSettingCache;
import app.login3.LoginSettings;
import app.branotia.UsgConfigImpl;
import app.util3.DeviceUtil;
import app.util3.FileUtil;
import app.util3.ShareUtil;
import app.util3.StringUtil;
import crypto.TupLoginImpl;
import feedback2.FeedbackType;
import feedback2.IntValueHolderQ;
import feedback3.FeedbackInfo;
import feedback3.FeedbackModel;
import feedback3.LogFileNames;
import feedback3.LogFileType;
import proxy.ProxyExtensions;
import tuple.TupResult;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@SuppressLint({"CheckResult"})
public class FeedbackApiImpl implements FeedbackApi {
    public static final String TAG = "FeedbackApiImpl";
    // Context for the network checks, cache and DAO singletons, and the files directory used for
    // staging and output.
    public Application application;
    // Cache for getOutputPath; stays empty until a files directory is known, then holds that path
    // plus "/outputFile/".
    public String outputDir = "";
    // Orders file-time entries newest first by descending value and puts null entries at the end,
    // so addDataConfLogs can cap its picks at the most recent files. Example: values 300 and 100
    // compare to -1, so the 300 entry sorts first.
    public Comparator<Map.Entry<String, Long>> timeDescComparator = (o1, o2) -> {
        if (o1 == null && o2 == null) {
            return 0;
        } else if (o1 == null) {
            return 1;
        } else if (o2 == null) {
            return -1;
        }
        if (o1.getValue() > o2.getValue()) {
            return -1;
        } else if (o1.getValue() < o2.getValue()) {
            return 1;
        }
        return 0;
    };

    public FeedbackApiImpl(Application application) {
        this.application = application;
    }

    /**
     * 提交反馈
     */
    @Override
    public Observable<Boolean> submitQuickFeedback(FeedbackType feedbackType, String feedbackDesc) {
        CrashReporter.reportInfo(TAG, "submitQuickFeedback start.");
        PrivateApiFactory.getUtilsApi().startEvent2("ut_index_feedback");
        // Type and text go into a fresh model that submitFeedbackToObs stages with auto-selected
        // log files, zips and streams to the credential-supplied URL.
        FeedbackModel feedbackModel = new FeedbackModel(feedbackType, feedbackDesc, true);
        return submitFeedbackToObs(feedbackModel);
    }

    @Override
    public Observable<Boolean> uploadMediaTraceLog(List<String> pathList) {
        // Deferred: zipping and upload start only when the returned Observable is subscribed,
        // inside doUploadMediaTraceLog.
        return Observable.create(e -> doUploadMediaTraceLog(pathList, e));
    }

    @Override
    public Observable<Boolean> submitForwardlyFeedback(FeedbackModel feedbackModel) {
        CrashReporter.reportInfo(TAG, "submitForwardlyFeedback start.");
        PrivateApiFactory.getUtilsApi().startEvent2("ut_index_feedback");
        // The forward flow checks the network, resolves the account, rewrites the description and
        // then runs submitFeedbackAsync; see uploadForwardlyFeedback.
        return Observable.create(a -> uploadForwardlyFeedback(feedbackModel, a));
    }

    @Override
    public Observable<Boolean> submitConfKeyLog(String logName, String logPath) {
        CrashReporter.reportInfo(TAG, "submitConfKeyLog start.");
        FeedbackModel feedbackModel = new FeedbackModel();
        // Only the type is set on this default model, so the size, URL and type that
        // uploadConfKeyLog records are what the success or failure report carries; logPath itself
        // is deleted on every exit path of uploadConfKeyLog.
        feedbackModel.setFeedbackType(FeedbackType.FEEDBACK_CONF_KEY_LOG);
        PrivateApiFactory.getUtilsApi().startEvent2("ut_index_feedback");
        return Observable.create(a -> uploadConfKeyLog(logPath, feedbackModel, logName, a));
    }

    /**
     * 提交邮件反馈
     *
     * @param content 邮件内容
     */
    @Override
    public Observable<Boolean> submitEmailFeedback(Activity activity, String content) {
        CrashReporter.reportInfo(TAG, "submitEmailFeedback start.");
        // The staged directory is zipped on the worker scheduler, then the zip path goes to the
        // mail share helper, whose Boolean result is what subscribers receive.
        return createFeedbackDir(new FeedbackModel(true), true)
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .flatMap(zipPath -> createEmailIntent(zipPath, activity, content));
    }

    @Override
    public Observable<Boolean> uploadCrashLog(List<String> filesPathList, String filterTime) {
        // Crash-named files already in the output directory are removed synchronously when this
        // method is called, not when the returned Observable is subscribed.
        File pathFile = new File(getOutputPath());
        if (pathFile.exists()) {
            deleteCrashLogs(pathFile);
        }
        // filterTime becomes the zip file name inside uploadCrashLogFiles, and the staged feedback
        // directory is appended to filesPathList, so the caller's list is modified.
        return Observable.create(e -> uploadCrashLogFiles(filesPathList, filterTime, e));
    }

    @Override
    public String compressFeedbackFile(String fileName, String fileDesc, boolean anonymous) {
        CrashReporter.reportInfo(TAG, "feedbackFile compress start");
        // The description is passed as the suffix argument of getLogShowName, so the name is the
        // owner name, the description and the current time, e.g. owner_desc_<time>.zip.
        String dirName = buildZipFileName(fileDesc, anonymous);
        List<String> isDir = new ArrayList<>();
        isDir.add(fileName);
        // zipFiles writes the produced archive path into this one-slot array; on failure "" is
        // returned, which compressAndEmitZip tests with TextUtils.isEmpty.
        String[] zipPath = new String[1];
        if (!FileUtil.zipFiles(isDir, getOutputPath(), dirName, zipPath)) {
            CrashReporter.reportWarning(TAG, "compress file failed");
            return "";
        }
        return zipPath[0];
    }

    public final Observable<Boolean> submitFeedbackToObs(FeedbackModel feedbackModel) {
        CrashReporter.reportInfo(TAG, "submitFeedbackToOBS start.");

        return Observable.create(e -> createAndUploadFeedback(feedbackModel, e));
    }

    private void createAndUploadFeedback(FeedbackModel feedbackModel, ObservableEmitter<Boolean> e) throws Throwable {
        // Carries the zip path from the first flatMap to the upload step and both cleanup
        // handlers, since lambdas can only capture effectively final references.
        String[] pathHolder = new String[1];
        // Computed before the chain runs so both reports state whether images were attached.
        boolean uploadImage = !feedbackModel.optImagesPath().isEmpty();
        // Builds and zips the staging directory on the worker scheduler, fetches credentials for
        // that zip, streams it, then deletes the zip and reports on either outcome.
        createFeedbackDir(feedbackModel, true)
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .flatMap(path -> {
                    pathHolder[0] = path;
                    return getUploadInfo2(path);
                })
                .flatMap(tupResult -> uploadZipForFeedback(feedbackModel, pathHolder, tupResult))
                .subscribe(b -> onUploadSuccess(pathHolder, feedbackModel, uploadImage, e, b),
                        t -> onUploadFailure(pathHolder, feedbackModel, uploadImage, e, t));
    }

    private ObservableSource<Boolean> uploadZipForFeedback(FeedbackModel feedbackModel,
            String[] pathHolder, TupResult tupResult) throws Throwable {
        return uploadFeedbackZip(feedbackModel, tupResult, pathHolder[0]);
    }

    private void onUploadSuccess(String[] pathHolder, FeedbackModel feedbackModel,
            boolean uploadImage, ObservableEmitter<Boolean> e, Boolean b) throws Throwable {
        // The zip is deleted and the outcome reported before the value reaches the subscriber.
        FileUtil.deleteFileByPath(pathHolder[0]);
        reportUploadSuccess(feedbackModel, uploadImage);
        e.onNext(b);
    }

    private void onUploadFailure(String[] pathHolder, FeedbackModel feedbackModel,
            boolean uploadImage, ObservableEmitter<Boolean> e, Throwable t) throws Throwable {
        // Same cleanup as on success: the zip goes first, then the failure report, then the error.
        FileUtil.deleteFileByPath(pathHolder[0]);
        reportUploadFailure(feedbackModel, uploadImage, t);
        e.onError(t);
    }

    private void uploadForwardlyFeedback(FeedbackModel feedbackModel, ObservableEmitter<Boolean> e)
            throws Throwable {
        // Fails fast without network, before any login lookup or file work.
        if (!DeviceUtil.isNetworkAvailable(application)) {
            CrashReporter.reportWarning(TAG, ErrorCode.Common_Network_Disconnected.toString());
            e.onError(new ApiException(ErrorCode.Common_Network_Disconnected));
            return;
        }
        // Holds the display account here, not a path; buildFeedbackDesc fills it and reads it back
        // in the same call.
        String[] pathHolder = new String[1];
        LoginInfoCache.getInstance(application).getUserLoginObservable()
                .flatMap(result -> resolveContactInfo(feedbackModel, result))
                .flatMap(myInfo -> buildFeedbackDesc(pathHolder, feedbackModel, myInfo))
                .subscribe(e::onNext, t -> e.onError(t));
    }

    private ObservableSource<MyInfoModel> resolveContactInfo(FeedbackModel feedbackModel, Boolean result)
            throws Throwable {
        // Only a logged-in, non-anonymous user's profile is fetched; otherwise a placeholder whose
        // show account is "Anonymous" is emitted, and buildFeedbackDesc recognises it by that
        // exact string.
        if (result && !feedbackModel.isAnonymous()) {
            return MyInfoCache.getInstance(application).getMyInfo();
        }
        MyInfoModel myInfo = new MyInfoModel();
        myInfo.setShowAccount("Anonymous");
        return Observable.just(myInfo);
    }

    private ObservableSource<Boolean> buildFeedbackDesc(String[] pathHolder, FeedbackModel feedbackModel,
            MyInfoModel myInfo) throws Throwable {
        pathHolder[0] = myInfo.getShowAccount();
        // The SDK login state supplies the uuid used as the account line for anonymous feedback; a
        // null state gives an empty uuid.
        LoginStateInfo info = NativeSDK.getLoginApi().getLoginStateInfo();
        String uuid = info != null ? info.getUuid() : "";
        // Example: user text "slow", isChinaSite true, phone 123 and account alice give
        // "slow\nFeedback phone:123\nFeedback account:alice"; when isChinaSite is false an email
        // line replaces the phone line.
        String feedbackDes = feedbackModel.optUserDesc()
                + "\n"
                + (SdkFacade.getShareApi().isChinaSite()
                ? ("Feedback phone:" + feedbackModel.getPhone())
                : ("Feedback email:" + feedbackModel.getEmail()))
                + "\n"
                + "Feedback account:" + (!"Anonymous".equals(pathHolder[0]) ? pathHolder[0] : uuid);
        feedbackModel.setFeedbackDesc(feedbackDes);
        // The returned Observable only starts the detailed flow when flatMap subscribes to it.
        return submitFeedbackAsync(feedbackModel);
    }

    /**
     * 提交会议关键日志
     */
    private void uploadConfKeyLog(String path, FeedbackModel feedbackModel, String name,
            ObservableEmitter<Boolean> e) throws Throwable {
        // Without network the source log directory is removed and the failure reported before the
        // emitter errors, so no staged log set is left behind.
        if (!DeviceUtil.isNetworkAvailable(application)) {
            CrashReporter.reportWarning(TAG, ErrorCode.Common_Network_Disconnected.toString());
            FileUtil.deleteDir(FileUtil.getFile(path));
            reportUploadFailure(feedbackModel, false, new ApiException(ErrorCode.Common_Network_Disconnected));
            e.onError(new ApiException(ErrorCode.Common_Network_Disconnected));
            return;
        }
        String[] pathHolder = new String[1];
        CrashReporter.reportInfo(TAG, "submitConfKeyLog compress start");
        List<String> isDir = new ArrayList<>();
        isDir.add(path);
        // Zips the directory into the output directory under the caller's name; zipFiles stores
        // the archive path in pathHolder[0].
        if (!FileUtil.zipFiles(isDir, getOutputPath(), name, pathHolder)) {
            CrashReporter.reportWarning(TAG, "compress file failed");
            // Cleared so no stale path survives the failed zip.
            pathHolder[0] = "";
            FileUtil.deleteDir(FileUtil.getFile(path));
            ApiException apiException = new ApiException(ErrorCode.Feedback_UploadFeedbackZip_ZipPathEmpty);
            reportUploadFailure(feedbackModel, false, apiException);
            e.onError(new ApiException(ErrorCode.Feedback_UploadFeedbackZip_ZipPathEmpty));
            return;
        }

        // Credentials are requested for the zip, then uploadConfKeyLogZip streams it; both
        // handlers delete the source directory and the zip.
        this.getUploadInfo2(pathHolder[0])
                .flatMap(tupResult -> uploadZipForConfKey(feedbackModel, pathHolder, tupResult))
                .subscribe(b -> onConfKeyLogSuccess(path, pathHolder, e, feedbackModel, b),
                        t -> onConfKeyLogFailure(path, pathHolder, e, feedbackModel, t));
    }

    private void onConfKeyLogFailure(String path, String[] pathHolder,
            ObservableEmitter<Boolean> e, FeedbackModel feedbackModel, Throwable t) throws Throwable {
        // Here the subscriber is signalled before the failure is reported, the reverse of
        // onUploadFailure.
        CrashReporter.reportInfo(TAG, "[submitConfKeyLog] uploadZip failed. error:" + t.toString());
        FileUtil.deleteDir(FileUtil.getFile(path));
        FileUtil.deleteFileByPath(pathHolder[0]);
        e.onError(t);
        reportUploadFailure(feedbackModel, false, t);
    }

    private void onConfKeyLogSuccess(String path, String[] pathHolder,
            ObservableEmitter<Boolean> e, FeedbackModel feedbackModel, Boolean b) throws Throwable {
        CrashReporter.reportInfo(TAG, "[submitConfKeyLog] success.");
        FileUtil.deleteDir(FileUtil.getFile(path));
        FileUtil.deleteFileByPath(pathHolder[0]);
        e.onNext(b);
        reportUploadSuccess(feedbackModel, false);
    }

    private ObservableSource<Boolean> uploadZipForConfKey(FeedbackModel feedbackModel,
            String[] pathHolder, TupResult tupResult) throws Throwable {
        return uploadConfKeyLogZip(feedbackModel, tupResult, pathHolder[0]);
    }

    /**
     * 上传崩溃日志
     */
    @SuppressLint({"CheckResult"})
    private void uploadCrashLogFiles(List<String> pathList, String fileName, ObservableEmitter<Boolean> e)
            throws Throwable {
        // An empty list is rejected up front; otherwise the archive would hold only the generated
        // feedback directory.
        if (pathList == null || pathList.isEmpty()) {
            e.onError(new IllegalArgumentException("pathList is null"));
            return;
        }
        // pathHolder keeps the generated directory for deletion; uploadPath keeps the zip path for
        // the upload step.
        String[] pathHolder = new String[1];
        String[] uploadPath = new String[1];
        FeedbackModel feedbackModel = new FeedbackModel(true);
        feedbackModel.setFeedbackType(FeedbackType.CRASH_FEEDBACK);
        // The fixed keyword lands in the staged feedback.txt through writeFeedbackFiles.
        feedbackModel.setFeedbackDesc("Keywords:crash");
        // createFeedbackDirObservable is used instead of createFeedbackDir, so the directory is
        // not zipped on its own; compressCrashLogs zips it together with the crash files.
        createFeedbackDirObservable(feedbackModel, true)
                .flatMap(dirPath -> compressCrashLogs(pathHolder, pathList, fileName, uploadPath, e, dirPath))
                .flatMap(tupResult -> uploadZipForCrash(feedbackModel, uploadPath, tupResult))
                .subscribe(b -> onCrashLogUploaded(pathHolder, e, feedbackModel, b),
                        t -> onCrashLogUploadFailed(pathHolder, e, feedbackModel, t));
    }

    private ObservableSource<Boolean> uploadZipForCrash(FeedbackModel feedbackModel, String[] uploadPath,
            TupResult tupResult) throws Throwable {
        return uploadFeedbackZip(feedbackModel, tupResult, uploadPath[0]);
    }

    private void onCrashLogUploadFailed(String[] pathHolder, ObservableEmitter<Boolean> e,
            FeedbackModel feedbackModel, Throwable t) throws Throwable {
        CrashReporter.reportWarning(TAG, "[uploadCrashLog] error:" + t.toString());
        // Only the generated directory is removed here; uploadFeedbackZipFile deletes the zip
        // itself.
        FileUtil.deleteDir(new File(pathHolder[0]));
        e.onError(t);
        reportUploadFailure(feedbackModel, !feedbackModel.optImagesPath().isEmpty(), t);
    }

    private void onCrashLogUploaded(String[] pathHolder, ObservableEmitter<Boolean> e,
            FeedbackModel feedbackModel, Boolean b) throws Throwable {
        CrashReporter.reportInfo(TAG, "[uploadCrashLog] success:" + b);
        FileUtil.deleteDir(new File(pathHolder[0]));
        e.onNext(b);
        reportUploadSuccess(feedbackModel, !feedbackModel.optImagesPath().isEmpty());
    }

    private ObservableSource<TupResult> compressCrashLogs(String[] pathHolder, List<String> pathList,
            String fileName, String[] uploadPath, ObservableEmitter<Boolean> e, String dirPath)
            throws Throwable {
        pathHolder[0] = dirPath;
        // Adds the staged directory to the caller's list so the crash files and feedback.txt end
        // up in one archive named fileName.
        pathList.add(dirPath);
        if (FileUtil.zipFiles(pathList, getOutputPath(), fileName, null)) {
            // No path holder is passed to zipFiles here, so the path is rebuilt from the output
            // directory and the name, e.g. <files dir>/outputFile/ + fileName.
            uploadPath[0] = getOutputPath() + fileName;
            return getUploadInfo2(uploadPath[0]);
        } else {
            CrashReporter.reportWarning(TAG, "[uploadCrashLog] compress failed");
            e.onError(new ApiException(ErrorCode.Feedback_CreateFeedbackZip_FeedbackFileCompressFailed));
        }
        return Observable.just(new TupResult(""));
    }

    /**
     * 执行反馈
     */
    @SuppressLint("CheckResult")
    private void submitFeedbackDetail(FeedbackModel feedbackModel, ObservableEmitter<Boolean> e)
            throws Throwable {
        // One-slot arrays carry the zip path, the resolved profile and the upload host between the
        // chained lambdas.
        String[] pathHolder = new String[1];
        boolean uploadImage = !feedbackModel.optImagesPath().isEmpty();
        MyInfoModel[] myInfo = new MyInfoModel[1];
        String[] uploadPath = new String[1];
        // autoClose is false, so compressLogsDir zips the whole log directory rather than selected
        // log files. The chain then resolves the account, nickname and ops address and loads the
        // server endpoint before sendFeedbackRequest picks the upload route.
        createFeedbackDir(feedbackModel, false)
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .flatMap(path -> resolveAccount(pathHolder, feedbackModel, path))
                .flatMap(myInfoModel -> fetchNickName(myInfo, myInfoModel))
                .flatMap(nickName -> fillAnonymousName(myInfo, nickName))
                .flatMap(opsAddr -> resolveOpsAddress(uploadPath, opsAddr))
                .subscribe(cfg -> sendFeedbackRequest(feedbackModel, myInfo, uploadPath, e, pathHolder, uploadImage, cfg), t -> {
                    CrashReporter.reportWarning(TAG, "submitFeedback failed:" + t.toString());
                    e.onError(t);
                });
    }

    private ObservableSource<ServerEndpoint> resolveOpsAddress(String[] uploadPathHolder, String opsAddr)
            throws Throwable {
        int index = opsAddr.lastIndexOf("/");
        if (index >= 0 && (index + 1) < opsAddr.length()) {
            uploadPathHolder[0] = opsAddr.substring(index + 1);
        }
        CrashReporter.reportInfo(TAG, "ops addr is empty:" + TextUtils.isEmpty(uploadPathHolder[0]));
        // The endpoint supplies the port and token used by the form upload.
        return ServerEndpoint.loadEndpoint(application);
    }

    private ObservableSource<String> fillAnonymousName(MyInfoModel[] myInfo, String nickName)
            throws Throwable {
        // Only the anonymous placeholder gets a display name: the nickname from ConfSysDaoImpl, or
        // the device name when that nickname is empty.
        if (myInfo[0].getShowAccount().equals("Anonymous")) {
            if (TextUtils.isEmpty(nickName)) {
                nickName = DeviceUtil.getDeviceName(AppUtils.getApplication());
            }
            myInfo[0].setName(nickName);
        }
        return UsgConfigImpl.getInstance(application).getOpsAddress();
    }

    private ObservableSource<String> fetchNickName(MyInfoModel[] myInfo, MyInfoModel myInfoModel)
            throws Throwable {
        // Stored so later steps can read and rename the profile after flatMap has moved on to
        // other values.
        myInfo[0] = myInfoModel;
        return ConfSysDaoImpl.getInstance(application).getNickName();
    }

    private ObservableSource<MyInfoModel> resolveAccount(String[] pathHolder, FeedbackModel feedbackModel,
            String path) throws Throwable {
        pathHolder[0] = path;
        // Unlike resolveContactInfo, login state is not checked here; only the anonymity flag
        // decides.
        if (!feedbackModel.isAnonymous()) {
            return MyInfoCache.getInstance(application).getMyInfo();
        }
        MyInfoModel myInfoModel = new MyInfoModel();
        myInfoModel.setShowAccount("Anonymous");
        return Observable.just(myInfoModel);
    }

    private void sendFeedbackRequest(FeedbackModel feedbackModel, MyInfoModel[] myInfo,
            String[] uploadPath, ObservableEmitter<Boolean> e, String[] pathHolder,
            boolean uploadImage, ServerEndpoint cfg) throws Throwable {
        // The description pairs a fixed title string with the user's text; the terminal info
        // carries the device model.
        FeedbackInfo feedbackInfo = new FeedbackInfo();
        feedbackInfo.setDescription(new FeedbackInfo.Description("\u7528\u6237\u4e3b\u52a8\u53cd\u9988",
                feedbackModel.optUserDesc()));
        feedbackInfo.setTerminalInfo(new FeedbackInfo.TerminalInfo("SOFT", Build.MODEL));
        feedbackInfo.setUserInfo(new FeedbackInfo.UserInfo2(myInfo[0].getName(),
                myInfo[0].getAccount(),
                feedbackModel.getPhone(),
                myInfo[0].getEmail()));
        if (!TextUtils.isEmpty(uploadPath[0])) {
            String obsAddr = String.format(Locale.ENGLISH,
                    "https://%s:%d/v1/ops/das/feedback",
                    uploadPath[0], cfg.getPort());
            // The upstream header is built from the direct address before getObsProxyUrl may
            // rewrite it, so the proxy still receives the original scheme and host.
            Pair<String, String> pairs = getObsProxyHeader(obsAddr);
            String obsUrl = getObsProxyUrl(obsAddr);
            FormRequest formRequest = BaseRequest.newFormRequest(obsUrl);
            formRequest.addHeader(pairs.first, pairs.second);
            uploadFeedbackToObs(feedbackModel, e, pathHolder[0], uploadImage, formRequest, cfg,
                    feedbackInfo);
        } else {
            getUploadInfo2(pathHolder[0])
                    .flatMap(tupResult -> uploadZipForSubmit(feedbackModel, pathHolder, tupResult))
                    .subscribe(b -> onFeedbackSubmitted(e, pathHolder, feedbackModel, uploadImage, b),
                            t -> onFeedbackSubmitFailed(e, pathHolder, feedbackModel, uploadImage, t));
        }
    }

    private void onFeedbackSubmitFailed(ObservableEmitter<Boolean> e, String[] pathHolder,
            FeedbackModel feedbackModel, boolean uploadImage, Throwable t) throws Throwable {
        CrashReporter.reportInfo(TAG, "[submitFeedback] uploadFeedbackZip failed. error:" + t.toString());
        // Here the subscriber hears of the failure before the zip is deleted and the failure
        // reported.
        e.onError(t);
        FileUtil.deleteFileByPath(pathHolder[0]);
        reportUploadFailure(feedbackModel, uploadImage, t);
    }

    private void onFeedbackSubmitted(ObservableEmitter<Boolean> e, String[] pathHolder,
            FeedbackModel feedbackModel, boolean uploadImage, Boolean b) throws Throwable {
        CrashReporter.reportInfo(TAG, "[submitFeedback] uploadFeedbackZip success.");
        e.onNext(b);
        FileUtil.deleteFileByPath(pathHolder[0]);
        reportUploadSuccess(feedbackModel, uploadImage);
    }

    private ObservableSource<Boolean> uploadZipForSubmit(FeedbackModel feedbackModel, String[] pathHolder,
            TupResult tupResult) throws Throwable {
        return uploadFeedbackZip(feedbackModel, tupResult, pathHolder[0]);
    }

    public final void uploadFeedbackToObs(FeedbackModel feedbackModel, ObservableEmitter<Boolean> e,
            String uploadPath, boolean uploadImage, FormRequest formRequest, ServerEndpoint cfg,
            FeedbackInfo feedbackInfo) throws UnsupportedEncodingException {
        // currentProcess is written by the progress callback and read on the timer thread; the
        // timer fails the upload if two ticks see the same value below 100.
        int[] currentProcess = new int[]{0};
        startProgressTimer(e, currentProcess, new int[]{0});
        // Appends the zip's file name, separator included, to the request URL for the report.
        // Example: "/data/feedback/a.zip" gives "/a.zip".
        int pos = uploadPath.lastIndexOf(File.separator);
        if (uploadPath.length() > pos) {
            String obsUrl = uploadPath.substring(pos);
            feedbackModel.setObsUrl(formRequest.getUrl() + obsUrl);
        }
        // The endpoint token goes in X-Auth-Token and the FeedbackInfo travels as Gson JSON in the
        // feedbackDTO field next to the zip.
        formRequest.addHeader("X-Auth-Token", cfg.getToken())
                .addHeader("Content-Type", "multipart/form-data")
                .addParam("feedbackDTO", new com.google.gson.Gson().toJson(feedbackInfo))
                .addFile("file", new File(uploadPath))
                .enableMultiForm()
                .fetchFormString(response -> {
                    currentProcess[0] = response.getProgress();
                    CrashReporter.reportInfo(TAG, "[submitFeedback] feedback data uploading...process:" + currentProcess[0] + "%");
                    // A reported -1 or anything above 100 counts as complete, so the timer reaches
                    // its stop branch instead of timing out.
                    if ((currentProcess[0] == -1) || (currentProcess[0] > 100)) {
                        currentProcess[0] = 100;
                    }
                    if (currentProcess[0] == 100) {
                        CrashReporter.reportInfo(TAG, "[submitFeedback] uploadFeedbackZip success");
                    }
                    // Posted as a non-sticky event, whereas uploadFeedbackZipFile posts sticky
                    // ones.
                    EventBus.getDefault().post(new IntValueHolderQ(currentProcess[0]));
                })
                .subscribe(response -> onFeedbackUploaded(e, uploadPath, feedbackModel, uploadImage),
                        t -> onFeedbackUploadError(uploadPath, feedbackModel, uploadImage, e, t));
    }

    private void onFeedbackUploaded(ObservableEmitter<Boolean> e, String zipPath, FeedbackModel feedbackModel,
            boolean uploadImage) throws Throwable {
        e.onNext(Boolean.TRUE);
        // Clears the fr_exception folder under the log path after a successful upload, then
        // deletes the zip.
        FileUtil.clearDir(FileUtil.getFile(Injection.getAccountProvider().getLogPath() + "fr_exception"));
        FileUtil.deleteFileByPath(zipPath);
        reportUploadSuccess(feedbackModel, uploadImage);
    }

    /**
     * 上传进度长时间无变化时按网络断开处理
     */
    @SuppressLint("CheckResult")
    public final void startProgressTimer(ObservableEmitter<Boolean> e, int[] currentProcess,
            int[] lastProcessArray) {
        // Ticks first after 20 s and then every 20 s. Example: progress 35 at the first tick
        // becomes the baseline; if it is still 35 at the second tick, the upload fails as a
        // network disconnect.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                int lastProcess = lastProcessArray[0];
                CrashReporter.reportInfo(TAG, "[submitFeedback] timer lastProgress:" + lastProcess);
                CrashReporter.reportInfo(TAG, "[submitFeedback] timer currentProgress:" + currentProcess[0]);
                // A value of 100 never counts as stalled, so a finished upload is not failed by a
                // late tick.
                if (lastProcess == currentProcess[0] && currentProcess[0] != 100) {
                    CrashReporter.reportWarning(TAG, "[submitFeedback] timer timeout.");
                    timer.cancel();
                    e.onError(new ApiException(ErrorCode.Common_Network_Disconnected));
                    e.onComplete();
                } else {
                    lastProcessArray[0] = currentProcess[0];
                    if (lastProcessArray[0] == 100) {
                        CrashReporter.reportInfo(TAG, "[submitFeedback] upload completed. cancel timer.");
                        timer.cancel();
                    }
                }
            }
        }, 20000L, 20000L);
    }

    public final String getOutputPath() {
        // Resolved lazily and cached; while the files directory path is empty the method returns
        // "" and tries again on the next call.
        if (TextUtils.isEmpty(outputDir) && !TextUtils.isEmpty(FileUtil.getFilesDirPath(application))) {
            outputDir = FileUtil.getFilesDirPath(application) + "/outputFile/";
            CrashReporter.reportInfo(TAG, "get outputFile Path:" + outputDir);
        }
        return outputDir;
    }

    /**
     * 提交反馈
     */
    public final Observable<Boolean> submitFeedbackAsync(FeedbackModel feedbackModel) {
        CrashReporter.reportInfo(TAG, "[submitFeedback] start.");
        // Deferred until subscription; submitFeedbackDetail then stages, zips and uploads.
        return Observable.create(a -> submitFeedbackDetail(feedbackModel, a));
    }

    /**
     * 上传反馈信息zip文件
     */
    @SuppressLint({"CheckResult"})
    public final Observable<Boolean> uploadFeedbackZip(FeedbackModel feedbackModel, TupResult result,
            String zipPath) {
        CrashReporter.reportInfo(TAG, "uploadFeedbackZip start");
        // Deferred; validation and streaming happen in uploadFeedbackZipFile once subscribed.
        return Observable.create(e -> uploadFeedbackZipFile(zipPath, feedbackModel, result, e));
    }

    @SuppressLint({"CheckResult"})
    public final Observable<Boolean> uploadConfKeyLogZip(FeedbackModel feedbackModel, TupResult result,
            String zipPath) {
        CrashReporter.reportInfo(TAG, "uploadConfKeyLogZip start");
        // Same request as uploadFeedbackZip, but uploadConfKeyLogZipFile posts no progress events
        // and leaves file deletion to its caller.
        return Observable.create(e -> uploadConfKeyLogZipFile(zipPath, feedbackModel, result, e));
    }

    @SuppressLint("RxjavaEmitterDetector")
    public final Observable<Boolean> createEmailIntent(String zipPath, Context context, String content) {
        return Observable.create(emitter -> {
            // Emits the share helper's Boolean; the second argument appends the device model and
            // Android release to the content.
            emitter.onNext(ShareUtil.shareFileByMail(content, content + Build.MODEL + " Android "
                    + Build.VERSION.RELEASE, context, zipPath));
        });
    }

    private void uploadFeedbackZipFile(String zipPath, FeedbackModel feedbackModel,
            TupResult uploadResult, ObservableEmitter<Boolean> e) throws Throwable {
        // An empty path or an invalid file is rejected before any network request is made.
        if (TextUtils.isEmpty(zipPath)) {
            CrashReporter.reportWarning(TAG, ErrorCode.Feedback_UploadFeedbackZip_ZipPathEmpty.toString());
            e.onError(new ApiException(ErrorCode.Feedback_UploadFeedbackZip_ZipPathEmpty));
            return;
        }

        if (!FileUtil.isFileValid(zipPath)) {
            CrashReporter.reportWarning(TAG, ErrorCode.Feedback_UploadFeedbackZip_ZipNotValid.toString());
            e.onError(new ApiException(ErrorCode.Feedback_UploadFeedbackZip_ZipNotValid));
            return;
        }
        if (feedbackModel != null) {
            // The reported log size is the file size divided by 1024.
            feedbackModel.setLogSize(FileUtil.getFileSize(zipPath) / 1024);
        }
        // The credential reply holds the target under upload_info_result.upload_server_url; on the
        // paths here filterUploadInfo has already checked that key through checkUploadInfoResult.
        JSONObject tupResult = uploadResult.getParam();
        JSONObject jsonObject = tupResult.optJSONObject("upload_info_result");
        String url = jsonObject.optString("upload_server_url");
        if (feedbackModel != null) {
            feedbackModel.setObsUrl(url != null && url.contains("?") ? url.substring(0, url.indexOf("?")) : url);
            CrashReporter.reportInfo(TAG, " upload_server_url: " + feedbackModel.getObsUrl());
        }
        // The x-real-upstream header keeps the original scheme and host while the request itself
        // may target a proxy URL.
        Pair<String, String> pairs = getObsProxyHeader(url);
        String obsUrl = getObsProxyUrl(url);
        StreamRequest streamRequest = BaseRequest.newFileStreamRequest(obsUrl);

        streamRequest
                .addHeader("Content-Type", jsonObject.optString("content_type"))
                .addHeader(pairs.first, pairs.second)
                .addFile("file_path", new File(zipPath))
                .setScheduler(Injection.getUiProvider().getSubThreadSchedule())
                .fetchString(response -> {
                    int process = response.getProgress();
                    CrashReporter.reportInfo(TAG, "feedback data uploading...process:" + process
                            + "%");
                    if ((process == -1) || (process > 100)) {
                        process = 100;
                    }
                    if (process == 100) {
                        CrashReporter.reportInfo(TAG, "uploadFeedbackZip success");
                        e.onNext(true);
                        e.onComplete();
                    }
                    // Sticky posting lets a progress screen subscribed later still read the latest
                    // value.
                    EventBus.getDefault().postSticky(new IntValueHolderQ(process));
                })
                .subscribe(ignore -> {
                    FileUtil.clearDir(FileUtil.getFile(Injection.getAccountProvider().getLogPath() + "fr_exception"));
                    FileUtil.deleteFileByPath(zipPath);
                }, t -> {
                    CrashReporter.reportWarning(TAG, ErrorCode.Feedback_UploadFeedbackZip_FeedbackZipUploadFailed.toString()
                            + "     reason: " + t.toString());
                    FileUtil.deleteFileByPath(zipPath);
                    // HTTP 429 reaches the subscriber as the original exception; other failures
                    // are wrapped with the exception text and its cause.
                    if (ServerException.isHttpError429(t)) {
                        e.onError(t);
                    } else {
                        e.onError(new ApiException(ErrorCode.Feedback_UploadFeedbackZip_FeedbackZipUploadFailed,
                                null, t.toString() + t.getCause()));
                    }
                });
    }

    private void uploadConfKeyLogZipFile(String zipPath, FeedbackModel feedbackModel,
            TupResult uploadResult, ObservableEmitter<Boolean> e) throws Throwable {
        if (TextUtils.isEmpty(zipPath)) {
            CrashReporter.reportWarning(TAG, ErrorCode.Feedback_UploadFeedbackZip_ZipPathEmpty.toString());
            e.onError(new ApiException(ErrorCode.Feedback_UploadFeedbackZip_ZipPathEmpty));
            return;
        }

        if (!FileUtil.isFileValid(zipPath)) {
            CrashReporter.reportWarning(TAG, ErrorCode.Feedback_UploadFeedbackZip_ZipNotValid.toString());
            e.onError(new ApiException(ErrorCode.Feedback_UploadFeedbackZip_ZipNotValid));
            return;
        }
        if (feedbackModel != null) {
            feedbackModel.setLogSize(FileUtil.getFileSize(zipPath) / 1024);
        }
        JSONObject tupResult = uploadResult.getParam();
        JSONObject jsonObject = tupResult.optJSONObject("upload_info_result");
        String url = jsonObject.optString("upload_server_url");
        if (feedbackModel != null) {
            feedbackModel.setObsUrl(url != null && url.contains("?") ? url.substring(0, url.indexOf("?")) : url);
            CrashReporter.reportInfo(TAG, " upload_server_url: " + feedbackModel.getObsUrl());
        }
        Pair<String, String> pairs = getObsProxyHeader(url);
        String obsUrl = getObsProxyUrl(url);
        StreamRequest streamRequest = BaseRequest.newFileStreamRequest(obsUrl);

        // Differs from uploadFeedbackZipFile only after this point: no progress events, no file
        // deletion, and every failure, 429 included, is wrapped.
        streamRequest
                .addHeader("Content-Type", jsonObject.optString("content_type"))
                .addHeader(pairs.first, pairs.second)
                .addFile("file_path", new File(zipPath))
                .setScheduler(Injection.getUiProvider().getSubThreadSchedule())
                .fetchString(response -> {
                    int process = response.getProgress();
                    if ((process == -1) || (process > 100)) {
                        process = 100;
                    }
                    if (process == 100) {
                        CrashReporter.reportInfo(TAG, "uploadFeedbackZip success");
                        e.onNext(true);
                        e.onComplete();
                    }
                })
                .subscribe(
                        ignore -> CrashReporter.reportInfo(TAG, "uploadFeedbackZip success"),
                        t -> {
                            CrashReporter.reportWarning(TAG, ErrorCode.Feedback_UploadFeedbackZip_FeedbackZipUploadFailed.toString()
                                    + "     reason: " + t.toString());
                            e.onError(new ApiException(ErrorCode.Feedback_UploadFeedbackZip_FeedbackZipUploadFailed,
                                    null, t.toString() + t.getCause()));
                        });
    }

    /*
     * 检查并获取上传OBS凭证的接口返回结果
     */
    public final ApiException checkUploadInfoResult(TupResult result) {
        // Checks in order: null result, non-zero TupResult code, missing param, missing result
        // key, upload-limit code, missing upload_info_result; the first failure is returned, and
        // null means the reply can be used.
        if (result == null) {
            CrashReporter.reportWarning(TAG, ErrorCode.Feedback_GetUploadInfo_TupResultEmpty.toString());
            return new ApiException(ErrorCode.Feedback_GetUploadInfo_TupResultEmpty);
        }

        int tupResultCode = result.getResult();
        if (tupResultCode != 0) {
            CrashReporter.reportWarning(TAG, ErrorCode.Feedback_GetUploadInfo_TupResultError.toString());
            return new ApiException(ErrorCode.Feedback_GetUploadInfo_TupResultError);
        }

        JSONObject tupResult = result.getParam();
        if (tupResult == null) {
            CrashReporter.reportWarning(TAG, ErrorCode.Feedback_GetUploadInfo_TupParamEmpty.toString());
            return new ApiException(ErrorCode.Feedback_GetUploadInfo_TupParamEmpty);
        }

        if (!tupResult.has("result")) {
            CrashReporter.reportWarning(TAG, ErrorCode.Feedback_GetUploadInfo_TupParamResultEmpty.toString());
            return new ApiException(ErrorCode.Feedback_GetUploadInfo_TupParamResultEmpty);
        }

        if (tupResult.optInt("result") == ErrorCode.Feedback_USG_Log_Upload_Times_Exceed.getCode()) {
            CrashReporter.reportWarning(TAG, ErrorCode.Feedback_USG_Log_Upload_Times_Exceed.toString());
            return new ApiException(ErrorCode.Feedback_USG_Log_Upload_Times_Exceed);
        }

        if (!tupResult.has("upload_info_result")) {
            CrashReporter.reportWarning(TAG, ErrorCode.Feedback_GetUploadInfo_TupParamUploadInfoResultEmpty.toString());
            return new ApiException(
                    ErrorCode.Feedback_GetUploadInfo_TupParamUploadInfoResultEmpty, "",
                    "result: " + result.getResult());
        }
        return null;
    }

    public final Map<String, String> getUploadInfoHeaders() {
        Map<String, String> headers = new HashMap<>();
        // One-slot arrays let the subscriber lambdas return the uuid and login flag to this
        // method.
        String[] uuid = new String[]{""};
        boolean[] hasLogin = new boolean[1];
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // Blocks the calling thread on the latch until the login observable answers; for a
        // logged-in user, fetchUploadUuid waits for the uuid before releasing it.
        LoginInfoCache.getInstance(application).getUserLoginObservable()
                .subscribe(result -> fetchUploadUuid(hasLogin, uuid, countDownLatch, result),
                        t2 -> CrashReporter.reportWarning(TAG, t2.toString()));
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            CrashReporter.reportWarning(TAG, "[getUploadInfo] await exception:" + e.toString());
        }
        // Without login the uuid stays "" and hasLogin becomes "false".
        headers.put("uuid", uuid[0]);
        headers.put("hasLogin", String.valueOf(hasLogin[0]));
        return headers;
    }

    private void fetchUploadUuid(boolean[] hasLogin, String[] uuid,
            CountDownLatch countDownLatch, Boolean result) throws Throwable {
        hasLogin[0] = result;
        if (result) {
            CountDownLatch countDownLatchInner = new CountDownLatch(1);
            LoginInfoCache.getInstance(application).getUserUuidOrEmptyObservable().subscribe(str -> {
                uuid[0] = str;
                countDownLatchInner.countDown();
            }, t40 -> {
                CrashReporter.reportWarning(TAG, t40.toString());
            });
            // Waits for the uuid so the outer latch is released only after uuid[0] is set.
            countDownLatchInner.await();
        } else {
            CrashReporter.reportInfo(TAG, "getUploadInfo user has not login");
        }
        countDownLatch.countDown();
    }

    public final void handleUploadInfoResult(boolean hasLogin, ObservableEmitter<TupResult> e,
            TupResult result) {
        // The extra checks run only when hasLogin[0] was set, which filterUploadInfo does only for
        // redirected replies; otherwise the already-validated result is emitted as is.
        if (hasLogin) {
            if (result == null) {
                CrashReporter.reportWarning(TAG, ErrorCode.Feedback_GetUploadInfo_TupResultEmpty.toString());
                e.onError(new ApiException(ErrorCode.Feedback_GetUploadInfo_TupResultEmpty));
                return;
            }

            JSONObject tupResult = result.getParam();
            if (tupResult == null) {
                CrashReporter.reportWarning(TAG, ErrorCode.Feedback_GetUploadInfo_TupParamEmpty.toString());
                e.onError(new ApiException(ErrorCode.Feedback_GetUploadInfo_TupParamEmpty));
                return;
            }

            JSONObject jsonObject = tupResult.optJSONObject("upload_info_result");
            if (jsonObject == null) {
                CrashReporter.reportWarning(TAG,
                        ErrorCode.Feedback_GetUploadInfo_TupParamUploadInfoResultEmpty.toString());
                e.onError(new ApiException(
                        ErrorCode.Feedback_GetUploadInfo_TupParamUploadInfoResultEmpty, "",
                        "result: " + result.getResult()));
                return;
            }
        }
        CrashReporter.reportInfo(TAG, "getUploadInfo success");
        e.onNext(result);
    }

    // Name priority is the masked show account, then the account, then the nickname-derived login
    // name for non-anonymous calls, else "Anonymous".
    public final String getLogShowName(String ts, boolean isAnonymous) {
        CrashReporter.reportInfo(TAG, "[getLogShowName] start.");
        String[] nickName = new String[]{""};
        String[] authName = new String[]{""};
        String[] loginName = new String[]{""};
        // Blocks until the login and profile or nickname lookups answer.
        fetchLogShowNameParts(isAnonymous, nickName, authName, loginName);
        // With no suffix the bare name is returned, as uploadMediaTraceLog uses.
        if (TextUtils.isEmpty(ts)) {
            String logName = "Anonymous";
            if (!TextUtils.isEmpty(nickName[0])) {
                logName = maskName(nickName[0]);
            } else if (!TextUtils.isEmpty(authName[0])) {
                logName = authName[0];
            } else if (!TextUtils.isEmpty(loginName[0])) {
                if (!isAnonymous) {
                    logName = loginName[0];
                }
            }
            return logName;
        }
        String result;
        if (!TextUtils.isEmpty(nickName[0])) {
            // Example: show account "alexander" with ts "k" gives "alxxxxxer_k".
            result = maskName(nickName[0]) + "_" + ts;
        } else if (!TextUtils.isEmpty(authName[0])) {
            result = authName[0] + "_" + ts;
        } else if (!TextUtils.isEmpty(loginName[0]) && !isAnonymous) {
            result = loginName[0] + "_" + ts;
        } else {
            // No underscore in this fallback, e.g. ts "k" gives "Anonymousk".
            result = "Anonymous" + ts;
        }
        return result;
    }

    public final void fetchLogShowNameParts(boolean isAnonymous, String[] nickName,
            String[] authName, String[] loginName) {
        // Blocks until resolveLogOwnerName releases the latch.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        LoginInfoCache.getInstance(application).getUserLoginObservable()
                .subscribe(result ->
                        resolveLogOwnerName(isAnonymous, nickName, authName, loginName, countDownLatch, result),
                        t3 -> CrashReporter.reportWarning(TAG, t3.toString()));
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            CrashReporter.reportWarning(TAG, "[getLogShowName] await exception:" + e.toString());
        }
    }

    private void resolveLogOwnerName(boolean isAnonymous, String[] nickName, String[] authName,
            String[] loginName, CountDownLatch countDownLatch, Boolean result)
            throws Throwable {
        CountDownLatch countDownLatchInner = new CountDownLatch(1);
        // Logged-in, non-anonymous users take names from their profile; anonymous calls take the
        // nickname, or the device name, into loginName; any other case releases the inner latch at
        // once.
        if (result && !isAnonymous) {
            MyInfoCache.getInstance(application)
                    .getMyInfo()
                    .subscribe(myInfo -> fillLogOwner(nickName, authName, countDownLatchInner, myInfo), t2 -> {
                        CrashReporter.reportWarning(TAG, "[getLogShowName] get my info failed:" + t2.toString());
                        countDownLatchInner.countDown();
                    });
        } else if (isAnonymous) {
            ConfSysDaoImpl.getInstance(application)
                    .getNickName()
                    .subscribe(name -> fillNickName(loginName, countDownLatchInner, name), t1 -> {
                        CrashReporter.reportWarning(TAG, "[getLogShowName] getNickName failed: " + t1.toString());
                        countDownLatchInner.countDown();
                    });
        } else {
            countDownLatchInner.countDown();
        }
        try {
            countDownLatchInner.await();
        } catch (InterruptedException e) {
            CrashReporter.reportWarning(TAG, "[getLogShowName] await exception:" + e.toString());
        }
        countDownLatch.countDown();
    }

    private void fillNickName(String[] loginName, CountDownLatch countDownLatchInner, String name)
            throws Throwable {
        setNameFromStr(loginName, name);
        countDownLatchInner.countDown();
    }

    private void fillLogOwner(String[] nickName, String[] authName, CountDownLatch countDownLatchInner,
            MyInfoModel myInfo) throws Throwable {
        extractAccount(nickName, authName, myInfo);
        countDownLatchInner.countDown();
    }

    public final void setNameFromStr(String[] str, String nameValue) {
        // An empty value falls back to the device name, and all whitespace is removed, e.g. "My
        // Phone 1" becomes "MyPhone1"; if both are empty the slot keeps its previous value.
        if (TextUtils.isEmpty(nameValue)) {
            nameValue = DeviceUtil.getDeviceName(AppUtils.getApplication());
            if (!TextUtils.isEmpty(nameValue)) {
                str[0] = nameValue.replaceAll("\\s*", "");
            }
        } else {
            str[0] = nameValue.replaceAll("\\s*", "");
        }
    }

    public final void extractAccount(String[] nickName, String[] authName, MyInfoModel myInfoModel) {
        // Both slots stay unchanged unless the profile has a non-empty show account; only the show
        // account has its whitespace removed, and the account is copied as is.
        if (myInfoModel != null && !TextUtils.isEmpty(myInfoModel.getShowAccount())) {
            nickName[0] = myInfoModel.getShowAccount().replaceAll("\\s*", "");
            authName[0] = myInfoModel.getAccount();
        }
    }

    // Keeps about a quarter of the characters at each end and replaces the middle with x. Example:
    // "alexander" (9 chars) keeps 2 + 2 and gives "alxxxxxer"; 5 chars keep 1 + 1 with three x;
    // one or two characters give the first character plus "x".
    public final String maskName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }

        int length = name.length();
        if (length <= 2) {
            return name.substring(0, 1) + "x";
        }

        int classLength = Math.round(length / 4f);
        int end = length - classLength;
        StringBuilder maskStr = new StringBuilder();
        for (int i = 0; i < end - classLength; i++) {
            maskStr.append("x");
        }

        return name.substring(0, classLength) + maskStr + name.substring(end, length);
    }

    public final Observable<TupResult> getUploadInfo2(String zipPath) {
        CrashReporter.reportInfo(TAG, "getUploadInfo start");
        int[] lastUploadProgress = new int[]{0};
        // Starts false; only the redirect branch of filterUploadInfo sets it, which turns on the
        // extra checks in handleUploadInfoResult.
        boolean[] hasLogin = new boolean[]{false};
        // Headers are resolved synchronously when getUploadInfo2 is called, blocking the caller,
        // not when the Observable is subscribed.
        Map<String, String> headers = getUploadInfoHeaders();
        String uuid = headers.get("uuid");
        boolean hasLogInWithHeaders = Boolean.valueOf(headers.get("hasLogin"));
        return Observable.create(e -> requestUploadInfo(uuid, hasLogInWithHeaders, zipPath, hasLogin,
                lastUploadProgress, e));
    }

    private void requestUploadInfo(String uuid, boolean hasLogInWithHeaders, String zipPath,
            boolean[] hasLogin, int[] lastUploadProgress, ObservableEmitter<TupResult> e) throws Throwable {
        // Waits for login settings, requests credentials from the configured server, follows at
        // most one redirect, then validates and emits the reply.
        LoginSettingCache.getInstance(application)
                .observe()
                .flatMap(loginSettings ->
                        requestUploadInfoForDevice(uuid, hasLogInWithHeaders, zipPath, loginSettings))
                .flatMap(result ->
                        filterUploadInfo(e, hasLogin, zipPath, lastUploadProgress, hasLogInWithHeaders, uuid, result))
                .subscribe(result -> emitUploadInfoResult(hasLogin, e, result),
                        t -> CrashReporter.reportWarning(TAG, "[getUploadInfo] failed:"
                                + t.toString()));
    }

    private void emitUploadInfoResult(boolean[] hasLogin, ObservableEmitter<TupResult> e,
            TupResult result) {
        handleUploadInfoResult(hasLogin[0], e, result);
    }

    private ObservableSource<TupResult> requestUploadInfoForDevice(String uuid, boolean hasLogInWithHeaders,
            String zipPath, LoginSettings loginSettings) throws Throwable {
        return getUploadInfoFor(loginSettings, uuid, hasLogInWithHeaders, zipPath);
    }

    private ObservableSource<TupResult> filterUploadInfo(ObservableEmitter<TupResult> e, boolean[] hasLogin,
            String zipPath, int[] lastUploadProgress, boolean hasLogInWithHeaders, String uuid,
            TupResult result) throws Throwable {
        ApiException apiException = checkUploadInfoResult(result);
        if (apiException != null) {
            e.onError(apiException);
            return Observable.empty();
        }
        JSONObject tupResult = result.getParam();
        // Code 38 with a redirect_url repeats the request against the redirect host and port; code
        // 60 maps to the upload-limit error; any other non-zero code is an error; 0 passes the
        // reply through.
        int resultCode = tupResult.optInt("result");
        JSONObject jsonObject = tupResult.optJSONObject("upload_info_result");
        if (resultCode == 38 && jsonObject.has("redirect_url")) {
            hasLogin[0] = true;
            String redirectUrl = jsonObject.optString("redirect_url");
            if (TextUtils.isEmpty(redirectUrl)) {
                CrashReporter.reportWarning(TAG,
                        ErrorCode.Feedback_GetUploadInfo_TupParamRedirectUrlEmpty.toString());
                e.onError(new ApiException(ErrorCode.Feedback_GetUploadInfo_TupParamRedirectUrlEmpty));
                return Observable.empty();
            }

            List<String> redirectUrls = splitRedirectUrl(redirectUrl);
            // The fourth entry is the port match with its colon, e.g. ":8443", so the first
            // character is dropped; an empty or unparsable port becomes 0.
            String portSplit = TextUtils.isEmpty(redirectUrls.get(3)) ? "0" : redirectUrls.get(3).substring(1);
            int portSplitInt = 0;
            try {
                portSplitInt = Integer.parseInt(portSplit);
            } catch (NumberFormatException e1) {
                CrashReporter.reportWarning(TAG, "parseInt failed exception " + e1.toString());
            }
            // The host is the IP entry when one was found, otherwise the domain entry; only the
            // bare file name of the trimmed zip path is sent.
            return TupLoginImpl.getInstance().getUploadInfo(
                    new File(zipPath.trim()).getName(), lastUploadProgress[0],
                    hasLogInWithHeaders ? 1 : 0, uuid,
                    (TextUtils.isEmpty(redirectUrls.get(1)) ? redirectUrls.get(2) : redirectUrls.get(1)),
                    portSplitInt);
        } else if (resultCode == 60) {
            CrashReporter.reportWarning(TAG, ErrorCode.Feedback_GetUploadInfo_UpToMaxUploadError.toString());
            e.onError(new ApiException(ErrorCode.Feedback_GetUploadInfo_UpToMaxUploadError));
            return Observable.empty();
        } else if (resultCode != 0) {
            CrashReporter.reportWarning(TAG, ErrorCode.Feedback_GetUploadInfo_TupParamResultError.toString());
            e.onError(new ApiException(ErrorCode.Feedback_GetUploadInfo_TupParamResultError));
            return Observable.empty();
        }
        return Observable.just(result);
    }

    public final Observable<TupResult> getUploadInfoFor(LoginSettings loginConfig,
            String uuid, boolean isFeedback, String zipPath) {
        // An unparsable port is logged and sent as 0.
        String appServerAddr = loginConfig.getServerAddress();
        String appServerPort = loginConfig.getServerPort();
        int appServerPortInt = 0;
        try {
            appServerPortInt = Integer.parseInt(appServerPort);
        } catch (NumberFormatException e) {
            CrashReporter.reportWarning(TAG, "parseInt failed NumberFormatException " + e.toString());
        }
        // The isFeedback flag receives the caller's login flag and is sent as 1 or 0.
        return TupLoginImpl.getInstance().getUploadInfo(new File(zipPath.trim()).getName(),
                0, isFeedback ? 1 : 0, uuid, appServerAddr, appServerPortInt);
    }

    /**
     * 拆分重定向地址：协议、IP、域名、端口
     */
    public final List<String> splitRedirectUrl(String redirectUrl) {
        // Four patterns in fixed order: protocol, colon-prefixed IPv4 address, domain,
        // colon-prefixed port. Each slot holds the first whole match or "", so the list has four
        // entries and callers can index 0 to 3.
        List<String> regexList = Arrays.asList("(https\\:\\/\\/)",
                ":(\\d+\\.\\d+\\.\\d+\\.\\d+)",
                "(?=^.{3,255}$)[a-zA-Z0-9][-a-zA-Z0-9]{0,62}(\\.[a-zA-Z0-9][-a-zA-Z0-9]{0,62})+",
                "(?:\\:(\\d+))+");
        List<String> resultList = new ArrayList<>();
        for (String regex : regexList) {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(redirectUrl);
            if (matcher.find()) {
                resultList.add(matcher.group());
            } else {
                resultList.add("");
            }
        }
        return resultList;
    }

    public final Set<String> getZipExtensions() {
        // deleteIgnoredLogs removes any file whose text after the last dot is not in this set; the
        // lookup is case-sensitive.
        Set<String> extensions = new HashSet<>();
        extensions.add("log");
        extensions.add("log_bak");
        extensions.add("txt");
        extensions.add("ini");
        extensions.add("zip");
        extensions.add("dmp");
        extensions.add("exc");
        extensions.add("idx");
        extensions.add("keystore");
        extensions.add("keystoreBak");
        return extensions;
    }

    public final String buildZipFileName(String description, boolean anonymous) {
        // The time stamp follows yyyy_MM_dd_HH_mm_ss_SSS; the server addresses "android_smart" and
        // "android_box" get their own suffixes, and any other address ends in ".zip".
        String nowTime = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS",
                Locale.getDefault()).format(Calendar.getInstance().getTime());
        if ("android_smart".equals(TupConfig.getServerAddress())) {
            return getLogShowName(description, anonymous) + "_"
                    + nowTime + "_Tv.zip";
        } else if ("android_box".equals(TupConfig.getServerAddress())) {
            return getLogShowName(description, anonymous) + "_" + nowTime + "_Android_SmartRoom.zip";
        } else {
            return getLogShowName(description, anonymous) + "_" + nowTime + ".zip";
        }
    }

    public final List<String> collectLogPaths(String logPath, FeedbackModel feedbackModel,
            boolean isAutoClose) {
        List<String> pathList = new LinkedList<>();
        try {
            // 清除超期日志
            deleteExpiredLogs(logPath);
            // 清除后缀不在保留列表中的文件
            deleteIgnoredLogs(logPath, getZipExtensions());
            // With autoClose the list holds LogFileType-prefixed files, four fixed subfolders and
            // selected dataconf logs; the subfolder paths are added whether or not they exist.
            // Without it the whole log directory is a single entry.
            if (isAutoClose) {
                addLogFiles(logPath, pathList, feedbackModel.isQuickFeedback());
                pathList.add(logPath + "rtc");
                pathList.add(logPath + "rtc2");
                pathList.add(logPath + "mmr");
                pathList.add(logPath + "eshare");
                addDataConfLogs(logPath, pathList);
            } else {
                pathList.add(logPath);
            }
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "IOException");
        }
        return pathList;
    }

    public final boolean compressLogsDir(String dir, FeedbackModel feedbackModel, boolean isAutoClose) {
        CrashReporter.reportInfo(TAG, "checkLogsDir start");
        String logPath = Injection.getAccountProvider().getLogPath();
        if (TextUtils.isEmpty(logPath)) {
            return false;
        }
        List<String> pathList = collectLogPaths(logPath, feedbackModel, isAutoClose);
        CrashReporter.reportInfo(TAG, "log compress start");
        String zipPath = logPath + "log.zip";
        // True means failure here: without autoClose the whole log directory is zipped; with it an
        // empty list also counts as failure.
        boolean compressResult = !isAutoClose
                ? !FileUtil.zipDir(logPath, zipPath)
                : pathList.isEmpty() || !FileUtil.zipFiles(pathList, logPath, "log.zip", null);
        if (compressResult) {
            CrashReporter.reportWarning(TAG, "log compress failed");
            return false;
        }
        // The archive is built inside the log directory and copied into the staging directory;
        // createFeedbackZip deletes the original afterwards.
        return FileUtil.copyFile(zipPath, dir + "log.zip");
    }

    public final boolean writeFeedbackFiles(String feedbackDesc, List<String> list, String dir) {
        CrashReporter.reportInfo(TAG, "createFeedbackFile start");
        try {
            // The directory is recreated empty on each run, so files from an earlier feedback do
            // not reach the new zip.
            FileUtil.deleteDirByPath(dir);
            FileUtil.createDir(dir);
            if (!TextUtils.isEmpty(feedbackDesc)) {
                // Converts line breaks to CRLF, e.g. "a\nb" becomes "a\r\nb".
                feedbackDesc = feedbackDesc.replaceAll("\\n", "\r\n");
                CrashReporter.reportInfo(TAG, "createFeedbackFile write feedbackDesc");
                FileUtil.writeTextFile(dir, "feedback.txt", feedbackDesc);
            } else {
                CrashReporter.reportInfo(TAG, "createFeedbackFile feedbackDesc is null");
            }
            if (!(list.size() == 0)) {
                CrashReporter.reportInfo(TAG, "createFeedbackFile copy image");
                // Images keep their file names, so two images with the same name overwrite each
                // other here.
                for (String pathName : list) {
                    File file = new File(pathName);
                    String fileName = file.getName();
                    String toPath = dir + fileName;
                    FileUtil.copyFile(pathName, toPath);
                }
            }
        } catch (RuntimeException e) {
            CrashReporter.reportWarning(TAG, "zipFeedbackFile makeDir exception = " + e);
            return false;
        }
        return true;
    }

    private void compressAndEmitZip(FeedbackModel feedbackModel,
            ObservableEmitter<String> e, String dirPath) throws Throwable {
        // The keyword and anonymity flag shape the zip name through compressFeedbackFile.
        String zipPath = compressFeedbackFile(dirPath, feedbackModel.getKeyword(),
                feedbackModel.isAnonymous());
        // The staging directory is deleted whether or not zipping succeeded.
        FileUtil.deleteDir(new File(dirPath));
        if (TextUtils.isEmpty(zipPath)) {
            CrashReporter.reportWarning(TAG,
                    ErrorCode.Feedback_CreateFeedbackZip_FeedbackFileCompressFailed.toString());
            e.onError(new ApiException(ErrorCode.Feedback_CreateFeedbackZip_FeedbackFileCompressFailed));
            return;
        }
        // Archives larger than 104,857,600 (100 * 1024 * 1024) are rejected, reported and deleted.
        if (FileUtil.getFileSize(zipPath) > 100 * 1024 * 1024) {
            CrashReporter.reportWarning(TAG, ErrorCode.Feedback_UploadFeedbackZip_ZipSizeExceedLimit.toString());
            ApiException apiException = new ApiException(
                    ErrorCode.Feedback_UploadFeedbackZip_ZipSizeExceedLimit);
            e.onError(apiException);
            reportUploadFailure(feedbackModel,
                    !feedbackModel.optImagesPath().isEmpty(),
                    apiException);
            FileUtil.deleteFileByPath(zipPath);
            return;
        }
        CrashReporter.reportInfo(TAG, "createFeedbackZip success:"
                + zipPath.substring(zipPath.lastIndexOf(File.separator) + 1));
        e.onNext(zipPath);
        // The size is divided by 1024 and stored after the path has been emitted.
        feedbackModel.setLogSize(FileUtil.getFileSize(zipPath) / 1024);
    }

    private ApiException checkFeedbackContent(FeedbackModel feedbackModel,
            List<String> imagesPath, String userDesc, boolean needUploadLog)
            throws Throwable {
        CrashReporter.reportInfo(TAG, "createFeedbackZip start. feedbackModel:" + feedbackModel.toString());
        // Feedback with no images, no user text and no log request is rejected as empty.
        if ((imagesPath.size() == 0) && TextUtils.isEmpty(userDesc) && !needUploadLog) {
            CrashReporter.reportWarning(TAG, ErrorCode.Feedback_CreateFeedbackZip_ContentEmpty.toString());
            return new ApiException(ErrorCode.Feedback_CreateFeedbackZip_ContentEmpty);
        }

        // 检查文件大小
        if (FeedbackSizeChecker.checkFilesSize(imagesPath)) {
            return new ApiException(ErrorCode.Feedback_UploadFeedbackFile_FileSizeExceedLimit);
        }
        return null;
    }

    private void createFeedbackZip(FeedbackModel feedbackModel, List<String> imagesPath,
            String userDesc, boolean needUploadLog, String feedbackDesc, boolean autoClose,
            ObservableEmitter<String> e) throws Throwable {
        ApiException apiException = checkFeedbackContent(feedbackModel, imagesPath,
                userDesc, needUploadLog);
        if (apiException != null) {
            e.onError(apiException);
        } else {
            // The staging directory is <files dir>/feedback/; writeFeedbackFiles wipes and
            // recreates it on each run.
            String feedbackDir = FileUtil.getFilesDirPath(application) + "/feedback/";
            if (!writeFeedbackFiles(feedbackDesc, imagesPath, feedbackDir)) {
                ErrorCode errorCode = ErrorCode.Feedback_CreateFeedbackZip_FeedbackFileCreateFailed;
                CrashReporter.reportWarning(TAG, errorCode.toString());
                e.onError(new ApiException(errorCode));
            } else {
                // 处理log
                if (needUploadLog) {
                    if (!compressLogsDir(feedbackDir, feedbackModel, autoClose)) {
                        CrashReporter.reportWarning(TAG,
                                ErrorCode.Feedback_CreateFeedbackZip_HandleLogFailed.toString());
                        e.onError(new ApiException(ErrorCode.Feedback_CreateFeedbackZip_HandleLogFailed));
                        return;
                    }
                    // The log.zip left in the log directory is removed once its copy sits in the
                    // staging directory.
                    new File(Injection.getAccountProvider().getLogPath() + "log.zip").delete();
                } else {
                    CrashReporter.reportInfo(TAG, "createFeedbackZip no need uploadLog");
                }
                CrashReporter.reportInfo(TAG, "createFeedback Dir success:" + feedbackDir);
                e.onNext(feedbackDir);
            }
        }
    }

    public final void deleteIgnoredLogs(String logPath, Set<String> extensions) {
        List<File> dirList = new ArrayList<>();
        dirList.add(new File(logPath));
        // A breadth-first walk that uses the list as a queue; a directory that cannot be listed
        // ends the whole walk, not just its own branch.
        while (!dirList.isEmpty()) {
            File[] files = dirList.get(0).listFiles();
            dirList.remove(0);
            if (files == null) {
                return;
            }
            for (File file : files) {
                // 已被删除的智真日志目录不再处理
                if (shouldDeleteSmartRoomLog(file)) {
                    continue;
                }
                // 子目录
                if (file.isDirectory()) {
                    dirList.add(file);
                } else {
                    String fileName = file.getName();
                    // The extension is the text after the last dot; a name without a dot is looked
                    // up whole, e.g. "core" is checked as "core".
                    if (!extensions.contains(fileName.substring(fileName.lastIndexOf(".") + 1))) {
                        FileUtil.deleteFile(file);
                    }
                }

            }
        }
    }

    /**
     * 智真日志目录超过10MB时删除，返回是否已删除
     */
    public final boolean shouldDeleteSmartRoomLog(File file) {
        // Acts only in debug mode: a directory named in LogFileNames.logFileNames and larger than
        // 10,485,760 (10 * 1024 * 1024) is deleted, and the true result makes the caller skip it.
        if (!SharedLoginState.isDebugMode()) {
            return false;
        }
        if (file == null) {
            return false;
        }
        if (!file.isDirectory()) {
            return false;
        }
        for (String dirName : LogFileNames.logFileNames) {
            if (TextUtils.equals(dirName, file.getName())) {
                long totalSize = FileUtil.getDirSize(file);
                CrashReporter.reportInfo(TAG, " deleteSmartRoomsIgnoredLogDir dirName : "
                        + dirName
                        + " , totalSize : "
                        + totalSize);
                if (totalSize > 10 * 1024 * 1024) {
                    FileUtil.deleteDirRecursively(file);
                    return true;
                }
            }
        }
        return false;
    }

    public final void deleteExpiredLogs(String logPath) throws IOException {
        CrashReporter.reportInfo(TAG, "deleteExpiredLog start");
        Map<String, Long> paths = FileUtil.listFileTimes(logPath, new HashMap<>());
        for (Map.Entry<String, Long> entry : paths.entrySet()) {
            Long lastModifyTime = entry.getValue();
            // The limit is 15 * 24 * 3600 * 1000 = 1,296,000,000 ms (15 days); the long literal
            // makes the final multiplication run in long.
            long interval = Calendar.getInstance().getTimeInMillis() - lastModifyTime;
            if (interval > 15 * 24 * 3600 * 1000L) {
                CrashReporter.reportInfo(TAG, "deleteExpiredLog, file path = " + entry.getKey()
                        + ", interval = " + interval);
                FileUtil.deleteFile(new File(entry.getKey()));
            }
        }
    }

    private void doUploadMediaTraceLog(List<String> pathList, ObservableEmitter<Boolean> e) throws Throwable {
        if (pathList == null || pathList.isEmpty()) {
            CrashReporter.reportWarning(TAG, "uploadMediaTraceLog param is null or empty");
            e.onError(new ApiException(ErrorCode.Common_Api_ArgsError));
            return;
        }
        CrashReporter.reportInfo(TAG, "uploadMediaTraceLog start, pathList=" + pathList);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault());
        String nowTime = simpleDateFormat.format(Calendar.getInstance().getTime());
        // Passing null as the suffix gives the plain owner name, so the zip is
        // <name>_MediaTrace_<yyyyMMdd_HHmmss>.zip in the output directory.
        String zipName = getLogShowName(null, false) + "_MediaTrace_" + nowTime + ".zip";
        if (FileUtil.zipFiles(pathList, getOutputPath(), zipName, null)) {
            String zipPath = getOutputPath() + zipName;
            getUploadInfo2(zipPath)
                    .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                    .flatMap(result -> uploadZipForMediaTrace(zipPath, result))
                    .subscribe(b -> e.onNext(b), t -> e.onError(t));
            return;
        }
        ApiException apiException = new ApiException(
                ErrorCode.Feedback_CreateFeedbackZip_FeedbackFileCompressFailed);
        e.onError(apiException);
    }

    private ObservableSource<Boolean> uploadZipForMediaTrace(String zipPath, TupResult result)
            throws Throwable {
        // A new default model receives the size and URL that uploadFeedbackZipFile records.
        return uploadFeedbackZip(new FeedbackModel(), result, zipPath);
    }

    public final void addLogFiles(String parent, List<String> pathList, boolean isQuickFeedback) {
        File parentFile = new File(parent);
        File[] childFiles = parentFile.listFiles();
        if (childFiles == null) {
            return;
        }
        LogFileType[] logs = LogFileType.values();
        for (File file : childFiles) {
            String fileName = file.getName();
            boolean isLogType = false;
            for (LogFileType log : logs) {
                // The first LogFileType whose name prefixes the file decides; in quick feedback a
                // match on any hme type other than HME_UI and HME_UI_1 excludes the file, even if
                // a later type would also match.
                if (fileName != null && fileName.startsWith(log.getLogName())) {
                    // 快速反馈时跳过除HME_UI外的hme日志
                    if (isQuickFeedback && log != LogFileType.HME_UI && log != LogFileType.HME_UI_1
                            && (log.getLogName().contains("hme")
                            || log.getLogName().contains("HME"))) {
                        break;
                    }
                    isLogType = true;
                    break;
                }
            }
            if (isLogType) {
                pathList.add(file.getPath());
            }
        }
    }

    public final void addDataConfLogs(String logPath, List<String> pathList) {
        String dataconfPath = logPath + "dataconf";
        try {
            Map<String, Long> fileList = new HashMap<>();
            fileList = FileUtil.listFileTimes(dataconfPath, fileList);
            Set<Map.Entry<String, Long>> entrySet = fileList.entrySet();
            List<Map.Entry<String, Long>> listOfEntry = new LinkedList<>(entrySet);
            // Sorted newest first, the first ten names starting with "dataconf" are kept; after
            // that only names containing dataconf_oper_0 or dataconf_agent_0 are added. Example:
            // with 12 dataconf files the 10 newest go in, and of the other two only those carrying
            // one of these markers.
            Collections.sort(listOfEntry, timeDescComparator);
            int count = 0;
            for (Map.Entry<String, Long> item : listOfEntry) {
                String name = item.getKey();
                String fileName = new File(name).getName();
                if (fileName.startsWith("dataconf") && count < 10) {
                    pathList.add(name);
                    count += 1;
                } else if (fileName.contains("dataconf_oper_0")
                        || fileName.contains("dataconf_agent_0")) {
                    pathList.add(name);
                }
            }
        } catch (SecurityException e) {
            CrashReporter.reportWarning(TAG, "[cutDataConfLog]");
        }
    }

    public final void deleteCrashLogs(File dir) {
        // Deletes only plain files whose names pass isCrashLog; subdirectories are left in place.
        for (File file : dir.listFiles()) {
            if (file.isFile() && isCrashLog(file.getName())) {
                file.delete();
            }
        }
    }

    public final boolean isCrashLog(String fileName) {
        // Both fixed substrings must appear in the name.
        return fileName.contains("crash") && fileName.contains("huaweimeeting");
    }

    public final Pair<String, String> getObsProxyHeader(String normalObsUrl) {
        try {
            final URL obsUrl = new URL(normalObsUrl);
            String headValue = obsUrl.getProtocol() + "://" + obsUrl.getHost();
            CrashReporter.reportInfo(TAG, " getObsProxyHeader key : x-real-upstream , value : " + headValue);
            return new Pair<>("x-real-upstream", headValue);
        } catch (MalformedURLException e) {
            CrashReporter.reportWarning(TAG, " getObsHeaderValue error : " + e);
            return new Pair<>("x-real-upstream", "");
        }
    }

    public final String getObsProxyUrl(String normalObsUrl) {
        String obsUrl = normalObsUrl;
        // Uses the proxy-generated URL when ProxyExtensions returns a non-empty one, otherwise the
        // original; only a masked form is logged.
        GenerateProxyResult compatResult = ProxyExtensions.obsProxyUrl(obsUrl);
        if (!TextUtils.isEmpty(compatResult.getResult())) {
            obsUrl = compatResult.getResult();
        }
        CrashReporter.reportInfo(TAG, " getObsProxyUrl obsProxyUrl : "
                + StringUtil.maskUrl(obsUrl));
        return obsUrl;
    }

    private void onFeedbackUploadError(String zipPath, FeedbackModel feedbackModel,
            boolean uploadImage, ObservableEmitter<Boolean> e, Throwable t)
            throws Throwable {
        CrashReporter.reportWarning(TAG, ErrorCode.Feedback_UploadFeedbackZip_FeedbackZipUploadFailed.toString()
                + "     reason: " + t.toString());
        FileUtil.deleteFileByPath(zipPath);
        // The zip is deleted and the failure reported before the error is mapped for the
        // subscriber.
        reportUploadFailure(feedbackModel, uploadImage, t);
        // 429错误特殊处理
        if (ServerException.isHttpError429(t)) {
            e.onError(t);
        } else if (t instanceof ResponseErrorException) {
            ResponseErrorException exception = (ResponseErrorException) t;
            String errorCode = exception.getErrorCode();
            // The ops error code OPS.231000005 maps to the same upload-limit error that
            // filterUploadInfo raises for code 60.
            if (errorCode.equals("OPS.231000005")) {
                CrashReporter.reportInfo(TAG, ErrorCode.Feedback_GetUploadInfo_UpToMaxUploadError.toString());
                e.onError(new ApiException(ErrorCode.Feedback_GetUploadInfo_UpToMaxUploadError));
            } else {
                e.onError(new ApiException(ErrorCode.Feedback_UploadFeedbackZip_FeedbackZipUploadFailed, null, t.toString() + t.getCause()));
            }
        } else if (t instanceof SocketTimeoutException) {
            // A socket timeout is reported as a network disconnect, the same error the progress
            // timer raises.
            e.onError(new ApiException(ErrorCode.Common_Network_Disconnected));
            // 网络原因接口请求失败
        } else {
            e.onError(new ApiException(ErrorCode.Feedback_UploadFeedbackZip_FeedbackZipUploadFailed,
                    null, t.toString() + t.getCause()));
        }
    }

    public final void reportUploadFailure(FeedbackModel feedbackModel, boolean uploadImage, Throwable t) {
        // Both report methods send the same fields through reportError, and a null throwable marks
        // success; the contact field is the phone when isChinaSite is true, otherwise the email.
        Injection.getNotificationProvider().reportError(feedbackModel.getFeedbackType()
                        .getType(),
                feedbackModel.isNeedUploadLog(),
                feedbackModel.optUserDesc(),
                uploadImage,
                SdkFacade.getShareApi().isChinaSite()
                        ? feedbackModel.getPhone()
                        : feedbackModel.getEmail(),
                t,
                feedbackModel.getLogSize(),
                feedbackModel.getObsUrl());
    }

    public final void reportUploadSuccess(FeedbackModel feedbackModel, boolean uploadImage) {
        Injection.getNotificationProvider().reportError(feedbackModel.getFeedbackType()
                        .getType(),
                feedbackModel.isNeedUploadLog(),
                feedbackModel.optUserDesc(),
                uploadImage,
                SdkFacade.getShareApi().isChinaSite()
                        ? feedbackModel.getPhone()
                        : feedbackModel.getEmail(),
                null,
                feedbackModel.getLogSize(),
                feedbackModel.getObsUrl());
    }

    public final Observable<String> createFeedbackDir(FeedbackModel feedbackModel, boolean autoClose) {
        // Stages the directory and then zips it; errors from either step reach the returned
        // Observable.
        return Observable.create(e -> createFeedbackDirObservable(feedbackModel, autoClose)
                .subscribe(dirPath -> compressAndEmitZip(feedbackModel, e, dirPath), t -> e.onError(t)));
    }

    public final Observable<String> createFeedbackDirObservable(FeedbackModel feedbackModel,
            boolean autoClose) {
        // Model fields are read when this method is called, so changes made after the call but
        // before subscription are not seen.
        String userDesc = feedbackModel.optUserDesc();
        String feedbackDesc = feedbackModel.getFeedbackDesc();
        List<String> imagesPath = feedbackModel.optImagesPath();
        boolean needUploadLog = feedbackModel.isNeedUploadLog();
        return Observable.create(e -> createFeedbackZip(feedbackModel, imagesPath,
                userDesc, needUploadLog, feedbackDesc, autoClose, e));
    }

}
