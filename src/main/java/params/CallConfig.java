package params;

import com.huawei.hwmsdk.enums.AutoMuteType;
import com.huawei.hwmsdk.enums.ConfResType;

import java.util.List;

import app.confinfo.AttendeeModel;
import app.confinfo.AvMediaType;
import app.confinfo.PermitType;
import app.confinfo.VmrIdType2;
import app.param.AttendeeInfo;

/**
 * Creating a conference through the open API (ICloudLinkOpenApi.createConf, CreateConfAction,
 * CreateConfParamMapper): subject, media, devices on entry, who is invited and who may join,
 * recording, waiting room, watermark, guest password, the personal meeting room (VMR) to hold it in,
 * capacity and muting.
 */
public class CallConfig {
    protected String subject;
    protected CallType confType = CallType.CONF_AUDIO;
    protected boolean cameraOn;
    protected boolean micOn = true;
    protected boolean speakerOff;
    protected List<AttendeeInfo> attendeeInfoList;
    protected List<AttendeeModel> attendeeModelList;
    protected PermitType allowJoinUserType = PermitType.PERMIT_EVERYONE;
    protected boolean guestJoinNeedPwd;
    protected String guestPwd;
    protected boolean autoRecord;
    protected boolean recordOn;
    protected boolean openWaitingRoom;
    protected boolean supportWatermark;
    protected String vmrId;
    protected VmrIdType2 vmrIdTypeInfo = VmrIdType2.FIXED_ID;
    protected int concurrentParticipants;
    protected ConfResType confResType;
    protected AutoMuteType autoMuteMode;
    protected AutoMuteType hardTerminalAutoMuteMode;
    protected AvMediaType avType = AvMediaType.AV_TYPE_UNDEFINED;
    protected String customInfo;

    public String getSubject() {
        return subject;
    }

    public CallType getConfType() {
        return confType;
    }

    public boolean isCameraOn() {
        return cameraOn;
    }

    public boolean isMicOn() {
        return micOn;
    }

    public boolean isSpeakerOff() {
        return speakerOff;
    }

    public List<AttendeeInfo> getAttendeeInfoList() {
        return attendeeInfoList;
    }

    public List<AttendeeModel> getAttendeeModelList() {
        return attendeeModelList;
    }

    public PermitType getAllowJoinUserType() {
        return allowJoinUserType;
    }

    public boolean isGuestJoinNeedPwd() {
        return guestJoinNeedPwd;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    public boolean isAutoRecord() {
        return autoRecord;
    }

    public boolean isRecordOn() {
        return recordOn;
    }

    public boolean isOpenWaitingRoom() {
        return openWaitingRoom;
    }

    public boolean isSupportWatermark() {
        return supportWatermark;
    }

    public String getVmrId() {
        return vmrId;
    }

    public VmrIdType2 getVmrIdTypeInfo() {
        return vmrIdTypeInfo;
    }

    public int getConcurrentParticipants() {
        return concurrentParticipants;
    }

    public ConfResType getConfResType() {
        return confResType;
    }

    public AutoMuteType getAutoMuteMode() {
        return autoMuteMode;
    }

    public AutoMuteType getHardTerminalAutoMuteMode() {
        return hardTerminalAutoMuteMode;
    }

    public AvMediaType getAvType() {
        return avType;
    }

    /** The app's own data handed on with the conference (the SDK's open custom parameter). */
    public String getCustomInfo() {
        return customInfo;
    }
}
