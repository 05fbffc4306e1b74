/*
 * Wraps a database open callback: create, upgrade, downgrade and open events go first to the
 * wrapped delegate and then, on API level N and above, to an optional fallback callback.
 * Corruption events go to the fallback only. An exception thrown by the delegate's create is
 * caught and handed to a schema handler rather than propagated.
 */
package com.privira.contact.db;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Optional;

import app.org.dao.SchemaCallback;

public class DecoratedCallback extends SupportSQLiteOpenHelper.Callback {

    public final SchemaCallback createErrorHandler;

    /**
     * Set to the delegate by the constructor; onCreate casts it to RoomOpenHelper before handing
     * it to the schema handler.
     */
    public SupportSQLiteOpenHelper.Callback currentCallback;

    @Nullable
    public final SupportSQLiteOpenHelper.Callback fallbackCallback;

    @NonNull
    public final SupportSQLiteOpenHelper.Callback delegate;

    public DecoratedCallback(@NonNull SupportSQLiteOpenHelper.Callback delegate,
                             @Nullable SupportSQLiteOpenHelper.Callback fallbackCallback, SchemaCallback createErrorHandler) {
        // Reports the delegate's schema version, so the open helper compares the file's version
        // with the delegate's and not the fallback's.
        super(delegate.version);
        this.delegate = delegate;
        this.fallbackCallback = fallbackCallback;
        this.currentCallback = delegate;
        this.createErrorHandler = createErrorHandler;
    }

    @Override
    public void onCorruption(@NonNull SupportSQLiteDatabase db) {
        // java.util.Optional exists only from API level N, so older devices skip the fallback
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Optional.ofNullable(fallbackCallback).ifPresent(callback -> callback.onCorruption(db));
        }
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable SupportSQLiteDatabase db) {
        try {
            delegate.onCreate(db);
        } catch (Exception ex) {
            // Any exception from the delegate is swallowed here, and the handler gets the current
            // callback and the database so it can create the tables itself. The fallback still
            // runs afterwards.
            createErrorHandler.createTables((RoomOpenHelper) currentCallback, db);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Optional.ofNullable(fallbackCallback).ifPresent(callback -> callback.onCreate(db));
        }
    }

    @Override
    public void onDowngrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        delegate.onDowngrade(db, oldVersion, newVersion);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Optional.ofNullable(fallbackCallback).ifPresent(callback -> callback.onDowngrade(db, oldVersion, newVersion));
        }
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        delegate.onOpen(db);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Optional.ofNullable(fallbackCallback).ifPresent(callback -> callback.onOpen(db));
        }
    }

    @Override
    public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        delegate.onUpgrade(db, oldVersion, newVersion);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Optional.ofNullable(fallbackCallback).ifPresent(callback -> callback.onUpgrade(db, oldVersion, newVersion));
        }
    }
}
