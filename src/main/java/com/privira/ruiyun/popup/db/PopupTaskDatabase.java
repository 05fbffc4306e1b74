/*
 * Declares a Room database holding one entity, PopupTaskBean, at schema version 1, and exposes its
 * DAO through an abstract getter that the generated PopupTaskDatabase_Impl implements. The
 * companion's getDatabase lazily builds one shared instance under double-checked locking on the
 * class object and stores it in the static field, which the public setter can also replace.
 */
package com.privira.ruiyun.popup.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.log.AppLog;

import app.popup3.PopupTaskDao;
import app.popup4.PopupTaskBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Database(entities = {PopupTaskBean.class}, version = 1, exportSchema = false)
public abstract class PopupTaskDatabase extends RoomDatabase {

    // Volatile so that the unlocked first read in getDatabase sees a fully built database once
    // another thread has published it.
    public static volatile PopupTaskDatabase instance;
    public static final Companion Companion = new Companion(null);

    public static final PopupTaskDatabase getInstance() {
        return instance;
    }

    public static final void setInstance(PopupTaskDatabase popupTaskDatabase) {
        instance = popupTaskDatabase;
    }

    public abstract PopupTaskDao getPopupTaskDao();

    public static final class Companion {
        // Returns the shared database, building it on first use.
        public final PopupTaskDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            AppLog.e("PopupTaskDatabase get");
            PopupTaskDatabase instance = PopupTaskDatabase.getInstance();
            if (instance == null) {
                synchronized (PopupTaskDatabase.class) {
                    // Read again inside the lock so that a thread that waited while another built
                    // the database reuses it instead of building a second one.
                    instance = PopupTaskDatabase.getInstance();
                    if (instance == null) {
                        // Uses the file "popup_task.db". allowMainThreadQueries lets DAO calls run
                        // on the UI thread. fallbackToDestructiveMigration drops and recreates the
                        // tables, losing stored rows, when the on-disk version differs and no
                        // migration is given.
                        PopupTaskDatabase it = (PopupTaskDatabase) Room.databaseBuilder(context, PopupTaskDatabase.class, "popup_task.db").allowMainThreadQueries().fallbackToDestructiveMigration().build();
                        PopupTaskDatabase.setInstance(it);
                        Intrinsics.checkNotNullExpressionValue(it, "databaseBuilder(context,…ce = it\n                }");
                        instance = it;
                    }
                }
            }
            return instance;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
