/*
 * Callbacks a contact list screen implements so its caller can signal loading, empty and refreshed
 * states, replace or extend the shown contacts, deliver search results and their clearing, report
 * single-contact changes, and request back navigation or dialog dismissal.
 */
package app.contact2;

import app.contact.ContactPageType;

import com.huawei.contact.model.ContactModel;

import java.util.List;

public interface ContactView {

    void showLoading();


    void onEmptyState();

    void updateContacts(List<ContactModel> contactModelList);

    void showContactList(List<ContactModel> contactModelList);

    void appendContacts(List<ContactModel> contactModelList);

    void onQueryResult(ContactPageType contactPageType, String searchKey);

    void onSearchCleared();

    void onContactShown(ContactModel contactModel);

    void onContactRemoved(ContactModel contactModel);

    void onContactEdited(ContactModel contactModel);

    void onBack();

    void onItemClicked();

    void dismissDialog();

    void onRefreshComplete();
}
