/*
 * Queries the device address book, optionally only contacts with a phone number and optionally
 * filtered by a keyword across several fields, and delivers the list or a failure to a callback.
 * loadContacts stores its arguments in fields, and startQuery then builds the query from those
 * fields. The query itself runs inside a task handed to the UI provider.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.github.tamir7.contacts.Contact;
import com.github.tamir7.contacts.Contacts;
import com.github.tamir7.contacts.Query;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import app.dao.holder.Injection;
import app.log3.CrashReporter;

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
        // The needHash argument is what limits the query to contacts that have a phone number.
        this.withPhoneNumber = needHash;

        startQuery();
    }

    public final void startQuery() {

        // The contacts library is initialized with the stored activity before any query is built.
        Contacts.initialize(activity);

        CrashReporter.reportInfo(TAG, "get contact");
        final Query query = Contacts.getQuery();

        if (withPhoneNumber) {
            CrashReporter.reportInfo(TAG, "get contact, has phone number");
            query.hasPhoneNumber();
        }

        /**
         * 对相关字段，搜索 include 。如果 keyword 为空， 相当于取所有。
         */
        if (!TextUtils.isEmpty(keyword)) {
            // One sub-query is built per included field, each matching the keyword on that
            // field. query.or is called once with all of them, so any one field may match.
            List<Query> subQueries = new ArrayList<>();
            Contact.Field[] fields = {
                    Contact.Field.ContactId,
                    Contact.Field.DisplayName,
                    Contact.Field.FamilyName,
                    Contact.Field.GivenName,
                    Contact.Field.PhoneNumber,
                    Contact.Field.PhoneNormalizedNumber,
                    Contact.Field.Email};
            // The returned data is limited to the same fields that are searched.
            query.include(fields);

            for (Contact.Field field : fields) {
                Query subQuery = Contacts.getQuery().whereContains(field, keyword);
                subQueries.add(subQuery);
            }
            query.or(subQueries);
        }

        // queryContacts reads the callback field when the task runs rather than capturing it here,
        // so it reports to whatever callback the latest loadContacts call stored.
        Injection.getUiProvider().start(() -> queryContacts(query));
    }

    private void queryContacts(Query query) {
        try {
            final List<Contact> list = query.find();
            callback.onSuccess(list);

        } catch (Exception e) {
            // Any exception from the query becomes onFailed with code 0, and the warning is
            // reported after the callback has run.
            callback.onFailed(0, "failed to query contact data.");
            CrashReporter.reportWarning(TAG, "failed to doQuery. Exception: " + e.toString());
        }
    }

}
