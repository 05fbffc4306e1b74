/*
 * Checks a server for a newer app build, downloads the package through the native login SDK and
 * hands a verified file to the installer, with each step exposed as an RxJava Observable. A check
 * runs queryUpgradeInfo, which zips the cached login settings with a user id from queryUuid, asks
 * the SDK for version data and keeps the result only when isHigherVersion and isPlatformVersionOk
 * both pass. A download registers loginNotifyCallback for progress, starts the SDK transfer and,
 * on success, passes the file to installApk for verification and install. Progress, the sticky
 * failure value -1 and upgrade details reach the UI as EventBus posts rather than as return
 * values. The static downloading flag is shared by all instances and is set by downloadUpgradeFile
 * and cleared by its callbacks or by stopDownloadFile.
 */
package app.login;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import injection.UtReporter;

import com.huawei.hwmbiz.login.api.UpgradeApi;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.LoginNotifyCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.DownloadProgressInfo;
import com.huawei.hwmsdk.model.result.DownloadUpgradeInfo;
import com.huawei.hwmsdk.model.result.QueryVersionInfoResult;
import com.huawei.hwmsdk.model.result.VersionInfo;

import feedback2.ConfInfoFlagHolder;
import feedback2.IntValueHolder;
import feedback2.IntValueHolderB;

import app.error.ErrorCode;
import app.error.ApiException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;

import app.util3.DeviceUtil;
import app.util3.FileUtil;

import org.greenrobot.eventbus.EventBus;

import app.login2.LoginSettingCache;
import app.login2.LoginInfoCache;

import login2.LoginSettingImpl;

import app.login3.UpgradeInfoModel;
import app.login3.LoginRecord;

import app.conference.util.AppUtils;

import app.log3.CrashReporter;

import app.dao.holder.Injection;

import apihook.ApiFactory;

public class UpgradeImpl implements UpgradeApi {
    public static final String TAG = "UpgradeImpl";

    public Application application;
    /**
     * Static, so every instance and caller of isDownloading sees the same transfer state; set when
     * a download starts and cleared on success, failure or stop.
     */
    public static boolean downloading;

    public Disposable downloadDisposable;

    /**
     * Receives SDK progress only while registered, which happens in downloadUpgradeFile just
     * before the transfer starts and is undone in both of its completion callbacks.
     */
    public final LoginNotifyCallback loginNotifyCallback = new LoginNotifyCallback() {
        @Override
        public void onDownloadUpgradeFileProgressNotify(SDKERR errCode, DownloadProgressInfo downloadProgressInfo) {
            // A zero total would make the percentage meaningless, so such reports are logged and
            // dropped instead of being posted.
            if (downloadProgressInfo == null || downloadProgressInfo.getTotalFileSize() == 0) {
                CrashReporter.reportWarning(TAG, " onDownloadUpgradeFileProgressNotify invalid progressInfo ");
                return;
            }
            long totalSize = downloadProgressInfo.getTotalFileSize();
            long curSize = downloadProgressInfo.getCurFileSize();
            int percent = computePercent(totalSize, curSize);
            CrashReporter.reportInfo(TAG, " onDownloadUpgradeFileProgressNotify curSize : " + curSize
                    + " , totalSize : " + totalSize + " , percent : " + percent);
            // Sticky posting lets a screen that subscribes later still receive the last
            // percentage; failures elsewhere post -1 through the same holder type.
            EventBus.getDefault().postSticky(new IntValueHolder(percent));
        }
    };

    public UpgradeImpl(Application app) {
        application = app;
    }

    /**
     * Instances come from ApiFactory keyed by this class, and the method is synchronized so
     * concurrent callers go through the factory one at a time.
     */
    public static synchronized UpgradeApi getInstance(Application app) {
        return ApiFactory.getInstance().getUnClearableApi(UpgradeImpl.class, app, true);
    }

    @Override
    public Observable<UpgradeInfoModel> checkUpgrade(boolean... isForkVersion) {
        CrashReporter.reportInfo(TAG, "checkUpgrade: start");
        // Nothing is queried until the returned Observable is subscribed; each subscription starts
        // its own server query.
        return Observable.create(emitter -> {
            queryUpgradeInfo().subscribe(info -> {
                // The flag is true when the caller passes no argument or passes true first, so
                // checkUpgrade() behaves like checkUpgrade(true).
                EventBus.getDefault().postSticky(new ConfInfoFlagHolder(info, isForkVersion.length == 0 || isForkVersion[0]));
                emitter.onNext(info);
            }, throwable -> {
                CrashReporter.reportWarning(TAG, "checkUpgrade error:" + throwable.toString());
                // Any query failure, including a bad server reply, is reduced to the single
                // Upgrade_Query_Error code for callers.
                emitter.onError(new ApiException(ErrorCode.Upgrade_Query_Error));
            });
        });
    }

    @Override
    public Observable<Boolean> downloadUpgradeFile(final String downloadUrl, boolean isContinue) {
        CrashReporter.reportInfo(TAG, "downloadUpgradeFile: start");
        return Observable.create(emitter -> {
            // An empty or null URL fails at once with an argument error, before the flag is set or
            // the callback registered.
            if (TextUtils.isEmpty(downloadUrl)) {
                CrashReporter.reportWarning(TAG, "downloadUpgradeFile: downloadUrl is null");
                emitter.onError(new ApiException(ErrorCode.Upgrade_Download_Illegal_Argument));
                return;
            }

            downloading = true;
            boolean keepDownload = isContinue;
            String url = downloadUrl.replaceAll("//", "/");
            String filePath = FileUtil.getUpgradeFileDir(application) + "/"
                    + (url.isEmpty() ? "" : url.substring(url.lastIndexOf("/") + 1));
            long fileSize = 0L;
            // A resume request is honoured only when a file with data already exists at the target
            // path; a size of zero or less turns it into a fresh download.
            if (keepDownload) {
                fileSize = FileUtil.getFileSize(filePath);
                CrashReporter.reportInfo(TAG, "downloadUpgradeFile: keep download, file size= " + fileSize);
                if (fileSize <= 0L) {
                    keepDownload = false;
                }
            }
            // Registering before the transfer starts means the earliest progress reports are not
            // missed.
            NativeSDK.getLoginApi().addLoginNotifyCallback(loginNotifyCallback);

            long startTime = System.currentTimeMillis();
            DownloadUpgradeInfo downloadUpgradeInfo = new DownloadUpgradeInfo();
            downloadUpgradeInfo.setVersionPath(downloadUrl);
            downloadUpgradeInfo.setKeepDownload(keepDownload);
            downloadUpgradeInfo.setDownloadTimeout(300);
            downloadUpgradeInfo.setFilePath(FileUtil.getUpgradeFileDir(AppUtils.getApplication()));
            // The size already on disk tells the SDK where to resume; it stays zero for a fresh
            // download.
            downloadUpgradeInfo.setLocalFileSize((int) fileSize);

            NativeSDK.getLoginApi().downloadUpgradeFile(downloadUpgradeInfo, new SdkCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    CrashReporter.reportInfo(TAG, " downloadUpgradeFile onSuccess apkPath : " + filePath);
                    downloading = false;
                    downloadDisposable = null;
                    // The success flow ends in installApk, which emits true or false depending on
                    // whether the downloaded file verifies.
                    installApk(startTime, filePath, downloadUrl, emitter);
                    // The progress callback is removed only after installApk returns, in both this
                    // and the failure path, so it does not accumulate across downloads.
                    NativeSDK.getLoginApi().removeLoginNotifyCallback(loginNotifyCallback);
                }

                @Override
                public void onFailed(SDKERR error) {
                    CrashReporter.reportInfo(TAG, " downloadUpgradeFile onFailed error : " + error);
                    downloading = false;
                    downloadDisposable = null;
                    // The sticky -1 tells progress listeners the transfer failed; the subscriber
                    // gets false instead of an error.
                    EventBus.getDefault().postSticky(new IntValueHolder(-1));
                    emitter.onNext(false);
                    NativeSDK.getLoginApi().removeLoginNotifyCallback(loginNotifyCallback);
                }
            });
        });
    }

    @Override
    public boolean isDownloading() {
        return downloading;
    }

    @Override
    public Observable<Boolean> downloadUpgradeFileAgain() {
        CrashReporter.reportInfo(TAG, "downloadUpgradeFileAgain: start");
        return Observable.create(emitter -> {
            // A query that yields no download URL posts -1 and completes without downloading,
            // since there is nothing newer to fetch.
            queryUpgradeInfo().filter(upgradeInfoModel -> {
                if (!upgradeInfoModel.getDownloadUrl().equals("")) {
                    return true;
                }
                EventBus.getDefault().postSticky(new IntValueHolder(-1));
                emitter.onComplete();
                return false;
            }).flatMap(upgradeInfoModel -> {
                // Records an upgrade attempt with the current and target versions before the
                // download starts.
                Injection.getNotificationProvider().addActionCounter("ut_event_common_upgrade", null, DeviceUtil.getVersionName(application.getApplicationContext()), upgradeInfoModel.getDownloadVersion()
                );
                //如果已经存在，进行续传
                return downloadUpgradeFile(upgradeInfoModel.getDownloadUrl(), true);
            }).subscribe(aBoolean -> {
                emitter.onNext(aBoolean);
            }, throwable -> {
                // Errors from either the query or the download are reported as
                // Upgrade_Download_Error after the sticky -1 is posted.
                EventBus.getDefault().postSticky(new IntValueHolder(-1));
                CrashReporter.reportWarning(TAG, "downloadUpgradeFileAgain error:" + throwable.toString());
                emitter.onError(new ApiException(ErrorCode.Upgrade_Download_Error));
            }, () -> {
                CrashReporter.reportInfo(TAG, "downloadUpgradeFileAgain complete");
            });
        });
    }

    @Override
    public void stopDownloadFile() {
        CrashReporter.reportInfo(TAG, " stopDownloadFile isDownloading : " + downloading
                + " , downloadDisposable : " + (downloadDisposable == null));
        // The flag is required; a disposable is disposed only when present. The flag is cleared
        // before disposing so that isDownloading reports false immediately.
        if (downloading) {
            downloading = false;
            if (downloadDisposable != null) {
                downloadDisposable.dispose();
            }
            downloadDisposable = null;
            // The SDK cancel result is only logged; the local state has already been reset
            // regardless of its outcome.
            NativeSDK.getLoginApi().cancelDownloadUpgrade(new SdkCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    CrashReporter.reportInfo(TAG, "Cancel download success");
                }

                @Override
                public void onFailed(SDKERR error) {
                    CrashReporter.reportWarning(TAG, "Cancel download failed : " + error.getDescription());
                }
            });
        }
    }

    public final Observable<UpgradeInfoModel> queryUpgradeInfo() {
        CrashReporter.reportInfo(TAG, "queryUpgradeInfo: start");
        // A three-slot array holds server address, port and user id so the zip lambda can fill
        // values that the later flatMap reads.
        final String[] loginInfo = {null, null, null};
        final String oldVersion = DeviceUtil.getVersionName(application.getApplicationContext());

        return Observable.create(emitter -> {
            // zip waits for both the settings and the user id and pairs their first values before
            // the version query is made.
            Observable.zip(LoginSettingCache.getInstance(application).observe(), queryUuid(),
                    (loginSetting, uuid) -> {
                        loginInfo[0] = loginSetting.getServerAddress();
                        loginInfo[1] = loginSetting.getServerPort();
                        loginInfo[2] = uuid;
                        return true;
                    })
                    .flatMap((Function<Boolean, ObservableSource<QueryVersionInfoResult>>) aBoolean -> {
                                int loginPort = 0;
                                try {
                                    // An unparseable port is logged and left as 0 rather than
                                    // failing the whole check.
                                    loginPort = Integer.parseInt(loginInfo[1]);
                                } catch (NumberFormatException ex) {
                                    CrashReporter.reportWarning(TAG, " NumberFormatException " + ex.toString());
                                }

                                return queryVersionInfoObservable(loginInfo[0], loginPort, loginInfo[2], oldVersion);
                            }
                    ).subscribe(queryVersionInfoResult -> {
                        // The model stays with default values unless the server reports an
                        // inconsistent version that is both newer and supported by this device's
                        // API level.
                        UpgradeInfoModel info = new UpgradeInfoModel();
                        // A consistent result means the server sees no difference from the
                        // installed version, so no download data is copied.
                        if (!queryVersionInfoResult.getIsConsistent()) {
                            if (isHigherVersion(oldVersion, queryVersionInfoResult.getUpgradingVersion())
                                    && isPlatformVersionOk(queryVersionInfoResult.getMinPlatformVersion())) {
                                info.setDownloadUrl(queryVersionInfoResult.getVersionPath());
                                info.setDownloadVersion(queryVersionInfoResult.getUpgradingVersion());
                                info.setWhatsNewCn(queryVersionInfoResult.getVersionDescription());
                                info.setWhatsNewEn(queryVersionInfoResult.getVersionDescriptionEn());
                                // The boolean force flag is stored as 1 or 0.
                                info.setForceUpdate(queryVersionInfoResult.getIsForceUpgrade() ? 1 : 0);
                                info.setTrialVersion(queryVersionInfoResult.getIsTrialVersion());
                            }
                        } else {
                            CrashReporter.reportInfo(TAG, "queryUpgradeInfo: queryVersionInfo result is consistent");
                        }
                        CrashReporter.reportInfo(TAG, "UpgradeInfoModel: " + info.toString());
                        emitter.onNext(info);
                    }, (Consumer<Throwable>) emitter::onError);
        });
    }

    public final Observable<String> queryUuid() {
        return Observable.create(emitter -> {
            // A user id from the current login is preferred; saved login records are consulted
            // only when it is empty.
            LoginInfoCache.getInstance(application).getUserUuidOrEmptyObservable().subscribe(loginUuid -> {
                if (TextUtils.isEmpty(loginUuid)) {
                    LoginSettingImpl.getInstance(application).queryAllLoginRecord()
                            .subscribe(loginRecords -> {
                                if (loginRecords == null || loginRecords.isEmpty()) {
                                    CrashReporter.reportWarning(TAG, "loginRecords isEmpty");
                                    emitter.onNext("");
                                } else {
                                    // The first record with a non-empty account is used and the
                                    // loop stops there, so later records are ignored.
                                    for (LoginRecord userInfo : loginRecords) {
                                        if (!TextUtils.isEmpty(userInfo.getAccount())) {
                                            String uuId = userInfo.getAccount();
                                            emitter.onNext(uuId);
                                            CrashReporter.reportInfo(TAG, "getUUidForCheckUpdate by loginRecord");
                                            return;
                                        }
                                    }
                                    // Emits an empty id when records exist but none has an
                                    // account, so the version query can still go ahead.
                                    emitter.onNext("");
                                }
                            }, emitter::onError);
                } else {
                    CrashReporter.reportInfo(TAG, "getUUidForCheckUpdate by login");
                    emitter.onNext(loginUuid);
                }
            }, emitter::onError);
        });
    }

    public final Observable<QueryVersionInfoResult> queryVersionInfoObservable(String serverUrl, int serverPort, String userAccount, String currentVersion) {
        CrashReporter.reportInfo(TAG, "queryVersionInfo: start");
        return Observable.create(emitter -> {
            // Missing server address or current version fails the query with an argument error
            // before the SDK is called.
            if (TextUtils.isEmpty(serverUrl)
                    || TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty("cloudlink-android")) {
                emitter.onError(new IllegalArgumentException("queryVersionInfo: param is null"));
                return;
            }
            VersionInfo info = new VersionInfo();
            info.setCurrentVersion(currentVersion);
            info.setLastestLoginedType(2);
            info.setServerPort(serverPort);
            info.setServerUrl(serverUrl);
            info.setSoftwareType("cloudlink-android");
            info.setUserAccount(userAccount);
            NativeSDK.getLoginApi().queryVersionInfo(info, new SdkCallback<QueryVersionInfoResult>() {
                @Override
                public void onSuccess(QueryVersionInfoResult queryVersionInfoResult) {
                    // A success callback without a result object is treated as an error so
                    // subscribers never receive null.
                    if (queryVersionInfoResult != null) {
                        emitter.onNext(queryVersionInfoResult);
                    } else {
                        CrashReporter.reportWarning(TAG, "queryVersionInfoResult obj is invalids. ");
                        emitter.onError(new IllegalArgumentException("queryVersionInfo queryVersionInfoResult is null"));
                    }
                }

                @Override
                public void onFailed(SDKERR error) {
                    CrashReporter.reportWarning(TAG, "queryVersionInfo failed: " + error);
                    emitter.onError(new IllegalArgumentException("queryVersionInfo failed: " + error));
                }
            });
        });
    }

    /**
     * Returns false only when the server's minimum parses as a number greater than
     * Build.VERSION.SDK_INT; a missing or unparseable value allows the upgrade.
     */
    public final boolean isPlatformVersionOk(String minPlatformVersionStr) {
        boolean result = true;
        try {
            int minPlatformVersion = Integer.parseInt(minPlatformVersionStr);
            if (minPlatformVersion > Build.VERSION.SDK_INT) {
                result = false;
                CrashReporter.reportInfo(TAG, "current platform version is less than minPlatformVersion");
            } else {
                CrashReporter.reportInfo(TAG, "current platform version is greater than minPlatformVersion");
            }
        } catch (NumberFormatException e) {
            CrashReporter.reportNotice(TAG, "parseInt failed: " + minPlatformVersionStr);
        }
        return result;
    }

    /**
     * Compares dot-separated numeric parts left to right, with missing parts counted as 0; for old
     * "1.2" and new "1.10", the first parts are equal and 10 is greater than 2, so the result is
     * true.
     */
    public final boolean isHigherVersion(String oldVersion, String newVersion) {
        if (isVersionChanged(oldVersion, newVersion)) {
            int m;
            int n;
            String[] splitOldVer = oldVersion.split("[.]");
            String[] splitNewVer = newVersion.split("[.]");
            // Looping to the longer length makes "1.2" versus "1.2.1" compare the third part as 0
            // against 1, giving true.
            int max = Math.max(splitOldVer.length, splitNewVer.length);
            try {
                for (int i = 0; i < max; i++) {
                    m = i < splitNewVer.length ? Integer.parseInt(splitNewVer[i]) : 0;
                    n = i < splitOldVer.length ? Integer.parseInt(splitOldVer[i]) : 0;
                    if (m > n) {
                        return true;
                    } else if (m < n) {
                        return false;
                    } else {
                        CrashReporter.reportInfo(TAG, "isHighVersion run else");
                    }
                }
            } catch (NumberFormatException e) {
                // A non-numeric part stops the comparison and the method returns false, so an
                // oddly formatted version never triggers an upgrade.
                CrashReporter.reportWarning(TAG, "NumberFormatException : " + e.toString());
            }
        }
        return false;
    }

    /**
     * True only when both strings are non-empty and differ; otherwise the caller skips the numeric
     * comparison.
     */
    public final boolean isVersionChanged(String oldVersion, String newVersion) {
        if (!oldVersion.equals("") && !newVersion.equals("")) {
            if (!oldVersion.equals(newVersion)) {
                return true;
            }
            CrashReporter.reportInfo(TAG, "isHighVersion: same version");
            return false;
        }
        CrashReporter.reportInfo(TAG, "isHighVersion: same version");
        return false;
    }

    /**
     * Verifies the downloaded package, then either starts installation or signals failure, and
     * afterwards reports install statistics; emitter may be null, in which case only the EventBus
     * posts and the report happen.
     */
    public final void installApk(long startTime, String apkPath, final String downloadUrl,
                                 ObservableEmitter<Boolean> emitter) {
        File file = new File(apkPath);
        PackageInfo packageInfo = DeviceUtil.getApkPackageInfo(application, apkPath);
        ApplicationInfo applicationInfo = DeviceUtil.getApkApplicationInfo(application, apkPath);
        int min = -1;
        String result;
        // True is emitted before the install is launched, so subscribers learn of success even if
        // the installer takes over the screen.
        if (DeviceUtil.verifyApk(application, apkPath)) {
            result = "success";
            if (emitter != null) {
                emitter.onNext(true);
            }
            DeviceUtil.installApk(application, apkPath);
        } else {
            result = "fail";
            if (emitter != null) {
                emitter.onNext(false);
            }
            // The sticky -1 reaches progress listeners in the same way as a failed download.
            EventBus.getDefault().postSticky(new IntValueHolder(-1));
            if (emitter != null) {
                emitter.onError(new ApiException(ErrorCode.UPGRADE_APK_INVALID));
            }
            EventBus.getDefault().post(new IntValueHolderB(1000));
        }

        // The statistics report is sent only when package and application info could both be read
        // from the file.
        if (applicationInfo != null && packageInfo != null) {
            UtReporter utReport = Injection.getNotificationProvider();
            String resultTag = result;
            // Milliseconds from the start of the download to this point, so it covers transfer
            // plus verification.
            String cost = Long.toString(System.currentTimeMillis() - startTime);
            // Size is -1 when the file is missing at report time.
            long size = file.exists() ? file.length() : -1L;
            String url = downloadUrl;
            String targetPackage = packageInfo.packageName;
            String srcPackage = application.getPackageName();
            String targetVersion = packageInfo.versionName;
            String srcVersion = DeviceUtil.getVersionName(application);
            int targetSdk = applicationInfo.targetSdkVersion;
            int srcSdk = application.getApplicationInfo().targetSdkVersion;
            // minSdkVersion on ApplicationInfo exists only from Android N, so both the target and
            // source values stay -1 on older devices.
            int targetMinSdk = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? -1 : applicationInfo.minSdkVersion;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                min = application.getApplicationInfo().minSdkVersion;
            }
            utReport.reportUpgradeInstall(resultTag, cost, url, size, targetPackage, srcPackage, targetVersion,
                    srcVersion, targetSdk, srcSdk, targetMinSdk, min
            );
        }
    }

    /**
     * Returns a whole percentage truncated toward zero, or 0 when either size is not positive; for
     * example 50 of 200 gives 25, and 199 of 200 gives 99.
     */
    public final int computePercent(double totalSize, double curSize) {
        return totalSize > 0 && curSize > 0 ? (int) (curSize / totalSize * 100) : 0;
    }
}
