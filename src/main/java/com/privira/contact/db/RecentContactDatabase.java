/*
 * Room database with a single recent-contact entity at version 1; its companion has only a private
 * constructor and holds no state.
 */
package com.privira.contact.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.storage.entity.RecentContactEntity;

@Database(entities = {RecentContactEntity.class}, version = 1, exportSchema = false)
public abstract class RecentContactDatabase extends RoomDatabase {

    public static final RecentContactCompanion companion = new RecentContactCompanion();

    public static final class RecentContactCompanion {
        private RecentContactCompanion() {
        }
    }
}
