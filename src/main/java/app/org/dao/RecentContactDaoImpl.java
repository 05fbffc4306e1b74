/*
 * Room-style DAO implementation. It holds the database and an insertion adapter that writes
 * RecentContactEntity rows into tb_recent_contact with INSERT OR REPLACE, so a row that clashes
 * with an existing key replaces it. The adapter's SQL and its bind method must stay in step: the
 * nine placeholders match the nine columns in order. Nothing in this class calls the adapter yet.
 */
package app.org.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.storage.entity.RecentContactEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentContactDaoImpl implements ContactDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<RecentContactEntity> __insertionAdapterOfRecentContactEntity;

    public RecentContactDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter is bound to the same database passed in, and Room reuses its compiled
        // statement for each insert.
        this.__insertionAdapterOfRecentContactEntity = new EntityInsertionAdapter<RecentContactEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a row id of 0 as NULL instead of an explicit 0. All other
                // values are inserted as given.
                return "INSERT OR REPLACE INTO `tb_recent_contact` (`login_id`,`f_full_name`,`f_id`,`f_sex`,`f_head_img_url`,`f_duty`,`joinTime`,`ext1`,`m_id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecentContactEntity value) {
                if (value.getLoginId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLoginId());
                }
                if (value.getFullName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFullName());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserId());
                }
                if (value.getSex() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSex());
                }
                if (value.getHeadImgUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHeadImgUrl());
                }
                if (value.getDuty() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDuty());
                }
                if (value.getJoinTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getJoinTime());
                }
                if (value.getExtra() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getExtra());
                }
                // The row id has no null branch and is always bound as a long; the nullif in the
                // SQL then turns 0 into NULL.
                stmt.bindLong(9, value.getRowId());
            }
        };
    }

    // This entity needs no type converters, so an empty list is reported.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
