// Stand-in for the Contacts library's Email (com.github.tamir7.contacts, served by no registry).
package com.github.tamir7.contacts;

public final class Email {
    private final String address;

    Email(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
