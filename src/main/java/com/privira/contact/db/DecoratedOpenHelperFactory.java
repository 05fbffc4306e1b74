/*
 * Open helper factory that passes each configuration on to another factory after wrapping its
 * callback in a DecoratedCallback carrying the given fallback callback and schema handler.
 */
package com.privira.contact.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.org.dao.SchemaCallback;

public class DecoratedOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public DecoratedOpenHelperFactory(@NonNull SupportSQLiteOpenHelper.Factory factory, @Nullable SupportSQLiteOpenHelper.Callback fallbackCallback, SchemaCallback createErrorHandler) {
        this.factory = factory;
        this.fallbackCallback = fallbackCallback;
        this.createErrorHandler = createErrorHandler;
    }

    public final SchemaCallback createErrorHandler;

    @Nullable
    public final SupportSQLiteOpenHelper.Callback fallbackCallback;

    @NonNull
    public final SupportSQLiteOpenHelper.Factory factory;

    @Override
    public SupportSQLiteOpenHelper create(@NonNull SupportSQLiteOpenHelper.Configuration configuration) {
        // Only the context, the name and the wrapped callback go into the rebuilt configuration;
        // other settings on the incoming configuration are not copied.
        final SupportSQLiteOpenHelper.Configuration newConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new DecoratedCallback(configuration.callback, fallbackCallback, createErrorHandler))
                .build();
        // The wrapped factory, the framework one in getDatabase, builds the actual helper from the
        // rebuilt configuration.
        return factory.create(newConfiguration);
    }
}
