/*
 * Callback for the phone-book step of the multi-source search. It holds the lists that
 * queryAllSources filled, adds the converted phone contacts to phoneContacts and passes every list
 * to the owner's postSearchLists, which checks the key and builds the sections on the UI thread.
 * Failure posts the other lists without phone contacts, while cancel posts nothing.
 */
package com.huawei.contact.view;

import callback.CallbackWithError;

import com.huawei.contact.util.ContactUtil;
import com.github.tamir7.contacts.Contact;

import java.util.List;

import app.log3.CrashReporter;

public class PhoneSearchCallback implements CallbackWithError<List<Contact>> {
    /**
     * Leading phone-number and email rows; each of the following lists holds one source, all
     * filled earlier in the search chain.
     */
    final List commonContacts;

    final List mineContacts;

    final List enterpriseContacts;

    final List externalContacts;

    final List terminalContacts;

    final List phoneContacts;

    /**
     * Key the lists were searched for; postSearchLists drops them if the search box has since
     * changed.
     */
    final String keyword;

    final AddContactSearchView owner;

    public PhoneSearchCallback(AddContactSearchView owner, List commonContacts,
            List mineContacts,
            List enterpriseContacts, List externalContacts, List terminalContacts,
            List phoneContacts, String keyword) {
        this.owner = owner;
        this.commonContacts = commonContacts;
        this.mineContacts = mineContacts;
        this.enterpriseContacts = enterpriseContacts;
        this.externalContacts = externalContacts;
        this.terminalContacts = terminalContacts;
        this.phoneContacts = phoneContacts;
        this.keyword = keyword;
    }


    @Override
    public void onFailed(int i, String s) {
        CrashReporter.reportWarning(AddContactSearchView.TAG, "queryPhoneContact onFailed");
        owner.postSearchLists(commonContacts, mineContacts, enterpriseContacts,
            externalContacts, terminalContacts, phoneContacts, keyword);
    }

    @Override
    public void onCancel() {
        CrashReporter.reportWarning(AddContactSearchView.TAG, "queryPhoneContact onCancel");
    }

    @Override
    public void onSuccess(List<Contact> list) {
        // A null or empty answer leaves phoneContacts unchanged, so only the other sources appear.
        if (list != null && !list.isEmpty()) {
            phoneContacts.addAll(ContactUtil.transPhoneContacts(list));
        }

        owner.postSearchLists(commonContacts, mineContacts, enterpriseContacts,
            externalContacts, terminalContacts, phoneContacts, keyword);
    }
}
