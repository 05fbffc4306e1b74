/*
 * Login-related native calls: upload-info requests, upgrade-file downloads, and a subscription to
 * server log-collection notices. Each request registers a listener keyed on the request packet
 * that only turns a non-zero result code into onError. Items come from further listeners
 * registered by fixed LoginNotify ids. LoginCommand codes identify requests and LoginNotify codes
 * identify the later notifications. registerLock guards the log-collection listener registration
 * per instance.
 */
package crypto;

import com.huawei.cloudlink.tup.TupLoginApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import org.json.JSONObject;

import app.init2.TupManager;
import apihook.ApiFactory;
import sync.AtomicSyncLock;
import tuple.TupParam;
import tuple.TupResult;
import dispatch.Callback;
import dispatch.CallbackRegistry;
import app.log3.CrashReporter;

public class TupLoginImpl implements TupLoginApi {
    public static final String TAG = "TupLogin";

    /**
     * Emits each notification whose result code is 0 and whose param is present; any other
     * notification ends the stream with onError.
     */
    private void registerCollectLog(ObservableEmitter<TupResult> emitter) throws Throwable {
        Callback callback2 = (id, object) -> {
            CrashReporter.reportInfo(TAG, " registerServerCollectLog" + " end ");
            TupResult result = TupResult.parse(object);
            // A non-zero result code is checked before the param. Each failure branch returns, so
            // onNext is not reached after onError.
            if (result.getResult() != 0) {
                CrashReporter.reportWarning(TAG, "Tup notify callback failed");
                emitter.onError(new IllegalArgumentException("Tup notify callback failed"));
                return;
            }
            if (result.getParam() == null) {
                CrashReporter.reportWarning(TAG, "Tup notify callback. param is empty");
                emitter.onError(new IllegalArgumentException("Tup notify callback. param is empty"));
                return;
            }
            emitter.onNext(result);
        };
        // Register the notify listener only once
        if (registerLock.tryLock()) {
            // A listener is registered only when tryLock succeeds. When it fails, this
            // subscription's callback2 is built but not registered here.
            CallbackRegistry.getInstance().registerById(LoginNotify.SERVER_COLLECT_LOG.notify, callback2);
            CrashReporter.reportInfo(TAG, "registerServerCollectLog success.");
        } else {
            CrashReporter.reportInfo(TAG, "serverCollectLog has registered.");
        }
        // markDone is called on both branches, whether or not this call won tryLock.
        registerLock.markDone();
    }

    @Override
    public Observable<TupResult> downloadUpgradeFile(String versionPath, String filePath, boolean isKeepDownload, long fileSize) {
        CrashReporter.reportInfo(TAG, " downloadUpgradeFile" + " start ");
        return Observable.create(emitter -> {
            // download_timeout is fixed at 300; every other field comes straight from the
            // arguments.
            JSONObject object = new JSONObject().put("download_timeout", 300)
                    .put("version_path", versionPath)
                    .put("file_path", filePath)
                    .put("keep_download", isKeepDownload)
                    .put("local_file_size", fileSize);
            TupParam param = TupParam.create(LoginCommand.DOWNLOAD_UPGRADE_FILE.cmd,
                    LoginCommand.DOWNLOAD_UPGRADE_FILE.description, new JSONObject().put("download_info", object));
            // This request listener only reports failure and emits nothing on a zero result. Items
            // come only from the two notify listeners below.
            Callback callback2 = (id, json) -> {
                CrashReporter.reportInfo(TAG, " downloadUpgradeFile" + " end ");
                TupResult pluginResult = TupResult.parse(json);
                if (pluginResult.getResult() != 0) {
                    CrashReporter.reportWarning(TAG, LoginCommand.DOWNLOAD_UPGRADE_FILE.description + " call failed");
                    emitter.onError(new IllegalArgumentException(LoginCommand.DOWNLOAD_UPGRADE_FILE.description + " call failed"));
                }
            };
            CallbackRegistry.getInstance().addListener(param.toPacket(), callback2);
            Callback callback3 = (id, json) -> {
                emitter.onNext(TupResult.parse(json));
            };
            // The completion and progress notices both feed onNext, so subscribers get both kinds
            // in one stream and must tell them apart from the parsed TupResult.
            CallbackRegistry.getInstance().registerById(LoginNotify.DOWNLOAD_UPGRADE_FILE.notify, callback3);
            Callback callback4 = (id, json) -> {
                emitter.onNext(TupResult.parse(json));
            };
            CallbackRegistry.getInstance().registerById(LoginNotify.DOWNLOAD_UPGRADE_FILE_PROGRESS.notify, callback4);
            // Unlike getUploadInfo, this posts param.toString() through postToMainThread instead
            // of passing the TupParam to handleNativeEvent.
            TupManager.getInstance().postToMainThread(5, param.toString());
        });
    }

    @Override
    public Observable<TupResult> getUploadInfo(String fileName, int fileType, int deviceType,
                                               String account, String ip, int port) {
        CrashReporter.reportInfo(TAG, " getUploadInfo" + " start ");
        return Observable.create(emitter -> {
            // is_logined is always sent as true; the other request fields come from the arguments.
            TupParam param = TupParam.create(LoginCommand.GET_UPLOAD_INFO.cmd,
                    LoginCommand.GET_UPLOAD_INFO.description,
                    new JSONObject().put("req_info", new JSONObject().put("file_name", fileName)
                            .put("file_type", fileType).put("is_logined", true)
                            .put("user_id", account).put("server_addr", ip)
                            .put("server_port", port)));
            // As in downloadUpgradeFile, this listener only turns a non-zero result into onError.
            // The result itself arrives through the GET_UPLOAD_INFO notify listener.
            Callback callback2 = (id, json) -> {
                CrashReporter.reportInfo(TAG, " getUploadInfo" + " end ");
                TupResult pluginResult = TupResult.parse(json);
                if (pluginResult.getResult() != 0) {
                    CrashReporter.reportWarning(TAG, "call tup failed, check the params");
                    emitter.onError(new IllegalArgumentException("call tup failed, check the params"));
                }
            };
            CallbackRegistry.getInstance().addListener(param.toPacket(), callback2);
            Callback callback3 = (id, json) -> {
                emitter.onNext(TupResult.parse(json));
            };
            CallbackRegistry.getInstance().registerById(LoginNotify.GET_UPLOAD_INFO.notify, callback3);
            TupManager.getInstance().handleNativeEvent(5, param);
        });
    }

    /**
     * QUERY_VERSION_INFO has a code here but no method in this class sends it.
     */
    public enum LoginCommand {
        GET_UPLOAD_INFO(327729,
                "tup_login_get_upload_info"),
        QUERY_VERSION_INFO(327726,
                "tup_login_query_version_info"),
        DOWNLOAD_UPGRADE_FILE(327727,
                "tup_login_download_upgrade_file");

        public int cmd;
        public String description;

        LoginCommand(int cmd, String description) {
            this.cmd = cmd;
            this.description = description;
        }

        public int getCmd() {
            return cmd;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Notify ids differ from command ids even when the description matches: GET_UPLOAD_INFO is
     * requested as 327729 and notified as 360491.
     */
    public enum LoginNotify {
        GET_UPLOAD_INFO(360491,
                "tup_login_get_upload_info"),
        SERVER_COLLECT_LOG(360500,
                "tup_server_collect_log"),
        QUERY_VERSION_INFO(360487,
                "tup_login_query_version_info"),
        DOWNLOAD_UPGRADE_FILE(360489,
                "tup_login_download_upgrade_file"),
        DOWNLOAD_UPGRADE_FILE_PROGRESS(360488,
                "tup_login_download_upgrade_file_progress");

        public int notify;
        public String description;

        LoginNotify(int notify, String description) {
            this.notify = notify;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * One lock per instance, shared by every subscription to registerServerCollectLog on it.
     */
    public AtomicSyncLock registerLock = new AtomicSyncLock("registerServerCollectLogLock");

    @Override
    public Observable<TupResult> registerServerCollectLog() {
        CrashReporter.reportInfo(TAG, " registerServerCollectLog" + " start ");
        // Each subscription runs registerCollectLog with its own emitter. A Throwable it throws is
        // passed by Observable.create to onError.
        return Observable.create(this::registerCollectLog);
    }

    /**
     * Same ApiFactory lookup pattern as the database classes, typed as TupLoginApi.
     */
    public static TupLoginApi getInstance() {
        return ApiFactory.getInstance().getUnClearableApi(TupLoginImpl.class, false);
    }
}
