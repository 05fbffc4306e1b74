/*
 * Maps one row of the Room table tb_org, keyed by the non-null f_id. Each org name is stored both
 * plain and encrypted, and the parent chain is kept in the f_parent_id, f_parent_ids and
 * f_parent_names strings. All fields are final and set once through the constructor. Equality,
 * hashing and toString cover all ten columns.
 */
package app.storage.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * 组织机构 实体类
 */
@Entity(tableName = "tb_org")
public final class OrgEntity {
    /**
     * Primary key. The constructor rejects null here, which lets hashCode call orgId.hashCode()
     * without a null guard.
     */
    @ColumnInfo(name = "f_id")
    @NonNull
    @PrimaryKey
    public final String orgId;
    @ColumnInfo(name = "f_name")
    public final String name;
    @ColumnInfo(name = "f_encryption_name")
    public final String encryptedName;
    @ColumnInfo(name = "f_parent_id")
    public final String parentId;
    @ColumnInfo(name = "f_status")
    public final String status;
    @ColumnInfo(name = "f_type")
    public final String type;
    @ColumnInfo(name = "f_company_type")
    public final String companyType;
    /**
     * Kept as one plain string; nothing in this class splits or parses it.
     */
    @ColumnInfo(name = "f_parent_ids")
    public final String parentIds;
    @ColumnInfo(name = "f_parent_names")
    public final String parentNames;
    @ColumnInfo(name = "f_encryption_parent_names")
    public final String encryptedParentNames;

    /**
     * Parameter order follows the field declaration order. Every column except orgId may be null.
     */
    public OrgEntity(String orgId, String name, String encryptedName, String parentId, String status, String type, String companyType, String parentIds, String parentNames, String encryptedParentNames) {
        // Fails with an exception naming f_id when orgId is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(orgId, "f_id");
        this.orgId = orgId;
        this.name = name;
        this.encryptedName = encryptedName;
        this.parentId = parentId;
        this.status = status;
        this.type = type;
        this.companyType = companyType;
        this.parentIds = parentIds;
        this.parentNames = parentNames;
        this.encryptedParentNames = encryptedParentNames;
    }

    public final String getEncryptedName() {
        return encryptedName;
    }

    public final String getOrgId() {
        return orgId;
    }

    public final String getParentId() {
        return parentId;
    }

    public final String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the fields in declaration order and stops at the first mismatch.
        // Intrinsics.areEqual treats two nulls as equal.
        if (this == o) {
            return true;
        } else if (!(o instanceof OrgEntity)) {
            return false;
        } else {
            OrgEntity other = (OrgEntity) o;
            if (!Intrinsics.areEqual(orgId, other.orgId)) {
                return false;
            } else if (!Intrinsics.areEqual(name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(encryptedName, other.encryptedName)) {
                return false;
            } else if (!Intrinsics.areEqual(parentId, other.parentId)) {
                return false;
            } else if (!Intrinsics.areEqual(status, other.status)) {
                return false;
            } else if (!Intrinsics.areEqual(type, other.type)) {
                return false;
            } else if (!Intrinsics.areEqual(companyType, other.companyType)) {
                return false;
            } else if (!Intrinsics.areEqual(parentIds, other.parentIds)) {
                return false;
            } else if (!Intrinsics.areEqual(parentNames, other.parentNames)) {
                return false;
            } else {
                return Intrinsics.areEqual(encryptedParentNames, other.encryptedParentNames);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order as result*31 plus its hash, with 0 for a null
        // field. For example, orgId "a" (hash 97) with every other field null gives 97 multiplied
        // by 31 nine times, wrapping on int overflow.
        int result = orgId.hashCode();
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (encryptedName == null ? 0 : encryptedName.hashCode());
        result = result * 31 + (parentId == null ? 0 : parentId.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (companyType == null ? 0 : companyType.hashCode());
        result = result * 31 + (parentIds == null ? 0 : parentIds.hashCode());
        result = result * 31 + (parentNames == null ? 0 : parentNames.hashCode());
        return result * 31 + (encryptedParentNames == null ? 0 : encryptedParentNames.hashCode());
    }

    @Override
    public String toString() {
        // Output is tagged OrgBean and prints each value under its column name; null fields print
        // as null.
        return "OrgBean(f_id=" + orgId + ", f_name=" + name + ", f_encryption_name=" + encryptedName + ", f_parent_id=" + parentId + ", f_status=" + status + ", f_type=" + type + ", f_company_type=" + companyType + ", f_parent_ids=" + parentIds + ", f_parent_names=" + parentNames + ", f_encryption_parent_names=" + encryptedParentNames + ')';
    }

}
