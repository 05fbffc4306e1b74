/*
 * Declares the Room access contract for the tab_download_file table: load every row, insert a bean
 * replacing any conflicting row, and update an existing row.
 */
package app.download.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import bean.DownloadFileBean;

import java.util.List;

@Dao
public interface DownloadFileDao {

    @Query("select * from tab_download_file")
    List<DownloadFileBean> getAllDownloadFiles();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadFileBean DownloadFileBean);

    @Update
    void update(DownloadFileBean DownloadFileBean);
}
