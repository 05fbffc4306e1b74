/*
 * A mutable holder for a schedule's request fields: name, description, start, end and custom end
 * times, repeat, remind, update and relation settings, the owner, participants and attached files.
 * No constructor sets anything, so every field starts null until its setter runs. Setters store
 * the given list references directly and getters return them as stored, so later changes to a
 * passed list are visible through this object. It also implements Parcelable through a nested
 * creator.
 */
package com.privira.ruiyun.mvi.schedule.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.privira.ruiyun.mvi.main.model.Attachment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ScheduleAddParams implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name when reading a ScheduleAddParams back
     * from a Parcel.
     */
    public static final Parcelable.Creator<ScheduleAddParams> CREATOR = new ScheduleAddParamsCreator();

    private String customEndTime;
    private String description;
    private String endTime;
    private List<Attachment> files;
    private String id;
    private String relationId;
    /**
     * Boxed Integer fields let null stand for "not set", separate from an explicit 0.
     */
    private Integer relationType;
    private Integer remindType;
    private String repeatId;
    private Integer repeatType;
    private String scheduleName;
    private String startTime;
    private Integer updateType;
    private String userId;
    private String userName;
    private List<Users> users;

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors.
        return 0;
    }

    public final String getCustomEndTime() {
        return this.customEndTime;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final List<Attachment> getFiles() {
        return this.files;
    }

    public final String getId() {
        return this.id;
    }

    public final String getRelationId() {
        return this.relationId;
    }

    public final Integer getRelationType() {
        return this.relationType;
    }

    public final Integer getRemindType() {
        return this.remindType;
    }

    public final String getRepeatId() {
        return this.repeatId;
    }

    public final Integer getRepeatType() {
        return this.repeatType;
    }

    public final String getScheduleName() {
        return this.scheduleName;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final Integer getUpdateType() {
        return this.updateType;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final List<Users> getUsers() {
        return this.users;
    }

    public final void setCustomEndTime(String str) {
        this.customEndTime = str;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setEndTime(String str) {
        this.endTime = str;
    }

    public final void setFiles(List<Attachment> list) {
        this.files = list;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setRelationId(String str) {
        this.relationId = str;
    }

    public final void setRelationType(Integer num) {
        this.relationType = num;
    }

    public final void setRemindType(Integer num) {
        this.remindType = num;
    }

    public final void setRepeatId(String str) {
        this.repeatId = str;
    }

    public final void setRepeatType(Integer num) {
        this.repeatType = num;
    }

    public final void setScheduleName(String str) {
        this.scheduleName = str;
    }

    public final void setStartTime(String str) {
        this.startTime = str;
    }

    public final void setUpdateType(Integer num) {
        this.updateType = num;
    }

    public final void setUserId(String str) {
        this.userId = str;
    }

    public final void setUserName(String str) {
        this.userName = str;
    }

    public final void setUsers(List<Users> list) {
        this.users = list;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes exactly one int; the creator reads exactly one, keeping the parcel position in
        // step for whatever is read after it.
        parcel.writeInt(1);
    }

    public static final class ScheduleAddParamsCreator implements Parcelable.Creator<ScheduleAddParams> {

        @Override
        public final ScheduleAddParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the single int written by writeToParcel so the parcel position stays
            // aligned.
            parcel.readInt();
            return new ScheduleAddParams();
        }

        @Override
        public final ScheduleAddParams[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            return new ScheduleAddParams[size];
        }
    }
}
