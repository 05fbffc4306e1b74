// Stand-in for the meeting SDK class com.huawei.hwmbiz.setting.api.PublicConfigApi (not served by any registry); members are those the app calls.
package com.huawei.hwmbiz.setting.api;

public interface PublicConfigApi extends com.huawei.hwmfoundation.hook.api.UnClearableApi {
    default int getAssetsVersion() {
        return 0;
    }

    default io.reactivex.rxjava3.core.Observable<String> getLastTimeShowDeprecatedHint() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isAutoCollectLogUser() {
        return null;
    }

    default boolean isChinaSite() {
        return false;
    }

    default void setAssetsVersion(int arg0) {
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setAutoCollectLogUser(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setLastTimeShowDeprecatedHint() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> updateDbCamera() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> updateDbMic() {
        return null;
    }
}
