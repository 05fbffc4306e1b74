/*
 * Implements the download-file DAO on a RoomDatabase by binding each DownloadFileBean field to SQL
 * by position and reading rows back through a cursor. The constructor builds an insert adapter and
 * an update adapter once. insert and update each run one adapter call inside their own
 * transaction, and getAllDownloadFiles reads the whole table into beans. The writers and the
 * reader share one column order (fileFullUrl, fileName, senderName, downloadTime, isEncrypt,
 * downloadFullPath), so a change to the bean must be made in the SQL text, the bind calls and the
 * cursor reads together.
 */
package app.download.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import bean.DownloadFileBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DownloadFileDaoImpl implements DownloadFileDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DownloadFileBean> __insertionAdapterOfDownloadFileBean;

  public final EntityDeletionOrUpdateAdapter<DownloadFileBean> __updateAdapterOfDownloadFileBean;

  public DownloadFileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE matches the interface's REPLACE strategy: a new row that clashes with an
    // existing one on a unique key replaces it instead of failing.
    this.__insertionAdapterOfDownloadFileBean = new EntityInsertionAdapter<DownloadFileBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tab_download_file` (`fileFullUrl`,`fileName`,`senderName`,`downloadTime`,`isEncrypt`,`downloadFullPath`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadFileBean value) {
        // Placeholders are 1-based and follow the column list in the INSERT text; a null string is
        // written as SQL NULL rather than through bindString.
        if (value.getFileFullUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileFullUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSenderName());
        }
        if (value.getDownloadTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDownloadTime());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; getAllDownloadFiles turns
        // any nonzero value back into true.
        _tmp = value.isEncrypt() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getDownloadFullPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDownloadFullPath());
        }
      }
    };
    this.__updateAdapterOfDownloadFileBean = new EntityDeletionOrUpdateAdapter<DownloadFileBean>(__db) {
      @Override
      public String createQuery() {
        // fileFullUrl acts as the row key: the WHERE clause matches on it and SET writes the same
        // value back, so this update can change every column except which row it addresses.
        return "UPDATE OR ABORT `tab_download_file` SET `fileFullUrl` = ?,`fileName` = ?,`senderName` = ?,`downloadTime` = ?,`isEncrypt` = ?,`downloadFullPath` = ? WHERE `fileFullUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadFileBean value) {
        if (value.getFileFullUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileFullUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSenderName());
        }
        if (value.getDownloadTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDownloadTime());
        }
        final int _tmp;
        _tmp = value.isEncrypt() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getDownloadFullPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDownloadFullPath());
        }
        // Placeholder 7 is the WHERE key and repeats fileFullUrl; a bean with a null URL binds
        // NULL, and because fileFullUrl = NULL is never true in SQL, no row is updated.
        if (value.getFileFullUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileFullUrl());
        }
      }
    };
  }

  @Override
  public void insert(DownloadFileBean DownloadFileBean) {
    // Checked before the transaction opens, so a call made inside a suspending transaction fails
    // at once.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadFileBean.insert(DownloadFileBean);
      // Marking success before endTransaction commits the insert; if the adapter throws, finally
      // ends the transaction unmarked and the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DownloadFileBean DownloadFileBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so updating a bean whose
      // URL has no row does nothing and reports nothing.
      __updateAdapterOfDownloadFileBean.handle(DownloadFileBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DownloadFileBean> getAllDownloadFiles() {
    final String _sql = "select * from tab_download_file";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws here
      // instead of filling the wrong fields.
      final int _cursorIndexOfFileFullUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileFullUrl");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTime");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypt");
      final int _cursorIndexOfDownloadFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadFullPath");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<DownloadFileBean> _result = new ArrayList<DownloadFileBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadFileBean _item;
        final String _tmpFileFullUrl;
        if (_cursor.isNull(_cursorIndexOfFileFullUrl)) {
          _tmpFileFullUrl = null;
        } else {
          _tmpFileFullUrl = _cursor.getString(_cursorIndexOfFileFullUrl);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        final String _tmpDownloadTime;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmpDownloadTime = null;
        } else {
          _tmpDownloadTime = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final boolean _tmpIsEncrypt;
        final int _tmp;
        // Unlike the string columns, isEncrypt has no null check; the integer is read directly and
        // any nonzero value maps to true.
        _tmp = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp != 0;
        final String _tmpDownloadFullPath;
        if (_cursor.isNull(_cursorIndexOfDownloadFullPath)) {
          _tmpDownloadFullPath = null;
        } else {
          _tmpDownloadFullPath = _cursor.getString(_cursorIndexOfDownloadFullPath);
        }
        _item = new DownloadFileBean(_tmpFileFullUrl,_tmpFileName,_tmpSenderName,_tmpDownloadTime,_tmpIsEncrypt,_tmpDownloadFullPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading throws, so the cursor is closed and the pooled statement released
      // on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps to a string or a boolean bound by hand, so no type converters
   * are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
