/*
 * Implements the business-level open API by turning caller parameters into native SDK requests and
 * adapting the SDK's asynchronous results back to ResultCallback or SdkCallback listeners. Most
 * methods follow one pattern. They guard against a null callback or bad input, build an SDK
 * parameter object and call the native or private API. Then they report success, often as 0, or a
 * failure code, which is sometimes remapped through ErrorCodeMap. Conference edits pass through a
 * validity check, an AV-type choice and a security-policy step before the modify request is sent.
 * The only mutable instance state is the three push counters, which summarise external video frame
 * results every few hundred frames.
 */
package com.huawei.hwmbiz.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.huawei.hwmbiz.IBizOpenApi;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWithTwoSuccessData;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.CameraMirrorType;
import com.huawei.hwmsdk.enums.CameraPosition;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.LoginClientType;
import com.huawei.hwmsdk.enums.LoginConfServerType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.VerifyMode;
import com.huawei.hwmsdk.enums.VideoFrameFormat;
import com.huawei.hwmsdk.enums.VideoWndDisplayMode;
import com.huawei.hwmsdk.model.param.CancelConfParam;
import com.huawei.hwmsdk.model.param.CancelCycleConfParam;
import com.huawei.hwmsdk.model.param.CancelSubCycleConfParam;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.param.CycleConfParam;
import com.huawei.hwmsdk.model.param.ModifyConfParam;
import com.huawei.hwmsdk.model.param.ModifyCycleConfParam;
import com.huawei.hwmsdk.model.param.ModifySubCycleConfParam;
import com.huawei.hwmsdk.model.param.ModifyVmrParam;
import com.huawei.hwmsdk.model.param.UtilsCustomParam;
import com.huawei.hwmsdk.model.param.VerifyParam;
import com.huawei.hwmsdk.model.param.VideoFrameParam;
import com.huawei.hwmsdk.model.result.AddAttendeeList;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.CheckControllerSliderInfo;
import com.huawei.hwmsdk.model.result.CheckControllerSliderResult;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfDetail;
import com.huawei.hwmsdk.model.result.DeviceResource;
import com.huawei.hwmsdk.model.result.LoginStateInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.RequestControllerSliderInfo;
import com.huawei.hwmsdk.model.result.RequestControllerSliderResult;
import com.huawei.hwmsdk.model.result.RequestPairInfo;
import com.huawei.hwmsdk.model.result.RequestPairResult;
import com.huawei.hwmsdk.model.result.ServerInfo;
import com.huawei.hwmsdk.model.result.VmrInfo;
import com.huawei.hwmsdk.model.result.VmrInfoList;
import com.huawei.hwmsdk.model.result.VoicePrompts;
import com.huawei.imsdk.ImManager;
import com.huawei.imsdk.msg.chat.GroupChatAck;

import app.init.SdkInitializer;

import app.error.ApiException;
import app.error.ErrorCode;
import app.error.ServerException;

import app.confinfo.AttendeeDetail;
import app.confinfo.AttendeeModel;
import app.confinfo.AvMediaType;
import app.confinfo.FenneRixParam;
import app.confinfo.ConfBaseParam;
import app.confinfo.ConfCreateParam;
import app.confinfo.ConfDetailInfo;
import app.confinfo.ConfInfo;
import app.confinfo.ConfListResult;
import app.confinfo.ConfMediaMode;
import app.confinfo.ConfScheduleInfo;
import app.confinfo.ConfSummary;
import app.confinfo.CycleConfInfo;
import app.confinfo.MediaPacket;
import app.confinfo.NamePair;
import app.confinfo.ParticipantGroup;
import app.confinfo.VmrInfoModel;
import app.confinfo.VrbkImageMode;

import app.fennerix.FenneRixAction;

import app.avatar.NorneRioUtils;

import app.util3.FileUtil;
import app.util3.ScreenLayoutUtils;
import app.util3.StringUtil;

import app.core.UserTrackManager;

import app.callback2.ErrorCodeMap;
import app.callback2.SharedLoginState;
import app.callback2.SdkFacade;

import app.login2.LoginStatusCache;

import app.conf.PrivateApiFactory;

import app.conf.util.ConfInfoUtil;

import app.conference.util.AppUtils;
import app.conference.util.AttendeeInfoComparator;

import app.init2.TupConfig;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

import app.router.ActivityTracker;

import app.video.RenderManager;

import app.dialog2.AppSettings;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;

import app.model2.ItemInfo;
import app.model2.LabelRange;
import app.model2.TextSpan;

import conference.model.ImageCheckResult;

import mirror.VideoMirrorType;

import conf.ui.CameraUtils;

import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;

import daldera.WatermarkOption;

import enterprise.SecurityPolicy;

import apihook.ApiFactory;

import event.ExternalInviteeUpdateEvent;

import callback.ResultCallback;

import errormsg.ErrorMessageMapper;


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementation of {@link IBizOpenApi}.
 */
public class BizOpenApiImpl implements IBizOpenApi
{
    /**
     * Size of the statistics window: after every 500 frames that reach setCaptureInput,
     * pushExternalVideoFrame logs the failure ratio and the distinct errors seen, then resets the
     * counters.
     */
    public static final int MAX_LOG_LOOP_TIMES = 500;

    /**
     * Log tag used by every CrashReporter call in this class, including the calls made inside
     * CallbackWrapper.
     */
    public static final String TAG = "BizOpenApiImpl";

    /**
     * Upper bound on the avatar file size in bytes, 200 * 1024 = 204800. uploadSelfAvatar rejects
     * only files strictly larger, so a file of exactly 204800 bytes is accepted.
     */
    public static final int MAX_AVATAR_SIZE = 200 * 1024;

    /**
     * Fixed business value sent with every controller slider request built by
     * requestControllerSlider.
     */
    public static final String AP_OFFLINE_BIND = "ap_offlineBind";

    /**
     * Number of frames handed to setCaptureInput in the current statistics window. It is reset to
     * 0 when it reaches a multiple of MAX_LOG_LOOP_TIMES.
     */
    public int pushTimes = 0;

    /**
     * Number of counted frames whose capture input call did not return success. It is reset
     * together with pushTimes.
     */
    public int pushFailTimes = 0;

    /**
     * Distinct failure codes seen in the current window. Because this is a set, an error repeated
     * many times is logged only once per window.
     */
    public Set<SDKERR> pushRrrSet = new HashSet<>();

    /**
     * The application argument is not stored; callers obtain instances through getInstance.
     */
    public BizOpenApiImpl(Application application) {

    }

    /**
     * Get sdk interface instance .
     *
     * @return IBizOpenApi instance
     */
    public static synchronized IBizOpenApi getInstance(Application application) {
        // Instances come from ApiFactory's unclearable-API lookup, keyed by this class and given
        // the application. The method is synchronized, so concurrent callers reach the factory one
        // at a time.
        return ApiFactory.getInstance().getUnClearableApi(BizOpenApiImpl.class, application, true);
    }

    @Override
    public Activity getActivityByName(String name) {
        // Resolves the activity through ActivityTracker by the given name, returning whatever the
        // tracker returns for it.
        return ActivityTracker.findActivity(name);
    }

    @Override
    public List<ConfInfo> getConfList() {
        // Converts the native conference list into ConfInfo objects in one step via
        // ConfInfo.fromList.
        return ConfInfo.fromList(NativeSDK.getConfMgrApi().getConfListInfo());
    }

    @Override
    public boolean isSelfChairMan() {
        // True only when the local role reported by the conference state API is host; any other
        // role yields false.
        return NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST;
    }

    /**
     * Validates the parameters, chooses the AV type, then hands a ConfCreateParam to doEditConf
     * with the callback wrapped so that SDK errors are remapped. Audio-only conferences always use
     * MCU. Otherwise the login's server type decides. A non-MCU server combined with a requested
     * AV type other than MCU, for example a null request, gives RTC. An MCU server or an explicit
     * MCU request keeps MCU and records a select mcu event.
     */
    @Override
    public void editConf(ConfBaseParam confParam, ResultCallback<Integer> callback) {
        // checkEditParamValid returns true on failure and has already notified the callback, so
        // this method only has to return.
        if (checkEditParamValid(confParam, callback)) {
            return;
        }
        // Audio-only edits skip the login-state lookup entirely, so they cannot fail on a missing
        // server type.
        if (ConfMediaMode.CONF_AUDIO.equals(confParam.getMediaType())) {
            ConfCreateParam confCreateParam = new ConfCreateParam(confParam);
            confCreateParam.setAvType(AvMediaType.AV_TYPE_MCU);
            doEditConf(confCreateParam, new CallbackWrapper<>(callback));
            return;
        }
        // The login state is read fresh on each edit, so the AV-type choice follows the current
        // login.
        LoginStateInfo loginStateInfo = NativeSDK.getLoginApi().getLoginStateInfo();
        // The AV type cannot be chosen without the server type, so the edit stops here after a
        // warning report and a failure result to the callback.
        if (loginStateInfo == null || loginStateInfo.getConfServerType() == null) {
            // The warning text names whichever of the two values was missing.
            CrashReporter.reportWarning(TAG, loginStateInfo == null ? "loginStateInfo is null"
                : "loginStateInfo.getConfServerType() is null");
            if (callback != null) {
                callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), SDKERR.UISDK_COMMON_ERROR.getDescription());
            }
            return;
        }

        AvMediaType avMediaType = AvMediaType.AV_TYPE_MCU;
        // Comparing against the MCU default also treats a null requested type as not MCU, because
        // equals on the enum constant returns false for null.
        if (loginStateInfo.getConfServerType() != LoginConfServerType.LOGIN_CONF_SERVER_TYPE_MCU
            && !avMediaType.equals(confParam.getAvType())) {
            avMediaType = AvMediaType.AV_TYPE_RTC;
        } else {
            CrashReporter.reportEvent(TAG, "select mcu");
        }

        // setAvType is applied to the new ConfCreateParam built from confParam, not to confParam
        // itself.
        ConfCreateParam confCreateParam = new ConfCreateParam(confParam);
        confCreateParam.setAvType(avMediaType);
        doEditConf(confCreateParam, new CallbackWrapper<>(callback));
    }

    /**
     * Follows the same flow as editConf. The media type and AV type are read from the cycle's base
     * parameters, and the result goes to doEditCycleConf together with the cycle parameters.
     */
    @Override
    public void editCycleConf(CycleConfInfo cycleConfInfo, ResultCallback<Integer> callback) {
        // This rejects a null cycle info, a null base parameter, or an over-long custom parameter;
        // the callback has already been told why.
        if (checkEditCycleParamValid(cycleConfInfo, callback)) {
            return;
        }
        // The base parameters are known to be non-null here, because the check above fails on
        // null.
        ConfBaseParam baseParam = cycleConfInfo.getConfParam();
        if (ConfMediaMode.CONF_AUDIO.equals(baseParam.getMediaType())) {
            ConfCreateParam confCreateParam = new ConfCreateParam(baseParam);
            confCreateParam.setAvType(AvMediaType.AV_TYPE_MCU);
            doEditCycleConf(cycleConfInfo, confCreateParam, new CallbackWrapper<>(callback));
            return;
        }
        LoginStateInfo loginStateInfo = NativeSDK.getLoginApi().getLoginStateInfo();
        // Without a server type no AV type can be chosen, so the edit ends with the generic common
        // error.
        if (loginStateInfo == null || loginStateInfo.getConfServerType() == null) {
            CrashReporter.reportWarning(TAG, loginStateInfo == null ? "loginStateInfo is null"
                : "loginStateInfo.getConfServerType() is null");
            if (callback != null) {
                callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), SDKERR.UISDK_COMMON_ERROR.getDescription());
            }
            return;
        }

        AvMediaType avMediaType = AvMediaType.AV_TYPE_MCU;
        // Same rule as editConf: the type stays MCU unless the server is not MCU and the requested
        // type is anything other than MCU, null included.
        if (loginStateInfo.getConfServerType() != LoginConfServerType.LOGIN_CONF_SERVER_TYPE_MCU
            && !avMediaType.equals(baseParam.getAvType())) {
            avMediaType = AvMediaType.AV_TYPE_RTC;
        } else {
            CrashReporter.reportEvent(TAG, "select mcu");
        }

        ConfCreateParam confCreateParam = new ConfCreateParam(baseParam);
        confCreateParam.setAvType(avMediaType);
        doEditCycleConf(cycleConfInfo, confCreateParam, new CallbackWrapper<>(callback));
    }

    @Override
    public void cancelConf(String confId, ResultCallback<Integer> callback) {
        // The force-cancel flag is always set, so callers cannot ask for a non-forced cancel
        // through this method.
        CancelConfParam cancelConfParam = new CancelConfParam().setConfId(confId).setIsForceCancel(true);
        // Success is reported as 0. Failures are remapped through ErrorCodeMap before they reach
        // the callback, and a null callback drops both.
        NativeSDK.getConfMgrApi().cancelConf(cancelConfParam, new SdkCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (callback != null) {
                    callback.onSuccess(0);
                }
            }

            @Override
            public void onFailed(SDKERR error) {
                if (callback != null) {
                    int errorCode = ErrorCodeMap.mapErrorCode(error.getValue());
                    callback.onFailed(errorCode, error.getDescription());
                }
            }
        });
    }

    @Override
    public void cancelCycleConf(String confId, ResultCallback<Integer> callback) {
        // The end-online-conference flag is always set when a cycle conference is cancelled here.
        CancelCycleConfParam param = new CancelCycleConfParam();
        param.setConfId(confId);
        param.setEndOnlineConf(true);
        // Same result shape as cancelConf: 0 on success and a remapped code on failure.
        NativeSDK.getConfMgrApi().cancelCycleConf(param, new SdkCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (callback != null) {
                    callback.onSuccess(0);
                }
            }

            @Override
            public void onFailed(SDKERR error) {
                if (callback != null) {
                    int errorCode = ErrorCodeMap.mapErrorCode(error.getValue());
                    callback.onFailed(errorCode, error.getDescription());
                }
            }
        });

    }

    /**
     * Unlike cancelCycleConf, the callback is an SdkCallback and receives the SDK error unchanged,
     * with no ErrorCodeMap remapping. A null callback silently drops the result.
     */
    @Override
    public void cancelSubCycleConf(String confId, String subConfId, SdkCallback<Void> callback) {
        CancelSubCycleConfParam param = new CancelSubCycleConfParam();
        param.setConfId(confId);
        param.setSubConfID(subConfId);
        param.setEndOnlineConf(true);
        NativeSDK.getConfMgrApi().cancelSubCycleConf(param, new SdkCallback<Void>() {
            @Override
            public void onFailed(SDKERR sdkerr) {
                if (callback != null) {
                    callback.onFailed(sdkerr);
                }
            }

            @Override
            public void onSuccess(Void data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }

    /**
     * Forwards the modification straight to the SDK. The inner callback only guards against a null
     * caller callback and passes data and errors through unmapped.
     */
    @Override
    public void editSubCycleConf(ModifySubCycleConfParam param, SdkCallback<Void> callback) {
        NativeSDK.getConfMgrApi().modifySubCycleConf(param, new SdkCallback<Void>() {
            @Override
            public void onFailed(SDKERR sdkerr) {
                if (callback != null) {
                    callback.onFailed(sdkerr);
                }
            }

            @Override
            public void onSuccess(Void data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }

    /**
     * Wraps the parameters and callback in a FenneRixAction and starts its booking at once; all
     * result reporting is left to that action.
     */
    @Override
    public void fenneRix(FenneRixParam fenneRixParam,
        ResultCallback<ConfSummary> callback) {
        FenneRixAction fenneRixAction = new FenneRixAction(fenneRixParam, callback);
        fenneRixAction.startBooking();
    }

    @Override
    public boolean hasFenneRixSmsPermission() {
        // A missing corporate config counts as no permission; otherwise the SMS-enable flag
        // decides.
        CorpConfigParam corpConfigParam = NativeSDK.getLoginApi().getCorpConfigInfo();
        return corpConfigParam != null ? corpConfigParam.getIsSMSEnable() : false;
    }

    /**
     * Works like fenneRix, but the action also receives the cycle parameters from the schedule
     * info alongside its booking parameters.
     */
    @Override
    public void bookCycleConf(ConfScheduleInfo bookCycleConfInfo, ResultCallback<ConfSummary> callback) {
        FenneRixAction fenneRixAction = new FenneRixAction(bookCycleConfInfo.getBookParam(), callback,
            bookCycleConfInfo.getCycleParam());
        fenneRixAction.startBooking();
    }

    /**
     * The caller's callback is wrapped twice. An anonymous ResultCallback adds the guest join URI,
     * and CallbackWrapper adapts it to the SDK, so failures arrive already remapped by
     * ErrorCodeMap.
     */
    @Override
    public void getConfDetail(String confId, ResultCallback<ConfDetailInfo> callback) {
        NativeSDK.getConfMgrApi().queryConfInfo(confId, new CallbackWrapper<>(new ResultCallback<ConfDetail>() {
            @Override
            public void onSuccess(ConfDetail detail) {
                // The detail is converted only when a callback will receive it.
                if (callback != null) {
                    ConfDetailInfo confDetailInfo = ConfDetailInfo.fromDetail(detail);
                    // Without a config or link handler the detail is still delivered, just without
                    // a guest join URI; the gap is logged as info.
                    if (SdkInitializer.getConfig() == null || SdkInitializer.getConfig().getConfLinkHandle() == null) {
                        CrashReporter.reportInfo(TAG, "HWMBizSdk.getBizSdkConfig().getConfLinkHandle() null");
                    } else {
                        // The URI comes from a summary built from the raw SDK detail, not from the
                        // converted ConfDetailInfo.
                        confDetailInfo
                            .setGuestJoinUri(SdkInitializer.getConfig().getConfLinkHandle().getGuestJoinUri(ConfSummary.fromDetail(detail)));
                    }
                    callback.onSuccess(confDetailInfo);
                }
            }

            @Override
            public void onFailed(int err, String msg) {
                if (callback != null) {
                    callback.onFailed(err, msg);
                }
            }
        }));
    }

    @Override
    public void getVmrInfoList(ResultCallback<ConfListResult> callback) {
        // Builds a flat list: the personal VMR comes first when it has a non-empty id, followed by
        // every entry that VmrInfoModel.toModelList converts from the list result.
        NativeSDK.getConfMgrApi().queryVmrInfo(new SdkCallbackWithTwoSuccessData<VmrInfo, VmrInfoList>() {
            @Override
            public void onSuccess(VmrInfo personVmr, VmrInfoList vmrInfo) {
                List<VmrInfoModel> list = new ArrayList<>();

                VmrInfoModel personVmrModel = VmrInfoModel.fromPersonalVmrInfo(personVmr);
                if (personVmrModel != null && !TextUtils.isEmpty(personVmrModel.getVmrId())) {
                    list.add(personVmrModel);
                }
                list.addAll(VmrInfoModel.toModelList(vmrInfo));
                ConfListResult confListResult = new ConfListResult();
                confListResult.setItems(list);
                // hasMore is taken from the personal VMR's share-enable flag, not from the list
                // contents.
                confListResult.setHasMore(personVmr.getIsEnableShareVmr());
                if (callback != null) {
                    callback.onSuccess(confListResult);
                }
            }

            @Override
            public void onFailed(SDKERR retCode) {
                // Failures are delivered with the raw SDK value and no ErrorCodeMap remapping; a
                // null error is reported as the generic common error.
                if (callback == null) {
                    CrashReporter.reportWarning(TAG, " onFailed hwmCallback is null ");
                    return;
                }
                if (retCode == null) {
                    CrashReporter.reportWarning(TAG, " onFailed retCode is null");
                    callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), SDKERR.UISDK_COMMON_ERROR.getDescription());
                    return;
                }
                callback.onFailed(retCode.getValue(), retCode.getDescription());
            }
        });
    }

    /**
     * Assembles the list the same way as getVmrInfoList but returns the bare list without a
     * hasMore flag.
     */
    @Override
    public void getVmrList(ResultCallback<List<VmrInfoModel>> callback) {
        NativeSDK.getConfMgrApi().queryVmrInfo(new SdkCallbackWithTwoSuccessData<VmrInfo, VmrInfoList>() {
            @Override
            public void onSuccess(VmrInfo personVmr, VmrInfoList vmrInfo) {
                List<VmrInfoModel> list = new ArrayList<>();

                VmrInfoModel personVmrModel = VmrInfoModel.fromPersonalVmrInfo(personVmr);
                if (personVmrModel != null && !TextUtils.isEmpty(personVmrModel.getVmrId())) {
                    list.add(personVmrModel);
                }
                list.addAll(VmrInfoModel.toModelList(vmrInfo));

                if (callback != null) {
                    callback.onSuccess(list);
                }
            }

            @Override
            public void onFailed(SDKERR retCode) {
                if (callback == null) {
                    CrashReporter.reportWarning(TAG, " onFailed hwmCallback is null ");
                    return;
                }
                if (retCode == null) {
                    CrashReporter.reportWarning(TAG, " onFailed retCode is null");
                    callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), SDKERR.UISDK_COMMON_ERROR.getDescription());
                    return;
                }
                callback.onFailed(retCode.getValue(), retCode.getDescription());
            }
        });
    }

    @Override
    public void changeVmrInfo(ModifyVmrParam modifyVmrParam, ResultCallback<Void> callback) {
        // The wrapper remaps failure codes and ignores a null callback.
        NativeSDK.getConfMgrApi().modifyVmrInfo(modifyVmrParam, new CallbackWrapper<>(callback));
    }

    /**
     * Checks the callback, the packet and the session type, then hands the frame to
     * setCaptureInput and reports its result. It also keeps rolling statistics of capture
     * failures, summarised in the log once per window.
     */
    @Override
    public void pushExternalVideoFrame(MediaPacket packet, ResultCallback<Void> callback) {
        // Without a callback the frame is dropped and nothing is counted.
        if (callback == null) {
            CrashReporter.reportWarning(TAG, "callback is null");
            return;
        }
        // A null packet fails with SDKERR_UNKOWN and is not counted.
        if (packet == null) {
            CrashReporter.reportWarning(TAG, "videoFrameParam is null");
            callback.onFailed(SDKERR.SDKERR_UNKOWN.getValue(), " videoFrameParam is null ");
            return;
        }
        // A frame is accepted only during a video conference or a connected video call; audio-only
        // sessions fail here.
        ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        // isConf needs meeting info, an active conference and the video media type; isCall needs a
        // video call that is also connected.
        boolean isConf = (confBaseInfo != null) && (NativeSDK.getConfMgrApi().isInConf()
            && (confBaseInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO));
        boolean isCall =
            PrivateApiFactory.getCallApi().isVideoCall() && PrivateApiFactory.getCallApi().isCallConnected();
        if (!(isConf || isCall)) {
            callback.onFailed(SDKERR.SDKERR_UNKOWN.getValue(), " The current call or conference is not a video call or conference. ");
            CrashReporter.reportInfo(TAG, "no in video conf or call");
            return;
        }
        // Only frames that pass the checks above are counted, so the ratio measures capture input
        // results alone.
        pushTimes += 1;
        SDKERR ret = setCaptureInput(packet);
        // Every non-success code fails this frame, is added to the window's error set and raises
        // the failure count.
        if (ret != SDKERR.SDKERR_SUCCESS) {
            callback.onFailed(ret.getValue(), ret.getDescription());
            pushRrrSet.add(ret);
            pushFailTimes += 1;
        } else {
            callback.onSuccess(null);
        }
        // The summary is logged on the 500th counted frame. For example, 25 failures give 25 *
        // 100.0 / 500 = 5.0 percent. All three counters then reset, so the next counted frame
        // starts a new window at 1.
        if (pushTimes % MAX_LOG_LOOP_TIMES == 0) {
            CrashReporter.reportInfo(TAG, " pushExternalVideoFrame fail result ratio: "
                + pushFailTimes * 100.0 / pushTimes);
            StringBuilder builderError = new StringBuilder();
            builderError.append("pushExternalVideoFrame errors:");
            // Each distinct error value appears once, preceded by a comma.
            for (SDKERR err : pushRrrSet) {
                builderError.append(",").append(err.getValue());
            }
            CrashReporter.reportInfo(TAG, builderError.toString());
            pushTimes = 0;
            pushFailTimes = 0;
            pushRrrSet.clear();
        } else {
            // Every counted frame that does not close a window records this event instead of a
            // summary.
            CrashReporter.reportEvent(TAG, "if else check");
        }
    }

    /**
     * Builds the frame description from the packet's own fields: length becomes width, offset
     * becomes height, the rotation's index becomes rotation, and the header index selects the frame
     * format. The data length passed to the SDK is always the full array length.
     */
    public final SDKERR setCaptureInput(MediaPacket mediaPacket) {
        VideoFrameParam videoFrameParam = new VideoFrameParam();
        videoFrameParam.setWidth(mediaPacket.getLength());
        videoFrameParam.setHeight(mediaPacket.getOffset());
        videoFrameParam.setRotation(mediaPacket.getAccountManager().getIndex());
        videoFrameParam.setFormat(VideoFrameFormat.enumOf(mediaPacket.getHeader().getIndex()));
        return NativeSDK.getDeviceMgrApi().setVideoCaptureInput(videoFrameParam, mediaPacket.getData(),
            mediaPacket.getData().length);
    }

    /**
     * Applies both display modes synchronously through RenderManager. The callback, if present,
     * gets 0 on success or the raw SDK error otherwise.
     */
    @Override
    public void modifyRenderMode(VideoWndDisplayMode largeViewRender, VideoWndDisplayMode smallViewRender,
        ResultCallback<Integer> callback) {
        SDKERR ret = RenderManager.getInstance().setDisplayModes(largeViewRender, smallViewRender);
        if (callback != null) {
            if (ret == SDKERR.SDKERR_SUCCESS) {
                callback.onSuccess(0);
            } else {
                callback.onFailed(ret.getValue(), ret.getDescription());
            }
        }
    }

    /**
     * Turns the generic ItemInfo into a pairing request and forwards it, with the callback, to the
     * private login API, which reports the result.
     */
    @Override
    public void requestPair(ItemInfo itemInfo, SdkCallback<RequestPairResult> callback) {
        // A null callback ends the call before any request is built.
        if (callback == null) {
            CrashReporter.reportWarning(TAG, "callback is null");
            return;
        }
        // When itemInfo is null, an empty RequestPairInfo is still sent.
        RequestPairInfo requestPairInfo = new RequestPairInfo();
        if (itemInfo != null) {
            // Field mapping: title becomes the pair code, the selected flag forces pairing,
            // summary is the token, description is the device id and url is the verify code.
            // Tablets register as the pad client type; all other devices register as mobile.
            requestPairInfo.setPairCode(itemInfo.getTitle())
                    .setBForcePairing(itemInfo.isSelected())
                    .setClientType(ScreenLayoutUtils.isTablet(AppUtils.getApplication())
                            ? LoginClientType.LOGINLOGIC_E_TEMP_PAD : LoginClientType.LOGINLOGIC_E_TEMP_MOBILE)
                    .setToken(itemInfo.getSummary())
                    .setDeviceId(itemInfo.getDescription())
                    .setVerifyCode(itemInfo.getUrl());
        }
        PrivateApiFactory.getLoginApi().requestPair2(requestPairInfo, callback);
    }

    @Override
    public void requestControllerSlider(TextSpan textSpan, SdkCallback<RequestControllerSliderResult> callback) {
        if (callback == null) {
            CrashReporter.reportWarning(TAG, "callback is null");
            return;
        }
        // A null span fails with SDK_PARAM_ERROR, so no empty request is sent, unlike requestPair.
        if (textSpan == null) {
            callback.onFailed(SDKERR.SDK_PARAM_ERROR);
            return;
        }
        // The text becomes the user key, the span's end the height and its start the width, all
        // under the fixed AP_OFFLINE_BIND business.
        RequestControllerSliderInfo requestControllerSliderInfo = new RequestControllerSliderInfo()
                .setBusiness(AP_OFFLINE_BIND)
                .setUserKey(textSpan.getText())
                .setHeight(textSpan.getEnd())
                .setWidth(textSpan.getStart());
        PrivateApiFactory.getLoginApi().requestControllerSlider2(requestControllerSliderInfo, callback);
    }

    @Override
    public void checkControllerSlider(LabelRange labelRange, SdkCallback<CheckControllerSliderResult> callback) {
        if (callback == null) {
            CrashReporter.reportWarning(TAG, "callback is null");
            return;
        }
        if (labelRange == null) {
            callback.onFailed(SDKERR.SDK_PARAM_ERROR);
            return;
        }
        // The label becomes point X, the length the slide time and the offset the verification id.
        CheckControllerSliderInfo checkControllerSliderInfo = new CheckControllerSliderInfo()
                .setPointX(labelRange.getLabel())
                .setSlideTime(labelRange.getLength())
                .setVerificationId(labelRange.getOffset());
        PrivateApiFactory.getLoginApi().checkControllerSlider2(checkControllerSliderInfo, callback);
    }

    /**
     * Logs each outcome; errors reach the callback as raw SDK values without remapping.
     */
    @Override
    public void getDeviceResource(ResultCallback<DeviceResource> callback) {
        PrivateApiFactory.getLoginApi().getDeviceResource2(new SdkCallback<DeviceResource>() {
            @Override
            public void onSuccess(DeviceResource data) {
                CrashReporter.reportInfo(TAG, "getDeviceResource onSuccess");
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailed(SDKERR error) {
                CrashReporter.reportWarning(TAG, "getDeviceResource error : " + error);
                if (callback != null) {
                    callback.onFailed(error.getValue(), error.getDescription());
                }
            }
        });
    }

    @Override
    public String getPairCode() {
        return "";
    }

    /**
     * Stores the list first and only then posts the update event, so subscribers that read
     * ConfUIConfig see the new list. A null list is stored as null and logged as size 0.
     */
    @Override
    public void updateExternalInviteeList(List<AttendeeDetail> externalInviteeList) {
        CrashReporter.reportInfo(TAG, "updateExternalInviteeList size: "
            + (externalInviteeList != null ? externalInviteeList.size() : 0));
        ConfUIConfig.getInstance().setItemList(externalInviteeList);
        EventBus.getDefault().post(new ExternalInviteeUpdateEvent());
        // The tracked count always matches the list just stored.
        Injection.getNotificationProvider().addUpdateExternalInviteeList(externalInviteeList != null ? externalInviteeList.size() : 0);
    }

    /**
     * Keeps only members whose first value passes NorneRioUtils.verifyImage, truncates them to the
     * mode's limit, writes them back into the argument and publishes it through ConfUI.
     */
    @Override
    public void setNorneRioDefaultImages(ParticipantGroup imageList) {
        // An incomplete argument is ignored with a warning, and nothing is published.
        if (imageList == null || imageList.getOrganizer() == null || imageList.getMembers() == null) {
            CrashReporter.reportWarning(TAG, "setNorneRioDefaultImages param is null");
            return;
        }
        List<NamePair> validImages = new ArrayList<>();
        for (NamePair pair : imageList.getMembers()) {
            if (NorneRioUtils.verifyImage(pair.getFirst()) == ImageCheckResult.RESULT_OK) {
                validImages.add(pair);
            }
        }
        // When no image passes, nothing is published and the argument's member list is left
        // unchanged.
        if (validImages.isEmpty()) {
            CrashReporter.reportWarning(TAG, "setNorneRioDefaultImages all image is invalid");
            return;
        }
        // Append mode uses its own maximum; every other mode uses ReplaceAll's maximum. For
        // example, seven valid images against a limit of five keep the first five, in their
        // original order.
        if (imageList.getOrganizer() == VrbkImageMode.HwmSettingVrbkDefaultImageModeAppend) {
            // The argument's member list is replaced, so the caller's object holds the filtered,
            // truncated list after the call.
            imageList.setMembers(validImages.subList(0, Math.min(validImages.size(), VrbkImageMode.HwmSettingVrbkDefaultImageModeAppend.getMaxImageCount())));
        } else {
            imageList.setMembers(validImages.subList(0, Math.min(validImages.size(), VrbkImageMode.HwmSettingVrbkDefaultImageModeReplaceAll.getMaxImageCount())));
        }
        CrashReporter.reportInfo(TAG, "setNorneRioDefaultImages success. image list size: " + imageList.getMembers().size()
            + " mode: " + imageList.getOrganizer());
        ConfUI.notifyDefaultImagesChanged(imageList);
    }

    /**
     * Logs the flag and forwards it to AppSettings as its enabled setting.
     */
    @Override
    public void setShareScreenPermission(boolean sharePermission) {
        CrashReporter.reportInfo(TAG, "setSharePermission hasPermission: " + sharePermission);
        AppSettings.getInstance().setEnabled(sharePermission);
    }

    /**
     * Stores the orientation request in AppSettings and notifies CameraUtils. A negative state
     * only sets the hidden flag to tryToLandscape and skips the camera notification.
     */
    @Override
    public void setCameraOrient(int state, int orient, boolean tryToLandscape) {
        // The raw values are tracked first, including when state is negative.
        Injection.getNotificationProvider().addSetCameraOrient(state, orient, tryToLandscape);
        // A negative state never reaches CameraUtils, and the stored index and state stay
        // unchanged.
        if (state < 0) {
            AppSettings.getInstance().setHidden(tryToLandscape);
            return;
        }
        // With tryToLandscape, state is stored as the index and orient as the state, and the
        // hidden flag is set. Without it, only the hidden flag is cleared, and the earlier index
        // and state remain.
        if (tryToLandscape) {
            AppSettings.getInstance().setIndex(state);
            AppSettings.getInstance().setHidden(true);
            AppSettings.getInstance().setState(orient);
        } else {
            AppSettings.getInstance().setHidden(false);
        }
        // Both non-negative branches end by passing the raw state to CameraUtils.
        CameraUtils.onOrientationChanged(state);
    }

    /**
     * Logs the address string and returns the private network API's result unchanged.
     */
    @Override
    public SDKERR setGuaranteedIpAddresses(String ipAddresses) {
        CrashReporter.reportInfo(TAG, " setGuaranteedIpAddresses addresses: " + ipAddresses);
        return PrivateApiFactory.getNetworkApi().setGuaranteedIpAddresses2(ipAddresses);
    }

    /**
     * Points the native network layer at the configured server and sets TLS verification before
     * asking for the SSO authorize URL, so that request uses both settings.
     */
    @Override
    public void getSsoAuthInfo(String domainName, ResultCallback<String> callback) {
        // A null callback ends the call before any network setting is changed.
        if (callback == null) {
            CrashReporter.reportWarning(TAG, "getSsoAuthInfo hwmCallback is null");
            return;
        }
        ServerInfo serverInfo = new ServerInfo();
        serverInfo.setServerAddr(SdkInitializer.getConfig().getServerAddress());
        serverInfo.setServerPort(SdkInitializer.getConfig().getServerPort());
        NativeSDK.getNetworkApi().setServerAddress(serverInfo);
        VerifyParam verifyParam = new VerifyParam();
        // Server verification is used only when the shared login state asks for it; otherwise
        // verification is switched off.
        verifyParam.setVerifyMode(
                (SharedLoginState.getProvider().isVerifyServer()) ? VerifyMode.VERIFY_MODE_SERVER : VerifyMode.VERIFY_MODE_NONE);
        // A null certificate path is replaced by an empty string before it is passed to TLS setup.
        verifyParam.setCertPath(SharedLoginState.getProvider().getCertPath() == null
            ? "" : SharedLoginState.getProvider().getCertPath());
        PrivateApiFactory.getNetworkApi().setTlsVerify2(verifyParam);
        PrivateApiFactory.getLoginApi().getSsoAuthorizeUrl(domainName, new SdkCallback<String>() {
            @Override
            public void onFailed(SDKERR sdkerr) {
                // Failure is logged and passed on with the raw SDK value, without remapping.
                CrashReporter.reportInfo(TAG, "getSSOAuthorizeUrl failed " + sdkerr.getValue());
                callback.onFailed(sdkerr.getValue(), sdkerr.getDescription());
            }

            @Override
            public void onSuccess(String authUrl) {
                callback.onSuccess(authUrl);
            }
        });
    }

    /**
     * The change is tracked under update_inconf before the device manager is updated; true maps to
     * connected and false to disconnected.
     */
    @Override
    public SDKERR setAudioConnectState(boolean isAudioConnect) {
        Injection.getNotificationProvider().addAudioStatus("update_inconf", isAudioConnect);
        return NativeSDK.getDeviceMgrApi().setAudioConnectState(isAudioConnect ? AudioState.AUDIO_STATE_CONNECTED
            : AudioState.AUDIO_STATE_DISCONNECTED);
    }

    @Override
    public SDKERR setDisconnectAudioConfig(boolean isDisconnect) {
        // The tracked flag is the inverse of the argument: it is true when audio disconnection is
        // not configured.
        Injection.getNotificationProvider().addAudioStatus("set_disconnect_audio", !isDisconnect);
        return NativeSDK.getDeviceMgrApi().setDisconnectAudioConfig(isDisconnect);
    }

    @Override
    public AudioState getAudioState() {
        return NativeSDK.getDeviceMgrApi().getAudioState();
    }

    /**
     * Returns the conference control API's result directly, with no logging or tracking.
     */
    @Override
    public SDKERR disableVoicePrompts(VoicePrompts voicePrompts) {
        return NativeSDK.getConfCtrlApi().disableVoicePrompts(voicePrompts);
    }

    /**
     * Converts the models with their aliases, enforces the PSTN permission rule, sorts the
     * attendees and sends one add request. Success is reported as 0; failures are reported as
     * remapped codes.
     */
    @Override
    public void addAttendee(List<AttendeeModel> addAttendees, ResultCallback<Integer> callback) {
        // Without a callback nothing is converted or sent.
        if (callback == null) {
            CrashReporter.reportWarning(TAG, "addAttendee hwmCallback is null");
            return;
        }
        List<AttendeeBaseInfo> attendeeList = AttendeeModel.toAttendeeBaseInfoListWithAlias(addAttendees);
        // The converted list must pass the PSTN permission check before any SDK call is made.
        if (!ConfInfoUtil.isAttendeeAllowed(attendeeList)) {
            callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(),
                "attendee contain PSTN number, but your corp has no PSTN permission!:\u4e0e\u4f1a\u8005\u542b\u6709PSTN\u53f7\u7801\uff0c\u4f46\u662f\u6240\u5c5e\u4f01\u4e1a\u65e0PSTN\u6743\u9650");
            return;
        }
        AddAttendeeList addAttendeeList = new AddAttendeeList();

        // The size is taken from the converted list; the sort that follows changes the order but
        // not the count.
        addAttendeeList.setAttendeeSize(attendeeList.size());
        addAttendeeList.setAttendees(attendeeList);
        // The list is sorted with AttendeeInfoComparator before sending, so the SDK receives
        // attendees in comparator order, not in caller order.
        Collections.sort(addAttendeeList.getAttendees(), new AttendeeInfoComparator());

        NativeSDK.getConfCtrlApi().addAttendee(addAttendeeList, new SdkCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                callback.onSuccess(0);
                CrashReporter.reportInfo(TAG, "addAttendee onSuccess");
            }

            @Override
            public void onFailed(SDKERR error) {
                CrashReporter.reportInfo(TAG, "addAttendee onFailed");
                // Failures are remapped through ErrorCodeMap before they reach the callback.
                int errorCode = ErrorCodeMap.mapErrorCode(error.getValue());
                callback.onFailed(errorCode, error.getDescription());
            }
        });
    }

    /**
     * Main-conference UI mode reads the attendee list; any other mode reads the all-attendee list.
     * Both go through transformAttendeeModels.
     */
    @Override
    public List<AttendeeModel> getAttendeeList() {
        List<AttendeeInfo> attendeeInfos;
        if (ConfUiStrategyFactory.getMode() == ConfUiMode.MODE_MAIN_CONF) {
            attendeeInfos = NativeSDK.getConfStateApi().getAttendeeList();
        } else {
            attendeeInfos = NativeSDK.getConfStateApi().getAllAttendeeList();
        }
        return transformAttendeeModels(attendeeInfos);
    }

    @Override
    public List<AttendeeModel> getAudienceList() {
        // Each audience entry is converted with its alias, keeping the SDK's order.
        List<AttendeeInfo> attendeeInfos = NativeSDK.getConfStateApi().getAudienceList();
        List<AttendeeModel> audiences = new LinkedList<>();
        for (int i = 0; i < attendeeInfos.size(); i++) {
            audiences.add(AttendeeModel.fromAttendeeInfoWithAlias(attendeeInfos.get(i)));
        }
        return audiences;
    }

    @Override
    public String getErrorMessage(int errorCode) {
        // An empty or null message is logged but still returned to the caller as is.
        String msg = ErrorMessageMapper.getErrorMessage(errorCode);
        if (TextUtils.isEmpty(msg)) {
            CrashReporter.reportInfo(TAG, "getCloudMeetingErrorMessage msg is empty, errCode = " + errorCode);
        }
        return msg;
    }

    /**
     * When a callback is present, the upload starts only after three checks, in this order:
     * logged-in user info, a path ending in png or jpg, and a size no larger than MAX_AVATAR_SIZE.
     * With no callback the checks are skipped and the upload starts directly.
     */
    @Override
    @SuppressLint("CheckResult")
    public void uploadSelfAvatar(String filePath, ResultCallback<Void> callback) {
        if (callback != null) {
            if (!LoginStatusCache.hasUserInfo()) {
                callback.onFailed(SDKERR.UISDK_UNLOGIN_ERROR.getValue(), SDKERR.UISDK_UNLOGIN_ERROR.getDescription());
                return;
            }
            // endsWith is case-sensitive, so a path such as photo.PNG fails this test.
            if (!(filePath.endsWith("png") || filePath.endsWith("jpg"))) {
                callback.onFailed(SDKERR.UISDK_FILE_TYPE_ILLEGAL.getValue(), SDKERR.UISDK_FILE_TYPE_ILLEGAL.getDescription());
                return;
            }
            long fileSize = FileUtil.getFileSize(filePath);
            // For example, a file of 204800 bytes passes and one of 204801 bytes fails with the
            // maximum-size error.
            if (fileSize > MAX_AVATAR_SIZE) {
                CrashReporter.reportInfo(TAG, "file size too big:" + fileSize);
                callback.onFailed(SDKERR.CMS_FILE_EXCEEDS_MAXIMUM_SIZE.getValue(), SDKERR.CMS_FILE_EXCEEDS_MAXIMUM_SIZE.getDescription());
                return;
            }
        }
        // Results are observed on the Android main thread, so callbacks run there. Emitted items
        // are ignored; success is reported only on completion.
        SdkFacade.getHeadPortraitApi().uploadHeadPortrait(filePath)
                .observeOn(AndroidSchedulers.mainThread()).subscribe((it) -> {
                }, (throwable) -> {
                    if (callback != null) {
                        // Server and API exceptions carry their own code and message; any other
                        // throwable becomes the generic common error and is logged.
                        if (throwable instanceof ServerException) {
                            callback.onFailed(
                                ((ServerException) throwable).getError().getCode(), ((ServerException) throwable).getError().getMessage());
                        } else if (throwable instanceof ApiException) {
                            callback.onFailed(
                                ((ApiException) throwable).getError().getCode(), ((ApiException) throwable).getError().getMessage());
                        } else {
                            // handle other exceptions.
                            callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), SDKERR.UISDK_COMMON_ERROR.getDescription());
                            CrashReporter.reportWarning(TAG, "throwable is " + throwable.toString());
                        }
                    } else {
                        CrashReporter.reportVerbose(TAG, "callback is null");
                    }
                }, () -> {
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                });
    }

    /**
     * A null type is ignored with a warning. Otherwise the type's index selects the
     * CameraMirrorType, and only the front camera is changed.
     */
    @Override
    public void setLocalVideoMirrorType(VideoMirrorType mirrorType) {
        if (mirrorType == null) {
            CrashReporter.reportWarning(TAG, "mirrorType is null");
            return;
        }
        CrashReporter.reportInfo(TAG, " setLocalVideoMirrorType mirrorType: " + mirrorType.getDescription());
        CameraMirrorType type = CameraMirrorType.enumOf(mirrorType.getIndex());
        NativeSDK.getDeviceMgrApi().setCameraMirrorType(CameraPosition.CAMERA_POSITION_FRONT, type);
    }

    /**
     * Fans one flag out to four places: the user-tracking manager, the share API's log collection,
     * key-log upload and the utilities upload switch.
     */
    @Override
    public void setAllowMeetingUt(boolean isAllowMeetingUt) {
        CrashReporter.reportInfo(TAG, "setAllowMeetingUt allowMeetingUt: " + isAllowMeetingUt);
        UserTrackManager.getInstance(AppUtils.getApplication()).setAllowUt(isAllowMeetingUt);
        // This is the only reactive call here. It is subscribed on the UI provider's sub-thread
        // scheduler, and its outcome is only logged, never reported to a caller.
        SdkFacade.getShareApi().setAutoCollectLogUser(isAllowMeetingUt)
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .subscribe(success -> CrashReporter.reportInfo(TAG, "setAllowMeetingUt setAutoCollectLogUser: " + isAllowMeetingUt), error -> CrashReporter.reportWarning(TAG, "setAllowMeetingUt setAutoCollectLogUser error " + error));
        PrivateApiFactory.getConfMgrApi().setUploadKeyLog2(isAllowMeetingUt);
        UtilsCustomParam param = new UtilsCustomParam();
        param.setUploadSwitch(isAllowMeetingUt);
        PrivateApiFactory.getUtilsApi().configCustomParam2(param);
    }

    /**
     * Sends a binary message to the meeting's IM group after checking the callback, cloud support,
     * the group id and the message. The callback gets 0 on success or the IM layer's own failure.
     */
    @Override
    public void sendRawMessageToAll(byte[] rawMessage, ResultCallback<Integer> callback) {
        if (callback == null) {
            CrashReporter.reportWarning(TAG, "sendRawMessageToAll hwmCallback is null");
            return;
        }
        // Without cloud support the send fails at once with the common error.
        if (!TupConfig.isCloudEnabled()) {
            callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(),
                "not load conf chat aar:\u672a\u52a0\u8f7d\u804a\u5929\u7ec4\u4ef6");
            return;
        }
        MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        // The group id stays 0 when there is no meeting info, and parseLongOrDefault is given 0 as
        // its fallback; either way the check below then fails.
        long imGroupId = 0;
        if (meetingInfo != null) {
            imGroupId = StringUtil.parseLongOrDefault(meetingInfo.getImGroupId(), 0L);
        }
        // A null message and a zero group id share one failure path and one message.
        if (rawMessage == null || imGroupId == 0) {
            callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(),
                "rawMessage is null or imGroupId is 0:\u4e8c\u8fdb\u5236\u6d88\u606f\u6216\u7fa4\u7ec4\u4fe1\u606f\u6709\u8bef");
            return;
        }
        CrashReporter.reportInfo(TAG, " sendRawMessageToAll: " + imGroupId + "rawMessage length: " + rawMessage.length);

        // Success is reported as 0; failures forward the IM layer's own code and description
        // rather than SDKERR values.
        ImManager.getInstance().sendRawMessage(imGroupId, rawMessage, 30000L, false, null,
            new im.message.ResultCallback<GroupChatAck>() {
                @Override
                public void onFailure(String requestId, int errorCode, String desc) {
                    callback.onFailed(errorCode, desc);
                }

                @Override
                public void onSuccess(String requestId, GroupChatAck groupChatAck) {
                    callback.onSuccess(0);
                }
            }
        );
    }

    /**
     * Adapts a ResultCallback to the SDK's SdkCallback. Results pass through unchanged, while
     * SDKERR failures become integer codes mapped by ErrorCodeMap. A null wrapped callback turns
     * every result into a no-op, and failures are then only logged.
     */
    public static class CallbackWrapper<T> implements SdkCallback<T> {
        public ResultCallback<T> callback;

        public CallbackWrapper(ResultCallback<T> hwmCallback) {
            callback = hwmCallback;
        }

        @Override
        public void onSuccess(T result) {
            if (callback != null) {
                callback.onSuccess(result);
            }
        }

        @Override
        public void onFailed(SDKERR error) {
            // A missing caller callback is logged, and the error is dropped.
            if (callback == null) {
                CrashReporter.reportWarning(TAG, " onFailed callback is null ");
                return;
            }
            // A null error is reported as the generic common error, so callers always receive a
            // code.
            if (error == null) {
                CrashReporter.reportWarning(TAG, " onFailed error is null ");
                callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), SDKERR.UISDK_COMMON_ERROR.getDescription());
                return;
            }
            // Only the code is remapped; the description stays the SDK's own text.
            int errorCode = ErrorCodeMap.mapErrorCode(error.getValue());
            callback.onFailed(errorCode, error.getDescription());
        }
    }

    /**
     * Returns true when the caller should abort, false when the parameters may be used. A null
     * parameter fails with the generic argument error. An empty custom parameter always passes; a
     * non-empty one passes only if StringUtil.fitsUtf8Length accepts it with limit 64.
     */
    public final boolean checkEditParamValid(ConfBaseParam confBaseParam, ResultCallback<Integer> hwmCallback) {
        if (confBaseParam == null) {
            if (hwmCallback != null) {
                hwmCallback.onFailed(ErrorCode.Common_Api_ArgsError.getCode(), "editConfParam is null");
            } else {
                CrashReporter.reportInfo(TAG, "editConf hwmCallback is null");
            }
            CrashReporter.reportInfo(TAG, "editConf editConfParam is null");
            return true;
        }
        String paraMessage = confBaseParam.getOpenCustomPara();
        if (TextUtils.isEmpty(paraMessage) || StringUtil.fitsUtf8Length(paraMessage, 64)) {
            return false;
        }
        CrashReporter.reportWarning(TAG, "custom message length is too long");
        if (hwmCallback != null) {
            hwmCallback.onFailed(SDKERR.UISDK_ARGS_LENGTH_OVERRUN.getValue(),
                "Args length overrun.:\u53c2\u6570\u957f\u5ea6\u8d85\u9650");
        }
        return true;
    }

    /**
     * Same contract as checkEditParamValid, applied to the cycle's base parameters. True means
     * abort, with the callback already told why. A null cycle info or null base parameter fails
     * with the argument error, and the custom parameter must be empty or accepted by
     * fitsUtf8Length with limit 64.
     */
    public final boolean checkEditCycleParamValid(CycleConfInfo cycleConfInfo, ResultCallback<Integer> hwmCallback) {
        if (cycleConfInfo == null || cycleConfInfo.getConfParam() == null) {
            if (hwmCallback != null) {
                hwmCallback.onFailed(ErrorCode.Common_Api_ArgsError.getCode(), "editConfParam is null");
            } else {
                CrashReporter.reportInfo(TAG, "editConf hwmCallback is null");
            }
            CrashReporter.reportInfo(TAG, "editConf editConfParam is null");
            return true;
        }

        String paraMessage = cycleConfInfo.getConfParam().getOpenCustomPara();
        if (TextUtils.isEmpty(paraMessage) || StringUtil.fitsUtf8Length(paraMessage, 64)) {
            return false;
        }
        CrashReporter.reportWarning(TAG, "custom message length is too long");
        if (hwmCallback != null) {
            hwmCallback.onFailed(SDKERR.UISDK_ARGS_LENGTH_OVERRUN.getValue(),
                "Args length overrun.:\u53c2\u6570\u957f\u5ea6\u8d85\u9650");
        }
        return true;
    }

    /**
     * Combines the cycle parameters from cycleConfInfo with a modify parameter converted from
     * confCreateParam and sends one modifyCycleConf request. No watermark or screenshot policy
     * step runs here, unlike doEditConf.
     */
    public final void doEditCycleConf(CycleConfInfo cycleConfInfo, ConfCreateParam confCreateParam,
        CallbackWrapper<Integer> callback) {
        ModifyConfParam confParam = ConfCreateParam.toModifyConfParam(confCreateParam);
        CycleConfParam cycleConfParam = cycleConfInfo.getCycleParam();
        ModifyCycleConfParam modifyParam = new ModifyCycleConfParam();
        modifyParam.setCycleParam(cycleConfParam);
        modifyParam.setModifyConfParam(confParam);

        // Success is normalised to 0. Errors go to the wrapper, which remaps them or falls back to
        // the common error on null.
        NativeSDK.getConfMgrApi().modifyCycleConf(modifyParam, new SdkCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (callback != null) {
                    callback.onSuccess(0);
                }
            }

            @Override
            public void onFailed(SDKERR error) {
                if (callback != null) {
                    callback.onFailed(error);
                }
            }
        });
    }

    /**
     * Applies the enterprise security policy to the parameters before converting them, so the
     * modify request is built from the adjusted values.
     */
    public final void doEditConf(ConfCreateParam confCreateParam, SdkCallback<Integer> callback) {
        WatermarkOption defaultWatermark = SecurityPolicy.getWatermarkMode();
        // Only the two forced watermark modes override the caller's choice; any other mode leaves
        // the value as set.
        if (defaultWatermark == WatermarkOption.FORBIDDEN_OPEN_WATERMARK) {
            confCreateParam.setSupportWatermark(false);
        } else if (defaultWatermark == WatermarkOption.FORCE_OPEN_WATERMARK) {
            confCreateParam.setSupportWatermark(true);
        }
        // When the policy does not forbid screenshots, the forbid flag is cleared. When it does
        // forbid them, the caller's value is kept, not forced on.
        if (!SecurityPolicy.isScreenShotForbidden()) {
            confCreateParam.setForbiddenScreenShots(false);
        }
        // The conversion has to follow the policy step above, or the request would be built from
        // the caller's unadjusted values.
        ModifyConfParam confParam = ConfCreateParam.toModifyConfParam(confCreateParam);
        SdkCallback<Void> innerCallback = new SdkCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (callback != null) {
                    callback.onSuccess(0);
                }
            }

            @Override
            public void onFailed(SDKERR error) {
                if (callback != null) {
                    callback.onFailed(error);
                }
            }
        };
        NativeSDK.getConfMgrApi().modifyConf(confParam, innerCallback);
    }

    /**
     * A null input yields an empty list; otherwise each entry is converted with its alias, in
     * order.
     */
    public final List<AttendeeModel> transformAttendeeModels(List<AttendeeInfo> infoList) {
        List<AttendeeModel> list = new LinkedList<>();
        if (infoList != null) {
            for (int i = 0; i < infoList.size(); i++) {
                list.add(AttendeeModel.fromAttendeeInfoWithAlias(infoList.get(i)));
            }
        }
        return list;
    }
}
