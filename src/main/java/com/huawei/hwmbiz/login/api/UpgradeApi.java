/*
 * Declares upgrade checking and upgrade-file downloading, with download state queryable through
 * isDownloading and a download stoppable or restartable.
 */
package com.huawei.hwmbiz.login.api;

import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import app.login3.UpgradeInfoModel;

public interface UpgradeApi extends UnClearableApi {
    /**
     * flags is varargs, so callers may pass none, one or several flags.
     */
    Observable<UpgradeInfoModel> checkUpgrade(boolean... flags);

    Observable<Boolean> downloadUpgradeFile(String value, boolean flag);

    Observable<Boolean> downloadUpgradeFileAgain();

    boolean isDownloading();

    void stopDownloadFile();
}
