/*
 * Wraps the KMC crypto calls in RxJava Observables for password encryption, password and
 * refresh-token decryption, and KMC store start-up. Encryption chains two 16-length random
 * requests, a 32-length key derivation, a symmetric encrypt and a KMC encrypt of the first random.
 * Decryption reverses this: it KMC-decrypts the salt, derives the same kind of key and decrypts.
 * Values pass between the chained lambdas through StringBuffers and a one-element array, because
 * lambdas can only capture effectively final locals. Each step moves to the UI provider's
 * sub-thread scheduler, and the no-argument startKmc retries start-up every 200 ms until one
 * attempt succeeds or 25 ticks pass.
 */
package app.kmc;

import android.app.Application;
import android.text.TextUtils;

import com.huawei.cloudlink.security.KmcApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import apihook.ApiFactory;

import crypto.TupKmcCryptoImpl;

import app.dao.holder.Injection;

import app.log2.LogPaths;

import app.log3.CrashReporter;

import app.login3.LoginRecord;

import app.proxy.ProxyPassword;

import tuple.TupResult;

/**
 * Its only state is the application, used to resolve KMC paths, and a needStop flag that this
 * class only stores and returns.
 */
public class KmcManager implements KmcApi {
    public static final String TAG = "KmcManager";
    public final Application application;
    /**
     * Only setNeedStop writes it and only isNeedStop reads it; no other method here checks it.
     */
    public boolean needStop = false;

    public KmcManager(Application application) {
        this.application = application;
    }

    /**
     * Synchronized on the class, so concurrent first calls reach the factory one at a time; the
     * instance returned is whatever the factory supplies for KmcManager.
     */
    public static synchronized KmcApi getInstance(Application application) {
        return ApiFactory.getInstance().getUnClearableApi(KmcManager.class, application, true);
    }

    @Override
       public Observable<ProxyPassword> encryptPassword(String password) {
           // Nothing runs until subscription, and each subscriber starts its own pipeline, so it
           // requests its own fresh randoms.
           return Observable.create(observableEmitter -> encryptPasswordFlow(password, observableEmitter));
       }

    /**
     * The first random of length 16 becomes the tag, and the second becomes the key material. A
     * 32-length key is derived from the second random salted with the tag. It encrypts the
     * password, and the tag is then KMC-encrypted. On error a warning is reported and the error
     * is passed to the emitter.
     */
    private void encryptPasswordFlow(String password, ObservableEmitter<ProxyPassword> observableEmitter) throws Throwable {
        // Receives the second random, which is the derivation key material, the third argument to
        // encrypt, and the second ProxyPassword field.
        StringBuffer realRandomBuffer = new StringBuffer();
        // fetchRealRandom fills it with the first random; it is the derivation salt and is later
        // KMC-encrypted.
        StringBuffer realRandomTag = new StringBuffer();
        // One-slot holder so the symmetric encrypt result survives until the final subscriber,
        // after encryptKmc has replaced the stream value.
        TupResult[] encryptKmc = new TupResult[1];

        int srcLength = 16;
        // deriveRandomFlow consumes this first result and issues the second request, so only the
        // second result reaches the check below.
        TupKmcCryptoImpl.getInstance().getRealRandom(srcLength)
                .observeOn(Injection.getUiProvider().getSubThreadSchedule())
                .flatMap(tupResult -> deriveRandomFlow(realRandomTag, tupResult))
                .flatMap(tupResult -> {
                    // If the second random fails, the caller gets an empty ProxyPassword and the
                    // rest of the chain is skipped, because Observable.empty emits nothing
                    // downstream.
                    if (tupResult == null || tupResult.getResult() != 0 || !tupResult.getParam().has("realrandom")) {
                        CrashReporter.reportInfo(TAG, "[encryptPassword] default return");
                        observableEmitter.onNext(ProxyPassword.createEmpty());
                        return Observable.empty();
                    }
                    realRandomBuffer.append(tupResult.getParam().getString("realrandom"));
                    // Example: a 16-character second random is passed with length 16, asks for a
                    // 32-length derived key, and uses the first random as salt.
                    return TupKmcCryptoImpl.getInstance().getDeriveKey(realRandomBuffer.toString(), realRandomBuffer.length(), 32, realRandomTag.toString())
                            .observeOn(Injection.getUiProvider().getSubThreadSchedule());
                })
                .flatMap(tupResult ->
                        TupKmcCryptoImpl.getInstance().encrypt(password, tupResult.getParam().getString("derivedkey"), realRandomBuffer.toString()))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule())
                .flatMap(encResult -> {
                    encryptKmc[0] = encResult;
                    // KMC protects the tag, not the password; its ciphertext becomes the third
                    // ProxyPassword field.
                    return TupKmcCryptoImpl.getInstance().encryptKmc(realRandomTag.toString()).observeOn(Injection.getUiProvider().getSubThreadSchedule());
                })
                .subscribe(tmpTupResult -> {
                    String tagValue = "";
                    // A missing tag ciphertext does not fail the result; tagValue simply keeps its
                    // initial value.
                    if (tmpTupResult != null && tmpTupResult.getParam() != null && tmpTupResult.getParam().has("CiperText")) {
                        tagValue = tmpTupResult.getParam().getString("CiperText");
                    }
                    // isNull rejects a JSON null as well as a missing key, so only an actual
                    // ciphertext yields a filled ProxyPassword.
                    if (encryptKmc[0] != null && encryptKmc[0].getParam() != null && encryptKmc[0].getParam().has("CipherText") && !encryptKmc[0].getParam().isNull("CipherText")) {
                        observableEmitter.onNext(ProxyPassword.create(encryptKmc[0].getParam().getString("CipherText"), realRandomBuffer.toString(), tagValue));
                    } else {
                        observableEmitter.onNext(ProxyPassword.createEmpty());
                    }
                }, e -> {
                    // tryOnError does not rethrow to the global RxJava handler when the downstream
                    // is already disposed.
                    CrashReporter.reportWarning(TAG, e.toString());
                    observableEmitter.tryOnError(e);
                });
    }

    /**
     * Appends the first random only when its result code is 0 and it carries realrandom; otherwise
     * the buffer stays unchanged, and the second 16-length request is made either way.
     */
    public final ObservableSource<? extends TupResult> fetchRealRandom(StringBuffer realRandomBuffer, TupResult tupResult) throws JSONException {
        if (tupResult != null && tupResult.getResult() == 0 && tupResult.getParam().has("realrandom")) {
            realRandomBuffer.append(tupResult.getParam().getString("realrandom"));
        }
        return TupKmcCryptoImpl.getInstance().getRealRandom(16).observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    private ObservableSource<? extends TupResult> deriveRandomFlow(StringBuffer realRandomBuffer, TupResult tupResult) throws Throwable {
        return fetchRealRandom(realRandomBuffer, tupResult);
    }

    @Override
       public Observable<LoginRecord> decryptRefreshToken(LoginRecord loginRecord) {
           // A record lacking either the IV or the random is returned untouched, with no KMC call.
           if (TextUtils.isEmpty(loginRecord.getUserIv()) || TextUtils.isEmpty(loginRecord.getUserRandom())) {
               return Observable.just(loginRecord);
           }
           return decryptPassword(loginRecord.getRefreshToken(), loginRecord.getUserRandom(), loginRecord.getUserIv())
                   .flatMap(pwd -> {
                       // Mutates the passed record in place; when decryption fails,
                       // decryptPassword emits an empty string, and that replaces the stored
                       // refresh token.
                       loginRecord.setRefreshToken(pwd);
                       return Observable.just(loginRecord);
                   });
       }

    @Override
    public Observable<String> decryptPassword(String encPwd, String random, String userIv) {
        // First decryptKMC(userIv) recovers the salt. A 32-length key is then derived from random,
        // and that key decrypts encPwd. A missing result at any step emits "" and stops. Errors
        // are reported and passed on.
        return Observable.create(e -> TupKmcCryptoImpl.getInstance().decryptKMC(userIv)
                .observeOn(Injection.getUiProvider().getSubThreadSchedule())
                .flatMap(tupResult -> {
                    if (tupResult == null || tupResult.getParam() == null || !tupResult.getParam().has("PlainText")) {
                        CrashReporter.reportInfo(TAG, "<encryptPassword> no iv!");
                        e.onNext("");
                        return Observable.empty();
                    } else {
                        CrashReporter.reportInfo(TAG, "<encryptPassword> iv exist!");
                    }
                    return TupKmcCryptoImpl.getInstance().getDeriveKey(random, random.length(), 32, tupResult.getParam().getString("PlainText"))
                            .observeOn(Injection.getUiProvider().getSubThreadSchedule());
                })
                .flatMap(tupResult -> {
                    JSONObject jParam = tupResult.getParam();
                    // Same early exit as the salt step, here when derivation yields no derivedkey.
                    if (jParam == null || !jParam.has("derivedkey")) {
                        CrashReporter.reportInfo(TAG, "<encryptPassword> derive key empty");
                        e.onNext("");
                        return Observable.empty();
                    } else {
                        CrashReporter.reportInfo(TAG, "<encryptPassword> derive key created");
                    }
                    String derivedkey = jParam.getString("derivedkey");
                    return TupKmcCryptoImpl.getInstance().decrypt(encPwd, derivedkey, random)
                            .observeOn(Injection.getUiProvider().getSubThreadSchedule());
                })
                .subscribe(tupResult -> {
                    // A JSON null PlainText also counts as failure, so subscribers always receive
                    // a string, empty on failure.
                    if (tupResult == null || tupResult.getParam() == null || !tupResult.getParam().has("PlainText") || tupResult.getParam().isNull("PlainText")) {
                        CrashReporter.reportInfo(TAG, "<encryptPassword> pwd decrypt fail");
                        e.onNext("");
                    } else {
                        CrashReporter.reportInfo(TAG, "<encryptPassword> pwd decrypt succeed");
                        e.onNext(tupResult.getParam().getString("PlainText"));
                    }
                }, e1 -> {
                    CrashReporter.reportWarning(TAG, e1.toString());
                    e.tryOnError(e1);
                }));
    }

    @Override
    public boolean isNeedStop() {
        return needStop;
    }

    @Override
    public void setNeedStop(boolean stop) {
        needStop = stop;
    }

    @Override
    public Observable<TupResult> startKmc(String kmcStorePath) {
        String kmcLogPath = LogPaths.getKmcLogFile(application);
        // The main and backup store files sit side by side: a directory d yields d/kmcStore.dat
        // and d/kmcStore_bak.dat.
        String kmcFilePath = kmcStorePath + "/kmcStore.dat";
        String backKmcFilePath = kmcStorePath + "/kmcStore_bak.dat";

        //启动KMC的log模块及KMC进程环境初始化
        return TupKmcCryptoImpl.getInstance().startKmc(kmcLogPath, kmcFilePath, backKmcFilePath)
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> startKmc() {
        // Same file layout as the other startKmc, but rooted at the LogPaths KMC directory instead
        // of a caller-chosen one.
        String kmcDirectory = LogPaths.getKmcDirectory(application);
        String logPath = LogPaths.getKmcLogFile(application);
        String kmcFilePath = kmcDirectory + "/kmcStore.dat";
        String backKmcFilePath = kmcDirectory + "/kmcStore_bak.dat";
        // 防止KMC正在多次初始化，直到真的OK
        final String[] flag = {""};
        return Observable.create(e -> {
            // Tick 0 fires at once and later ticks follow every 200 ms, so attempts can start at
            // 0, 200, … 4800 ms.
            Observable.interval(0, 200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeWhile(time -> {
                        // Tick 25 (5*5) forces the stop, so at most 25 attempts, numbered 0 to 24,
                        // are launched.
                        if (time == 5 * 5) {
                            flag[0] = "success";
                        }
                        return !flag[0].equals("success");
                    })
                    .subscribe(time -> {
                        // Each tick launches a new attempt without waiting for the previous one,
                        // so the flag only halts ticks that come after some attempt has reported
                        // success.
                        TupKmcCryptoImpl.getInstance().startKmc(logPath, kmcFilePath, backKmcFilePath)
                                .subscribe(tupResult -> {
                                    if (tupResult.getResult() == 0) {
                                        CrashReporter.reportInfo(TAG, "kmc service start success");
                                        flag[0] = "success";
                                        //设置kmc初始化成功的标志
                                        e.onNext(tupResult);
                                    } else {
                                        // A failure is emitted only for the attempt started at
                                        // tick 24, so the caller sees one final failure rather
                                        // than one per retry.
                                        if (time == 24) {
                                            e.onNext(tupResult);
                                        }
                                        CrashReporter.reportInfo(TAG, "kmc service start failed:" + time);
                                    }
                                }, error -> {
                                    CrashReporter.reportInfo(TAG, error.getMessage());
                                    // An error from any attempt ends the returned Observable
                                    // through onError.
                                    e.onError(error);
                                });
                    });
        });
    }

}
