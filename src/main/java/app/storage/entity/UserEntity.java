/*
 * Maps one row of the Room table tb_user, keyed by the non-null f_id, with name, sex, head image
 * URL, duty and the f_is_dimission flag. duty and dimission are non-final and can change after
 * construction. UserEntityKt.isDimission reads dimission and treats only "1" as set. Equality,
 * hashing and toString cover all six columns.
 */
package app.storage.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 用户 实体类
 */
@Entity(tableName = "tb_user")
public final class UserEntity {
    @ColumnInfo(name = "f_id")
    @NonNull
    @PrimaryKey
    public final String userId;
    @ColumnInfo(name = "f_full_name")
    public final String fullName;
    @ColumnInfo(name = "f_sex")
    public final String sex;
    @ColumnInfo(name = "f_head_img_url")
    public final String headImgUrl;
    /**
     * Mutable like dimission below, yet both take part in equals and hashCode. Changing either
     * while the entity sits in a hash-based collection leaves it under its old hash.
     */
    @ColumnInfo(name = "f_duty")
    public String duty;
    @ColumnInfo(name = "f_is_dimission")
    public String dimission;

    public UserEntity(String userId, String fullName, String sex, String headImgUrl, String duty, String dimission) {
        super();
        // Only userId is checked for null; every other column may be null.
        Intrinsics.checkNotNullParameter(userId, "f_id");
        this.userId = userId;
        this.fullName = fullName;
        this.sex = sex;
        this.headImgUrl = headImgUrl;
        this.duty = duty;
        this.dimission = dimission;
    }

    // Bit 0x20 of mask makes f_is_dimission default to "0"
    public UserEntity(String f_id, String f_full_name, String f_sex, String f_head_img_url, String f_duty, String f_is_dimission, int mask, DefaultConstructorMarker marker) {
        // Every other argument passes through unchanged, so a null duty stays null. For example,
        // mask 0x20 with f_is_dimission "1" still yields "0", which isDimission reads as false.
        // The marker is never read.
        this(f_id, f_full_name, f_sex, f_head_img_url, f_duty, (mask & 32) != 0 ? "0" : (String) f_is_dimission);
    }


    public final String getFullName() {
        return this.fullName;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getDimission() {
        return this.dimission;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UserEntity)) {
            return false;
        } else {
            UserEntity other = (UserEntity) o;
            // Compares the fields in declaration order and stops at the first mismatch; null
            // equals null.
            if (!Intrinsics.areEqual(userId, other.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(fullName, other.fullName)) {
                return false;
            } else if (!Intrinsics.areEqual(sex, other.sex)) {
                return false;
            } else if (!Intrinsics.areEqual(headImgUrl, other.headImgUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(duty, other.duty)) {
                return false;
            } else {
                return Intrinsics.areEqual(dimission, other.dimission);
            }
        }
    }

    @Override
    public int hashCode() {
        // userId needs no null guard because of the constructor check. A null field adds 0, as
        // does an empty string, whose hash is 0. So a null fullName and an empty fullName hash the
        // same, while equals still tells them apart.
        int result = userId.hashCode();
        result = result * 31 + (fullName == null ? 0 : fullName.hashCode());
        result = result * 31 + (sex == null ? 0 : sex.hashCode());
        result = result * 31 + (headImgUrl == null ? 0 : headImgUrl.hashCode());
        result = result * 31 + (duty == null ? 0 : duty.hashCode());
        return result * 31 + (dimission == null ? 0 : dimission.hashCode());
    }

    @Override
    public String toString() {
        return "UserBean(f_id=" + userId + ", f_full_name=" + fullName + ", f_sex=" + sex + ", f_head_img_url=" + headImgUrl + ", f_duty=" + duty + ", f_is_dimission=" + dimission + ')';
    }


}
