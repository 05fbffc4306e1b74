package com.huawei.hwmbiz.contact.api;

import com.huawei.hwmfoundation.hook.annotation.HookDisable;
import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import contact2.PortraitSize;

import contact3.ContactKey;

/**
 * Every member except getAvatarPathSyn returns its result through an Observable.
 */
public interface HeadPortraitInfoApi extends UnClearableApi {
    Observable<ContactKey> downloadHeadPortrait(String str);

    /**
     * The one-argument overload leaves the size choice to the implementation.
     */
    Observable<ContactKey> downloadHeadPortrait(String str, PortraitSize portraitSize);

    Observable<List<ContactKey>> getAllHeadPortrait();

    @HookDisable
    Observable<String> getAvatarPath(String str, boolean z);

    @HookDisable
    Observable<String> getAvatarPathLocal(String str);

    Observable<ContactKey> getAvatarPathModel(String str);

    /**
     * Returns a String directly instead of an Observable, so it completes on the caller's thread
     * before returning.
     */
    String getAvatarPathSyn(String str);

    Observable<ContactKey> getHeadPortrait(String str);

    Observable<Integer> uploadHeadPortrait(String str);
}
