/*
 * Exposes avatar download, lookup and upload, mostly keyed by user uuid, as RxJava Observables
 * that emit a ContactKey, a path string or an Integer.
 */
package com.huawei.hwmbiz.contact.api;

import com.huawei.hwmfoundation.hook.annotation.HookDisable;
import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import contact2.PortraitSize;

import contact3.ContactKey;

public interface HeadPortraitInfoApi extends UnClearableApi {
    Observable<ContactKey> downloadHeadPortrait(String uuid);

    /**
     * Adds a PortraitSize argument to the single-argument overload.
     */
    Observable<ContactKey> downloadHeadPortrait(String uuid, PortraitSize portraitSize);

    Observable<List<ContactKey>> getAllHeadPortrait();

    @HookDisable
    Observable<String> getAvatarPath(String userUuid, boolean isNow);

    @HookDisable
    Observable<String> getAvatarPathLocal(String userUuid);

    Observable<ContactKey> getAvatarPathModel(String userUuid);

    /**
     * This is the only synchronous member: it returns the path String directly instead of through
     * an Observable.
     */
    String getAvatarPathSyn(String uuid);

    Observable<ContactKey> getHeadPortrait(String userUuid);

    Observable<Integer> uploadHeadPortrait(String filePath);
}
