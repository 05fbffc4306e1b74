/*
 * Provides one shared Room database, stored in the file "app.db", whose only entity is
 * DownloadFileBean. Companion.getDatabase builds it on first use under a lock on the class and
 * stores it in the static volatile instance; later calls reuse that instance. The build allows
 * queries on the main thread and drops and recreates tables when the stored version has no
 * migration. The concrete DAO comes from the generated subclass.
 */
package com.privira.ruiyun.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import bean.DownloadFileBean;
import app.download.db.DownloadFileDao;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Database(entities = {DownloadFileBean.class}, exportSchema = false, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    // volatile lets the unlocked first check in getDatabase see a fully built instance that
    // another thread published.
    public static volatile AppDatabase instance;
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only the first caller to find instance null builds the database. The second null check
         * inside the lock stops two threads that raced past the first check from each building
         * one.
         */
        public final AppDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            AppDatabase appDatabase = AppDatabase.getInstance();
            if (appDatabase == null) {
                synchronized (AppDatabase.class) {
                    appDatabase = AppDatabase.getInstance();
                    if (appDatabase == null) {
                        // allowMainThreadQueries turns off Room's main-thread guard.
                        // fallbackToDestructiveMigration means a version change wipes the
                        // downloaded-file records instead of failing.
                        RoomDatabase build = Room.databaseBuilder(context, AppDatabase.class, "app.db").allowMainThreadQueries().fallbackToDestructiveMigration().build();
                        appDatabase = (AppDatabase) build;
                        Companion companion2 = AppDatabase.companion;
                        AppDatabase.setInstance(appDatabase);
                        Intrinsics.checkNotNullExpressionValue(build, "databaseBuilder(\n       …ce = it\n                }");
                    }
                }
            }
            return appDatabase;
        }

        /**
         * The marker argument is ignored. This constructor only lets the static companion field be
         * created.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final AppDatabase getInstance() {
        return instance;
    }

    public static final void setInstance(AppDatabase appDatabase) {
        instance = appDatabase;
    }

    public abstract DownloadFileDao getDownloadFileDao();
}
