/*
 * Supplies the concrete Room database for AppDatabase: it creates, validates and clears the single
 * table tab_download_file, and hands out one shared DownloadFileDao. createOpenHelper gives Room a
 * delegate that Room calls at fixed points. It calls createAllTables for a new file,
 * onValidateSchema to check an existing one, and dropAllTables when it migrates destructively. It
 * calls onOpen once the database is ready, which stores the database and starts invalidation
 * tracking before any registered callbacks run. Each delegate hook also forwards to mCallbacks, so
 * user callbacks see create, open and destructive-migration events.
 */
package com.privira.ruiyun.db;

import app.download.db.DownloadFileDao;
import app.download.db.DownloadFileDaoImpl;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile lets getDownloadFileDao return a DAO that is already built without taking the lock.
     */
    public volatile DownloadFileDao _downloadFileDao;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread unless the database was built to allow main-thread
        // queries, which AppDatabase's builder does.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction, so the table is either fully emptied or left
            // unchanged.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `tab_download_file`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction in finally commits or rolls back even if the delete threw. The FULL
            // checkpoint then writes the WAL contents back into the main database file. VACUUM
            // runs only when no outer transaction is open, because SQLite refuses VACUUM inside
            // one.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // tab_download_file is the only table watched for changes; the two empty maps mean there
        // are no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "tab_download_file");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 1 passed to Delegate is the schema version and matches version = 1 on AppDatabase.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // fileFullUrl is the primary key, so the table holds at most one row per URL.
                // isEncrypt is stored as an INTEGER.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tab_download_file` (`fileFullUrl` TEXT NOT NULL, `fileName` TEXT NOT NULL, `senderName` TEXT NOT NULL, `downloadTime` TEXT NOT NULL, `isEncrypt` INTEGER NOT NULL, `downloadFullPath` TEXT NOT NULL, PRIMARY KEY(`fileFullUrl`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row with id 42 stores the identity hash, which RoomOpenHelper compares on
                // later opens to detect a changed schema.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a441bae4d0780398bbb39e34e2838be5')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tab_download_file`");
                // After the table is dropped, every registered callback is told that data was lost
                // through destructive migration.
                List mCallbacks = AppDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    Iterator it = AppDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) it.next();
                        callback.onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List mCallbacks = AppDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    Iterator it = AppDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) it.next();
                        callback.onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase is set before the tracker is started and the callbacks run, so both
                // already see the open database.
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List mCallbacks = AppDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    Iterator it = AppDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) it.next();
                        callback.onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes any full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(6);
                // In each Column, true marks NOT NULL and the fourth argument is the position in
                // the primary key: 1 for fileFullUrl and 0 for columns outside the key.
                hashMap.put("fileFullUrl", new TableInfo.Column("fileFullUrl", "TEXT", true, 1, null, 1));
                hashMap.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
                hashMap.put("senderName", new TableInfo.Column("senderName", "TEXT", true, 0, null, 1));
                hashMap.put("downloadTime", new TableInfo.Column("downloadTime", "TEXT", true, 0, null, 1));
                hashMap.put("isEncrypt", new TableInfo.Column("isEncrypt", "INTEGER", true, 0, null, 1));
                hashMap.put("downloadFullPath", new TableInfo.Column("downloadFullPath", "TEXT", true, 0, null, 1));
                // The expected table lists no foreign keys and no indices, so a live table that
                // has either will not match.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("tab_download_file", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "tab_download_file");
                // The expected and found tables must match exactly. Otherwise the result is false
                // and carries both descriptions, and Room then refuses to open the database.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "tab_download_file(com.privira.ruiyun.db.bean.DownloadFileBean).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "a441bae4d0780398bbb39e34e2838be5", "3ad66d71d6e21ccbdd0ac318567f0baf");
        SupportSQLiteOpenHelper.Configuration.Builder builder2 = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder2.name(databaseConfiguration.name).callback(roomOpenHelper);
        // The factory from the configuration builds the real SQLite helper, using the configured
        // file name and the RoomOpenHelper as its callback.
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder2.build());
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Returns an empty list because no automatic migrations are declared.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO class to the type converters its implementation reports needing, so Room
        // can check they were supplied.
        hashMap.put(DownloadFileDao.class, DownloadFileDaoImpl.getRequiredConverters());
        return hashMap;
    }

    @Override // com.privira.ruiyun.db.AppDatabase
    public DownloadFileDao getDownloadFileDao() {
        DownloadFileDao downloadFileDao;
        // This is the fast path with no locking. The null check is repeated inside the lock so
        // that racing threads still create only one DownloadFileDaoImpl.
        if (this._downloadFileDao != null) {
            return this._downloadFileDao;
        }
        synchronized (this) {
            if (this._downloadFileDao == null) {
                this._downloadFileDao = new DownloadFileDaoImpl(this);
            }
            downloadFileDao = this._downloadFileDao;
        }
        return downloadFileDao;
    }
}
