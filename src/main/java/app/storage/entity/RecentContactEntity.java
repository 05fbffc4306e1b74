package app.storage.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 最近联系人 实体类
 */
@Entity(tableName = "tb_recent_contact")
public final class RecentContactEntity {
    /**
     * Affinity 3 is Room's INTEGER. With autoGenerate, a rowId of 0 on insert lets SQLite assign
     * the next id. The field stays non-final so Room can set it on rows it reads.
     */
    @ColumnInfo(
            name = "m_id",
            typeAffinity = 3
    )
    @NonNull
    @PrimaryKey(
            autoGenerate = true
    )
    public long rowId;
    public final String loginId;
    public final String fullName;
    public final String userId;
    public final String sex;
    public final String headImgUrl;
    public final String duty;
    public final String joinTime;
    public final String extra;

    public final String getExtra() {
        return this.extra;
    }

    public final String getDuty() {
        return this.duty;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getHeadImgUrl() {
        return this.headImgUrl;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getSex() {
        return this.sex;
    }

    public final String getJoinTime() {
        return this.joinTime;
    }

    public final String getLoginId() {
        return this.loginId;
    }

    public final long getRowId() {
        return this.rowId;
    }
    /**
     * Checks each argument in parameter order, so the first null one is named in the exception. An
     * empty field must be passed as an empty string, never null.
     */
    public RecentContactEntity(String login_id, String f_full_name, String f_id, String f_sex, String f_head_img_url, String f_duty, String joinTime, String ext1) {
        super();
        Intrinsics.checkNotNullParameter(login_id, "login_id");
        Intrinsics.checkNotNullParameter( f_full_name, "f_full_name");
        Intrinsics.checkNotNullParameter( f_id, "f_id");
        Intrinsics.checkNotNullParameter( f_sex, "f_sex");
        Intrinsics.checkNotNullParameter( f_head_img_url, "f_head_img_url");
        Intrinsics.checkNotNullParameter( f_duty, "f_duty");
        Intrinsics.checkNotNullParameter( joinTime, "joinTime");
        Intrinsics.checkNotNullParameter( ext1, "ext1");
        this.loginId = login_id;
        this.fullName = f_full_name;
        this.userId = f_id;
        this.sex = f_sex;
        this.headImgUrl = f_head_img_url;
        this.duty = f_duty;
        this.joinTime = joinTime;
        this.extra = ext1;
    }

    // Each set bit in mask replaces the matching argument with an empty string
    public RecentContactEntity(String login_id, String f_full_name, String f_id, String f_sex, String f_head_img_url, String f_duty, String joinTime, String ext1, int mask, DefaultConstructorMarker marker) {
        // Bit 0x80 is tested with the opposite sense but has the same effect: when set, ext1
        // becomes the empty string. Bits above 0x80 are ignored, and the marker is never read.
        this((mask & 1) != 0 ? "" : login_id, (mask & 2) != 0 ? "" : f_full_name, (mask & 4) != 0 ? "" : f_id, (mask & 8) != 0 ? "" : f_sex,
                (mask & 0x10) != 0 ? "" : f_head_img_url, (mask & 0x20) != 0 ? "" : f_duty, (mask & 0x40) != 0 ? "" : joinTime,
                (mask & 0x80) == 0 ? ext1 : "");
    }

    @Ignore
    public RecentContactEntity() {
        // Mask 254 is 0xFE, which sets bits 0x02 through 0x80, so every argument except login_id
        // becomes an empty string. login_id is passed as an empty string directly, so all eight
        // fields end up empty and rowId stays 0. @Ignore keeps Room from using this constructor.
        this("",(String) null,(String)null,null,null,null,null,null,254, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object o) {
        // Compares the eight strings in declaration order and stops at the first mismatch. Two
        // rows with different rowId but the same strings are equal.
        if (this == o) {
            return true;
        } else if (!(o instanceof RecentContactEntity)) {
            return false;
        } else {
            RecentContactEntity other = (RecentContactEntity)o;
            if (!Intrinsics.areEqual(loginId, other.loginId)) {
                return false;
            } else if (!Intrinsics.areEqual(fullName, other.fullName)) {
                return false;
            } else if (!Intrinsics.areEqual(userId, other.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(sex, other.sex)) {
                return false;
            } else if (!Intrinsics.areEqual(headImgUrl, other.headImgUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(duty, other.duty)) {
                return false;
            } else if (!Intrinsics.areEqual(joinTime, other.joinTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(extra, other.extra);
            }
        }
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each field with no null check, relying on the constructor's checks.
        // Fields are folded by 31 in the same order equals uses.
        int result = loginId.hashCode();
        int fullNameHash = fullName.hashCode();
        result = result * 31 + fullNameHash;
        result = result * 31 + userId.hashCode();
        result = result * 31 + sex.hashCode();
        result = result * 31 + headImgUrl.hashCode();
        result = result * 31 + duty.hashCode();
        result = result * 31 + joinTime.hashCode();
        return result * 31 + extra.hashCode();
    }

    @Override
    public String toString() {
        return "RecentContact(login_id=" + loginId + ", f_full_name=" + fullName + ", f_id=" + userId + ", f_sex=" + sex + ", f_head_img_url=" + headImgUrl + ", f_duty=" + duty + ", joinTime=" + joinTime + ", ext1=" + extra + ")";
    }


}
