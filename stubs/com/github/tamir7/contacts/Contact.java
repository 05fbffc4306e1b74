// Stand-in for the Contacts library's Contact (com.github.tamir7.contacts, served by no registry): one phone-book entry.
package com.github.tamir7.contacts;

import java.util.ArrayList;
import java.util.List;

public final class Contact {
    public enum Field {
        ContactId, DisplayName, GivenName, FamilyName, PhoneNumber, PhoneNormalizedNumber, Email
    }

    long id;
    String displayName;
    String givenName;
    String familyName;
    final List<PhoneNumber> phoneNumbers = new ArrayList<>();
    final List<Email> emails = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public List<Email> getEmails() {
        return emails;
    }
}
