/*
 * Room entity row for table tb_popup_task that holds one popup task as immutable public fields,
 * with value equality over all six fields in the style of a Kotlin data class. The eight-argument
 * constructor fills in default values chosen by a bitmask, then delegates to the full constructor.
 */
package app.popup4;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 弹窗任务
 */
@Entity(tableName = "tb_popup_task")
public final class PopupTaskBean {

    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns a new one. Any
     * nonzero id, such as the timestamp the defaulting constructor supplies, is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    public final long id;
    public final String body;
    public final int level;
    public final String showActivityList;
    public final long pushTime;
    public final int type;

    public PopupTaskBean(long id, String body, int level, String showActivityList, long pushTime, int type) {
        this.id = id;
        this.body = body;
        this.level = level;
        this.showActivityList = showActivityList;
        this.pushTime = pushTime;
        this.type = type;
    }

    // Default arguments: bit 0 of mask -> id is the current time, bit 2 -> level is 3
    public PopupTaskBean(long id, String body, int level, String showActivityList, long pushTime, int type, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 5 sets bits 0 and 2, giving id = System.currentTimeMillis() and level 3,
        // and the passed id and level are ignored. Mask 0 keeps every argument, and bits other
        // than 0 and 2 have no effect.
        this((mask & 1) != 0 ? System.currentTimeMillis() : id, body, (mask & 4) != 0 ? 3 : level, showActivityList, pushTime, type);
    }

    public final String getBody() {
        return body;
    }

    public final long getId() {
        return id;
    }

    public final int getLevel() {
        return level;
    }

    public final long getPushTime() {
        return pushTime;
    }

    public final String getShowActivityList() {
        return showActivityList;
    }

    public final int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PopupTaskBean)) {
            return false;
        }
        PopupTaskBean other = (PopupTaskBean) o;
        if (id != other.id) {
            return false;
        }
        if (!Objects.equals(body, other.body)) {
            return false;
        }
        if (level != other.level) {
            return false;
        }
        if (!Objects.equals(showActivityList, other.showActivityList)) {
            return false;
        }
        if (pushTime != other.pushTime) {
            return false;
        }
        return type == other.type;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, the same six that equals
        // compares, so equal beans get equal hashes. Int overflow simply wraps.
        return ((((Long.hashCode(id) * 31 + Objects.hashCode(body)) * 31 + level) * 31 + Objects.hashCode(showActivityList)) * 31
                + Long.hashCode(pushTime)) * 31 + type;
    }

    @Override
    public String toString() {
        return "PopupTaskBean(id=" + id + ", body=" + body + ", level=" + level + ", showActivityList=" + showActivityList
                + ", pushTime=" + pushTime + ", type=" + type + ")";
    }
}
