/*
 * Room implementation of PopupTaskDatabase for the single table tb_popup_task. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, validates and opens the schema and forwards
 * lifecycle events to the registered callbacks. The invalidation tracker watches the same table.
 * The DAO is created lazily on first request and then reused.
 */
package com.privira.ruiyun.popup.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.popup3.PopupTaskDao;
import app.popup3.PopupTaskDaoImpl;

public final class PopupTaskDatabase_Impl extends PopupTaskDatabase {
    /**
     * Volatile because getPopupTaskDao reads it without a lock before falling back to the
     * synchronized path.
     */
    public volatile PopupTaskDao popupTaskDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate's version 1 and the two hash strings passed at the end of this call let
        // RoomOpenHelper tell whether an existing file matches this schema before it calls
        // onValidateSchema.
        SupportSQLiteOpenHelper.Configuration build = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Column order and types here must agree with the columns listed in
                // onValidateSchema, or validation fails on the next open.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tb_popup_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body` TEXT NOT NULL, `level` INTEGER NOT NULL, `showActivityList` TEXT NOT NULL, `pushTime` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash in the master table so that later opens can compare it
                // with the hash handed to RoomOpenHelper.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0b5d045d280767df16dd73e56d0cd7c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs during destructive fallback; afterwards each registered callback is told
                // through onDestructiveMigration that the data was discarded.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tb_popup_task`");
                if (PopupTaskDatabase_Impl.this.mCallbacks != null) {
                    int size = PopupTaskDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) PopupTaskDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (PopupTaskDatabase_Impl.this.mCallbacks != null) {
                    int size = PopupTaskDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) PopupTaskDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Stores the handle and starts invalidation tracking before user callbacks run, so
                // any query a callback makes is already tracked.
                PopupTaskDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                PopupTaskDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (PopupTaskDatabase_Impl.this.mCallbacks != null) {
                    int size = PopupTaskDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) PopupTaskDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes full-text-search sync triggers before migration; this schema declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(6);
                // Column arguments are name, type, notNull, primary-key position, default value
                // and origin; id is primary-key position 1 and every other column is 0, meaning
                // not part of the key.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                hashMap.put("body", new TableInfo.Column("body", "TEXT", true, 0, (String) null, 1));
                hashMap.put("level", new TableInfo.Column("level", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("showActivityList", new TableInfo.Column("showActivityList", "TEXT", true, 0, (String) null, 1));
                hashMap.put("pushTime", new TableInfo.Column("pushTime", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("type", new TableInfo.Column("type", "INTEGER", true, 0, (String) null, 1));
                // The two empty sets mean no foreign keys and no indices are expected.
                TableInfo tableInfo = new TableInfo("tb_popup_task", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "tb_popup_task");
                // TableInfo equality compares columns, foreign keys and indices. On any mismatch,
                // the expected and found descriptions are returned in the failure message, and the
                // open then fails.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_popup_task(com.privira.ruiyun.popup.db.bean.PopupTaskBean).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "d0b5d045d280767df16dd73e56d0cd7c", "fb05ba99432e759f2334fbc139c7435a")).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(build);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Passes no shadow tables and no views, so observers are notified only through writes to
        // tb_popup_task.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "tb_popup_task");
    }

    @Override
    public void clearAllTables() {
        // Room skips this main-thread check when main-thread queries are allowed, as the builder
        // in PopupTaskDatabase does.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `tb_popup_task`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the delete ends, a full WAL checkpoint moves logged pages into the main file.
            // VACUUM is then run only outside a transaction, because SQLite rejects VACUUM inside
            // one, for example while an outer transaction is still open.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO class to the type converters its implementation reports it needs.
        hashMap.put(PopupTaskDao.class, PopupTaskDaoImpl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations exist, so version changes rely on the destructive fallback configured
        // in PopupTaskDatabase.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public PopupTaskDao getPopupTaskDao() {
        PopupTaskDao popupTaskDao2;
        // The fast path avoids locking once the DAO exists; the second null check under the lock
        // stops two racing threads from creating two DAO instances.
        if (this.popupTaskDao != null) {
            return this.popupTaskDao;
        }
        synchronized (this) {
            if (this.popupTaskDao == null) {
                this.popupTaskDao = new PopupTaskDaoImpl(this);
            }
            popupTaskDao2 = this.popupTaskDao;
        }
        return popupTaskDao2;
    }
}
