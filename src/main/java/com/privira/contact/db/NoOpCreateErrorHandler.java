/*
 * Schema handler whose createTables does nothing, so a failed create in DecoratedCallback is
 * simply ignored.
 */
package com.privira.contact.db;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.org.dao.SchemaCallback;

public final class NoOpCreateErrorHandler implements SchemaCallback {
    @Override
    public void createTables(
            @NonNull RoomOpenHelper roomOpenHelper, @NonNull SupportSQLiteDatabase db) {
    }
}
