/*
 * Fallback callback with schema version 1 whose create and upgrade hooks do nothing;
 * DecoratedCallback calls it after the delegate, so on those events it adds no work.
 */
package com.privira.contact.db;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class OrganizationalStructureDatabase$Companion$get$2 extends SupportSQLiteOpenHelper.Callback {
    public OrganizationalStructureDatabase$Companion$get$2() {
        super(1);
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
