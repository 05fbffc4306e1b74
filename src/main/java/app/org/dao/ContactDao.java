/*
 * Empty Room DAO interface that RecentContactDaoImpl implements as its type.
 */
package app.org.dao;

import androidx.room.Dao;

@Dao
public interface ContactDao {
}
