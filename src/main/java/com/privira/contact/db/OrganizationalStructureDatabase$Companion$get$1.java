/*
 * Fixed DecoratedOpenHelperFactory that wraps the framework SQLite factory with the version 1
 * no-op fallback callback and the no-op schema handler.
 */
package com.privira.contact.db;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class OrganizationalStructureDatabase$Companion$get$1 extends DecoratedOpenHelperFactory {
    public OrganizationalStructureDatabase$Companion$get$1(FrameworkSQLiteOpenHelperFactory factory, OrganizationalStructureDatabase$Companion$get$2 callback, NoOpCreateErrorHandler handler) {
        super(factory, callback, handler);
    }
}
