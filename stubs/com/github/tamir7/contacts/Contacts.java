// Stand-in for the Contacts library (com.github.tamir7.contacts, served by no registry): the entry point the app calls.
package com.github.tamir7.contacts;

import android.content.Context;

public final class Contacts {
    private static Context context;

    private Contacts() {
    }

    public static void initialize(Context context) {
        Contacts.context = context.getApplicationContext();
    }

    public static Query getQuery() {
        if (context == null) {
            throw new IllegalStateException("Contacts library not initialized");
        }
        return new Query(context);
    }
}
