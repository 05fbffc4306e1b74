/*
 * Immutable meeting booking state: a list of unavailable time slots as ints, a flow status code,
 * and the leader's and department's names and ids. It implements Parcelable: writeToParcel
 * flattens the fields in a fixed order, and the nested creator rebuilds an instance by reading
 * them back in exactly that order. The mask and no-argument constructors follow Kotlin's
 * default-argument pattern, so every field starts null.
 */
package com.privira.ruiyun.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class InvalidTimesAndStatus implements Parcelable {
    // 不可用的时间列表
    private final List<Integer> invalidTimes;
    // 流程状态
    private final Integer flowStatus;
    // 会议负责人名称
    private final String leaderUserName;
    // 部门名称
    private final String useDepartmentName;
    // 会议负责人的id
    private final String leaderUserId;
    // 部门的id
    private final String useDepartmentId;

    public InvalidTimesAndStatus(List<Integer> invalidTimes, Integer flowStatus, String leaderUserName,
                                 String useDepartmentName, String leaderUserId, String useDepartmentId) {
        this.invalidTimes = invalidTimes;
        this.flowStatus = flowStatus;
        this.leaderUserName = leaderUserName;
        this.useDepartmentName = useDepartmentName;
        this.leaderUserId = leaderUserId;
        this.useDepartmentId = useDepartmentId;
    }

    public InvalidTimesAndStatus(List<Integer> invalidTimes, Integer flowStatus, String leaderUserName,
                                 String useDepartmentName, String leaderUserId, String useDepartmentId, int $mask,
                                 DefaultConstructorMarker $marker) {
        this(($mask & 1) != 0 ? null : invalidTimes, ($mask & 2) != 0 ? null : flowStatus,
                ($mask & 4) != 0 ? null : leaderUserName, ($mask & 8) != 0 ? null : useDepartmentName,
                ($mask & 16) != 0 ? null : leaderUserId, ($mask & 32) != 0 ? null : useDepartmentId);
    }

    public InvalidTimesAndStatus() {
        // 63 sets all six mask bits, so all six fields start null.
        this(null, null, null, null, null, null, 63, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getFlowStatus() {
        return this.flowStatus;
    }

    public final List<Integer> getInvalidTimes() {
        return this.invalidTimes;
    }

    public final String getLeaderUserId() {
        return this.leaderUserId;
    }

    public final String getLeaderUserName() {
        return this.leaderUserName;
    }

    public final String getUseDepartmentId() {
        return this.useDepartmentId;
    }

    public final String getUseDepartmentName() {
        return this.useDepartmentName;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flag) {
        // Nullable fields are preceded by an int flag, 0 for null and 1 for present, so the reader
        // can tell a null list from an empty one. For example, invalidTimes [9, 10] with a null
        // flowStatus writes 1, 2, 9, 10, then 0, then the four strings.
        List<Integer> list = this.invalidTimes;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (Number number : list) {
                parcel.writeInt(number.intValue());
            }
        }
        Integer status = this.flowStatus;
        if (status == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(status.intValue());
        }
        // The strings go last through writeString, which can carry null, so they need no flag.
        // This order must match the four readString calls in createFromParcel.
        parcel.writeString(this.leaderUserName);
        parcel.writeString(this.useDepartmentName);
        parcel.writeString(this.leaderUserId);
        parcel.writeString(this.useDepartmentId);
    }

    /**
     * Reads a parcel written by writeToParcel and must mirror its order exactly. A change to
     * either side needs the same change on the other, or every later field is misread.
     */
    public static final class InvalidTimesAndStatusCreator implements Creator<InvalidTimesAndStatus> {
        @Override
        public final InvalidTimesAndStatus createFromParcel(Parcel parcel) {
            ArrayList<Integer> arrayList;
            Integer status;
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int size = parcel.readInt();
                arrayList = new ArrayList<>(size);
                // Loops exactly size times, reading one int per slot; a size of 0 yields an empty,
                // non-null list.
                for (int i = 0; i != size; i++) {
                    arrayList.add(Integer.valueOf(parcel.readInt()));
                }
            }
            if (parcel.readInt() == 0) {
                status = null;
            } else {
                status = Integer.valueOf(parcel.readInt());
            }
            // Java evaluates arguments left to right, so the four reads fill leaderUserName,
            // useDepartmentName, leaderUserId and useDepartmentId in the order they were written.
            return new InvalidTimesAndStatus(arrayList, status, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final InvalidTimesAndStatus[] newArray(int size) {
            return new InvalidTimesAndStatus[size];
        }
    }

    /**
     * Android looks up a static field named CREATOR to unparcel this type, so the field name must
     * stay as it is.
     */
    public static final Creator<InvalidTimesAndStatus> CREATOR = new InvalidTimesAndStatusCreator();

}
