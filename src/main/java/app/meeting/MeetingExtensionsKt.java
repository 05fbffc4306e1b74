/*
 * Static helpers on meeting models that check roles from the user type code and derive the display
 * password and head count. They also turn codes into option labels from MeetingOptions, build
 * share text and chat records, and pass a MeetingDetail between screens. withMeetingDetail chooses
 * between parcelling the detail and wrapping it in a MeetingDetailHolder binder, and
 * extractMeetingDetail reads the wrapped form back from a Bundle. Receiver parameters are checked
 * non-null on entry, so a null receiver fails immediately.
 */
package app.meeting;

import android.os.Bundle;
import android.os.IBinder;

import app.option.OptionItem;

import com.alibaba.android.arouter.facade.Postcard;
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail;
import com.privira.ruiyun.mvi.renlario.model.MeetingVideoShareInfo;
import com.privira.ruiyun.mvi.renlario.model.ParticipantUser;
import com.hyphenate.easeui.modules.chat.model.EmMessageRecord;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MeetingExtensionsKt {
    public static final String buildRecordingSummary(MeetingVideoShareInfo meetingVideoShareInfo) {
        Intrinsics.checkNotNullParameter(meetingVideoShareInfo, "<this>");
        // Builds three lines: a labelled meeting name, the meeting date, and a labelled share URL;
        // null parts print as null.
        return "会议录制：" + meetingVideoShareInfo.getMeetingName() + '\n' + meetingVideoShareInfo.getMeetingDate() + "\n录制文件：" + meetingVideoShareInfo.getShareUrl();
    }

    public static final MeetingDetail extractMeetingDetail(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        IBinder binder = bundle.getBinder("meeting_detail");
        // Returns null when the key is absent or holds any binder other than a
        // MeetingDetailHolder.
        MeetingDetailHolder meetingDetailHolder = binder instanceof MeetingDetailHolder ? (MeetingDetailHolder) binder : null;
        if (meetingDetailHolder != null) {
            return meetingDetailHolder.getMeetingDetail();
        }
        return null;
    }

    public static final String getDisplayPassword(MeetingDetail meetingDetail) {
        Intrinsics.checkNotNullParameter(meetingDetail, "<this>");
        // Chair is checked first: userType 2 gives the chair password, 1 gives the audience
        // password, and null or any other code gives the general password.
        return isChairUser(meetingDetail) ? meetingDetail.getChairPasswd() : isAudienceUser(meetingDetail) ? meetingDetail.getAudiencePasswd() : meetingDetail.getPassword();
    }

    public static final int getTotalParticipantCount(MeetingDetail meetingDetail) {
        Intrinsics.checkNotNullParameter(meetingDetail, "<this>");
        Integer participantCount = meetingDetail.getParticipantCount();
        int audienceValue = 0;
        // A missing count is treated as 0, so 12 participants with a null audience count gives 12.
        int intValue = participantCount != null ? participantCount.intValue() : 0;
        Integer audienceCount = meetingDetail.getAudienceCount();
        if (audienceCount != null) {
            audienceValue = audienceCount.intValue();
        }
        return intValue + audienceValue;
    }

    public static final boolean isAudienceUser(MeetingDetail meetingDetail) {
        Intrinsics.checkNotNullParameter(meetingDetail, "<this>");
        Integer userType = meetingDetail.getUserType();
        // A null user type counts as neither audience nor chair.
        return userType != null && userType.intValue() == 1;
    }

    public static final boolean isChairUser(MeetingDetail meetingDetail) {
        Intrinsics.checkNotNullParameter(meetingDetail, "<this>");
        Integer userType = meetingDetail.getUserType();
        return userType != null && userType.intValue() == 2;
    }

    public static final boolean isLargeMeeting(MeetingDetail meetingDetail) {
        Intrinsics.checkNotNullParameter(meetingDetail, "<this>");
        Integer isLargeMeeting = meetingDetail.isLargeMeeting();
        // Only the value 1 marks a large meeting; null or any other value is false.
        return isLargeMeeting != null && isLargeMeeting.intValue() == 1;
    }

    public static final void putMeetingDetail(Bundle bundle, MeetingDetail meetingDetail) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        // A null detail writes nothing, leaving any earlier value under the key in place.
        if (meetingDetail != null) {
            bundle.putBinder("meeting_detail", new MeetingDetailHolder(meetingDetail));
        }
    }

    public static final EmMessageRecord toEmMessageRecord(MeetingVideoShareInfo meetingVideoShareInfo) {
        Intrinsics.checkNotNullParameter(meetingVideoShareInfo, "<this>");
        EmMessageRecord emMessageRecord = new EmMessageRecord();
        emMessageRecord.url = meetingVideoShareInfo.getShareUrl();
        emMessageRecord.title = meetingVideoShareInfo.getMeetingName();
        emMessageRecord.sponsor = meetingVideoShareInfo.getCreateUser();
        return emMessageRecord;
    }

    public static final OptionItem toRemindItem(MeetingDetail meetingDetail) {
        Intrinsics.checkNotNullParameter(meetingDetail, "<this>");
        // A remind code with no label, such as 7, yields an empty label while the item keeps the
        // code 7.
        String label = MeetingOptions.Companion.getRemindWays().get(Integer.valueOf(meetingDetail.getRemindWay()));
        if (label == null) {
            label = "";
        }
        return new OptionItem(label, meetingDetail.getRemindWay());
    }

    public static final OptionItem toRepeatItem(MeetingDetail meetingDetail) {
        Intrinsics.checkNotNullParameter(meetingDetail, "<this>");
        // Same lookup as toRemindItem but against the repeat types, so codes outside 0 to 5 get an
        // empty label.
        String label = MeetingOptions.Companion.getRepeatTypes().get(Integer.valueOf(meetingDetail.getRepeatType()));
        if (label == null) {
            label = "";
        }
        return new OptionItem(label, meetingDetail.getRepeatType());
    }

    // Large participant lists are passed through a Binder to avoid oversized parcels.
    public static final Postcard withMeetingDetail(Postcard postcard, MeetingDetail meetingDetail) {
        Intrinsics.checkNotNullParameter(postcard, "<this>");
        // A null detail leaves the postcard unchanged.
        if (meetingDetail != null) {
            List<ParticipantUser> audience = meetingDetail.getAudience();
            int participantSize = 0;
            int size = audience != null ? audience.size() : 0;
            List<ParticipantUser> participantUser = meetingDetail.getParticipantUser();
            if (participantUser != null) {
                participantSize = participantUser.size();
            }
            // Exactly 1000 entries in both lists still goes by parcelable; 1001 in either list
            // switches to the binder bundle under a different key, so the receiver must check both
            // keys.
            if (size > 1000 || participantSize > 1000) {
                Bundle bundle = new Bundle();
                putMeetingDetail(bundle, meetingDetail);
                postcard.withBundle("key_detail_meeting_bundle", bundle);
            } else {
                postcard.withParcelable("meeting_detail", meetingDetail);
            }
        }
        return postcard;
    }
}
