/*
 * Room database over organization, user and user-organization entities, opened from a downloaded
 * file and held as a single static instance. getDatabase builds the instance only when the
 * downloaded file exists and its name carries the current user id, and it wires in the decorated
 * open helper factory. clearDb closes the database, deletes its files and resets the instance.
 * Both methods are synchronized on the shared companion object, so they never run at the same
 * time. A cached instance keeps being returned while the name check passes, so clearDb must run
 * before another user's database can be opened.
 */
package com.privira.contact.db;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.org.dao.OrgUserDao;
import app.storage.entity.OrgEntity;
import app.storage.entity.UserEntity;
import app.storage.entity.UserOrgEntity;
import app.util.AppManager;

import kotlin.text.StringsKt;

import app.log.AppLog;

import java.io.File;

import org.garvovan.OrganizationalStructureManager;

@Database(entities = {OrgEntity.class, UserEntity.class, UserOrgEntity.class}, version = 5, exportSchema = false)
public abstract class OrganizationalStructureDatabase extends RoomDatabase {

    public abstract OrgUserDao getOrganizationDao();

    public static final Companion companion = new Companion();

    // Shared by getDatabase, clearDb and the accessors; volatile so a value set on one thread is
    // seen on others.
    public static volatile OrganizationalStructureDatabase instance;

    public static final String TAG = OrganizationalStructureDatabase.class.getSimpleName();

    @Nullable
    public static final OrganizationalStructureDatabase getInstance() {
        return instance;
    }

    public static final void setInstance(@Nullable OrganizationalStructureDatabase db) {
        instance = db;
    }

    @NonNull
    public static final String getTag() {
        return TAG;
    }

    public static final class Companion {

        /**
         * Opens the downloaded organization database, but only when its file name
         * carries the id of the current user.
         */
        @Nullable
        public final synchronized OrganizationalStructureDatabase getDatabase(@NonNull Context context) {
            AppLog.e(TAG + " get path = " + OrganizationalStructureManager.INSTANCE.getDownloadPath() + "  dbName = " + OrganizationalStructureManager.INSTANCE.getOrgDbName() + "  userId = " + OrganizationalStructureManager.INSTANCE.getCurrentUserId());
            final File file = new File(OrganizationalStructureManager.INSTANCE.getDownloadPath());
            if (file.exists()) {
                // Takes the text after the first underscore up to any second underscore, then cuts
                // it at the first dot: org_12345.db gives 12345. A name without an underscore
                // makes get(1) throw IndexOutOfBoundsException.
                final String currentDbName = (String) StringsKt.split((CharSequence) StringsKt.split(OrganizationalStructureManager.INSTANCE.getOrgDbName(), new String[]{"_"}, false, 0).get(1), new String[]{"."}, false, 0).get(0);
                if (!android.text.TextUtils.isEmpty(OrganizationalStructureManager.INSTANCE.getCurrentUserId())
                        && TextUtils.equals(OrganizationalStructureManager.INSTANCE.getCurrentUserId(), currentDbName)) {
                    if (instance == null) {
                        // Uses the application context from AppManager rather than the argument.
                        // Room copies the downloaded file as the initial content when the named
                        // database does not exist yet, and drops and recreates the tables when no
                        // migration covers a version change.
                        instance = Room.databaseBuilder(
                                AppManager.getContext(),
                                OrganizationalStructureDatabase.class,
                                OrganizationalStructureManager.INSTANCE.getOrgDbName())
                                .createFromFile(file)
                                .fallbackToDestructiveMigration()
                                .openHelperFactory(new OrganizationalStructureDatabase$Companion$get$1(new FrameworkSQLiteOpenHelperFactory(),
                                        new OrganizationalStructureDatabase$Companion$get$2(), new NoOpCreateErrorHandler())).build();
                    }
                    return instance;
                }
                // An empty current user id or a name for another user ends here with null, as does
                // a missing download file below.
                AppLog.e(TAG + " no right user db currentUerId = " + OrganizationalStructureManager.INSTANCE.getCurrentUserId() + " currentDbName = " + currentDbName);
                return null;
            }
            return null;
        }

        public final synchronized void clearDb() {
            AppLog.e(TAG + " clearDb" + " instance = " + instance + " dbName = " + OrganizationalStructureManager.INSTANCE.getOrgDbName());
            boolean open;
            OrganizationalStructureDatabase database = instance;
            if (database != null) {
                open = database.isOpen();
            } else {
                open = false;
            }
            // The helper is closed only when an instance exists and reports itself open.
            if (open != false && instance.isOpen()) {
                OrganizationalStructureDatabase openDatabase = instance;
                if (openDatabase != null) {
                    SupportSQLiteOpenHelper openHelper = openDatabase.getOpenHelper();
                    if (openHelper != null) {
                        openHelper.close();
                    }
                }
            }
            // Both the previous and the current database names are deleted through the Context,
            // and instance is reset so the next getDatabase builds a new one.
            AppManager.getContext().deleteDatabase(OrganizationalStructureManager.INSTANCE.getOldDbName());
            AppManager.getContext().deleteDatabase(OrganizationalStructureManager.INSTANCE.getOrgDbName());
            instance = null;
        }

        private Companion() {
        }
    }
}
