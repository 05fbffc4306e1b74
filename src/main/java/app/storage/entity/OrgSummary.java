package app.storage.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 联系人 实体类
 */
public final class OrgSummary {
    public String id;
    public String name;
    public String encryptedName;
    public String parentId;
    public String parentName;
    public String avatar;
    public String remark;

    public final String getParentName() {
        return this.parentName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getEncryptedName() {
        return this.encryptedName;
    }

    public final void setParentName(String parentName) {
        this.parentName = parentName;
    }

    /**
     * This is not a Room entity, and its fields stay public and mutable. f_head_img_url is stored
     * as avatar. Only parentName has a setter, so it can be filled in after construction.
     */
    public OrgSummary(String f_id, String f_name, String f_encryption_name, String f_parent_id, String f_parent_name, String f_head_img_url, String f_remark) {
        super();
        Intrinsics.checkNotNullParameter(f_id, "f_id");
        this.id = f_id;
        this.name = f_name;
        this.encryptedName = f_encryption_name;
        this.parentId = f_parent_id;
        this.parentName = f_parent_name;
        this.avatar = f_head_img_url;
        this.remark = f_remark;
    }

}
