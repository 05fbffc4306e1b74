package app.storage.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * 组织机构 实体类
 */
@Entity(tableName = "tb_org")
public final class OrgEntity {
    /**
     * orgId is the Room primary key of tb_org and is passed to l_2.g before it is stored.
     */
    @PrimaryKey
    public final String orgId;
    public final String name;
    public final String encryptedName;
    public final String parentId;
    public final String status;
    public final String type;
    public final String companyType;
    public final String parentIds;
    public final String parentNames;
    public final String encryptedParentNames;

    public OrgEntity(String f_id, String f_name, String f_encryption_name, String f_parent_id, String f_status, String f_type, String f_company_type, String f_parent_ids, String f_parent_names, String f_encryption_parent_names) {
        Intrinsics.checkNotNullParameter(f_id, "f_id");
        this.orgId = f_id;
        this.name = f_name;
        this.encryptedName = f_encryption_name;
        this.parentId = f_parent_id;
        this.status = f_status;
        this.type = f_type;
        this.companyType = f_company_type;
        this.parentIds = f_parent_ids;
        this.parentNames = f_parent_names;
        this.encryptedParentNames = f_encryption_parent_names;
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

    /**
     * Compares all ten fields, orgId first. Two entities that differ in any column, including the
     * encrypted copies, are not equal.
     */
    @Override
    public boolean equals(Object o) {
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
        // orgId is read without a null check, so a null orgId throws NullPointerException here.
        // Every other field counts as 0 when null.
        int result = orgId.hashCode();
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (encryptedName == null ? 0 : encryptedName.hashCode());
        result = result * 31 + (parentId == null ? 0 : parentId.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (companyType == null ? 0 : companyType.hashCode());
        result = result * 31 + (parentIds == null ? 0 : parentIds.hashCode());
        result = result * 31 + (parentNames == null ? 0 : parentNames.hashCode());
        // Folds the ten fields that equals compares, multiplying by 31 at each step. With only
        // orgId set, the result is orgId.hashCode() times 31 to the ninth power, wrapping on int
        // overflow.
        return result * 31 + (encryptedParentNames == null ? 0 : encryptedParentNames.hashCode());
    }

    @Override
    public String toString() {
        // The text uses the constructor parameter names such as f_id and f_name, not the field
        // names, under the label OrgBean.
        return "OrgBean(f_id=" + orgId + ", f_name=" + name + ", f_encryption_name=" + encryptedName + ", f_parent_id=" + parentId + ", f_status=" + status + ", f_type=" + type + ", f_company_type=" + companyType + ", f_parent_ids=" + parentIds + ", f_parent_names=" + parentNames + ", f_encryption_parent_names=" + encryptedParentNames + ')';
    }

}
