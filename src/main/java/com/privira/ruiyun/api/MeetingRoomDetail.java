/*
 * Holds one meeting room's details and lets them pass between Android components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and MeetingRoomDetailCreator reads them back
 * in that same order, so the two must always change together. Nullable Integers and the status
 * list are preceded by a 0/1 presence flag. Only the room id and name, device list, video system,
 * invalid-time list and the start and end times have setters; the other fields are final once
 * constructed.
 */
package com.privira.ruiyun.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 会议室信息
 */
@Keep
public final class MeetingRoomDetail implements Parcelable {

    /**
     * Id and name are not final, so setMeetingRoomId and setMeetingRoomName can replace them after
     * construction.
     */
    private String meetingRoomId;
    private String meetingRoomName;

    /**
     * 会议室容纳人数
     */
    private final Integer meetingRoomNameCapacity;

    /**
     * Written with writeStringList and read back with createStringArrayList, so a null list comes
     * back as null and a non-null one comes back as an ArrayList.
     */
    private List<String> deviceSystem;

    /**
     * Nullable Integer: a null value is kept across a parcel round trip through the presence flag,
     * not turned into 0.
     */
    private final Integer needApproval;
    private final String cityName;

    /**
     * Mutable and nullable, so it is written with the same presence flag as the final Integer
     * fields.
     */
    private Integer videoSystem;
    /**
     * Each element writes its own fields, and each is read back through
     * InvalidTimesAndStatus.CREATOR, so both classes' parcel layouts must stay in step.
     */
    private List<InvalidTimesAndStatus> invalidTimesAndStatus;

    private final String location;
    private final String adminUserName;
    private final String remark;
    private final String matchLeaderUserId;
    private final String matchLeaderUserName;
    private final String matchUseDepartmentId;
    private final String matchUseDepartmentName;

    /**
     * Start and end time are mutable and are the last two strings in the parcel layout.
     */
    private String startTime;
    private String endTime;
    /**
     * Stores every argument as given with no checks, so any field may be null and the lists are
     * the caller's own objects, not copies.
     */
    public MeetingRoomDetail(String meetingRoomId, String meetingRoomName, Integer meetingRoomNameCapacity, List<String> deviceSystem,
                             Integer videoSystem, Integer needApproval, String cityName, List<InvalidTimesAndStatus> invalidTimesAndStatus,
                             String location, String adminUserName, String remark, String matchLeaderUserId, String matchLeaderUserName,
                             String matchUseDepartmentId, String matchUseDepartmentName, String startTime, String endTime) {
        this.meetingRoomId = meetingRoomId;
        this.meetingRoomName = meetingRoomName;
        this.meetingRoomNameCapacity = meetingRoomNameCapacity;
        this.deviceSystem = deviceSystem;
        this.videoSystem = videoSystem;
        this.needApproval = needApproval;
        this.cityName = cityName;
        this.invalidTimesAndStatus = invalidTimesAndStatus;
        this.location = location;
        this.adminUserName = adminUserName;
        this.remark = remark;
        this.matchLeaderUserId = matchLeaderUserId;
        this.matchLeaderUserName = matchLeaderUserName;
        this.matchUseDepartmentId = matchUseDepartmentId;
        this.matchUseDepartmentName = matchUseDepartmentName;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Each bit of mask, taken in parameter order, replaces one argument with null: bit 1 nulls
     * meetingRoomId, bit 2 nulls meetingRoomName, and so on up to bit 65536 for endTime. For
     * example, mask 3 nulls only the id and name. The marker argument is ignored.
     */
    public MeetingRoomDetail(String meetingRoomId, String meetingRoomName, Integer meetingRoomNameCapacity, List deviceSystem, Integer videoSystem, Integer needApproval, String cityName, List invalidTimesAndStatus, String location, String adminUserName, String remark, String matchLeaderUserId, String matchLeaderUserName, String matchUseDepartmentId, String matchUseDepartmentName, String startTime, String endTime, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : meetingRoomId, (mask & 2) != 0 ? null : meetingRoomName, (mask & 4) != 0 ? null : meetingRoomNameCapacity, (mask & 8) != 0 ? null : deviceSystem, (mask & 16) != 0 ? null : videoSystem, (mask & 32) != 0 ? null : needApproval, (mask & 64) != 0 ? null : cityName, (mask & 128) != 0 ? null : invalidTimesAndStatus, (mask & 256) != 0 ? null : location, (mask & 512) != 0 ? null : adminUserName, (mask & 1024) != 0 ? null : remark, (mask & 2048) != 0 ? null : matchLeaderUserId, (mask & 4096) != 0 ? null : matchLeaderUserName, (mask & 8192) != 0 ? null : matchUseDepartmentId, (mask & 16384) != 0 ? null : matchUseDepartmentName, (mask & 32768) != 0 ? null : startTime, (mask & 65536) != 0 ? null : endTime);
    }

    public MeetingRoomDetail() {
        // 131071 is 2^17 - 1, so all 17 mask bits are set and every field ends up null, whatever
        // the passed arguments are.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071, null);
    }

    public final String getAdminUserName() {
        return this.adminUserName;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final List<String> getDeviceSystem() {
        return this.deviceSystem;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final List<InvalidTimesAndStatus> getInvalidTimesAndStatus() {
        return this.invalidTimesAndStatus;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getMatchLeaderUserId() {
        return this.matchLeaderUserId;
    }

    public final String getMatchLeaderUserName() {
        return this.matchLeaderUserName;
    }

    public final String getMatchUseDepartmentId() {
        return this.matchUseDepartmentId;
    }

    public final String getMatchUseDepartmentName() {
        return this.matchUseDepartmentName;
    }

    public final String getMeetingRoomId() {
        return this.meetingRoomId;
    }

    public final String getMeetingRoomName() {
        return this.meetingRoomName;
    }

    public final Integer getMeetingRoomNameCapacity() {
        return this.meetingRoomNameCapacity;
    }

    public final Integer getNeedApproval() {
        return this.needApproval;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final Integer getVideoSystem() {
        return this.videoSystem;
    }

    /**
     * Replaces the list reference itself; the list passed in is not copied.
     */
    public final void setDeviceSystem(List<String> deviceSystem) {
        this.deviceSystem = deviceSystem;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setInvalidTimesAndStatus(List<InvalidTimesAndStatus> invalidTimesAndStatus) {
        this.invalidTimesAndStatus = invalidTimesAndStatus;
    }

    public final void setMeetingRoomId(String meetingRoomId) {
        this.meetingRoomId = meetingRoomId;
    }

    public final void setMeetingRoomName(String meetingRoomName) {
        this.meetingRoomName = meetingRoomName;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setVideoSystem(Integer videoSystem) {
        this.videoSystem = videoSystem;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written is a file descriptor or another special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws before anything is written if parcel is null; the name "out" appears only in the
        // error message.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.meetingRoomId);
        parcel.writeString(this.meetingRoomName);
        // Presence flag: a null capacity writes only 0, while a capacity of 12 writes 1 and then
        // 12, so the reader knows whether a value follows.
        if (this.meetingRoomNameCapacity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.meetingRoomNameCapacity);
        }
        parcel.writeStringList(this.deviceSystem);
        if (this.videoSystem == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.videoSystem);
        }
        if (this.needApproval == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.needApproval);
        }
        parcel.writeString(this.cityName);
        // A null list writes just 0. A list of two entries writes 1, then 2, then each entry's own
        // fields one after the other.
        if (this.invalidTimesAndStatus == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.invalidTimesAndStatus.size());
            for (InvalidTimesAndStatus status : this.invalidTimesAndStatus) {
                status.writeToParcel(parcel, flags);
            }
        }
        // The nine trailing strings must keep this order, because createFromParcel passes its nine
        // readString calls straight into the constructor in this sequence.
        parcel.writeString(this.location);
        parcel.writeString(this.adminUserName);
        parcel.writeString(this.remark);
        parcel.writeString(this.matchLeaderUserId);
        parcel.writeString(this.matchLeaderUserName);
        parcel.writeString(this.matchUseDepartmentId);
        parcel.writeString(this.matchUseDepartmentName);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds a MeetingRoomDetail
     * from a parcel.
     */
    public static final Creator<MeetingRoomDetail> CREATOR = new MeetingRoomDetailCreator();

    public static final class MeetingRoomDetailCreator implements Creator<MeetingRoomDetail> {
        @Override
        public final MeetingRoomDetail createFromParcel(Parcel parcel) {
            // Fails with the parameter name "parcel" before any read happens.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String meetingRoomId = parcel.readString();
            String meetingRoomName = parcel.readString();
            // Reads the flag first, and reads the value only when the flag is non-zero; this
            // mirrors the writer, so reading one int too few or too many would shift every later
            // field.
            Integer meetingRoomNameCapacity = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            List<String> deviceSystem = parcel.createStringArrayList();
            Integer videoSystem = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer needApproval = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String cityName = parcel.readString();
            ArrayList<InvalidTimesAndStatus> invalidTimesAndStatus = null;
            // Flag 0 leaves the list null. Otherwise the size is read and exactly that many
            // elements are rebuilt into a list sized for them in advance.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                ArrayList<InvalidTimesAndStatus> statusList = new ArrayList<>(size);
                int i = 0;
                while (i != size) {
                    statusList.add(InvalidTimesAndStatus.CREATOR.createFromParcel(parcel));
                    i++;
                }
                invalidTimesAndStatus = statusList;
            }
            // Java evaluates arguments from left to right, so the nine readString calls fill
            // location, adminUserName, remark, the two leader fields, the two department fields,
            // startTime and endTime, in the order they were written.
            return new MeetingRoomDetail(meetingRoomId, meetingRoomName, meetingRoomNameCapacity, deviceSystem, videoSystem, needApproval, cityName, invalidTimesAndStatus, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final MeetingRoomDetail[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the parcel then fills.
            return new MeetingRoomDetail[size];
        }
    }
}
