/*
 * Declares three TupResult-emitting calls: fetching upload info, registering server log collection
 * and downloading an upgrade file to a given path.
 */
package com.huawei.cloudlink.tup;

import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import tuple.TupResult;

public interface TupLoginApi extends UnClearableApi {
    Observable<TupResult> getUploadInfo(String facilityId, int type, int mediaId, String mediaIp, String meetingConfCode, int dataType);
    Observable<TupResult> registerServerCollectLog();
    Observable<TupResult> downloadUpgradeFile(String url, String filePathName, boolean foreceBackground, long checkPointInterval);
}
