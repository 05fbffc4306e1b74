/*
 * Exposes contact lookups and profile updates as RxJava Observables. Searches take an offset and a
 * limit and emit a ContactPage. Lookups by account, number or third-party account emit a single
 * CorporateContactInfoModel.
 */
package com.huawei.hwmbiz.contact.api;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmfoundation.hook.annotation.HookDisable;
import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.json.JSONException;

import contact2.UserType2;

import contact3.ContactPage;

public interface CorporateContactInfoApi extends UnClearableApi {
    Observable<CorporateContactInfoModel> downloadMyInfo();

    @HookDisable
    Observable<CorporateContactInfoModel> downloadUserDetail(String uuid);

    /**
     * JSONException is a checked exception thrown by the call itself, so callers must handle it
     * before they ever get the Observable to subscribe to.
     */
    @HookDisable
    Observable<List<CorporateContactInfoModel>> downloadUserDetailList(List<String> uuidList) throws JSONException;

    Observable<ContactPage> queryHardTerminal(int offSet, int limit, String searchKey);

    Observable<ContactPage> queryUserDetail(int offset, int limit, String searchKey);

    /**
     * The widest overload adds a department code, a sub-department flag and a UserType2 filter.
     * The shorter overloads take fewer of these arguments.
     */
    Observable<ContactPage> queryUserDetail(int offset, int limit, String searchKey, String deptCode, boolean querySubDept, UserType2 userType2);

    Observable<ContactPage> queryUserDetail(String searchKey);

    Observable<CorporateContactInfoModel> queryUserDetailByAccount(String searchKey);

    Observable<CorporateContactInfoModel> queryUserDetailByNumber(String number);

    Observable<CorporateContactInfoModel> queryUserDetailByThirdAccount(String thirdAccount);

    Observable<ContactPage> queryUserDetails(int offSet, int limit, String searchKey);

    /**
     * Emits a List, whereas queryUserDetailByNumber emits a single model.
     */
    Observable<List<CorporateContactInfoModel>> queryUserDetailsByNumber(String number);

    Observable<ContactPage> queryUserDetailsMyDept(int offSet, int limit);

    /**
     * The upload methods emit a Boolean, not the updated model.
     */
    Observable<Boolean> uploadMobile(String mobile);

    Observable<Boolean> uploadName(String name);

    Observable<Boolean> uploadSignature(String signature);
}
