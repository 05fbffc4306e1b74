/*
 * Models one conference as shown in a list, converting SDK ConfListItem objects into app objects
 * with plain public fields. fromList walks an SDK list and calls fromItem on each non-null entry;
 * fromItem copies IDs, passwords, join URIs and times, and turns SDK enums into int codes or app
 * enums. Fields keep simple defaults until set, and ConfDetailInfo extends this class and reuses
 * its setters for the shared fields.
 */
package app.confinfo;

import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfState;
import com.huawei.hwmsdk.enums.ConferenceType;
import com.huawei.hwmsdk.model.param.CycleConfParam;
import com.huawei.hwmsdk.model.param.SubCycleConfParam;
import com.huawei.hwmsdk.model.result.ConfListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ConfInfo {
    public String confId;
    public String vmrConfId;
    public String subject;
    /**
     * Kept alongside startTimeStamp; both are copied from the SDK as given, with no conversion
     * between them.
     */
    @Deprecated
    public long startTime;
    @Deprecated
    public long endTime;
    public long startTimeStamp;
    public long endTimeStamp;
    public String hostPwd;
    public String guestPwd;
    /**
     * Int code from the SDK media type: 21 for video, 17 for anything else.
     */
    public int mediaType;
    public String scheduserName;
    public String hostJoinUri;
    public String guestJoinUri;
    public String accessNumber;
    public int size;
    /**
     * 1 for a webinar, 0 otherwise; fromItem sets it, while ConfDetailInfo.fromDetail uses its own
     * confMode instead and leaves this at 0.
     */
    public int webinarFlag;
    /**
     * These defaults hold until something sets the field; fromItem and ConfDetailInfo.fromDetail
     * replace role and server type with converted SDK values.
     */
    public ParticipantRole selfConfRole = ParticipantRole.ATTENDEE;
    public AvMediaType serverType = AvMediaType.AV_TYPE_UNDEFINED;
    public String audienceJoinUri;
    public String audiencePwd;
    public ConfState confState;
    public ConferenceType conferenceType = ConferenceType.CONF_TYPE_COMMON;
    public CycleConfParam cycleParam;
    public List<SubCycleConfParam> subConfParams;
    /**
     * fromItem leaves this at 0; ConfDetailInfo.fromDetail sets it from the SDK's
     * concurrent-participant count.
     */
    public int subConfCount;

    /**
     * Returns Collections.emptyList() for a null or empty input, which is immutable, so callers
     * must copy it before adding. Otherwise it returns a new ArrayList in input order with null
     * entries dropped; for example three items with one null give a list of two.
     */
    public static List<ConfInfo> fromList(List<ConfListItem> confList) {
        if (null != confList && !confList.isEmpty()) {
            List<ConfInfo> result = new ArrayList<>(confList.size());
            Iterator<ConfListItem> iterator = confList.iterator();

            while (iterator.hasNext()) {
                ConfListItem confListItem = iterator.next();
                if (null != confListItem) {
                    // fromItem is only reached with a non-null item here, so each pass adds a
                    // converted object, never null.
                    result.add(fromItem(confListItem));
                }
            }

            return result;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Returns null for a null item; otherwise a new instance with every listed field copied from
     * the SDK item.
     */
    public static ConfInfo fromItem(ConfListItem confListItem) {
        if (null == confListItem) {
            return null;
        } else {
            ConfInfo result = new ConfInfo();
            result.setConfId(confListItem.getConfId());
            result.setVmrConfId(confListItem.getVmrConfId());
            result.setSubject(confListItem.getConfSubject());
            result.setHostPwd(confListItem.getHostPwd());
            result.setGuestPwd(confListItem.getGuestPwd());
            result.setAudiencePwd(confListItem.getAudiencePwd());
            result.setStartTime(confListItem.getStartTime());
            result.setStartTimeStamp(confListItem.getStartTimeStamp());
            result.setEndTime(confListItem.getEndTime());
            result.setEndTimeStamp(confListItem.getEndTimeStamp());
            result.setMediaType(confListItem.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO ? 21 : 17);
            result.setScheduserName(confListItem.getScheduserName());
            result.setHostJoinUri(confListItem.getHostJoinUri());
            result.setGuestJoinUri(confListItem.getGuestJoinUri());
            result.setSize(confListItem.getSize());
            result.setWebinarFlag(confListItem.getIsWebinar() ? 1 : 0);
            result.setAccessNumber(confListItem.getAccessNumber());
            // conferenceType is the SDK enum stored directly, replacing the CONF_TYPE_COMMON
            // default.
            result.setConferenceType(confListItem.getConferenceType());
            result.setCycleParam(confListItem.getCycleParam());
            result.setSubConfParams(confListItem.getSubConfParam());
            // Server type and role are converted by the SDK enum's int value;
            // ParticipantRole.valueOf maps an unknown role code to ATTENDEE.
            result.setServerType(AvMediaType.valueOf(confListItem.getConfServerType().getValue()));
            result.setSelfConfRole(ParticipantRole.valueOf(confListItem.getSelfConfRole().getValue()));
            result.setAudienceJoinUri(confListItem.getAudienceJoinUri());
            result.setConfState(confListItem.getConfStateType());
            return result;
        }
    }

    public void setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
    }

    public void setAudienceJoinUri(String audienceJoinUri) {
        this.audienceJoinUri = audienceJoinUri;
    }

    public void setAudiencePwd(String audiencePwd) {
        this.audiencePwd = audiencePwd;
    }

    public void setHostJoinUri(String hostJoinUri) {
        this.hostJoinUri = hostJoinUri;
    }

    public void setHostPwd(String hostPwd) {
        this.hostPwd = hostPwd;
    }

    public void setSubConfCount(int subConfCount) {
        this.subConfCount = subConfCount;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setSelfConfRole(ParticipantRole selfConfRole) {
        this.selfConfRole = selfConfRole;
    }

    public void setConfState(ConfState confState) {
        this.confState = confState;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setConferenceType(ConferenceType conferenceType) {
        this.conferenceType = conferenceType;
    }

    public void setCycleParam(CycleConfParam cycleParam) {
        this.cycleParam = cycleParam;
    }

    @Deprecated
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public void setGuestJoinUri(String guestJoinUri) {
        this.guestJoinUri = guestJoinUri;
    }

    public void setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
    }

    public void setWebinarFlag(int webinarFlag) {
        this.webinarFlag = webinarFlag;
    }

    public void setServerType(AvMediaType serverType) {
        this.serverType = serverType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setScheduserName(String scheduserName) {
        this.scheduserName = scheduserName;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Deprecated
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public void setSubConfParams(List<SubCycleConfParam> subConfParams) {
        this.subConfParams = subConfParams;
    }

    public void setVmrConfId(String vmrConfId) {
        this.vmrConfId = vmrConfId;
    }
}
