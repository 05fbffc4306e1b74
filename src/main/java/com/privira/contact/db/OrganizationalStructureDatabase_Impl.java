/*
 * Concrete Room database for the three organization tables. createOpenHelper builds a
 * RoomOpenHelper whose delegate, at schema version 5, creates, drops and validates tb_org, tb_user
 * and tb_user_org, and forwards lifecycle events to the registered RoomDatabase callbacks. The
 * resulting helper comes from the factory in the Room configuration. The invalidation tracker
 * watches the same three tables, clearAllTables empties them, and the DAO is created lazily once
 * per database.
 */
package com.privira.contact.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.org.dao.OrgUserDao;
import app.org.dao.OrgUserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrganizationalStructureDatabase_Impl extends OrganizationalStructureDatabase {
  // Written once under the lock in getOrganizationDao; volatile so the unlocked first read sees a
  // fully built DAO.
  public volatile OrgUserDao _organizationDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Version 5 matches the @Database version, and the two strings after the delegate are what
    // RoomOpenHelper checks against the identity hash stored in room_master_table when the
    // database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so running it against a file that already holds
        // these tables leaves them as they are.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_org` (`f_id` TEXT NOT NULL, `f_name` TEXT, `f_encryption_name` TEXT, `f_parent_id` TEXT, `f_status` TEXT, `f_type` TEXT, `f_company_type` TEXT, `f_parent_ids` TEXT, `f_parent_names` TEXT, `f_encryption_parent_names` TEXT, PRIMARY KEY(`f_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_user` (`f_id` TEXT NOT NULL, `f_full_name` TEXT, `f_sex` TEXT, `f_head_img_url` TEXT, `f_duty` TEXT, `f_is_dimission` TEXT, PRIMARY KEY(`f_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_user_org` (`f_id` TEXT NOT NULL, `f_user_id` TEXT, `f_org_id` TEXT, `f_is_major` TEXT, PRIMARY KEY(`f_id`))");
        // Row 42 of room_master_table holds the identity hash, the same string passed to
        // RoomOpenHelper below, so a later open can recognise the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '761d1f3ee8aabaf2509fe43836ad0c60')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; room_master_table stays, and each registered
        // callback then learns of the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `tb_org`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_user`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_user_org`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // The opened database is stored for RoomDatabase and the invalidation tracker is set up
        // before the registered callbacks see the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Removes full-text search sync triggers before a migration runs; this schema declares no
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Expected columns are listed per table. Each Column gives the name, type, not-null flag,
        // primary key position and default, so f_id is the only required column and sits at
        // primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsTbOrg = new HashMap<String, TableInfo.Column>(10);
        _columnsTbOrg.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrg.put("f_name", new TableInfo.Column("f_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrg.put("f_encryption_name", new TableInfo.Column("f_encryption_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrg.put("f_parent_id", new TableInfo.Column("f_parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrg.put("f_status", new TableInfo.Column("f_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrg.put("f_type", new TableInfo.Column("f_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrg.put("f_company_type", new TableInfo.Column("f_company_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrg.put("f_parent_ids", new TableInfo.Column("f_parent_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrg.put("f_parent_names", new TableInfo.Column("f_parent_names", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrg.put("f_encryption_parent_names", new TableInfo.Column("f_encryption_parent_names", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbOrg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbOrg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbOrg = new TableInfo("tb_org", _columnsTbOrg, _foreignKeysTbOrg, _indicesTbOrg);
        // Reads the live table definition from the file; any difference in columns, foreign keys
        // or indices stops validation at the first table that differs.
        final TableInfo _existingTbOrg = TableInfo.read(_db, "tb_org");
        if (!_infoTbOrg.equals(_existingTbOrg)) {
          // An invalid result carries both definitions, so a failed open shows which column
          // disagrees.
          return new RoomOpenHelper.ValidationResult(false, "tb_org(com.privira.contact.db.bean.OrgBean).\n"
                  + " Expected:\n" + _infoTbOrg + "\n"
                  + " Found:\n" + _existingTbOrg);
        }
        final HashMap<String, TableInfo.Column> _columnsTbUser = new HashMap<String, TableInfo.Column>(6);
        _columnsTbUser.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("f_full_name", new TableInfo.Column("f_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("f_sex", new TableInfo.Column("f_sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("f_head_img_url", new TableInfo.Column("f_head_img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("f_duty", new TableInfo.Column("f_duty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("f_is_dimission", new TableInfo.Column("f_is_dimission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbUser = new TableInfo("tb_user", _columnsTbUser, _foreignKeysTbUser, _indicesTbUser);
        final TableInfo _existingTbUser = TableInfo.read(_db, "tb_user");
        if (!_infoTbUser.equals(_existingTbUser)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_user(com.privira.contact.db.bean.UserBean).\n"
                  + " Expected:\n" + _infoTbUser + "\n"
                  + " Found:\n" + _existingTbUser);
        }
        final HashMap<String, TableInfo.Column> _columnsTbUserOrg = new HashMap<String, TableInfo.Column>(4);
        _columnsTbUserOrg.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserOrg.put("f_user_id", new TableInfo.Column("f_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserOrg.put("f_org_id", new TableInfo.Column("f_org_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserOrg.put("f_is_major", new TableInfo.Column("f_is_major", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbUserOrg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbUserOrg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbUserOrg = new TableInfo("tb_user_org", _columnsTbUserOrg, _foreignKeysTbUserOrg, _indicesTbUserOrg);
        final TableInfo _existingTbUserOrg = TableInfo.read(_db, "tb_user_org");
        if (!_infoTbUserOrg.equals(_existingTbUserOrg)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_user_org(com.privira.contact.db.bean.UserOrgBean).\n"
                  + " Expected:\n" + _infoTbUserOrg + "\n"
                  + " Found:\n" + _existingTbUserOrg);
        }
        // Reached only when all three tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "761d1f3ee8aabaf2509fe43836ad0c60", "a0f7a54de21d96a011ae69481644d83b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // In the path built by getDatabase, this factory chain contains DecoratedOpenHelperFactory,
    // which wraps _openCallback in a DecoratedCallback as that callback's delegate.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so only the three entity tables are tracked for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_org","tb_user","tb_user_org");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes run in one transaction, so a failure part-way leaves all tables as they
      // were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_org`");
      _db.execSQL("DELETE FROM `tb_user`");
      _db.execSQL("DELETE FROM `tb_user_org`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it even when a delete throws; the WAL
      // checkpoint then writes the changes back into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists the converters the DAO needs so Room can check that they were supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OrgUserDao.class, OrgUserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared; version changes without a manual migration fall back
    // to the destructive path set in getDatabase.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public OrgUserDao getOrganizationDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock keeps two threads from each creating one.
    if (_organizationDao != null) {
      return _organizationDao;
    } else {
      synchronized(this) {
        if(_organizationDao == null) {
          _organizationDao = new OrgUserDao_Impl(this);
        }
        return _organizationDao;
      }
    }
  }
}
