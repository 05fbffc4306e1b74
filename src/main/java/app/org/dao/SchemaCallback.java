/*
 * Single-method callback that receives the Room open helper and database, for creating tables.
 */
package app.org.dao;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public interface SchemaCallback {
    void createTables(RoomOpenHelper roomOpenHelper, SupportSQLiteDatabase db);
}
