/*
 * Holds one meeting's details and lets them be passed between Android components as a Parcel.
 * writeToParcel writes the fields in constructor order and createFromParcel reads them back in
 * that same order, so the two must be kept in step. Nullable numbers and nested objects are
 * written as a 0/1 presence flag, followed by the value only when the flag is 1. Lists are written
 * as flag, size and then each JoinUser. Nested users are written by their own writers and read
 * back by their CREATOR objects.
 */
package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcel
import android.os.Parcelable
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams

/**
 * Parameter order matters because createFromParcel passes every value by position. A new field
 * must be added here, in writeToParcel, and at the matching position in createFromParcel.
 */
data class MeetingDTO(
    var id: String? = null, // 会议id
    var createTime: String? = null, // 会议创建时间
    var meetingName: String? = null, // 会议名称
    var meetingNumber: String? = null, // 会议号
    var meetingType: Int? = null, // 会议类型
    var startTime: String? = null, // startTime 会议开始时间
    var endTime: String? = null, // endTime 会议结束时间
    var address: String? = null, // address 会议地点
    var meetingRoom: String? = null, // meetingRoom 会议接入地址
    var meetingStatus: Int? = null, // meetingStatus 会议状态
    var participantUser: ArrayList<JoinUser>? = null, // participantUser 与会人员信息
    var audience: ArrayList<JoinUser>? = null,
    var participantCount: Int? = null, // participantCount 与会人员总人数
    var audienceCount: Int? = null,
    var userType: Int? = 0,
    var isLargeMeeting: Int? = 0,
    var createUserInfo: GetLoginUserInfoResultParams? = null, // 创建人信息
    var receiveStatus: Int? = null,
    var time: String? = null,
    var meetingForm: Int? = null,
    var repeatType: Int? = 0,
    var meetingWay: Int? = 0,
    var joined: Int? = 0,
    var expired: Int? = null,
    var feedbackExpirationDate: String? = null,
    var shortUrl: String? = null,
    var existRecord: Int? = null,
    var password: String? = null,
    var audiencePassword: String? = null,
    var visisFlag: Boolean = false,
    var startTimeDisplay: String? = null,
    var endTimeDisplay: String? = null,
    var participantUserDisplay: String? = null,
    var participantAudienceDisplay: String? = null
) : Parcelable {
    // The companion is named CREATOR, so the compiled class gets a static CREATOR field that the
    // Parcelable framework uses to rebuild instances.
    companion object CREATOR : Parcelable.Creator<MeetingDTO> {
        /**
         * Each argument consumes exactly what the matching writeToParcel step produced. For
         * example, meetingType 3 was written as 1 then 3, so the flag 1 is read and then 3. A null
         * meetingType was written as a single 0, so null is passed and no second int is consumed.
         * A null read here stays null even for fields whose default is 0, such as userType,
         * because every argument is passed explicitly.
         */
        override fun createFromParcel(parcel: Parcel): MeetingDTO {
            return MeetingDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<JoinUser>(size).apply { repeat(size) { add(JoinUser.CREATOR.createFromParcel(parcel)) } } },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<JoinUser>(size).apply { repeat(size) { add(JoinUser.CREATOR.createFromParcel(parcel)) } } },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else GetLoginUserInfoResultParams.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls; the framework fills the slots.
         */
        override fun newArray(size: Int): Array<MeetingDTO?> {
            return arrayOfNulls(size)
        }
    }

    // Zero means no file descriptors or other special objects are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The null check is followed by !! because smart casts do not apply to mutable var properties.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createTime)
        parcel.writeString(meetingName)
        parcel.writeString(meetingNumber)
        // A flag of 0 alone marks null; 1 is followed by the value, matching the read side's check
        // for 0.
        if (meetingType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(meetingType!!)
        }
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(address)
        parcel.writeString(meetingRoom)
        if (meetingStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(meetingStatus!!)
        }
        // An empty list writes 1 then size 0 and comes back as an empty ArrayList, which is
        // distinct from null. A list of two users writes 1, 2, then two JoinUser records.
        if (participantUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(participantUser!!.size)
            participantUser!!.forEach {
                it.writeToParcel(parcel, flags)
            }

        }
        // The audience list uses the same flag, size and element layout as participantUser,
        // immediately after it.
        if (audience == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(audience!!.size)
            audience!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (participantCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(participantCount!!)
        }
        if (audienceCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(audienceCount!!)
        }
        // userType defaults to 0, but it is still flagged, because the property can be set to null
        // after construction.
        if (userType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userType!!)
        }
        if (isLargeMeeting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isLargeMeeting!!)
        }
        // The nested creator info is written by its own writeToParcel. It is rebuilt at this same
        // position by GetLoginUserInfoResultParams.CREATOR, so both classes must agree on its
        // layout.
        if (createUserInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            createUserInfo!!.writeToParcel(parcel,flags)
        }
        if (receiveStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(receiveStatus!!)
        }
        // Strings are written directly with no presence flag; writeString records null itself.
        parcel.writeString(time)
        if (meetingForm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(meetingForm!!)
        }
        if (repeatType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(repeatType!!)
        }
        if (meetingWay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(meetingWay!!)
        }
        if (joined == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(joined!!)
        }
        if (expired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expired!!)
        }
        // Two strings sit between expired and existRecord; reading them in a different order would
        // shift every later field.
        parcel.writeString(feedbackExpirationDate)
        parcel.writeString(shortUrl)
        if (existRecord == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(existRecord!!)
        }
        parcel.writeString(password)
        parcel.writeString(audiencePassword)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (visisFlag) 1 else 0)
        parcel.writeString(startTimeDisplay)
        parcel.writeString(endTimeDisplay)
        parcel.writeString(participantUserDisplay)
        // This is the last value written; createFromParcel ends with the matching readString, so
        // nothing may be appended here without also reading it there.
        parcel.writeString(participantAudienceDisplay)
    }
}
