/*
 * Maps one row of the Room table tb_user_org, linking a user id to an org id under the row's own
 * non-null f_id key, with a mutable f_is_major value. Equality, hashing and toString cover all
 * four columns.
 */
package app.storage.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用户组织关系 实体类
 */
@Entity(tableName = "tb_user_org")
public final class UserOrgEntity {

    /**
     * The key is this row's own id, not the user and org pair, so rows are unique only by f_id.
     */
    @ColumnInfo(name = "f_id")
    @NonNull
    @PrimaryKey
    public final String id;
    @ColumnInfo(name = "f_user_id")
    public final String userId;
    @ColumnInfo(name = "f_org_id")
    public final String orgId;
    @ColumnInfo(name = "f_is_major")
    public String major; //是否主岗

    public UserOrgEntity(String id, String userId, String orgId, String major) {
        super();
        // Only id is checked for null; userId, orgId and major may be null.
        Intrinsics.checkNotNullParameter(id, "f_id");
        this.id = id;
        this.userId = userId;
        this.orgId = orgId;
        this.major = major;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UserOrgEntity)) {
            return false;
        } else {
            UserOrgEntity other = (UserOrgEntity) o;
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(userId, other.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(orgId, other.orgId)) {
                return false;
            } else {
                return Intrinsics.areEqual(major, other.major);
            }
        }
    }

    @Override
    public int hashCode() {
        // id needs no null guard, and each null column adds 0. Because major is mutable, changing
        // it alters the hash of an entity already stored in a hash set.
        int result = id.hashCode();
        result = result * 31 + (userId == null ? 0 : userId.hashCode());
        result = result * 31 + (orgId == null ? 0 : orgId.hashCode());
        return result * 31 + (major == null ? 0 : major.hashCode());
    }

    @Override
    public String toString() {
        return "UserOrgBean(f_id=" + id + ", f_user_id=" + userId + ", f_org_id=" + orgId + ", f_is_major=" + major + ')';
    }


}
