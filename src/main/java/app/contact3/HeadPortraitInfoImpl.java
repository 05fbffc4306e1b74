/*
 * Manages contact avatar images: it finds them on disk under a per-user directory, downloads them
 * from the profile-images service with ETag revalidation, uploads the user's own image, and
 * records results in a local database. Each public Observable method wraps a private helper in
 * Observable.create, so every subscription reruns the disk lookup or network chain. A download
 * resolves the server endpoint and token, the current user's uuid, a local path and a cached ETag,
 * then fetches into a temporary file that is renamed into place and saved. Disk lookups try .png,
 * then .jpg, then .jpeg.
 */
package app.contact3;

import android.app.Application;
import android.text.TextUtils;

import com.huawei.hwmbiz.aspect.CheckToken;
import com.huawei.hwmbiz.contact.api.HeadPortraitInfoApi;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.result.CommonConfig;

import app.error.ApiException;
import app.error.ErrorCode;
import app.error.ServerException;
import app.http.BaseRequest;
import app.http.error.ResponseErrorException;
import app.log3.CrashReporter;
import app.login2.LoginInfoCache;
import app.util3.FileUtil;
import app.util3.StringUtil;
import app.contact.cache.MyHeadportraitCache;
import app.contact4.HeadPortraitInfoDbImpl;
import app.dao.holder.Injection;
import apihook.ApiFactory;
import aspect.TokenAspect;
import org.aspectj.runtime.reflect.Factory;
import contact2.AvatarPaths;
import contact2.PortraitSize;
import contact3.ContactKey;
import feedback2.StringPair;
import feedback2.StringPairGetter;
import okhttp3.Response;
import org.aspectj.lang.JoinPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;

public class HeadPortraitInfoImpl implements HeadPortraitInfoApi {
    static {
        initJoinPoints();
    }

    /**
     * Serializes the rename-then-delete of downloaded temp files in renameDownloadedFile, so
     * concurrent downloads do not interleave their file moves.
     */
    public static final Object LOCK = new Object();

    public final static String TAG = HeadPortraitInfoImpl.class.getSimpleName();

    public final Application application;

    /**
     * Holds the last switch value read by isDownloadSwitchOn. It starts null, so the first read is
     * always logged, and it is used only to decide whether to log a change. Callers still get the
     * freshly read value.
     */
    public Boolean downloadSwitch = null;

    /**
     * 构造
     *
     * @param application application
     */
    public HeadPortraitInfoImpl(Application application) {
        this.application = application;
    }

    /**
     * 单例模式
     *
     * @param application application
     * @return HeadPortraitInfoApi
     */
    public static synchronized HeadPortraitInfoApi getInstance(Application application) {
        // Synchronized, so concurrent first calls are serialized while ApiFactory supplies the
        // instance.
        return ApiFactory.getInstance().getUnClearableApi(HeadPortraitInfoImpl.class, application, true);
    }

    @Override
    public Observable<List<ContactKey>> getAllHeadPortrait() {
        // Emits the avatar files found in the current user's directory. An empty list means the
        // directory is missing or has no image files.
        return Observable.create(emitter -> listAllPortraits(emitter));
    }

    @Override
    public Observable<ContactKey> getHeadPortrait(String userUuid) {
        // Emits a ContactKey whose display name is the local file path. When no file exists, the
        // account id is set to "" instead.
        return Observable.create(emitter -> fetchLocalHeadPortrait(userUuid, emitter));
    }

    @Override
    public Observable<ContactKey> getAvatarPathModel(final String userUuid) {
        // Starts true and is cleared once a local model has been emitted. It is created per call,
        // so it is shared by every subscription to the returned Observable.
        final AtomicReference<Boolean> haveModel = new AtomicReference<>(true);
        return Observable.create(
                emitter -> resolveAvatarModel(userUuid, haveModel, emitter)
        );
    }

    @Override
    public Observable<String> getAvatarPathLocal(final String userUuid) {
        // Reports only what is on disk and never triggers a download. Errors surface as an emitted
        // "" rather than onError.
        return Observable.create(emitter -> resolveLocalAvatar(userUuid, emitter));
    }

    @Override
    public Observable<String> getAvatarPath(final String userUuid, final boolean isNow) {
        // May emit twice: first the existing local path, then the path after any download. isNow
        // forces a download even when a local file exists or the download switch is off.
        return Observable.create(emitter -> resolveAvatarPath(userUuid, isNow, emitter));
    }

    @Override
    @CheckToken
    public Observable<Integer> uploadHeadPortrait(final String filePath) {
        // The join point is built and registered when the method is called, not when the
        // Observable is subscribed.
        JoinPoint joinPoint = Factory.makeJP(joinPointUpload, this, this, filePath);
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        return Observable.create(emitter -> uploadWithConfig(filePath, emitter));
    }

    /**
     * 下载大尺寸头像到本地并保存数据库
     *
     * @param uuid uuid
     * @return 头像信息
     */
    @Override
    public Observable<ContactKey> downloadHeadPortrait(final String uuid) {
        // Loads the cached database row first, then always downloads the LARGE size.
        return Observable.create(emitter -> fetchAndDownload(uuid, emitter));
    }

    @Override
    @CheckToken
    public Observable<ContactKey> downloadHeadPortrait(final String uuid, final PortraitSize portraitSize) {
        JoinPoint joinPoint = Factory.makeJP(joinPointDownload, this, this, uuid, portraitSize);
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        // Single-element arrays act as mutable holders, because the lambdas of the download chain
        // fill them in one step and read them in a later step.
        final String[] apTag = new String[1];
        final String[] localPath = new String[1];
        final String[] downloadUrl = new String[1];
        final PortraitSize[] size = new PortraitSize[1];
        return Observable.create(emitter -> {
            downloadAndSave(apTag, downloadUrl, uuid, portraitSize, localPath, size, emitter);
        });
    }

    /* 获取上传地址后上传头像 */
    private void uploadWithConfig(String filePath, ObservableEmitter<Integer> emitter) throws Throwable {
        // Upload needs the endpoint's host, port and token first. A failure to load them is logged
        // and forwarded to the subscriber as onError.
        ServerEndpoint.loadEndpoint(application)
                .subscribe(serverEndpoint -> uploadToServer(filePath, emitter, serverEndpoint),
                        throwable -> {
                            CrashReporter.reportWarning(TAG, "[uploadHeadPortrait]: " + throwable.toString());
                            emitter.onError(throwable);
                        });
    }

    /* 上传头像文件，并回调上传进度 */
    private void uploadToServer(String filePath, ObservableEmitter<Integer> emitter, ServerEndpoint serverEndpoint) throws Throwable {
        String uploadUrl = String.format(Locale.ENGLISH, "https://%s:%d/v1/usg/abs/profile-images",
                serverEndpoint.getHost(), serverEndpoint.getPort());
        String contentType;
        // Only the suffix "png" is checked, without a dot, so "a.png" and "xpng" both count as
        // PNG. Every other path is sent as image/jpeg.
        if (filePath.endsWith("png")) {
            contentType = "image/png";
        } else {
            CrashReporter.reportWarning(TAG, "uploadHeadPortrait, path not end with png");
            contentType = "image/jpeg";
        }
        BaseRequest.newFileStreamRequest(uploadUrl)
                .addHeader("X-Auth-Token", serverEndpoint.getToken())
                .addHeader("Content-Type", contentType)
                .addFile("file_path", new File(filePath))
                .fetchStringOn(progress -> emitter.onNext(progress.getProgress()), AndroidSchedulers.mainThread())
                .subscribe(result -> onUploadSuccess(emitter, result), throwable -> {
                    CrashReporter.reportWarning(TAG, "[uploadHeadPortrait] failed: " + throwable.toString());
                    // Maps failures to app errors. An HTTP error status becomes ServerException
                    // carrying the status and x-request-id header. A timeout becomes a
                    // network-timeout code, a refused connection a disconnected code, and anything
                    // else an unknown server error.
                    if (throwable instanceof ResponseErrorException) {
                        ResponseErrorException err = (ResponseErrorException) throwable;
                        emitter.onError(new ServerException(err.getStatusCode(), err.getResponseHeaders().get("x-request-id")));
                    } else if (throwable instanceof SocketTimeoutException) {
                        CrashReporter.reportWarning(TAG, "[uploadHeadPortrait] timeout");
                        emitter.onError(new ApiException(ErrorCode.Common_Network_Timeout));
                    } else if (throwable instanceof ConnectException) {
                        CrashReporter.reportWarning(TAG, "[uploadHeadPortrait] network error");
                        emitter.onError(new ApiException(ErrorCode.Common_Network_Disconnected));
                    } else {
                        emitter.onError(new ApiException(ErrorCode.Common_Api_ServerUnknowError));
                    }
                });
    }

    /* 上传成功后刷新自己的头像 */
    private void onUploadSuccess(ObservableEmitter<Integer> emitter, String result) throws Throwable {
        // The subscriber is completed before the user's own avatar cache reloads, so the caller
        // does not wait for that refresh. Refresh errors are only logged.
        emitter.onComplete();
        MyHeadportraitCache.getInstance(application)
                .getHeadportraitObservable()
                .subscribe(contactKey -> CrashReporter.reportInfo(TAG, "loadMyHeadportraitFromUSG"),
                        throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
        CrashReporter.reportInfo(TAG, "[uploadHeadPortrait] succeed.");
    }

    /* 真正下载动作 */
    public final Disposable requestHeadPortraitInfo(String uuid, PortraitSize portraitSize, String apTag, final String downloadUrl, final String localPath,
                                               final ObservableEmitter<ContactKey> emitter, String eTag) {
        // The download goes to a random sibling file first and is moved onto localPath only after
        // a 200 or 304 response.
        final String tempPath = buildRandomPath(localPath);

        return BaseRequest.newGetRequest(downloadUrl)
                .addHeader("X-Auth-Token", apTag)
                .addHeader("if-none-match", eTag)
                .setScheduler(Injection.getUiProvider().getSubThreadSchedule())
                .fetchRaw(tempPath)
                .map(rawResponse -> handleHeadResponse(uuid, tempPath, localPath, portraitSize, emitter, rawResponse))
                .subscribe(contacts -> saveAfterRequest(uuid, localPath, contacts),
                        throwable -> {
                            CrashReporter.reportInfo(TAG, " httpGetHeadPortraitInfo error : " + throwable);
                            if (throwable instanceof ResponseErrorException) {
                                ResponseErrorException err = (ResponseErrorException) throwable;
                                emitter.onError(new ServerException(err.getStatusCode(), err.getResponseHeaders().get("x-request-id")));
                                return;
                            }
                            emitter.onError(throwable);
                        });
    }

    private ContactKey handleHeadResponse(String uuid, String tempPath, String localPath, PortraitSize portraitSize, ObservableEmitter<ContactKey> emitter, Response rawResponse) throws Throwable {
        final ContactKey contacts = new ContactKey();
        contacts.setAccountId(uuid);
        int responseCode = rawResponse.code();
        // Both 200 and 304 move the temp file onto the local path and report that path.
        if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_NOT_MODIFIED) { //成功或不需要更新
            renameDownloadedFile(tempPath, localPath);
            contacts.setDisplayName(localPath);

            // The response ETag is kept in a ContactKey field chosen by size: SMALL in phone,
            // MIDDLE in email, anything else in orgCode. pickEtag reads these same fields back.
            if (portraitSize.getCode() == PortraitSize.SMALL.getCode()) {
                contacts.setPhone(rawResponse.header("Etag"));
            } else if (portraitSize.getCode() == PortraitSize.MIDDLE.getCode()) {
                contacts.setEmail(rawResponse.header("Etag"));
            } else {
                contacts.setOrgCode(rawResponse.header("Etag"));
            }
        } else if (responseCode == 204) { //服务器删除
            deleteHeadPortraitInfo(uuid);
        } else {
            CrashReporter.reportWarning(TAG, " httpGetHeadPortraitInfo code : " + responseCode);
        }
        emitter.onNext(contacts);
        return contacts;
    }

    private String computeEtag(PortraitSize portraitSize, String[] localPath, PortraitSize[] size, ContactKey cacheItem) throws Throwable {
        // Returns the stored ETag for the requested size, or "" when the local file is missing or
        // empty.
        return pickEtag(portraitSize, localPath, size, cacheItem);
    }

    private void requestWithEtag(String uuid, PortraitSize portraitSize, String[] apTag, String[] downloadUrl, String[] localPath, ObservableEmitter<ContactKey> emitter, String eTag) throws Throwable {
        requestHeadPortraitInfo(uuid, portraitSize, apTag[0], downloadUrl[0], localPath[0], emitter, eTag);
    }

    private Observable queryPortraitModel(String x) throws Throwable {
        // Ignores its argument and returns the login-info observable.
        return LoginInfoCache.getInstance(application).observe();
    }

    private ObservableSource<ContactKey> fetchPortraitFromCloud(String uuid, Observable observable) throws Throwable {
        // Registers a call join point for the LARGE download before invoking it.
        // downloadHeadPortrait registers its own execution join point as well.
        JoinPoint joinPoint = Factory.makeJP(joinPointDownloadCall, this, this, uuid, PortraitSize.LARGE);
        TokenAspect aspect = TokenAspect.getInstance();
        aspect.registerInterceptor(joinPoint);
        PortraitSize pref = PortraitSize.LARGE;
        return this.downloadHeadPortrait(uuid, pref);
    }

    private void listAllPortraits(ObservableEmitter<List<ContactKey>> emitter) throws Throwable {
        LoginInfoCache.getInstance(application)
                .getUserUuidBlockObservable()
                .subscribe(uid -> listPortraitFiles(emitter, uid),
                        error -> CrashReporter.reportWarning(TAG, " getAllHeadPortrait error : " + error));
    }

    private void listPortraitFiles(ObservableEmitter<List<ContactKey>> emitter, String uid) throws Throwable {
        String avatarDirPath = AvatarPaths.avatarDir + "/" + uid;
        File avatarDir = new File(avatarDirPath);
        // listFiles returns null when the directory does not exist or cannot be read. The null
        // check turns that into an empty list.
        File[] portraitFiles = avatarDir.listFiles();
        List<ContactKey> result = new ArrayList<>();
        if (portraitFiles != null) {
            collectPortraitInfos(portraitFiles, result);
        }
        emitter.onNext(result);
    }

    private ObservableSource<ContactKey> downloadForModel(String uuid, String path) throws Throwable {
        return downloadHeadPortrait(uuid);
    }

    private void resolveAvatarPath(String uuid, boolean downNow, ObservableEmitter<String> emitter) throws Throwable {
        getHeadPortrait(uuid)
                .map(currentContactKey -> {
                    String currentDisplay = currentContactKey.getDisplayName();
                    if (StringUtil.isNotEmpty(currentDisplay)) {
                        emitter.onNext(currentDisplay);
                    }
                    return currentDisplay;
                })
                .flatMap(path -> chooseDownload(downNow, emitter, uuid, path))
                .map(ContactKey::getDisplayName)
                .subscribe(newPath -> {
                    // An empty new path is emitted as "". A non-empty one is also posted on the
                    // event bus as a uuid/path pair.
                    if (TextUtils.isEmpty(newPath)) {
                        CrashReporter.reportInfo(TAG, " getAvatarPath empty new path ");
                        emitter.onNext("");
                    } else {
                        StringPairGetter result = new StringPairGetter(uuid, newPath);
                        EventBus.getDefault().post(result);
                        emitter.onNext(newPath);
                    }
                }, error -> {
                    CrashReporter.reportInfo(TAG, " getAvatarPath error : " + error);
                    // Errors are turned into an emitted "", so subscribers never see onError from
                    // this chain.
                    emitter.onNext("");
                });
    }

    private ObservableSource<ContactKey> chooseDownload(boolean downNow, ObservableEmitter<String> emitter, String uuid, String path) throws Throwable {
        // Example: switch off, isNow false and no local file gives an emitted "" and no download.
        // With the switch on, no local file and isNow false, control falls through both checks and
        // downloads.
        if (!isDownloadSwitchOn() && !downNow) {
            if (StringUtil.isNullOrEmpty(path)) {
                emitter.onNext("");
            }
            return Observable.empty();
        }
        // A local file already exists and the caller did not force a refresh, so no download
        // happens.
        if (StringUtil.isNotEmpty(path) && !downNow) {
            return Observable.empty();
        }
        return downloadHeadPortrait(uuid);
    }

    private void resolveLocalAvatar(String uuid, ObservableEmitter<String> emitter) throws Throwable {
        getHeadPortrait(uuid)
                .subscribe(contactKey -> emitter.onNext(contactKey.getDisplayName()),
                        error -> {
                            CrashReporter.reportInfo(TAG, " getAvatarPathLocal error : " + error);
                            emitter.onNext("");
                        });
    }

    /* 本地已有头像时先回调，之后仅在无本地头像时回调下载结果 */
    private void resolveAvatarModel(String uuid, AtomicReference<Boolean> haveModel, ObservableEmitter<ContactKey> emitter) throws Throwable {
        HeadPortraitInfoDbImpl.getInstance(application).queryContactExtra(uuid)
                .map(someContact -> {
                    String currentDisplay = someContact.getDisplayName();
                    if (StringUtil.isNotEmpty(currentDisplay)) {
                        // Once a local model is emitted, the download still runs to refresh the
                        // database and file, but its result is not emitted again.
                        haveModel.set(false);
                        emitter.onNext(someContact);
                    }
                    return currentDisplay;
                })
                .flatMap(displayName -> this.downloadForModel(uuid, displayName))
                .subscribe(contacts -> {
                    if (haveModel.get()) {
                        emitter.onNext(contacts);
                    }
                }, error -> {
                    CrashReporter.reportInfo(TAG, " getAvatarPathModel error : " + error);
                    // Errors become an emitted empty ContactKey instead of onError.
                    emitter.onNext(new ContactKey());
                });
    }

    private ObservableSource<String> prepareDownloadUrl(
            String[] apTag,
            String[] downloadUrl,
            String uuid,
            PortraitSize portraitSize,
            ServerEndpoint serverEndpoint) throws Throwable {
        // Fills the holders that requestWithEtag reads later. This must run before that step in
        // the chain.
        apTag[0] = serverEndpoint.getToken();
        downloadUrl[0] = String.format(
                Locale.ENGLISH,
                "https://%s:%d/v1/usg/abs/profile-images?id=%s&size=%s",
                serverEndpoint.getHost(),
                serverEndpoint.getPort(),
                uuid,
                portraitSize.getDescribe());
        // Switches the chain to the current user's uuid, which decides the local directory.
        return LoginInfoCache.getInstance(application).getUserUuidBlockObservable();
    }

    private ObservableSource<ContactKey> prepareLocalPath(String[] localPath, String uuid, String userUuid) throws Throwable {
        // Downloads are always stored with a .png suffix, whatever the server's content type.
        localPath[0] = AvatarPaths.avatarDir + "/" + userUuid + "/" + uuid + ".png";
        return HeadPortraitInfoDbImpl.getInstance(application).queryContactExtra(uuid);
    }

    private void downloadAndSave(String[] apTag, String[] downloadUrl, String uuid, PortraitSize portraitSize, String[] localPath, PortraitSize[] size, ObservableEmitter<ContactKey> emitter) throws Throwable {
        ServerEndpoint.loadEndpoint(application)
                .filter(serverEndpoint -> !NativeSDK.getConfStateApi().getSelfIsAnonymous())
                .flatMap(serverEndpoint -> prepareDownloadUrl(apTag, downloadUrl, uuid, portraitSize, serverEndpoint))
                .flatMap(userUuid -> prepareLocalPath(localPath, uuid, userUuid))
                .map(cacheItem -> computeEtag(portraitSize, localPath, size, cacheItem))
                .subscribe(eTag -> requestWithEtag(uuid, portraitSize, apTag, downloadUrl, localPath, emitter, eTag),
                        throwable -> {
                            CrashReporter.reportWarning(TAG, throwable.toString());
                            emitter.onError(throwable);
                        });
    }

    private void fetchAndDownload(String uuid, ObservableEmitter<ContactKey> emitter) throws Throwable {
        HeadPortraitInfoDbImpl.getInstance(application)
                .queryContactExtra(uuid)
                .map(ContactKey::getOrgCode)
                .map(this::queryPortraitModel)
                .flatMap(acr -> fetchPortraitFromCloud(uuid, acr))
                .subscribe(emitter::onNext, emitter::onError);
    }

    private void fetchLocalHeadPortrait(String uuid, ObservableEmitter<ContactKey> emitter) throws Throwable {
        LoginInfoCache.getInstance(application)
                .getUserUuidBlockObservable()
                .subscribe(userId -> {
                    String localPngPath = AvatarPaths.avatarDir + "/" + userId + "/" + uuid + ".png";
                    String localJpgPath = AvatarPaths.avatarDir + "/" + userId + "/" + uuid + ".jpg";
                    String localJpegPath = AvatarPaths.avatarDir + "/" + userId + "/" + uuid + ".jpeg";
                    final ContactKey contacts = new ContactKey();
                    contacts.setAccountId(uuid);
                    // Checks png, then jpg, then jpeg. The first existing file wins.
                    if (new File(localPngPath).exists()) {
                        contacts.setDisplayName(localPngPath);
                    } else if (new File(localJpgPath).exists()) {
                        contacts.setDisplayName(localJpgPath);
                    } else if (new File(localJpegPath).exists()) {
                        contacts.setDisplayName(localJpegPath);
                    } else {
                        // An empty account id marks not found; saveHeadPortraitInfo skips results
                        // marked this way.
                        contacts.setAccountId("");
                    }
                    emitter.onNext(contacts);
                }, throwable -> {
                    CrashReporter.reportInfo(TAG, " getHeadPortrait error : " + throwable);
                    emitter.onError(throwable);
                });
    }

    /* 获取本地地址(同步) */
    @Override
    public String getAvatarPathSyn(String uuid) {
        String currentUserId = LoginInfoCache.getInstance(application).getUserUuid();
        // Without a logged-in user there is no avatar directory, so "" is returned.
        if (TextUtils.isEmpty(currentUserId)) {
            return "";
        }
        String localPngPath = AvatarPaths.avatarDir + "/" + currentUserId + "/" + uuid + ".png";
        String localJpgPath = AvatarPaths.avatarDir + "/" + currentUserId + "/" + uuid + ".jpg";
        String localJpegPath = AvatarPaths.avatarDir + "/" + currentUserId + "/" + uuid + ".jpeg";

        if (new File(localPngPath).exists()) {
            return localPngPath;
        }
        if (new File(localJpgPath).exists()) {
            return localJpgPath;
        }
        if (new File(localJpegPath).exists()) {
            return localJpegPath;
        }
        return "";
    }

    public final void renameDownloadedFile(String tempPath, String localPath) {
        // Skips the move when either path is empty.
        if (TextUtils.isEmpty(tempPath) || TextUtils.isEmpty(localPath)) {
            return;
        }
        File file = new File(tempPath);
        synchronized (LOCK) {
            boolean result1 = FileUtil.renameFile(file, localPath);
            CrashReporter.reportInfo(TAG, " renameDownLoadFile : " + result1);
            //下完图片顺带删除文件
            file.delete();
        }
    }

    /* 生成临时存的路径 */
    public final String buildRandomPath(String localPath) {
        String randomStr = UUID.randomUUID().toString();
        StringBuilder sb = new StringBuilder(localPath);
        // Replaces the file stem between the last "/" and the last "." with a random UUID.
        // Example: ".../u1/abc.png" becomes ".../u1/<random-uuid>.png". The path must have a "."
        // after its last "/", otherwise replace gets an end below its start.
        sb.replace(sb.lastIndexOf("/") + 1, sb.lastIndexOf("."), randomStr);
        return sb.toString();
    }

    private void saveAfterRequest(String uuid, String localPath, ContactKey requestResult) throws Throwable {
        saveHeadPortraitInfo(uuid, localPath, requestResult);
    }

    public final void saveHeadPortraitInfo(String uuid, String localPath, ContactKey requestResult) {
        File file = new File(localPath);
        // A missing or zero-length file means nothing usable was downloaded, so nothing is saved.
        if (!file.exists() || file.length() <= 0) {
            CrashReporter.reportWarning(TAG, " saveHeadHeadPortraitInfoToDB failed ");
            return;
        }
        // Results marked not found with an empty account id are skipped.
        if (requestResult.getAccountId().equals("")) {
            return;
        }

        // The saved row is a copy of the result with its display name set to the local path, and
        // the event is posted before the database write.
        ContactKey contactExtra = new ContactKey(requestResult);
        contactExtra.setDisplayName(localPath);
        EventBus.getDefault().post(new StringPair(uuid, localPath));
        //保存数据库信息
        HeadPortraitInfoDbImpl.getInstance(application)
                .saveContactExtra(contactExtra)
                .subscribe(result -> CrashReporter.reportInfo(TAG, "saveHeadPortraitInfo"),
                        throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    /* 在服务器侧回204的时候删除数据库和本地文件 */
    public final void deleteHeadPortraitInfo(String uuid) {
        // The local path is found through the synchronous lookup, so it depends on the logged-in
        // user.
        String localPath = getAvatarPathSyn(uuid);

        // Nothing is done when there is no uuid or no local file.
        if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(localPath)) {
            return;
        }
        FileUtil.deleteFile(localPath);

        //删除数据库信息
        HeadPortraitInfoDbImpl.getInstance(application)
                .countContacts(uuid)
                .subscribe(result -> CrashReporter.reportInfo(TAG, "deleteHeadPortraitInfo"),
                        throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    /* 是否开启自动下载的开关 */
    public final boolean isDownloadSwitchOn() {
        // A missing corporate config, missing entries or no matching key all yield false, so
        // automatic downloads stay off.
        CorpConfigParam corpConfigParam = NativeSDK.getLoginApi().getCorpConfigInfo();
        if (corpConfigParam == null) {
            CrashReporter.reportWarning(TAG, " findHeadDownloadStrategy corpConfigParam is null ");
            return false;
        }

        List<CommonConfig> commonConfigs = corpConfigParam.getCommonConfigs();
        if (commonConfigs == null || commonConfigs.isEmpty()) {
            CrashReporter.reportWarning(TAG, " findHeadDownloadStrategy commonConfigs is null or empty ");
            return false;
        }

        for (CommonConfig config : commonConfigs) {
            if ("downloadHeadPortraitSwitch".equals(config.getKey())) {
                // Boolean.parseBoolean is true only for "true" in any case; every other value,
                // including null, is false.
                boolean isSwitchOnNew = Boolean.parseBoolean(config.getValue());
                if (downloadSwitch == null || downloadSwitch != isSwitchOnNew) {
                    CrashReporter.reportInfo(TAG, " findHeadDownloadStrategy isSwitchOn : " + isSwitchOnNew);
                    downloadSwitch = isSwitchOnNew;
                }
                // Returns at the first entry with the switch key, so later duplicates are ignored.
                return isSwitchOnNew;
            }
        }
        CrashReporter.reportWarning(TAG, " findHeadDownloadStrategy no portrait switch ");
        return false;
    }

    /* 内部拼接File */
    public final void collectPortraitInfos(File[] portraitFiles, List<ContactKey> result) {
        for (File portraitFile : portraitFiles) {
            // Only .png, .jpeg and .jpg files become entries. Other files are logged and skipped.
            if (!portraitFile.getName().endsWith(".png") && !portraitFile.getName().endsWith(".jpeg") && !portraitFile.getName().endsWith(".jpg")) {
                CrashReporter.reportWarning(TAG, " getPortraitInfo invalid file : " + portraitFile.getName());
                continue;
            }
            String fileAbsPath = "";
            try {
                // When the canonical path cannot be resolved, the entry keeps "" as its path.
                fileAbsPath = portraitFile.getCanonicalPath();
            } catch (IOException e) {
                CrashReporter.reportWarning(TAG, " getPortraitInfo IOException");
            }
            String fileName = portraitFile.getName();
            // Strips only the last extension, so "a.b.png" yields the id "a.b".
            int dotIndex = fileName.lastIndexOf(".");
            if (dotIndex != -1) {
                fileName = fileName.substring(0, dotIndex);
            }
            // The first constructor argument is the file stem and the last is the canonical path;
            // the three middle values are left empty.
            result.add(new ContactKey(fileName, "", "", "", fileAbsPath));
        }
    }

    public final String pickEtag(PortraitSize portraitSize, String[] localPath, PortraitSize[] size, ContactKey contacts) {
        File localFile = new File(localPath[0]);
        String eTag;
        if (portraitSize.getCode() == PortraitSize.SMALL.getCode()) {
            // Records the chosen size in the caller's holder and reads the matching ETag field
            // written by handleHeadResponse.
            size[0] = PortraitSize.SMALL;
            eTag = contacts.getPhone();
        } else if (portraitSize.getCode() == PortraitSize.MIDDLE.getCode()) {
            size[0] = PortraitSize.MIDDLE;
            eTag = contacts.getEmail();
        } else {
            size[0] = PortraitSize.LARGE;
            eTag = contacts.getOrgCode();
        }

        // Without a non-empty local file a 304 would leave nothing to show, so the ETag is cleared
        // to force a full download.
        if (!localFile.exists() || localFile.length() == 0) { //本地文件不存在置空
            eTag = "";
            CrashReporter.reportWarning(TAG, " handleEtag file not exist ");
        }
        return eTag;
    }

    /**
     * Static parts of the join points that uploadHeadPortrait, downloadHeadPortrait and
     * fetchPortraitFromCloud register with TokenAspect. They are set once in initJoinPoints.
     */
    public static JoinPoint.StaticPart joinPointUpload;
    public static JoinPoint.StaticPart joinPointDownload;
    public static JoinPoint.StaticPart joinPointDownloadCall;

    //初始化切面连接点的静态信息
    public static void initJoinPoints() {
        Factory joinPointFactory = new Factory("HeadPortraitInfoImpl.java", HeadPortraitInfoImpl.class);
        joinPointUpload = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "uploadHeadPortrait", "com.huawei.hwmbiz.contact.api.impl.HeadPortraitInfoImpl", "java.lang.String", "path", "", "io.reactivex.rxjava3.core.Observable"), 69);
        joinPointDownload = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "downloadHeadPortrait", "com.huawei.hwmbiz.contact.api.impl.HeadPortraitInfoImpl", "java.lang.String:com.huawei.hwmbiz.contact.HeadPortraitSize",
                        "uuid:size", "", "io.reactivex.rxjava3.core.Observable"), 126);
        joinPointDownloadCall = joinPointFactory.makeSJP("method-call",
                joinPointFactory.makeMethodSig("1", "downloadHeadPortrait", "com.huawei.hwmbiz.contact.api.impl.HeadPortraitInfoImpl", "java.lang.String:com.huawei.hwmbiz.contact.HeadPortraitSize",
                        "uuid:size", "", "io.reactivex.rxjava3.core.Observable"), 119);
    }
}
