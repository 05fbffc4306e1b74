/*
 * Declares reactive storage for external contacts: writing a list of models, deleting by a list of
 * uuids and reading all of them back, with saves and deletes reporting their outcome as an
 * Observable of Boolean.
 */
package contact.cache;

import com.huawei.hwmbiz.contact.cache.model.ExternalContactInfoModel;
import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ExternalContactApi extends UnClearableApi {
    /**
     * 写入数据库列表
     * @param externalContactInfoList 外部联系人信息列表
     * @return 是否写入成功
     */
    Observable<Boolean> saveExternalContacts(final List<ExternalContactInfoModel> externalContactInfoList);

    /**
     * 删除联系人
     * @param uuids uuid列表
     */
    Observable<Boolean> deleteExternalContact(final List<String> uuids);

    /**
     * 查询所有外部联系人
     */
    Observable<List<ExternalContactInfoModel>> queryAllExternalContact();
}
