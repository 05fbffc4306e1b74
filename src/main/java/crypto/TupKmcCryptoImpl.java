/*
 * Bridges crypto and key-management requests to the native TUP layer and returns each answer as an
 * RxJava Observable of TupResult. Every method follows one pattern inside Observable.create: build
 * a JSON body, wrap it in a TupParam with a numeric code and a command name, register a Callback
 * in the shared CallbackRegistry keyed by that param's packet, then hand the param to TupManager
 * as a native event of type 4. When the native side answers, the callback parses the JSON into a
 * TupResult and emits it with onNext. No request is sent until a subscriber arrives, because the
 * work sits inside the create lambda.
 */
package crypto;

import android.annotation.SuppressLint;
import android.util.Base64;

import com.huawei.cloudlink.tup.TupKmcApi;

import io.reactivex.rxjava3.core.Observable;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import apihook.ApiFactory;

import app.init2.TupManager;

import app.log3.CrashReporter;

import dispatch.Callback;
import dispatch.CallbackRegistry;

import tuple.TupParam;
import tuple.TupResult;

/**
 * The class-level suppression covers the emitter use in each Observable.create lambda below, where
 * onNext is called from a native callback.
 */
@SuppressLint("RxjavaEmitterDetector")
public class TupKmcCryptoImpl implements TupKmcApi {
    /**
     * Tag passed to CrashReporter for the start and end markers logged around the native calls.
     */
    public static final String TAG = "TupKmc";

    @Override
    public Observable<TupResult> getRealRandom(final int len) {
        return Observable.create(emitter -> {
            // The requested length is sent unchanged under RandLen; no range check is made here,
            // so zero or negative values reach the native side as given.
            JSONObject jsonObj = new JSONObject().put("RandLen", len);
            TupParam tupParam = TupParam.create(262148, "tup_commonlib_crypt_realrandom", jsonObj);
            Callback callback = (code, json) -> emitter.onNext(TupResult.parse(json));
            // Registration comes before handleNativeEvent so the callback is already stored under
            // the packet key when the native answer arrives; reversing the two could let a fast
            // reply find no listener.
            CallbackRegistry.getInstance().addListener(tupParam.toPacket(), callback);
            TupManager.getInstance().handleNativeEvent(4, tupParam);
        });
    }

    /**
     * Older overload without an iv field; it builds its TupParam with the constructor rather than
     * TupParam.create, and the three arguments fill salt, saltLen and dklen in that order.
     */
    @Deprecated
    @Override
    public Observable<TupResult> getDeriveKey(final String psw, final int keyLen, final int loop) {
        return Observable.create(emitter -> {
            Callback callback = (code, json) -> emitter.onNext(TupResult.parse(json));
            JSONObject jsonObj = new JSONObject().put("salt", psw).put("saltLen", keyLen).put("dklen", loop);
            TupParam tupParam = new TupParam(262145, "tup_commonlib_crypt_pkcs5_derive_key", jsonObj);
            CallbackRegistry.getInstance().addListener(tupParam.toPacket(), callback);
            TupManager.getInstance().handleNativeEvent(4, tupParam);
        });
    }

    @Override
    public Observable<TupResult> getDeriveKey(final String psw, final int keyLen, final int loop, final String random) {
        return Observable.create(emitter -> {
            Callback callback = (code, json) -> emitter.onNext(TupResult.parse(json));
            JSONObject jsonObj = new JSONObject().put("salt", psw).put("saltLen", keyLen).put("dklen", loop).put("iv", random);
            // Same request as the deprecated overload plus random sent under iv, dispatched with
            // the _ex command name.
            TupParam tupParam = new TupParam(262153, "tup_commonlib_crypt_pkcs5_derive_key_ex", jsonObj);
            CallbackRegistry.getInstance().addListener(tupParam.toPacket(), callback);
            TupManager.getInstance().handleNativeEvent(4, tupParam);
        });
    }

    @Override
    public Observable<TupResult> encrypt(String msg, String key, String iv) {
        // The start marker is logged when encrypt is called, not on subscribe, while the end
        // marker is logged only when the native callback fires; an Observable that is never
        // subscribed leaves a start with no end.
        CrashReporter.reportInfo(TAG, " encrypt start ");
        return Observable.create(emitter -> {
            // Key, IV and plaintext go into the JSON as given; no encoding is applied to them
            // here.
            JSONObject jsonObj = new JSONObject().put("Key", key).put("IV", iv).put("PlainText", msg);
            TupParam tupParam = TupParam.create(262146, "tup_commonlib_crypt_encrypt", jsonObj);
            Callback callback = (code, json) -> {
                CrashReporter.reportInfo(TAG, " encrypt end ");
                emitter.onNext(TupResult.parse(json));
            };
            CallbackRegistry.getInstance().addListener(tupParam.toPacket(), callback);
            TupManager.getInstance().handleNativeEvent(4, tupParam);
        });
    }

    @Override
    public Observable<TupResult> decrypt(String msg, String key, String iv) {
        CrashReporter.reportInfo(TAG, " decrypt start ");
        return Observable.create(emitter -> {
            JSONObject jsonObj = new JSONObject().put("Key", key).put("IV", iv).put("cipher", msg);
            // Mirrors encrypt, with the ciphertext placed under the cipher field and the decrypt
            // command.
            TupParam tupParam = TupParam.create(262147, "tup_commonlib_crypt_decrypt", jsonObj);
            Callback callback = (code, json) -> {
                CrashReporter.reportInfo(TAG, " decrypt end ");
                emitter.onNext(TupResult.parse(json));
            };
            CallbackRegistry.getInstance().addListener(tupParam.toPacket(), callback);
            TupManager.getInstance().handleNativeEvent(4, tupParam);
        });
    }

    public static TupKmcApi getInstance() {
        // Obtains the implementation through ApiFactory's getUnClearableApi for this class instead
        // of calling the constructor.
        return ApiFactory.getInstance().getUnClearableApi(TupKmcCryptoImpl.class, false);
    }

    @Override
    public Observable<TupResult> setLogPath(String logFile) {
        // Like the other logging methods, the start marker is written at call time and the end
        // marker from the native callback.
        CrashReporter.reportInfo(TAG, " setKMCLogPath start ");
        return Observable.create(emitter -> {
            JSONObject jsonObj = new JSONObject().put("LogFile", logFile);
            TupParam tupParam = TupParam.create(262157, "tup_kmc_set_log_path", jsonObj);
            Callback callback = (code, json) -> {
                CrashReporter.reportInfo(TAG, " setKMCLogPath end ");
                emitter.onNext(TupResult.parse(json));
            };
            CallbackRegistry.getInstance().addListener(tupParam.toPacket(), callback);
            TupManager.getInstance().handleNativeEvent(4, tupParam);
        });
    }

    @Override
    public Observable<TupResult> startKmc(String libraryPath, String logDir, String outputDir) {
        CrashReporter.reportInfo(TAG, " startKmc start ");
        return Observable.create(emitter -> {
            // The three path arguments are packed into one JSON request for the tup_kmc_start
            // command.
            JSONObject jsonObj = new JSONObject()
                    .put("LogFile", libraryPath)
                    .put("KeyStoreFile", logDir)
                    .put("KeyStoreFileBak", outputDir);
            TupParam tupParam = TupParam.create(262149, "tup_kmc_start", jsonObj);
            Callback callback = (code, json) -> {
                CrashReporter.reportInfo(TAG, " startKmc end ");
                emitter.onNext(TupResult.parse(json));
            };
            CallbackRegistry.getInstance().addListener(tupParam.toPacket(), callback);
            TupManager.getInstance().handleNativeEvent(4, tupParam);
        });
    }

    @Override
    public Observable<TupResult> stopKmc() {
        CrashReporter.reportInfo(TAG, " stopKmc start ");
        return Observable.create(emitter -> {
            Callback callback = (code, json) -> {
                CrashReporter.reportInfo(TAG, " stopKmc end ");
                emitter.onNext(TupResult.parse(json));
            };
            // stopKmc carries no body, so TupParam.create receives null for the JSON; the callback
            // is built first but is still registered before dispatch.
            TupParam tupParam = TupParam.create(262150, "tup_kmc_stop", null);
            CallbackRegistry.getInstance().addListener(tupParam.toPacket(), callback);
            TupManager.getInstance().handleNativeEvent(4, tupParam);
        });
    }

    @Override
    public Observable<TupResult> encryptKmc(String paramJson) {
        CrashReporter.reportInfo(TAG, " encryptKmc start ");
        return Observable.create(emitter -> {
            Callback callback = (code, json) -> {
                CrashReporter.reportInfo(TAG, " encryptKmc end ");
                emitter.onNext(TupResult.parse(json));
            };
            // The input is UTF-8 encoded and then Base64 encoded with the DEFAULT flag, which
            // wraps long output into lines and ends with a newline; for example the input ab
            // becomes YWI= followed by a newline.
            String encode = Base64.encodeToString(paramJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            JSONObject jsonObj = new JSONObject().put("PlainText", encode);
            TupParam tupParam = TupParam.create(262151, "tup_kmc_encrypt", jsonObj);
            CallbackRegistry.getInstance().addListener(tupParam.toPacket(), callback);
            TupManager.getInstance().handleNativeEvent(4, tupParam);
        });
    }

    @Override
    public Observable<TupResult> decryptKMC(String paramJson) {
        CrashReporter.reportInfo(TAG, " decryptKMC start ");
        return Observable.create(emitter -> {
            // decryptKMC forwards the text unchanged under CiperText, with no Base64 step applied
            // here.
            JSONObject jsonObj = new JSONObject().put("CiperText", paramJson);
            TupParam tupParam = TupParam.create(262152, "TUP_KMC_DECRYPT", jsonObj);
            Callback callback = (code, json) -> {
                CrashReporter.reportInfo(TAG, " decryptKMC end ");
                emitter.onNext(TupResult.parse(json));
            };
            CallbackRegistry.getInstance().addListener(tupParam.toPacket(), callback);
            TupManager.getInstance().handleNativeEvent(4, tupParam);
        });
    }
}
