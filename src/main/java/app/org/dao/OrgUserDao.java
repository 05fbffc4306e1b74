/*
 * Room query interface over three tables: tb_org for orgs, tb_user for users, and tb_user_org,
 * which links users to orgs and marks each user's major org with f_is_major = 1. Org lookups go by
 * id, id list or parent id. User lookups go by id, by org membership through the link table, or by
 * name search. The search and batch queries return OrgSummary rows that add an f_parent_names
 * column, taken from the major org's encrypted parent names.
 */
package app.org.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import app.storage.entity.OrgEntity;
import app.storage.entity.OrgSummary;
import app.storage.entity.UserEntity;

@Dao
public interface OrgUserDao {
    @Query("SELECT * FROM tb_org")
    List<OrgEntity> getAllOrgs();

    @Query("select * from tb_org where f_id = :orgId")
    OrgEntity findOrgById(String orgId);

    //查询当前部门一下的子部门
    @Query("SELECT * FROM tb_org WHERE f_parent_id = :orgId")
    List<OrgEntity> findChildOrgs(String orgId);

    //查询当前部门下的所有员工
    @Query("SELECT t3.* FROM tb_org t1 " +
            "JOIN tb_user_org t2 ON t1.f_id = t2.f_org_id " +
            "JOIN tb_user t3 ON t2.f_user_id = t3.f_id " +
            "WHERE t1.f_id = :orgId")
    List<UserEntity> findUsersByOrgId(String orgId);

    /**
     * Room expands :orgIds into one bound parameter per element, so the query accepts a list of
     * any size that SQLite's parameter limit allows.
     */
    @Query("select * from tb_org where f_id in (:orgIds)")
    List<OrgEntity> findOrgsByIds(List<String> orgIds);

    @Query("select * from tb_user where f_id = :userId")
    UserEntity findUserById(String userId);

    /**
     * The keyword is wrapped in % on both sides, so this is a substring match on f_full_name. The
     * correlated subquery takes at most one major org per user because of limit 1, and a user with
     * no major org gets a NULL f_parent_names.
     */
    @Query("select tu.* ,(SELECT t2.f_encryption_parent_names FROM tb_user_org t1 INNER JOIN tb_org t2 on t1.f_org_id = t2.f_id WHERE t1.f_user_id = tu.f_id AND t1.f_is_major = 1 limit 1) as f_parent_names from tb_user tu where tu.f_full_name like '%' || :keyword || '%'")
    List<OrgSummary> searchAllUsersWithParentNames(String keyword);

    /**
     * Same as the search above, except that only rows with f_is_dimission = 0 are kept.
     */
    @Query("select tu.* ,(SELECT t2.f_encryption_parent_names FROM tb_user_org t1 INNER JOIN tb_org t2 on t1.f_org_id = t2.f_id WHERE t1.f_user_id = tu.f_id AND t1.f_is_major = 1 limit 1) as f_parent_names from tb_user tu where tu.f_full_name like '%' || :keyword || '%' AND tu.f_is_dimission = 0")
    List<OrgSummary> searchActiveUsersWithParentNames(String keyword);


    //查询某一群用户的主要机构（除掉兼职机构）
    @Query("SELECT t1.* ,t3.f_encryption_parent_names f_parent_names FROM tb_user t1 INNER JOIN tb_user_org t2 ON t1.f_id = t2.f_user_id INNER JOIN tb_org t3 ON t2.f_org_id = t3.f_id WHERE t1.`f_id` IN (:userIds) AND t2.f_is_major = 1 GROUP BY t1.f_id")
    List<OrgSummary> findUsersWithParentNamesByIds(List<String> userIds);
}
