/*
 * Turns SDK VMR records into app-side models of a meeting room: ids, passwords, name, capacity,
 * join permission and waiting-room state. toModelList converts each usable entry of a VmrInfoList
 * through fromCloudVmrInfo, while fromPersonalVmrInfo converts a single personal room. Each
 * converter tags the model with its own MeetingIdType. Strings start empty rather than null, so a
 * model that fromPersonalVmrInfo leaves unfilled still holds "" for ids and passwords.
 */
package app.confinfo;

import android.text.TextUtils;

import com.huawei.hwmsdk.enums.ConfAllowJoinUserType;
import com.huawei.hwmsdk.model.result.VmrInfo;
import com.huawei.hwmsdk.model.result.VmrInfoList;

import java.util.ArrayList;
import java.util.List;

public class VmrInfoModel {
    public String confId = "";
    public String vmrId = "";
    public String hostPwd = "";
    public String guestPwd = "";
    public MeetingIdType meetingIdType = MeetingIdType.RANDOM_MEETING_ID;
    public boolean enabled = true;
    public String name = "";
    public int maxParties = 0;
    public ConfAllowJoinUserType allowJoinUserType = ConfAllowJoinUserType.CONF_ALLOW_JOIN_ANYONE;
    public boolean waitingRoomOpen = false;

    /**
     * Loops up to getNumOfVmrs rather than the list size, skipping null entries and entries with
     * an empty confId. Returns an empty list when the input is null, reports zero rooms or has no
     * list. For example, a count of 3 with entries [room A, null, room with empty confId] gives a
     * one-element list.
     */
    public static List<VmrInfoModel> toModelList(VmrInfoList list) {
        List<VmrInfoModel> res = new ArrayList<>();
        if (list != null && list.getNumOfVmrs() > 0 && list.getVmrs() != null) {
            for (int i = 0; i < list.getNumOfVmrs(); i++) {
                if (list.getVmrs().get(i) != null) {
                    if (!TextUtils.isEmpty(list.getVmrs().get(i).getConfId())) {
                        res.add(fromCloudVmrInfo(list.getVmrs().get(i)));
                    }
                }
            }
        }
        return res;
    }

    /**
     * Returns null only for null input. An empty confId or a disabled room gives a default model
     * (RANDOM_MEETING_ID, enabled true, empty strings), so callers can only tell it apart from a
     * filled one by checking confId.
     */
    public static VmrInfoModel fromPersonalVmrInfo(VmrInfo info) {
        if (info == null) {
            return null;
        }
        VmrInfoModel res = new VmrInfoModel();
        if (!TextUtils.isEmpty(info.getConfId())) {
            if (info.getIsEnable()) {
                res.setConfId(info.getConfId());
                res.setVmrId(info.getVmrId());
                res.setHostPwd(info.getHostPwd());
                res.setGuestPwd(info.getGuestPwd());
                // Personal rooms always get 0 here instead of a value from the record.
                res.setMaxParties(0);
                res.setEnabled(true);
                res.setMeetingIdType(MeetingIdType.PERSONAL_MEETING_ID);
                res.setName(info.getName());
                res.setAllowJoinUserType(info.getConfAllowJoinUser());
                res.setWaitingRoomOpen(info.getIsOpenWaitingRoom());
            }
        }
        return res;
    }

    /**
     * info is dereferenced without a check, so it must be non-null. The enabled flag is copied as
     * is, so disabled cloud rooms are kept, whereas fromPersonalVmrInfo fills only enabled ones.
     */
    public static VmrInfoModel fromCloudVmrInfo(VmrInfo info) {
        VmrInfoModel res = new VmrInfoModel();
        res.setMeetingIdType(MeetingIdType.CLOUD_MEETING_ROOM_ID);
        res.setVmrId(info.getVmrId());
        res.setName(info.getName());
        res.setEnabled(info.getIsEnable());
        res.setConfId(info.getConfId());
        res.setGuestPwd(info.getGuestPwd());
        res.setHostPwd(info.getHostPwd());
        res.setMaxParties(info.getMaxParties());
        res.setWaitingRoomOpen(info.getIsOpenWaitingRoom());
        res.setAllowJoinUserType(info.getConfAllowJoinUser());
        return res;
    }

    /**
     * Passwords appear only as whether they are empty (true when blank), so the text never
     * contains them. allowJoinUserType and waitingRoomOpen are left out.
     */
    @Override
    public String toString() {
        return "VmrInfoModel{" +
                "vmrConferenceId='" + confId + '\'' +
                ", vmrId='" + vmrId + '\'' +
                ", chairmanPwd='" + TextUtils.isEmpty(hostPwd) + '\'' +
                ", guestPwd='" + TextUtils.isEmpty(guestPwd) + '\'' +
                ", type='" + meetingIdType + '\'' +
                ", maxParties=" + maxParties +
                ", vmrStatus=" + enabled +
                ", name='" + name + '\'' +
                '}';
    }

    public String getVmrId() {
        return vmrId;
    }

    public void setHostPwd(String hostPwd) {
        this.hostPwd = hostPwd;
    }

    public void setAllowJoinUserType(ConfAllowJoinUserType allowJoinUserType) {
        this.allowJoinUserType = allowJoinUserType;
    }

    public void setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
    }

    public void setMaxParties(int maxParties) {
        this.maxParties = maxParties;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWaitingRoomOpen(boolean waitingRoomOpen) {
        this.waitingRoomOpen = waitingRoomOpen;
    }

    public void setMeetingIdType(MeetingIdType meetingIdType) {
        this.meetingIdType = meetingIdType;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVmrId(String vmrId) {
        this.vmrId = vmrId;
    }
}
