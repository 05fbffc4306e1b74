package com.huawei.hwmbiz.contact.api;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmfoundation.hook.annotation.HookDisable;
import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.json.JSONException;

import contact2.UserType2;

import contact3.ContactPage;

/**
 * Contact lookups that deliver their results as RxJava Observables.
 */
public interface CorporateContactInfoApi extends UnClearableApi {
    Observable<CorporateContactInfoModel> downloadMyInfo();

    @HookDisable
    Observable<CorporateContactInfoModel> downloadUserDetail(String str);

    /**
     * Unlike the other members, this can throw JSONException at call time, before any Observable
     * exists. Callers must catch it as well as handle stream errors.
     */
    @HookDisable
    Observable<List<CorporateContactInfoModel>> downloadUserDetailList(List<String> list) throws JSONException;

    Observable<ContactPage> queryHardTerminal(int i, int i2, String str);

    Observable<ContactPage> queryUserDetail(int i, int i2, String str);

    Observable<ContactPage> queryUserDetail(int i, int i2, String str, String str2, boolean z, UserType2 userType2);

    Observable<ContactPage> queryUserDetail(String str);

    /**
     * Returns a single model. queryUserDetailsByNumber returns a list instead.
     */
    Observable<CorporateContactInfoModel> queryUserDetailByAccount(String str);

    Observable<CorporateContactInfoModel> queryUserDetailByNumber(String str);

    Observable<CorporateContactInfoModel> queryUserDetailByThirdAccount(String str);

    Observable<ContactPage> queryUserDetails(int i, int i2, String str);

    /**
     * Yields a list for the number, where queryUserDetailByNumber yields one model.
     */
    Observable<List<CorporateContactInfoModel>> queryUserDetailsByNumber(String str);

    Observable<ContactPage> queryUserDetailsMyDept(int i, int i2);

    /**
     * These upload methods report through an Observable<Boolean> rather than throwing.
     */
    Observable<Boolean> uploadMobile(String str);

    Observable<Boolean> uploadName(String str);

    Observable<Boolean> uploadSignature(String str);
}
