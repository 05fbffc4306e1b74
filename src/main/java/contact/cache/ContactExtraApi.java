/*
 * Declares reactive operations on extra contact data: counting entries for an external user id,
 * saving a ContactKey and querying one back by that id.
 */
package contact.cache;

import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import contact3.ContactKey;

public interface ContactExtraApi extends UnClearableApi {
    Observable<Integer> countContacts(String extUserId);

    Observable<Boolean> saveContactExtra(ContactKey contactKey);

    Observable<ContactKey> queryContactExtra(String extUserId);
}
