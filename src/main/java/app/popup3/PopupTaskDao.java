/*
 * Room contract for popup tasks in tb_popup_task: insert, delete, and list every task by level
 * then push time, highest first.
 */
package app.popup3;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import app.popup4.PopupTaskBean;

import java.util.List;

@Dao
public interface PopupTaskDao {
    @Insert
    public void insert(PopupTaskBean taskInfo);

    @Delete
    public void delete(PopupTaskBean taskInfo);

    @Query("SELECT * FROM tb_popup_task ORDER BY level DESC, pushTime DESC")
    public List<PopupTaskBean> queryAll();
}
