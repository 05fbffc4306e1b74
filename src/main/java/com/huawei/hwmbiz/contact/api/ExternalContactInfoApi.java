package com.huawei.hwmbiz.contact.api;

import com.huawei.hwmbiz.contact.cache.model.ExternalContactInfoModel;
import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The external contacts on the server: add, modify, query and delete, each answered as an
 * Observable.
 */
public interface ExternalContactInfoApi extends UnClearableApi {
    Observable<Boolean> addExternalContact(ExternalContactInfoModel externalContactInfoModel);

    Observable<Boolean> modifyExternalContact(ExternalContactInfoModel externalContactInfoModel);

    Observable<List<ExternalContactInfoModel>> queryAllCorpExternalContact();

    Observable<List<ExternalContactInfoModel>> queryAllExternalContact();

    Observable<List<ExternalContactInfoModel>> queryCorpExternalContact(String searchKey);

    Observable<ExternalContactInfoModel> queryExternalContactById(String id);

    Observable<List<ExternalContactInfoModel>> queryExternalContactByPhone(String searchKey);

    Observable<List<ExternalContactInfoModel>> queryExternalContact(String searchKey);

    Observable<List<ExternalContactInfoModel>> queryExternalContacts(String searchKey);

    Observable<List<ExternalContactInfoModel>> queryExternalContact(int offset, int pageSize, String searchKey);

    Observable<Boolean> deleteExternalContact(String id);

    Observable<Boolean> deleteExternalContact(List<String> idList);
}
