/*
 * ContentProvider used only for its onCreate hook, which hands the Application to
 * AppManager.INSTANCE.init. Every query, insert, update, delete and getType call returns null or 0
 * without touching any data.
 */
package com.privira.base.provider;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.util.AppManager;

/**
 * 创建时将 Application 交给 AppManager 初始化
 */
public final class InitContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        final Context context = getContext();
        // getContext() may be null, and the application context is checked with instanceof before
        // the cast. If either check fails, init is skipped.
        Context appContext = context != null ? context.getApplicationContext() : null;
        Application app = appContext instanceof Application ? (Application) appContext : null;
        if (app != null) {
            AppManager.INSTANCE.init(app);
        }
        // Returning true reports the provider as loaded even when no Application was found and
        // init did not run.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
