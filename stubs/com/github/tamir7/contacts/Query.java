// Stand-in for the Contacts library's Query (com.github.tamir7.contacts, served by no registry): reads the
// platform's contacts provider and keeps the contacts that meet the conditions set.
package com.github.tamir7.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Query {
    private final Context context;
    private final List<Object[]> contains = new ArrayList<>();
    private final List<List<Query>> either = new ArrayList<>();
    private boolean hasPhoneNumber;

    Query(Context context) {
        this.context = context;
    }

    /** The library loads only the fields named here; this stand-in loads every field it knows. */
    public Query include(Contact.Field... fields) {
        return this;
    }

    public Query hasPhoneNumber() {
        hasPhoneNumber = true;
        return this;
    }

    public Query whereContains(Contact.Field field, Object value) {
        contains.add(new Object[] {field, String.valueOf(value)});
        return this;
    }

    /** As the library's: each call adds one condition, any of these queries, to those set before (all must hold). */
    public Query or(List<Query> queries) {
        either.add(new ArrayList<>(queries));
        return this;
    }

    public List<Contact> find() {
        Map<Long, Contact> contacts = new LinkedHashMap<>();
        String[] projection = {ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1, ContactsContract.Data.DATA2,
            ContactsContract.Data.DATA3, ContactsContract.Data.DATA4};
        try (Cursor cursor = context.getContentResolver()
            .query(ContactsContract.Data.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                Contact contact = contacts.get(id);
                if (contact == null) {
                    contact = new Contact();
                    contact.id = id;
                    contact.displayName = cursor.getString(1);
                    contacts.put(id, contact);
                }
                String mime = cursor.getString(2);
                if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mime)) {
                    contact.phoneNumbers.add(new PhoneNumber(cursor.getString(3), cursor.getString(6)));
                } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mime)) {
                    contact.emails.add(new Email(cursor.getString(3)));
                } else if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mime)) {
                    contact.givenName = cursor.getString(4);
                    contact.familyName = cursor.getString(5);
                }
            }
        }
        List<Contact> found = new ArrayList<>();
        for (Contact contact : contacts.values()) {
            if (matches(contact)) {
                found.add(contact);
            }
        }
        return found;
    }

    private boolean matches(Contact contact) {
        if (hasPhoneNumber && contact.phoneNumbers.isEmpty()) {
            return false;
        }
        for (Object[] condition : contains) {
            if (!fieldContains(contact, (Contact.Field) condition[0], (String) condition[1])) {
                return false;
            }
        }
        for (List<Query> queries : either) {
            boolean any = false;
            for (Query query : queries) {
                any = any || query.matches(contact);
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    private static boolean fieldContains(Contact contact, Contact.Field field, String value) {
        switch (field) {
            case ContactId:
                return String.valueOf(contact.id).contains(value);
            case DisplayName:
                return contact.displayName != null && contact.displayName.contains(value);
            case GivenName:
                return contact.givenName != null && contact.givenName.contains(value);
            case FamilyName:
                return contact.familyName != null && contact.familyName.contains(value);
            case PhoneNumber:
            case PhoneNormalizedNumber:
                for (PhoneNumber number : contact.phoneNumbers) {
                    String text = field == Contact.Field.PhoneNumber ? number.getNumber() : number.getNormalizedNumber();
                    if (text != null && text.contains(value)) {
                        return true;
                    }
                }
                return false;
            default:
                for (Email email : contact.emails) {
                    if (email.getAddress() != null && email.getAddress().contains(value)) {
                        return true;
                    }
                }
                return false;
        }
    }
}
