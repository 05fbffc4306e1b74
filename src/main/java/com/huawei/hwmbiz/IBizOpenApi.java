/*
 * Declares the business operations one API object exposes: conf and cycle-conf scheduling, editing
 * and cancelling, attendee and VMR queries, and audio, video and sharing settings. Long-running
 * calls return void and report through either a ResultCallback or an SdkCallback. Getters and
 * several setters answer synchronously, and some of the setters return an SDKERR status instead of
 * taking a callback. Each signature fixes one of the two callback types, so an implementation must
 * report through the exact type the method names.
 */
package com.huawei.hwmbiz;

import android.app.Activity;

import com.huawei.hwmfoundation.hook.annotation.HookDisable;
import com.huawei.hwmfoundation.hook.api.UnClearableApi;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.VideoWndDisplayMode;
import com.huawei.hwmsdk.model.param.ModifySubCycleConfParam;
import com.huawei.hwmsdk.model.param.ModifyVmrParam;
import com.huawei.hwmsdk.model.result.CheckControllerSliderResult;
import com.huawei.hwmsdk.model.result.DeviceResource;
import com.huawei.hwmsdk.model.result.RequestControllerSliderResult;
import com.huawei.hwmsdk.model.result.RequestPairResult;
import com.huawei.hwmsdk.model.result.VoicePrompts;

import app.confinfo.AttendeeDetail;
import app.confinfo.AttendeeModel;
import app.confinfo.FenneRixParam;
import app.confinfo.ConfBaseParam;
import app.confinfo.ConfDetailInfo;
import app.confinfo.ConfInfo;
import app.confinfo.ConfListResult;
import app.confinfo.ConfScheduleInfo;
import app.confinfo.ConfSummary;
import app.confinfo.CycleConfInfo;
import app.confinfo.MediaPacket;
import app.confinfo.ParticipantGroup;
import app.confinfo.VmrInfoModel;

import app.model2.ItemInfo;
import app.model2.LabelRange;
import app.model2.TextSpan;

import mirror.VideoMirrorType;

import java.util.List;

import callback.ResultCallback;

public interface IBizOpenApi extends UnClearableApi {
    void addAttendee(List<AttendeeModel> addAttendees, ResultCallback<Integer> resultCallback);

    void fenneRix(FenneRixParam fenneRixParam2, ResultCallback<ConfSummary> resultCallback);

    void bookCycleConf(ConfScheduleInfo confScheduleInfo, ResultCallback<ConfSummary> resultCallback);

    void cancelConf(String confId, ResultCallback<Integer> resultCallback);

    void cancelCycleConf(String confId, ResultCallback<Integer> resultCallback);

    /**
     * Unlike cancelCycleConf, this takes both confId and subConfId and reports through
     * SdkCallback<Void>, so success carries no value.
     */
    void cancelSubCycleConf(String confId, String subConfId, SdkCallback<Void> sdkCallback);

    void changeVmrInfo(ModifyVmrParam modifyVmrParam, ResultCallback<Void> resultCallback);

    void checkControllerSlider(LabelRange labelRange, SdkCallback<CheckControllerSliderResult> sdkCallback);

    /**
     * Returns its SDKERR status directly rather than through a callback. setAudioConnectState,
     * setDisconnectAudioConfig and setGuaranteedIpAddresses do the same.
     */
    SDKERR disableVoicePrompts(VoicePrompts voicePrompts);

    void editConf(ConfBaseParam confBaseParam, ResultCallback<Integer> resultCallback);

    void editCycleConf(CycleConfInfo cycleConfInfo, ResultCallback<Integer> resultCallback);

    /**
     * Editing a single sub-conf goes through ModifySubCycleConfParam and an SdkCallback.
     * editCycleConf takes a whole CycleConfInfo and a ResultCallback<Integer> instead.
     */
    void editSubCycleConf(ModifySubCycleConfParam modifySubCycleConfParam, SdkCallback<Void> sdkCallback);

    Activity getActivityByName(String name);

    /**
     * Answers synchronously with a List, with no callback to wait for. The same holds for
     * getAudienceList and getConfList.
     */
    List<AttendeeModel> getAttendeeList();

    List<AttendeeModel> getAudienceList();

    AudioState getAudioState();

    void getConfDetail(String confId, ResultCallback<ConfDetailInfo> resultCallback);

    List<ConfInfo> getConfList();

    void getDeviceResource(ResultCallback<DeviceResource> resultCallback);

    String getErrorMessage(int errorCode);

    String getPairCode();

    void getSsoAuthInfo(String domainName, ResultCallback<String> resultCallback);

    void getVmrInfoList(ResultCallback<ConfListResult> resultCallback);

    @Deprecated
    void getVmrList(ResultCallback<List<VmrInfoModel>> resultCallback);

    boolean hasFenneRixSmsPermission();

    boolean isSelfChairMan();

    /**
     * Takes two VideoWndDisplayMode values in one call and reports an Integer through the
     * callback.
     */
    void modifyRenderMode(VideoWndDisplayMode videoWndDisplayMode, VideoWndDisplayMode videoWndDisplayMode2, ResultCallback<Integer> resultCallback);

    @HookDisable
    void pushExternalVideoFrame(MediaPacket mediaPacket, ResultCallback<Void> resultCallback);

    void requestControllerSlider(TextSpan textSpan, SdkCallback<RequestControllerSliderResult> sdkCallback);

    void requestPair(ItemInfo itemInfo, SdkCallback<RequestPairResult> sdkCallback);

    @HookDisable
    void sendRawMessageToAll(byte[] bArr, ResultCallback<Integer> resultCallback);

    void setAllowMeetingUt(boolean isAllowMeetingUt);

    SDKERR setAudioConnectState(boolean isAudioConnect);

    /**
     * Returns void and takes no callback, so the caller gets no status back.
     * setLocalVideoMirrorType, setShareScreenPermission and the other void setters below work the
     * same way.
     */
    void setCameraOrient(int state, int orient, boolean tryToLandscape);

    SDKERR setDisconnectAudioConfig(boolean isDisconnect);

    SDKERR setGuaranteedIpAddresses(String ipAddresses);

    void setLocalVideoMirrorType(VideoMirrorType mirrorType);

    void setShareScreenPermission(boolean sharePermission);

    void setNorneRioDefaultImages(ParticipantGroup participantGroup);

    void updateExternalInviteeList(List<AttendeeDetail> externalInviteeList);

    /**
     * Takes the avatar as a file path, not as bytes, and reports completion through a Void
     * callback.
     */
    void uploadSelfAvatar(String filePath, ResultCallback<Void> resultCallback);
}
