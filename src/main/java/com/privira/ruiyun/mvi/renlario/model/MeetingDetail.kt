/*
 * Holds one meeting's full details and flattens them into an Android Parcel so the object can be
 * passed between components, then rebuilds them from that Parcel. writeToParcel walks the fields
 * in constructor order, and MeetingDetailCreator.createFromParcel reads the stream back in exactly
 * that order and passes every value positionally into the constructor. Nullable numbers, nested
 * objects and lists are each preceded by a presence int (0 for null, 1 otherwise), and lists also
 * carry their size. Strings and the three non-null ints remindWay, updateType and repeatType are
 * written bare. Any change to the fields must be mirrored in both methods and in the constructor
 * argument order, or every later read shifts.
 */
package com.privira.ruiyun.mvi.renlario.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.privira.ruiyun.mvi.main.model.Attachment
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so the CREATOR
 * field survives minified builds. Every property is a mutable var with a default, so an instance
 * can be built empty and filled in later. The defaults only apply when a caller leaves out an
 * argument, and createFromParcel never does.
 */
@Keep
data class MeetingDetail(

        //会议通知 时间 地点 内容 附件


        var address: String? = null, //会议地址
        var attachFile: List<Attachment>? = null, //附件

        var autoSign: Int? = null, //自动打卡（0：不开启 1：开启）
        var dinnerFile: Attachment? = null, //晚宴图片
        var autoSignUser: List<ParticipantUser>? = null, //自动打卡人员
        var dinnerUser: List<ParticipantUser>? = null, //晚宴人员
        var meetingStatus: Int? = 0, // 会议状态（-1: 删除 0：开始前 1：开始 2：结束
        var endTime: String? = null, //会议结束时间
        var url: String? = null, //h5链接地址
        var id: String? = null, //会议id
        var createUserInfo: GetLoginUserInfoResultParams? = null, //会议创建人信息
        var latitude: String? = null, //地址纬度值
        var longitude: String? = null, //地址经度值
        var meetingContent: String? = null, //会议内容
        var meetingName: String? = null, //会议名称
        var meetingRoom: String? = null, //会议室
        var meetingNumber: String? = null, //会议编号
        var chatGroupNumber: String? = null, //群号
        var meetingForm: Int? = null, //形式：1 为线上 2  为线下
        var meetingType: Int? = null, //会议类型（1:普通会议（线下会议）2：签到会议 3：投票会议 4：视频会议（线上会议，是旧的视频会议） 5:在线会议
        var participant: Participant? = null, //参会员工
        var audienceParticipant: Participant? = null, //列席人员
        var audience: List<ParticipantUser>? = null, //旧的列席人员 （老的）
        var participantUser: List<ParticipantUser>? = null, //旧的参会人员 （老的）
        var remindContent: String? = null, //提醒内容
        var remindWay: Int = 2, //提醒方式 ，1 为短信提醒 2 为消息提醒
        var remindType: Int? = null, //提醒时间，1 影响未来一天  2 为未来一小时  3 为未来一周
        var ridingFile: Attachment? = null, //乘车图片
        var ridingUser: List<ParticipantUser>? = null, //乘车人员
        var seatFile: Attachment? = null, //座位图片
        var seatTableFile: List<SeatTableFile>? = null, //桌签
        var meetingSeatInfo: String? = null, //自定义布局
        var signStatus: Int? = null, //签到状态(1:已签到 0：未签到)
        var startTime: String? = null, //会议开始时间
        var repeatEndTime: String? = null, //会议重复结束时间
        var styleFile: List<Attachment>? = null,
        var summaryFile: Attachment? = null, //会议纪要
        var summaryUser: List<ParticipantUser>? = null, //纪要人员
        var userSignStatus: Int? = null, //个人签到状态（1：已签到 0：未签到）
        var participantCount: Int? = 0, //参会人员数量
        var audienceCount: Int? = 0, //列席人员数量
        var time: String? = null,
        var week: String? = null,
        var isAddMember: Int? = 1,//是否允许与会边通人员添加成员：1允许 0不允许
        var password: String? = null,//会议密码
        var audiencePasswd: String? = null,//观众密码
        var chairPasswd: String? = null,//主持人密码
        var isShare: Int? = 0,//是否共享
        var isShowInitiator: Int? = null,//是否显示发起人：1展示 0不展示
        var meetingAgendas: ArrayList<MeetingAgenda>? = null,
        var recordingFile: List<Attachment>? = null, //会议录音
        var isShowSignButton: Int? = 0,
        var receiveStatus: Int? = null,//收集表填报状态(0未填报，1已填报)
        var feedbackExpirationDate: String? = null,
        var expired: Int? = null,//收集表是否过期(0未过期，1已过期)
        var isShowReceiveInfo: Int? = null,// 是否显示收集表(1是，0否)
        var isParticipant: Int? = null,//是否为参与人
        var isLargeMeeting: Int? = 0,//是否大会议，0否， 1是
        var userType: Int? = 0,//用户类型
        var updateType: Int = 0, // 会议更新类型
        var meetingTimeSet: String? = null,
        var meetingRoomId: String? = null,
        var repeatType: Int = 0,
        var customEndTime: String? = null,
        var activityHtml: String? = null,
        var couponHtml: String? = null,
        var dinnerHtml: String? = null,
        var signInStartTime: String? = null,
        var signInEndTime: String? = null,
        var isCreateChatGroup: Int? = null,
        var hwMeetingRoomConcurrency: Int? = null,
        var needApproval: Int? = 0,
        var leaderUserId: String? = null,
        var leaderUserName: String? = null,
        var useDepartmentId: String? = null,
        var useDepartmentName: String? = null,
        var meetingRoomCapacity: String? = null,
        var meetingRoomRemark: String? = null,
        var roomCityName: String? = null

) : Parcelable {

    // Returns 0 because no field holds a file descriptor, so there are no special contents to
    // report to the framework.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every field in constructor order, and createFromParcel must read the same sequence.
    // The flags argument is passed unchanged to each nested object's own writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go through writeString, which records null by itself, so they need no separate
        // presence int.
        parcel.writeString(address)
        // Layout for a nullable list: presence int, then size, then each element. Two attachments
        // give 1, 2, attachment one, attachment two, while null gives just 0. An empty list gives
        // 1, 0 and reads back as an empty list, not as null.
        if (attachFile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size has to come after the presence int, because the reader uses it as the bound
            // of its element loop.
            parcel.writeInt(attachFile!!.size)
            attachFile!!.forEach {

                // Each element writes itself, so the bytes here are whatever Attachment's
                // writeToParcel produces. Attachment.CREATOR must consume exactly those bytes on
                // the way back, or every later field is misread.
                it.writeToParcel(parcel, flags)
            }
        }
        // Nullable Int: presence int, then the value only when it is present. An autoSign of 1 is
        // written as 1, 1, and null is written as a single 0.
        if (autoSign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(autoSign!!)
        }
        // Nested single object: presence int, then the object's own parcel output, with no size
        // because there is only one.
        if (dinnerFile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dinnerFile!!.writeToParcel(parcel, flags)
        }
        if (autoSignUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(autoSignUser!!.size)
            autoSignUser!!.forEach {

                it.writeToParcel(parcel, flags)
            }
        }
        if (dinnerUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dinnerUser!!.size)
            dinnerUser!!.forEach {

                it.writeToParcel(parcel, flags)
            }
        }
        // meetingStatus defaults to 0 in the constructor, but a null assigned later is written as
        // a lone 0. It then comes back as null, not 0, because the reader passes null explicitly.
        if (meetingStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(meetingStatus!!)
        }
        parcel.writeString(endTime)
        parcel.writeString(url)
        parcel.writeString(id)
        // createUserInfo is read back through GetLoginUserInfoResultParams.CREATOR, so that type's
        // write and read must stay symmetric.
        if (createUserInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            createUserInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(meetingContent)
        parcel.writeString(meetingName)
        parcel.writeString(meetingRoom)
        parcel.writeString(meetingNumber)
        parcel.writeString(chatGroupNumber)
        if (meetingForm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(meetingForm!!)
        }
        if (meetingType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(meetingType!!)
        }
        // participant and audienceParticipant share the Participant type and are written one after
        // the other. Swapping these two blocks without swapping the reads would silently exchange
        // the two groups.
        if (participant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            participant!!.writeToParcel(parcel, flags)
        }
        if (audienceParticipant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            audienceParticipant!!.writeToParcel(parcel, flags)
        }
        // audience and participantUser have the same element type and sit next to each other.
        // Their order here and in the reader must match, or the lists trade places without any
        // error.
        if (audience == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(audience!!.size)
            audience!!.forEach {

                it.writeToParcel(parcel, flags)
            }
        }
        if (participantUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(participantUser!!.size)
            participantUser!!.forEach {

                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(remindContent)
        // remindWay is a non-null Int, so it is written bare with no presence int, and the reader
        // takes a single int at this position.
        parcel.writeInt(remindWay)
        if (remindType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remindType!!)
        }
        if (ridingFile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ridingFile!!.writeToParcel(parcel, flags)
        }
        if (ridingUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ridingUser!!.size)
            ridingUser!!.forEach {

                it.writeToParcel(parcel, flags)
            }
        }
        if (seatFile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            seatFile!!.writeToParcel(parcel, flags)
        }
        // seatTableFile elements serialize themselves and are restored with SeatTableFile.CREATOR,
        // using the same flag, size and elements layout as the other lists.
        if (seatTableFile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seatTableFile!!.size)
            seatTableFile!!.forEach {

                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(meetingSeatInfo)
        if (signStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(signStatus!!)
        }
        parcel.writeString(startTime)
        parcel.writeString(repeatEndTime)
        // styleFile uses the same list layout as attachFile and also holds Attachment. A mistake
        // in order between the two would not fail; it would only mix up the lists.
        if (styleFile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(styleFile!!.size)
            styleFile!!.forEach {

                it.writeToParcel(parcel, flags)
            }
        }
        if (summaryFile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            summaryFile!!.writeToParcel(parcel, flags)
        }
        if (summaryUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(summaryUser!!.size)
            summaryUser!!.forEach {

                it.writeToParcel(parcel, flags)
            }
        }
        if (userSignStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userSignStatus!!)
        }
        // participantCount and audienceCount default to 0 but are still flagged, so a null count
        // survives the round trip as null.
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
        parcel.writeString(time)
        parcel.writeString(week)
        if (isAddMember == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isAddMember!!)
        }
        // The three password strings are written like any other string, and a null password stays
        // null after reading.
        parcel.writeString(password)
        parcel.writeString(audiencePasswd)
        parcel.writeString(chairPasswd)
        if (isShare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isShare!!)
        }
        if (isShowInitiator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isShowInitiator!!)
        }
        // meetingAgendas is written with the same flag, size and elements layout as the other
        // lists, and its elements come back through MeetingAgenda.CREATOR.
        if (meetingAgendas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(meetingAgendas!!.size)
            meetingAgendas!!.forEach {

                it.writeToParcel(parcel, flags)
            }
        }
        // recordingFile follows meetingAgendas. Its matching reader locals are spelled
        // tmprecordingFile.
        if (recordingFile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recordingFile!!.size)
            recordingFile!!.forEach {

                it.writeToParcel(parcel, flags)
            }
        }
        if (isShowSignButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isShowSignButton!!)
        }
        if (receiveStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(receiveStatus!!)
        }
        parcel.writeString(feedbackExpirationDate)
        if (expired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expired!!)
        }
        if (isShowReceiveInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isShowReceiveInfo!!)
        }
        if (isParticipant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isParticipant!!)
        }
        if (isLargeMeeting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isLargeMeeting!!)
        }
        if (userType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userType!!)
        }
        // updateType and repeatType, like remindWay, are non-null and written without a presence
        // int. The reader takes each one with a single readInt at the same position.
        parcel.writeInt(updateType)
        parcel.writeString(meetingTimeSet)
        parcel.writeString(meetingRoomId)
        parcel.writeInt(repeatType)
        parcel.writeString(customEndTime)
        parcel.writeString(activityHtml)
        parcel.writeString(couponHtml)
        parcel.writeString(dinnerHtml)
        parcel.writeString(signInStartTime)
        parcel.writeString(signInEndTime)
        // From here to the end come three flagged ints followed by seven plain strings, matching
        // the reader's last steps.
        if (isCreateChatGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCreateChatGroup!!)
        }
        if (hwMeetingRoomConcurrency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hwMeetingRoomConcurrency!!)
        }
        if (needApproval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(needApproval!!)
        }
        parcel.writeString(leaderUserId)
        parcel.writeString(leaderUserName)
        parcel.writeString(useDepartmentId)
        parcel.writeString(useDepartmentName)
        parcel.writeString(meetingRoomCapacity)
        parcel.writeString(meetingRoomRemark)
        // roomCityName is the last item written, and createFromParcel stops after reading it. Any
        // new field therefore has to be added at the same position on both sides.
        parcel.writeString(roomCityName)
    }

    // Android's Parcelable machinery finds the creator through a static field named CREATOR.
    companion object {

        /**
         * JvmField exposes CREATOR as a plain static field on the class instead of a getter on the
         * companion, which is what that lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingDetail>
                = MeetingDetailCreator()
    }

    // Rebuilds a MeetingDetail from a parcel produced by writeToParcel. It holds no state, so the
    // single instance stored in CREATOR can serve every call.
    class MeetingDetailCreator : Parcelable.Creator<MeetingDetail> {
        /**
         * Reads each value into a local in write order, then calls the constructor once with all
         * of them positionally. Reading out of order does not throw here. It shifts every
         * following value onto the wrong field and can turn a later flag or length read into
         * garbage.
         */
        override fun createFromParcel(ins: Parcel): MeetingDetail {
            // 可空字段先读标记位（0 为 null），列表在标记位之后再读长度
            val tmpAddress = ins.readString()
            // Despite the Size suffix, this local and the others ending in Size hold the presence
            // int, not a length. The real list length is read inside the loop range.
            val tmpAttachFileSize = ins.readInt()
            val tmpAttachFile = if (tmpAttachFileSize == 0) null else mutableListOf<Attachment>().apply {
                // The range 0 until readInt() calls readInt once before the loop starts, so the
                // count is taken a single time and then each element is read. With a stored size
                // of 3, the loop runs for i = 0, 1 and 2.
                for (i in 0 until ins.readInt()) {
                    add(Attachment.CREATOR.createFromParcel(ins))
                }
            }
            val tmpAutoSignSize = ins.readInt()
            // A flag of 0 yields null and consumes no value; any other flag consumes the next int.
            val tmpAutoSign = if (tmpAutoSignSize == 0) null else ins.readInt()
            val tmpDinnerFileSize = ins.readInt()
            // Any non-zero flag is treated as present, which covers the 1 that writeToParcel
            // writes.
            val tmpDinnerFile = if (tmpDinnerFileSize == 0) null else Attachment.CREATOR.createFromParcel(ins)
            val tmpAutoSignUserSize = ins.readInt()
            val tmpAutoSignUser = if (tmpAutoSignUserSize == 0) null else mutableListOf<ParticipantUser>().apply {
                for (i in 0 until ins.readInt()) {
                    add(ParticipantUser.CREATOR.createFromParcel(ins))
                }
            }
            val tmpDinnerUserSize = ins.readInt()
            val tmpDinnerUser = if (tmpDinnerUserSize == 0) null else mutableListOf<ParticipantUser>().apply {
                for (i in 0 until ins.readInt()) {
                    add(ParticipantUser.CREATOR.createFromParcel(ins))
                }
            }

            // Passing null here overrides the constructor default of 0 for meetingStatus, so the
            // rebuilt object keeps the null that was written.
            val tmpMeetingStatusSize = ins.readInt()
            val tmpMeetingStatus = if (tmpMeetingStatusSize == 0) null else ins.readInt()
            val tmpEndTime = ins.readString()
            val tmpUrl = ins.readString()
            val tmpId = ins.readString()
            val tmpCreateUserInfoSize = ins.readInt()
            // GetLoginUserInfoResultParams.CREATOR must read exactly what its writeToParcel wrote,
            // or all following reads drift.
            val tmpCreateUserInfo = if (tmpCreateUserInfoSize == 0) null else GetLoginUserInfoResultParams.CREATOR.createFromParcel(ins)
            val tmpLatitude = ins.readString()
            val tmpLongitude = ins.readString()
            val tmpMeetingContent = ins.readString()
            val tmpMeetingName = ins.readString()
            val tmpMeetingRoom = ins.readString()

            val tmpMeetingNumber = ins.readString()
            val tmpChatGroupNumber = ins.readString()
            val tmpMeetingFormSize = ins.readInt()

            val tmpMeetingForm = if (tmpMeetingFormSize == 0) null else ins.readInt()
            val tmpMeetingTypeSize = ins.readInt()
            val tmpMeetingType = if (tmpMeetingTypeSize == 0) null else ins.readInt()
            val tmpParticipantSize = ins.readInt()
            val tmpParticipant = if (tmpParticipantSize == 0) null else Participant.CREATOR.createFromParcel(ins)

            val tmpAudienceParticipantSize = ins.readInt()
            val tmpAudienceParticipant = if (tmpAudienceParticipantSize == 0) null else Participant.CREATOR.createFromParcel(ins)
            val tmpAudienceSize = ins.readInt()
            val tmpAudience = if (tmpAudienceSize == 0) null else mutableListOf<ParticipantUser>().apply {
                for (i in 0 until ins.readInt()) {
                    add(ParticipantUser.CREATOR.createFromParcel(ins))
                }
            }
            val tmpParticipantUserSize = ins.readInt()
            val tmpParticipantUser = if (tmpParticipantUserSize == 0) null else mutableListOf<ParticipantUser>().apply {
                for (i in 0 until ins.readInt()) {
                    add(ParticipantUser.CREATOR.createFromParcel(ins))
                }
            }
            val tmpRemindContent = ins.readString()
            // remindWay was written without a flag, so it is read directly, and its constructor
            // default of 2 never applies on this path.
            val tmpRemindWay = ins.readInt()
            val tmpRemindTypeSize = ins.readInt()
            val tmpRemindType = if (tmpRemindTypeSize == 0) null else ins.readInt()
            val tmpRidingFileSize = ins.readInt()
            val tmpRidingFile = if (tmpRidingFileSize == 0) null else Attachment.CREATOR.createFromParcel(ins)
            val tmpRidingUserSize = ins.readInt()
            val tmpRidingUser = if (tmpRidingUserSize == 0) null else mutableListOf<ParticipantUser>().apply {
                for (i in 0 until ins.readInt()) {
                    add(ParticipantUser.CREATOR.createFromParcel(ins))
                }
            }
            val tmpSeatFileSize = ins.readInt()
            val tmpSeatFile = if (tmpSeatFileSize == 0) null else Attachment.CREATOR.createFromParcel(ins)
            val tmpSeatTableFileSize = ins.readInt()
            val tmpSeatTableFile = if (tmpSeatTableFileSize == 0) null else mutableListOf<SeatTableFile>().apply {
                for (i in 0 until ins.readInt()) {
                    add(SeatTableFile.CREATOR.createFromParcel(ins))
                }
            }
            // meetingSeatInfo is a bare string between two flagged blocks, so it is read without
            // any flag.
            val tmpMeetingSeatInfo = ins.readString()

            val tmpSignStatusSize = ins.readInt()
            val tmpSignStatus = if (tmpSignStatusSize == 0) null else ins.readInt()
            val tmpStartTime = ins.readString()
            val tmpRepeatEndTime = ins.readString()
            val tmpStyleFileSize = ins.readInt()
            val tmpStyleFile = if (tmpStyleFileSize == 0) null else mutableListOf<Attachment>().apply {
                for (i in 0 until ins.readInt()) {
                    add(Attachment.CREATOR.createFromParcel(ins))
                }
            }
            val tmpSummaryFileSize = ins.readInt()
            val tmpSummaryFile = if (tmpSummaryFileSize == 0) null else Attachment.CREATOR.createFromParcel(ins)
            val tmpSummaryUserSize = ins.readInt()
            val tmpSummaryUser = if (tmpSummaryUserSize == 0) null else mutableListOf<ParticipantUser>().apply {
                for (i in 0 until ins.readInt()) {
                    add(ParticipantUser.CREATOR.createFromParcel(ins))
                }
            }
            val tmpUserSignStatusSize = ins.readInt()
            val tmpUserSignStatus = if (tmpUserSignStatusSize == 0) null else ins.readInt()
            val tmpParticipantCountSize = ins.readInt()
            val tmpParticipantCount = if (tmpParticipantCountSize == 0) null else ins.readInt()
            val tmpAudienceCountSize = ins.readInt()
            val tmpAudienceCount = if (tmpAudienceCountSize == 0) null else ins.readInt()
            val tmpTime = ins.readString()
            val tmpWeek = ins.readString()

            val tmpIsAddMemberSize = ins.readInt()
            val tmpIsAddMember = if (tmpIsAddMemberSize == 0) null else ins.readInt()
            val tmpPassword = ins.readString()
            val tmpAudiencePasswd = ins.readString()
            val tmpChairPasswd = ins.readString()
            val tmpIsShareSize = ins.readInt()
            val tmpIsShare = if (tmpIsShareSize == 0) null else ins.readInt()
            val tmpIsShowInitiatorSize = ins.readInt()
            val tmpIsShowInitiator = if (tmpIsShowInitiatorSize == 0) null else ins.readInt()
            val tmpMeetingAgendasSize = ins.readInt()
            // arrayListOf is used because meetingAgendas is typed ArrayList; a mutableListOf
            // result would not fit that constructor parameter.
            val tmpMeetingAgendas = if (tmpMeetingAgendasSize == 0) null else arrayListOf<MeetingAgenda>().apply {
                for (i in 0 until ins.readInt()) {
                    add(MeetingAgenda.CREATOR.createFromParcel(ins))
                }
            }

            val tmprecordingFileSize = ins.readInt()
            val tmprecordingFile = if (tmprecordingFileSize == 0) null else mutableListOf<Attachment>().apply {
                for (i in 0 until ins.readInt()) {
                    add(Attachment.CREATOR.createFromParcel(ins))
                }
            }
            val tmpIsShowSignButtonSize = ins.readInt()
            val tmpIsShowSignButton = if (tmpIsShowSignButtonSize == 0) null else ins.readInt()
            val tmpReceiveStatusSize = ins.readInt()
            val tmpReceiveStatus = if (tmpReceiveStatusSize == 0) null else ins.readInt()
            val tmpFeedbackExpirationDate = ins.readString()
            val tmpExpiredSize = ins.readInt()
            val tmpExpired = if (tmpExpiredSize == 0) null else ins.readInt()
            val tmpIsShowReceiveInfoSize = ins.readInt()
            val tmpIsShowReceiveInfo = if (tmpIsShowReceiveInfoSize == 0) null else ins.readInt()
            val tmpIsParticipantSize = ins.readInt()
            val tmpIsParticipant = if (tmpIsParticipantSize == 0) null else ins.readInt()
            val tmpIsLargeMeetingSize = ins.readInt()
            val tmpIsLargeMeeting = if (tmpIsLargeMeetingSize == 0) null else ins.readInt()
            val tmpUserTypeSize = ins.readInt()
            val tmpUserType = if (tmpUserTypeSize == 0) null else ins.readInt()
            // updateType, and repeatType a few reads later, are plain ints with no flag, mirroring
            // their bare writes.
            val tmpUpdateType = ins.readInt()
            val tmpMeetingTimeSet = ins.readString()
            val tmpMeetingRoomId = ins.readString()
            val tmpRepeatType = ins.readInt()
            val tmpCustomEndTime = ins.readString()
            val tmpActivityHtml = ins.readString()
            val tmpCouponHtml = ins.readString()
            val tmpDinnerHtml = ins.readString()
            val tmpSignInStartTime = ins.readString()
            val tmpSignInEndTime = ins.readString()
            val tmpIsCreateChatGroupSize = ins.readInt()
            val tmpIsCreateChatGroup = if (tmpIsCreateChatGroupSize == 0) null else ins.readInt()
            val tmpHwMeetingRoomConcurrencySize = ins.readInt()
            val tmpHwMeetingRoomConcurrency = if (tmpHwMeetingRoomConcurrencySize == 0) null else ins.readInt()
            val tmpNeedApprovalSize = ins.readInt()
            val tmpNeedApproval = if (tmpNeedApprovalSize == 0) null else ins.readInt()
            val tmpLeaderUserId = ins.readString()
            val tmpLeaderUserName = ins.readString()
            val tmpUseDepartmentId = ins.readString()
            val tmpUseDepartmentName = ins.readString()
            val tmpMeetingRoomCapacity = ins.readString()
            val tmpMeetingRoomRemark = ins.readString()
            // This is the final read, so the parcel position now sits just past this object's
            // data. Anything the caller reads next from the same parcel starts at the right place.
            val tmpRoomCityName = ins.readString()
            // The arguments are positional and must follow the constructor's declared order
            // exactly. Inserting a value out of place would shift it into the wrong parameter.
            // Neighbours of the same type, such as the many String fields, would still compile
            // without complaint.
            return MeetingDetail(
                    tmpAddress, tmpAttachFile, tmpAutoSign, tmpDinnerFile, tmpAutoSignUser, tmpDinnerUser,
                    tmpMeetingStatus, tmpEndTime, tmpUrl, tmpId,
                    tmpCreateUserInfo, tmpLatitude, tmpLongitude, tmpMeetingContent, tmpMeetingName, tmpMeetingRoom, tmpMeetingNumber,
                    tmpChatGroupNumber, tmpMeetingForm, tmpMeetingType, tmpParticipant, tmpAudienceParticipant, tmpAudience, tmpParticipantUser, tmpRemindContent, tmpRemindWay,
                    tmpRemindType, tmpRidingFile, tmpRidingUser, tmpSeatFile, tmpSeatTableFile, tmpMeetingSeatInfo, tmpSignStatus,
                    tmpStartTime,
                    tmpRepeatEndTime, tmpStyleFile, tmpSummaryFile, tmpSummaryUser, tmpUserSignStatus, tmpParticipantCount, tmpAudienceCount,
                    tmpTime,
                    tmpWeek, tmpIsAddMember, tmpPassword, tmpAudiencePasswd, tmpChairPasswd, tmpIsShare, tmpIsShowInitiator,
                    tmpMeetingAgendas, tmprecordingFile,
                    tmpIsShowSignButton, tmpReceiveStatus,
                    tmpFeedbackExpirationDate, tmpExpired, tmpIsShowReceiveInfo, tmpIsParticipant, tmpIsLargeMeeting, tmpUserType, tmpUpdateType, tmpMeetingTimeSet, tmpMeetingRoomId,
                    tmpRepeatType, tmpCustomEndTime, tmpActivityHtml, tmpCouponHtml, tmpDinnerHtml, tmpSignInStartTime, tmpSignInEndTime, tmpIsCreateChatGroup, tmpHwMeetingRoomConcurrency,
                    tmpNeedApproval,
                    tmpLeaderUserId, tmpLeaderUserName, tmpUseDepartmentId, tmpUseDepartmentName, tmpMeetingRoomCapacity, tmpMeetingRoomRemark, tmpRoomCityName)
        }

        /**
         * Used by the framework when it unparcels arrays of this type. Every slot starts as null
         * and is filled in afterwards.
         */
        override fun newArray(size: Int): Array<MeetingDetail?> {
            return arrayOfNulls(size)
        }
    }

}
