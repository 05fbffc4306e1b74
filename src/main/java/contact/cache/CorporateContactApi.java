/*
 * Declares the reactive store for corporate directory contacts: saving one model or a list,
 * looking contacts up by name, user id, a list of ids, account or tenant, listing all of them,
 * deleting by user id and reading counts. Every call returns an RxJava Observable, so nothing is
 * delivered until a caller subscribes and receives the Boolean outcome, the model, the list or the
 * number. It extends UnClearableApi, the same base as the external contact, contact extra and
 * crypto interfaces in this package set.
 */
package contact.cache;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface CorporateContactApi extends UnClearableApi {
    /**
     * 保存企业通讯录联系人
     * @param corporateContactInfoModel 企业通讯录人员
     */
    Observable<Boolean> saveCorporateContact(CorporateContactInfoModel corporateContactInfoModel);

    /**
     * 保存企业通讯录联系人
     * @param corporateContactInfoModels 企业通讯录人员
     */
    Observable<Boolean> saveCorporateContacts(List<CorporateContactInfoModel> corporateContactInfoModels);

    /**
     * 查询企业通讯录联系人
     * @param corporateContactName 企业通讯录人员名称
     */
    Observable<List<CorporateContactInfoModel>> queryCorporateContacts(String corporateContactName);

    /**
     * 查询企业通讯录联系人
     * @param corporateContactUserId 企业联系人id
     */
    Observable<CorporateContactInfoModel> queryCorporateContact(String corporateContactUserId);

    /**
     * 查询企业通讯录联系人
     * @param corporateContactUserIds 企业联系人id
     */
    Observable<List<CorporateContactInfoModel>> queryCorporateContactsByIds(List<String> corporateContactUserIds);

    /**
     * 查询企业通讯录联系人
     * @param account 企业联系人账号
     */
    Observable<CorporateContactInfoModel> queryCorporateContactByAccount(String account);

    /**
     * 查询所有企业通讯录联系人
     */
    Observable<List<CorporateContactInfoModel>> queryAllCorporateContacts();

    /**
     * 按企业id查询企业通讯录联系人
     */
    Observable<List<CorporateContactInfoModel>> queryCorporateContactsByTenant(String tenantId);

    /**
     * 删除联系人
     * @param corporateContactUserId 企业联系人id
     */
    Observable<Boolean> deleteCorporateContact(String corporateContactUserId);

    /**
     * 查询企业通讯录联系人总数
     */
    Observable<Integer> getCorporateContactCount();

    /**
     * 查询企业通讯录联系人总数
     */
    Observable<Integer> getCorporateContactTotal();
}
