// Stand-in for the meeting SDK class com.huawei.hwmbiz.push.PushApi (not served by any registry); members are those the app calls.
package com.huawei.hwmbiz.push;

public class PushApi {
    public void addUTPush() {
    }

    public boolean hasPushPlatform() {
        return false;
    }

    public boolean isSupport() {
        return false;
    }

    public void register() {
    }

    public io.reactivex.rxjava3.core.Observable<Boolean> registerPush() {
        return io.reactivex.rxjava3.core.Observable.just(isSupport());
    }

    public io.reactivex.rxjava3.core.Observable<Boolean> unRegisterPush() {
        return io.reactivex.rxjava3.core.Observable.just(true);
    }
}
