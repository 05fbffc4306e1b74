// Stand-in for the Contacts library's PhoneNumber (com.github.tamir7.contacts, served by no registry).
package com.github.tamir7.contacts;

public final class PhoneNumber {
    private final String number;
    private final String normalizedNumber;

    PhoneNumber(String number, String normalizedNumber) {
        this.number = number;
        this.normalizedNumber = normalizedNumber;
    }

    public String getNumber() {
        return number;
    }

    public String getNormalizedNumber() {
        return normalizedNumber;
    }
}
