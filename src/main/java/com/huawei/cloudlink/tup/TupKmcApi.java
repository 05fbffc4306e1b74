/*
 * Declares KMC operations, each emitting a TupResult through an Observable: encryption and
 * decryption with salt and aad, a real random value of a given length, key derivation, startup
 * with a storage file, stop and log path.
 */
package com.huawei.cloudlink.tup;

import com.huawei.hwmfoundation.hook.annotation.HookDisable;
import com.huawei.hwmfoundation.hook.annotation.HookNotNeeded;
import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import tuple.TupResult;

public interface TupKmcApi extends UnClearableApi {

    Observable<TupResult> encrypt(@HookNotNeeded String plainText, String salt, String aad);

    Observable<TupResult> decrypt(String cipherText, String salt, String aad);

    Observable<TupResult> getRealRandom(int length);

    Observable<TupResult> getDeriveKey(String passKey, int LogLevel, int version);

    /**
     * KMC初始化
     */
    @HookDisable
    Observable<TupResult> startKmc(String appID, String filePath, String fileName);

    /**
     * Overload of getDeriveKey that also names the hash algorithm.
     */
    Observable<TupResult> getDeriveKey(String passKey, int LogLevel, int version, String hashAlgName);

    @HookDisable
    Observable<TupResult> decryptKMC(String cipherText);

    Observable<TupResult> encryptKmc(String cipherText);

    Observable<TupResult> stopKmc();

    Observable<TupResult> setLogPath(String filePath);
}
