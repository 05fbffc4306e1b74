/*
 * Room-backed PopupTaskDao that maps PopupTaskBean to rows of tb_popup_task. The constructor
 * builds one insertion adapter and one deletion adapter around the shared database. Insert and
 * delete each run in their own transaction, while queryAll reads through a cursor and rebuilds the
 * beans column by column in level-then-push-time order.
 */
package app.popup3;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.popup4.PopupTaskBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PopupTaskDaoImpl implements PopupTaskDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<PopupTaskBean> __insertionAdapterOfPopupTaskBean;
    public final EntityDeletionOrUpdateAdapter<PopupTaskBean> __deletionAdapterOfPopupTaskBean;

    public PopupTaskDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Bind positions follow the column list in the query: id, body, level, showActivityList,
        // pushTime, type.
        this.__insertionAdapterOfPopupTaskBean = new EntityInsertionAdapter<PopupTaskBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 to the table as NULL rather than 0, and OR ABORT
                // makes a constraint conflict fail the insert with an exception instead of
                // replacing a row.
                return "INSERT OR ABORT INTO `tb_popup_task` (`id`,`body`,`level`,`showActivityList`,`pushTime`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PopupTaskBean value) {
                statement.bindLong(1, value.getId());
                // body and showActivityList may be null and are then bound as SQL NULL; the
                // numeric fields are bound directly as numbers.
                if (value.getBody() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getBody());
                }
                statement.bindLong(3, value.getLevel());
                if (value.getShowActivityList() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getShowActivityList());
                }
                statement.bindLong(5, value.getPushTime());
                statement.bindLong(6, value.getType());
            }
        };
        this.__deletionAdapterOfPopupTaskBean = new EntityDeletionOrUpdateAdapter<PopupTaskBean>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by id alone, so only the bean's id matters; an id with no
                // matching row deletes nothing.
                return "DELETE FROM `tb_popup_task` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PopupTaskBean value) {
                statement.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void insert(PopupTaskBean taskInfo) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back; the exception then propagates to the caller.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPopupTaskBean.insert(taskInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(PopupTaskBean taskInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the id and runs the delete inside this transaction, with the same
            // rollback on failure.
            this.__deletionAdapterOfPopupTaskBean.handle(taskInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<PopupTaskBean> queryAll() {
        final String _sql = "SELECT * FROM tb_popup_task ORDER BY level DESC, pushTime DESC";
        // The query takes 0 arguments. The statement comes from Room's pool and must be released,
        // which the finally block does after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs outside a transaction; an empty table gives an empty list.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name, and a missing column throws before any
            // row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfShowActivityList = CursorUtil.getColumnIndexOrThrow(_cursor, "showActivityList");
            final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTime");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // Sized to the row count so that adding rows never forces a resize.
            final List<PopupTaskBean> _result = new ArrayList<PopupTaskBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PopupTaskBean _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpBody;
                // Nullable text columns are checked with isNull first so that a NULL becomes a
                // Java null; numeric columns are read directly.
                if (_cursor.isNull(_cursorIndexOfBody)) {
                    _tmpBody = null;
                } else {
                    _tmpBody = _cursor.getString(_cursorIndexOfBody);
                }
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final String _tmpShowActivityList;
                if (_cursor.isNull(_cursorIndexOfShowActivityList)) {
                    _tmpShowActivityList = null;
                } else {
                    _tmpShowActivityList = _cursor.getString(_cursorIndexOfShowActivityList);
                }
                final long _tmpPushTime;
                _tmpPushTime = _cursor.getLong(_cursorIndexOfPushTime);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item = new PopupTaskBean(_tmpId,_tmpBody,_tmpLevel,_tmpShowActivityList,_tmpPushTime,_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters are needed: the task's columns are plain numbers and text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
