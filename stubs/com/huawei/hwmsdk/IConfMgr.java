// Stand-in for the meeting SDK's conference-manager API com.huawei.hwmsdk.IConfMgr (not served by any
// registry), members the app calls only: creating, booking, joining and listing conferences answers from
// the stand-in engine (jni/HwmConfCloud) through the callbacks given, on the main thread; its notifications
// reach the listeners added here through the IConfMgrNotifyCallback wrapper the engine holds.
package com.huawei.hwmsdk;

import com.huawei.hwmsdk.callback.IConfMgrNotifyCallback;
import com.huawei.hwmsdk.common.SdkApi;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.common.SdkCallbackWithTwoSuccessData;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.jni.callback.IHwmConfMgrNotifyCallback;
import com.huawei.hwmsdk.model.param.AcceptConfParam;
import com.huawei.hwmsdk.model.param.AnonymousJoinConfParam;
import com.huawei.hwmsdk.model.param.BookConfParam;
import com.huawei.hwmsdk.model.param.BookCycleConfParam;
import com.huawei.hwmsdk.model.param.CancelConfParam;
import com.huawei.hwmsdk.model.param.CancelCycleConfParam;
import com.huawei.hwmsdk.model.param.CancelSubCycleConfParam;
import com.huawei.hwmsdk.model.param.ConfCommonParam;
import com.huawei.hwmsdk.model.param.CreateConfParam;
import com.huawei.hwmsdk.model.param.JoinConfByIdParam;
import com.huawei.hwmsdk.model.param.MediaCapbilityParam;
import com.huawei.hwmsdk.model.param.ModifyConfParam;
import com.huawei.hwmsdk.model.param.ModifyCycleConfParam;
import com.huawei.hwmsdk.model.param.ModifySubCycleConfParam;
import com.huawei.hwmsdk.model.param.ModifyVmrParam;
import com.huawei.hwmsdk.model.param.StartProjectionParam;
import com.huawei.hwmsdk.model.result.AcceptConfResultInfo;
import com.huawei.hwmsdk.model.result.ConfDetail;
import com.huawei.hwmsdk.model.result.ConfListItem;
import com.huawei.hwmsdk.model.result.CreateConfResult;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;
import com.huawei.hwmsdk.model.result.StartProjectionFailedInfo;
import com.huawei.hwmsdk.model.result.StartProjectionResult;
import com.huawei.hwmsdk.model.result.SupportCapability;
import com.huawei.hwmsdk.model.result.VmrInfo;
import com.huawei.hwmsdk.model.result.VmrInfoList;
import com.huawei.hwmsdk.model.result.WaitingRoomManagerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IConfMgr extends SdkApi {
    public CopyOnWriteArrayList<IHwmConfMgrNotifyCallback> mConfMgrNotifyCallbacks = new CopyOnWriteArrayList<>();
    private String localLanguage;
    private SupportCapability clientCapability;
    private MediaCapbilityParam mediaCapbility;
    private boolean cloudNorneRioEnabled;

    public IConfMgr(long handle) {
        super(handle);
        HwmConfCloud.setPointer("confMgr", new IConfMgrNotifyCallback(mConfMgrNotifyCallbacks).getcPointer());
    }

    public synchronized void addConfMgrNotifyCallback(IHwmConfMgrNotifyCallback callback) {
        if (callback != null && !mConfMgrNotifyCallbacks.contains(callback)) {
            mConfMgrNotifyCallbacks.add(callback);
        }
    }

    public synchronized void removeConfMgrNotifyCallback(IHwmConfMgrNotifyCallback callback) {
        mConfMgrNotifyCallbacks.remove(callback);
    }

    public boolean isInConf() {
        return HwmConfCloud.current() != null;
    }

    public void setLocalLanguage(String language) {
        localLanguage = language;
    }

    public void setClientCapability(SupportCapability capability) {
        clientCapability = capability;
    }

    public void setMediaCapbility(MediaCapbilityParam param) {
        mediaCapbility = param;
    }

    public void enableCloudNorneRio(boolean enable) {
        cloudNorneRioEnabled = enable;
    }

    public void createConf(CreateConfParam param, SdkCallback<CreateConfResult> callback) {
        create(param, false, callback);
    }

    public void startP2PConf(CreateConfParam param, SdkCallback<CreateConfResult> callback) {
        create(param, true, callback);
    }

    private void create(CreateConfParam param, boolean p2p, SdkCallback<CreateConfResult> callback) {
        ConfCommonParam common = param == null || param.confCommonParam == null ? new ConfCommonParam() : param.confCommonParam;
        HwmConfCloud.JoinOutcome out = HwmConfCloud.create(common.subject, common.confMediaType, common.guestPwd,
                common.isGuestJoinConfWithoutPwd, common.isOpenWaitingRoom, common.attendees, p2p);
        HwmConfCloud.post(() -> {
            if (out.error != SDKERR.SDKERR_SUCCESS) {
                fail(callback, out.error);
                return;
            }
            if (callback != null) {
                callback.onSuccess(createResult(out.conf));
            }
            HwmConfCloud.announceEntered();
        });
    }

    public void joinConfById(JoinConfByIdParam param, SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo> callback) {
        join(param.getConfId(), param.confPassword, param.getNickname(), param.getIsMicOn(), param.getIsCamOn(), callback);
    }

    public void joinConfAnonymouslyById(AnonymousJoinConfParam param, SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo> callback) {
        join(param.getConfId(), param.confPassword, param.getNickname(), param.isMicOn, param.isCamOn, callback);
    }

    private void join(String confId, String password, String nickname, boolean micOn, boolean camOn,
            SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo> callback) {
        HwmConfCloud.JoinOutcome out = HwmConfCloud.join(confId, password, nickname, micOn, camOn);
        HwmConfCloud.post(() -> {
            if (out.error != SDKERR.SDKERR_SUCCESS) {
                JoinConfFailedInfo failed = new JoinConfFailedInfo();
                failed.confId = confId;
                failed.errMsg = out.error.name();
                if (callback != null) {
                    callback.onFailed(out.error, failed);
                }
                return;
            }
            if (callback != null) {
                callback.onSuccess(HwmConfCloud.joinResult(out, micOn, camOn));
            }
            HwmConfCloud.announceEntered();
        });
    }

    /** An incoming call or conference: the stand-in engine places none, so there is nothing to accept or reject. */
    public void acceptConf(AcceptConfParam param, SdkCallback<AcceptConfResultInfo> callback) {
        HwmConfCloud.post(() -> fail(callback, SDKERR.CMS_PARTICIPANT_CONF_NOT_EXIST));
    }

    public void rejectConf(int confHandle, SdkCallback<Void> callback) {
        HwmConfCloud.post(() -> fail(callback, SDKERR.CMS_PARTICIPANT_CONF_NOT_EXIST));
    }

    /** Projection to a meeting-room device: the cloud holds a video conference for it and answers its id and password. */
    public void startProjection(StartProjectionParam param,
            SdkCallbackWithErrorData<StartProjectionResult, StartProjectionFailedInfo> callback) {
        HwmConfCloud.Conf conf = HwmConfCloud.book(null, com.huawei.hwmsdk.enums.ConfMediaType.CONF_MEDIA_VIDEO, "",
                false, false, new ArrayList<>(), System.currentTimeMillis() / 1000);
        HwmConfCloud.post(() -> {
            StartProjectionResult result = new StartProjectionResult();
            result.confId = conf.confId;
            result.confPassword = conf.guestPwd;
            if (callback != null) {
                callback.onSuccess(result);
            }
        });
    }

    public void fenneRix(BookConfParam param, SdkCallback<CreateConfResult> callback) {
        ConfCommonParam common = param.getConfCommonParam() == null ? new ConfCommonParam() : param.getConfCommonParam();
        HwmConfCloud.Conf conf = HwmConfCloud.book(common.subject, common.confMediaType, common.guestPwd,
                common.isGuestJoinConfWithoutPwd, common.isOpenWaitingRoom, common.attendees, param.startTime);
        HwmConfCloud.post(() -> {
            if (callback != null) {
                callback.onSuccess(createResult(conf));
            }
        });
    }

    public void bookCycleConf(BookCycleConfParam param, SdkCallback<CreateConfResult> callback) {
        fenneRix(param.fenneRixParam == null ? new BookConfParam() : param.fenneRixParam, callback);
    }

    public void modifyConf(ModifyConfParam param, SdkCallback<Void> callback) {
        ConfCommonParam common = param.confCommonParam == null ? new ConfCommonParam() : param.confCommonParam;
        SDKERR err = HwmConfCloud.modify(param.confId, common.subject, common.guestPwd, common.isOpenWaitingRoom,
                param.startTime);
        answer(callback, err);
    }

    public void modifyCycleConf(ModifyCycleConfParam param, SdkCallback<Void> callback) {
        modifyConf(param.modifyConfParam == null ? new ModifyConfParam() : param.modifyConfParam, callback);
    }

    public void modifySubCycleConf(ModifySubCycleConfParam param, SdkCallback<Void> callback) {
        answer(callback, SDKERR.SDKERR_SUCCESS);
    }

    public void cancelConf(CancelConfParam param, SdkCallback<Void> callback) {
        answer(callback, HwmConfCloud.cancel(param.confId));
    }

    public void cancelCycleConf(CancelCycleConfParam param, SdkCallback<Void> callback) {
        answer(callback, HwmConfCloud.cancel(param.confId));
    }

    /** One meeting of a series: the series stays. */
    public void cancelSubCycleConf(CancelSubCycleConfParam param, SdkCallback<Void> callback) {
        answer(callback, HwmConfCloud.find(param.confId) == null ? SDKERR.CMS_PARTICIPANT_CONF_NOT_EXIST : SDKERR.SDKERR_SUCCESS);
    }

    public void queryConfInfo(String confId, SdkCallback<ConfDetail> callback) {
        HwmConfCloud.Conf conf = HwmConfCloud.find(confId);
        HwmConfCloud.post(() -> {
            if (conf == null) {
                fail(callback, SDKERR.CMS_PARTICIPANT_CONF_NOT_EXIST);
                return;
            }
            ConfDetail detail = new ConfDetail();
            detail.confId = conf.confId;
            detail.confSubject = conf.subject;
            detail.mediaType = conf.mediaType;
            detail.guestPwd = conf.guestPwd;
            detail.isGuestJoinConfWithoutPwd = conf.guestJoinWithoutPwd;
            detail.scheduserName = conf.creator;
            detail.startTime = conf.startTime;
            detail.startTimeStamp = conf.startTime;
            // The cloud answers who may join (anyone with the id and password), its id kind, server and the asker's role.
            detail.confAllowJoinUserType = com.huawei.hwmsdk.enums.ConfAllowJoinUserType.CONF_ALLOW_JOIN_ANYONE;
            detail.vmrIdType = com.huawei.hwmsdk.enums.VmrIdType.RANDOM_ID;
            detail.confServerType = com.huawei.hwmsdk.enums.ConfServerType.MMR;
            detail.selfConfRole = com.huawei.hwmsdk.enums.ConfRole.ROLE_ATTENDEE;
            if (HwmConfCloud.getAccount() != null && HwmConfCloud.getAccount().equals(conf.creator)) {
                detail.hostPwd = conf.hostPwd;
                detail.selfConfRole = com.huawei.hwmsdk.enums.ConfRole.ROLE_HOST;
            }
            detail.attendeeList = HwmConfCloud.attendeeListOf(conf);
            if (callback != null) {
                callback.onSuccess(detail);
            }
        });
    }

    /** The conferences the logged-in account created or booked. */
    public List<ConfListItem> getConfListInfo() {
        List<ConfListItem> items = new ArrayList<>();
        for (HwmConfCloud.Conf conf : HwmConfCloud.confsOf(HwmConfCloud.getAccount())) {
            ConfListItem item = new ConfListItem();
            item.confId = conf.confId;
            item.confSubject = conf.subject;
            item.mediaType = conf.mediaType;
            item.guestPwd = conf.guestPwd;
            item.hostPwd = conf.hostPwd;
            item.scheduserName = conf.creator;
            item.startTime = conf.startTime;
            item.startTimeStamp = conf.startTime;
            item.size = conf.attendees.size();
            items.add(item);
        }
        return items;
    }

    /** The personal meeting room: the stand-in cloud gives accounts none. */
    public void queryVmrInfo(SdkCallbackWithTwoSuccessData<VmrInfo, VmrInfoList> callback) {
        HwmConfCloud.post(() -> {
            if (callback != null) {
                callback.onFailed(SDKERR.CMS_CLIENT_NOT_SUPPORT);
            }
        });
    }

    public void modifyVmrInfo(ModifyVmrParam param, SdkCallback<Void> callback) {
        answer(callback, SDKERR.CMS_CLIENT_NOT_SUPPORT);
    }

    /** The waiting-room managers of the conference the app is in: its host. */
    public List<WaitingRoomManagerInfo> getWaitingRoomManagerList() {
        List<WaitingRoomManagerInfo> list = new ArrayList<>();
        HwmConfCloud.Conf conf = HwmConfCloud.current();
        if (conf != null && conf.hostUserId != 0 && HwmConfCloud.attendee(conf.hostUserId) != null) {
            WaitingRoomManagerInfo manager = new WaitingRoomManagerInfo();
            manager.accountId = HwmConfCloud.attendee(conf.hostUserId).getAccountId();
            manager.name = HwmConfCloud.attendee(conf.hostUserId).getName();
            list.add(manager);
        }
        return list;
    }

    private static CreateConfResult createResult(HwmConfCloud.Conf conf) {
        CreateConfResult result = new CreateConfResult();
        result.confId = conf.confId;
        result.confSubject = conf.subject;
        result.guestPwd = conf.guestPwd;
        result.hostPwd = conf.hostPwd;
        result.confMediaType = conf.mediaType;
        result.schedUserName = conf.creator;
        result.startTimeStamp = conf.startTime;
        return result;
    }

    private static void answer(SdkCallback<Void> callback, SDKERR err) {
        HwmConfCloud.post(() -> {
            if (err != SDKERR.SDKERR_SUCCESS) {
                fail(callback, err);
            } else if (callback != null) {
                callback.onSuccess(null);
            }
        });
    }

    private static void fail(SdkCallback<?> callback, SDKERR err) {
        if (callback != null) {
            callback.onFailed(err);
        }
    }
}
