package app.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.hwmfoundation.utils.contact.Contact;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;
import app.contacts.ContactsHelper;
import app.dao.holder.Injection;
import app.log3.CrashReporter;

/**
 * Builds a contact query from a keyword and delivers the results through a ResultCallback. Each
 * call overwrites the stored activity, keyword and callback.
 */
public class ContactLoader {
    public static final String TAG = "AddressBookUtil";

    public Activity activity;
    public ResultCallback<List<Contact>> callback;
    public String keyword;
    public boolean withPhoneNumber;

    public void loadContacts(Activity activity, String keyword, boolean needHash, boolean needLocalSearch, ResultCallback<List<Contact>> callback) {
        CrashReporter.reportInfo(TAG, "get contact, enter ");
        this.callback = callback;
        this.activity = activity;
        this.keyword = keyword;
        // needHash is what decides the withPhoneNumber branch in startQuery.
        this.withPhoneNumber = needHash;

        startQuery();
    }

    public final void startQuery() {

        ContactsHelper.init(activity);

        CrashReporter.reportInfo(TAG, "get contact");
        final com.huawei.hwmfoundation.utils.contact.b query = ContactsHelper.newQuery();

        if (withPhoneNumber) {
            CrashReporter.reportInfo(TAG, "get contact, has phone number");
            query.j();
        }

        /**
         * 对相关字段，搜索 include 。如果 keyword 为空， 相当于取所有。
         */
        if (!TextUtils.isEmpty(keyword)) {
            // One sub-query is built per field in query.i(), each matching the keyword on that
            // field. query.l receives the same growing list on every pass, so the last call sees
            // all of them.
            List<com.huawei.hwmfoundation.utils.contact.b> subQueries = new ArrayList<>();
            query.k(
                    com.huawei.hwmfoundation.utils.contact.Contact.b.ContactId,
                    com.huawei.hwmfoundation.utils.contact.Contact.b.DisplayName,
                    com.huawei.hwmfoundation.utils.contact.Contact.b.FamilyName,
                    com.huawei.hwmfoundation.utils.contact.Contact.b.GivenName,
                    com.huawei.hwmfoundation.utils.contact.Contact.b.PhoneNumber,
                    com.huawei.hwmfoundation.utils.contact.Contact.b.PhoneNormalizedNumber,
                    com.huawei.hwmfoundation.utils.contact.Contact.b.Email);

            for (Contact.b field : query.i()) {
                com.huawei.hwmfoundation.utils.contact.b subQuery = ContactsHelper.newQuery().q(field, keyword);
                subQueries.add(subQuery);
                query.l(subQueries);
            }
        }

        // The query runs inside the provider's start callback, and the callback is invoked from
        // whatever thread that uses.
        Injection.getUiProvider().start(() -> queryContacts(query));
    }

    /**
     * Any exception becomes onFailed with code 0 and a fixed message. The exception text only goes
     * to the warning log.
     */
    private void queryContacts(com.huawei.hwmfoundation.utils.contact.b query) {
        try {
            final List<Contact> list = query.e();
            callback.onSuccess(list);

        } catch (Exception e) {
            callback.onFailed(0, "failed to query contact data.");
            CrashReporter.reportWarning(TAG, "failed to doQuery. Exception: " + e.toString());
        }
    }

}
