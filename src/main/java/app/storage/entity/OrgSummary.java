package app.storage.entity;

import androidx.room.ColumnInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * 联系人 实体类
 */
public final class OrgSummary {
    @ColumnInfo(name = "f_id")
    public String id;
    public String name;
    @ColumnInfo(name = "f_sex")
    public String encryptedName;
    public String parentId;
    @ColumnInfo(name = "f_parent_names")
    public String parentName;
    @ColumnInfo(name = "f_full_name")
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
     * This is not a Room entity, and its fields stay public and mutable. Room fills it from a tb_user
     * row as its readers use it: the encrypted f_full_name as avatar (DisplayNames.userDisplayName),
     * f_sex as encryptedName (parsed as the sex), the query's f_parent_names as parentName. Only
     * parentName has a setter, so it can be filled in after construction.
     */
    public OrgSummary(String id, String name, String encryptedName, String parentId, String parentName, String avatar, String remark) {
        super();
        Intrinsics.checkNotNullParameter(id, "f_id");
        this.id = id;
        this.name = name;
        this.encryptedName = encryptedName;
        this.parentId = parentId;
        this.parentName = parentName;
        this.avatar = avatar;
        this.remark = remark;
    }

}
