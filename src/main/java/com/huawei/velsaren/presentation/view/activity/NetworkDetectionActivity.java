/*
 * Runs a network check screen that moves between three states (start, detecting, complete) and
 * shows a result for the device connection, the network address and the server. initView binds the
 * views and loads the animation frames, then initData restores the state and results from the
 * intent extras, redraws the matching view, and gives the SDK the local IP and the servers to
 * probe. Clicking the action button starts detection, and the detector callback moves the state to
 * COMPLETE and renders the results. curStatus and the two DetectionResult fields are shared by
 * every method here, and destroyInternal writes them back into the intent so that readIntentExtras
 * can restore them.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.UtilsNetDetectQos;
import com.huawei.hwmsdk.model.result.UrlInfo;
import com.huawei.hwmsdk.model.result.UtilsNetDetectSrvs;

import app.callback2.SdkFacade;
import app.conf.PrivateApiFactory;
import app.conf.view.PlainConfView;
import app.conference.util.AppUtils;
import prinovia.ConfPageController;
import app.dao.ConfSysDaoImpl;
import app.init2.TupConfig;
import app.log3.CrashReporter;
import app.login.NetworkDetector;
import app.login2.LoginSettingCache;
import app.login2.LoginStatusCache;
import app.login3.LoginSettings;
import app.network.NetworkType;
import app.network.NetworkUtils;
import callback.ResultCallback;
import app.router.Router;
import app.util3.FrameAnimation;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.List;

@CloudlinkRouter("cloudlink://hwmeeting/networkdetection")
public class NetworkDetectionActivity extends InMeetingBaseActivity implements View.OnClickListener, PlainConfView {

    /**
     * Log tag for every CrashReporter call in this class.
     */
    public static final String TAG = NetworkDetectionActivity.class.getSimpleName();

    /**
     * Its id is switched by showStartView and updateResultView between the start and restart ids,
     * so onClick must accept the layout id and both replacement ids.
     */
    public TextView actionButton;
    public TextView feedbackProblemContainer;
    public TextView timeConsumingStatus;
    public TextView serverConnectionStatus;
    public TextView serverConnectionDetail;
    public TextView internetAddressStatus;
    public TextView internetAddressDetail;
    public TextView internetConnectionStatus;
    public TextView internetConnectionDetail;
    public TextView statusText;
    public ImageView completeImage;
    public View completeContainer;
    public View detectingContainer;
    public TextView detectingText;
    public TextView detectionText;
    public ImageView networkAnim;

    /**
     * Owned by this activity; stopped in showStartView, updateResultView and destroyInternal.
     */
    public FrameAnimation frameAnimHelper;
    /**
     * Filled through the load callback in initView; showDetectingView starts the animation only
     * when this list is non-null and non-empty.
     */
    public List<FrameAnimation.Frame> frameAnimList;
    /**
     * Null until a detection succeeds, and cleared at the start of each detection, so a null value
     * means the address item is abnormal.
     */
    public NetworkDetector.DetectionResult internetDetectionResult;
    public NetworkDetector.DetectionResult serverDetectionResult;
    /**
     * Drives restoreView and onClick; readIntentExtras sets it to START when the intent carries no
     * saved status.
     */
    public NetworkStatus curStatus;
    /**
     * Compared with MeetingStage ordinals; it stays 0 (UnLogin) when the extra is absent or empty,
     * which hides the feedback link.
     */
    public int entrance;
    /**
     * Passed unchanged to the detector with the entrance value.
     */
    public String confId;

    public ConfPageController presenter;

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            try {
                String entranceStr = extras.getString("entrance");
                if (!TextUtils.isEmpty(entranceStr)) {
                    entrance = Integer.parseInt(entranceStr);
                }
            } catch (NumberFormatException e) {
                CrashReporter.reportWarning(TAG, "Entrance: " + e.toString());
            }
            confId = extras.getString("confId");
        }
    }
    @Override
    public void setUpPresenter() {
        presenter = new ConfPageController(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_check_network;
    }

    @Override
    public void initView() {
        detectingContainer = findViewById(R.id.network_detecting_container);
        networkAnim = findViewById(R.id.network_anim);
        detectionText = findViewById(R.id.network_detection_text);
        detectingText = findViewById(R.id.network_detecting_text);

        completeContainer = findViewById(R.id.network_detection_complete_container);
        completeImage = findViewById(R.id.network_detection_complete);
        statusText = findViewById(R.id.network_status_text);

        internetConnectionDetail  = findViewById(R.id.network_internet_connection_detail);
        internetConnectionStatus = findViewById(R.id.network_internet_connection_status);
        internetAddressDetail = findViewById(R.id.network_internet_connection_address_detail);
        internetAddressStatus = findViewById(R.id.network_internet_connection_address_status);
        serverConnectionDetail = findViewById(R.id.network_server_connection_detail);
        serverConnectionStatus = findViewById(R.id.network_server_connection_status);
        timeConsumingStatus = findViewById(R.id.network_time_consuming_status);
        feedbackProblemContainer = findViewById(R.id.network_feedback_problem_container);

        // One listener serves both the action button and the feedback text; onClick tells them
        // apart by view id.
        actionButton = findViewById(R.id.conf_btn_one);
        actionButton.setOnClickListener(this);
        feedbackProblemContainer.setOnClickListener(this);

        frameAnimHelper = new FrameAnimation();
        frameAnimHelper.load(R.drawable.velsaren_network_detection_frame_anim,
                this, frames -> frameAnimList = frames);
    }

    @Override
    public void initData() {
        // Must come before restoreView, whose switch on curStatus would throw if curStatus were
        // still null.
        readIntentExtras();
        restoreView();
        // Gives the SDK the device's current IP with an empty second argument, before the
        // detection servers are configured.
        PrivateApiFactory.getUtilsApi().setLocalIp3(NetworkUtils.getIpAddress(this), "");
        setNetworkAddress();

        // The feedback link appears only when the screen was not opened from the logged-out stage
        // and video calls are enabled.
        if (entrance != MeetingStage.UnLogin.ordinal() && TupConfig.isVideoCallEnabled()) {
            feedbackProblemContainer.setVisibility(View.VISIBLE);
            String text = getString(R.string.velsaren_network_unable_to_resolve);
            String subText = getString(R.string.velsaren_network_feedback_problem);
            // Two spans split the joined string: with a 10-char text and a 4-char subText, chars
            // 0–9 are gray and 10–13 are blue.
            SpannableStringBuilder sb = new SpannableStringBuilder(text + subText);
            sb.setSpan(new ForegroundColorSpan(
                    getResources().getColor(R.color.velsaren_color_gray_999999)),
                    0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(
                    getResources().getColor(R.color.velsaren_color_blue)),
                    text.length(), text.length() + subText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            feedbackProblemContainer.setText(sb);
        } else {
            feedbackProblemContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListeners() {
        initNavigationBar(AppUtils.getContext().getString(R.string.velsaren_network_check), "");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume2();
        }
    }

    @Override
    public void onStop() {
        // The presenter's onCleared runs at onStop, not at destroy.
        super.onStop();
        if (presenter != null) {
            presenter.onCleared();
        }
    }

    @Override
    public void destroyInternal() {
        // 清除正在执行的网络检测任务
        NetworkDetector.getInstance(AppUtils.getApplication()).cancelDetecting();
        // 停止帧动画
        frameAnimHelper.stopAnimation();

        // Saves the state and results so that readIntentExtras can read them back later. Because
        // detection was cancelled above, a saved DETECTING state makes restoreView start the check
        // again.
        if (getIntent() != null) {
            getIntent().putExtra("curStatus", curStatus);
            getIntent().putExtra("internetDetectionResult", internetDetectionResult);
            getIntent().putExtra("serverDetectionResult", serverDetectionResult);
        }
        if (presenter != null) {
            presenter.unregisterCallbacks();
        }
    }

    /**
     * Gives the SDK the servers to probe, by one of two paths chosen by login state.
     * Observable.zip fires the combiner once each source has emitted, and errors from any source
     * reach only the warning log.
     */
    public final void setNetworkAddress() {
        if (LoginStatusCache.isLoggedIn()) {
            Observable<String> accessObservable = SdkFacade.getUsgConfigApi().getInternetServer();
            Observable<String> addressObservable = SdkFacade.getUsgConfigApi().getMiddleServer();
            Observable<LoginSettings> loginConfObservable =
                    LoginSettingCache.getInstance(AppUtils.getApplication()).observe();
            Observable.zip(accessObservable, addressObservable, loginConfObservable,
                    (accessServer, middleServer, loginSettings) -> {
                        // The MS and SVN urls may be null, and each then falls back to an empty
                        // string.
                        UrlInfo urlInfo = PrivateApiFactory.getNetworkApi().getMsUrl2();
                        UrlInfo SbcInfo = PrivateApiFactory.getNetworkApi().getSvnUrl2();
                        String msSrv = urlInfo != null ? urlInfo.getUrl() : "";
                        String sbcSrv = SbcInfo != null ? SbcInfo.getUrl() : "";
                        CrashReporter.reportInfo(TAG, "MsUrl: " + msSrv + " SvnUrl: " + sbcSrv);
                        CrashReporter.reportInfo(TAG, "internet url: " + accessServer + " middle url: " + middleServer);
                        // 中心服务器地址
                        if (TextUtils.isEmpty(middleServer)) {
                            middleServer = loginSettings.getServerAddress();
                        }
                        UtilsNetDetectSrvs utilsNetDetectSrvs = new UtilsNetDetectSrvs();
                        utilsNetDetectSrvs.setIsIntl(!SdkFacade.getShareApi().isChinaSite());
                        utilsNetDetectSrvs.setMiddleSrv(middleServer);
                        utilsNetDetectSrvs.setMsSrv(msSrv.split(":")[0]);
                        utilsNetDetectSrvs.setSbcSrv(sbcSrv.split(":")[0]);
                        PrivateApiFactory.getUtilsApi().setNetDetectSrvs2(utilsNetDetectSrvs);
                        // Stores the SBC host without its port, which is the value the logged-out
                        // branch below reads back through getSBCAddress.
                        ConfSysDaoImpl.getInstance(AppUtils.getApplication())
                                .saveSBCAddress(sbcSrv.split(":")[0])
                                .subscribe(b -> CrashReporter.reportInfo(TAG, "save sbc address result: " + b), e ->
                                        CrashReporter.reportWarning(TAG, e.toString()));
                        return true;
                    }).subscribe(b -> CrashReporter.reportInfo(TAG, "set network address succeed"),
                    e -> CrashReporter.reportWarning(TAG, "set network address fail"));
        } else {
            // When logged out, there is no MS server to probe: the middle server comes from the
            // login settings and the SBC from the last saved address.
            Observable<LoginSettings> loginConfObservable =
                    LoginSettingCache.getInstance(AppUtils.getApplication()).observe();
            Observable<String> sbcAddressObservable =
                    ConfSysDaoImpl.getInstance(AppUtils.getApplication()).getSBCAddress();
            Observable.zip(loginConfObservable, sbcAddressObservable, new BiFunction<LoginSettings, String, Boolean>() {
                @Override
                public Boolean apply(LoginSettings loginSettings, String sbcAddress) throws Exception {
                    CrashReporter.reportInfo(TAG, "user unlogin, getSBCAddress: " + sbcAddress);
                    UtilsNetDetectSrvs utilsNetDetectSrvs = new UtilsNetDetectSrvs();
                    utilsNetDetectSrvs.setIsIntl(!SdkFacade.getShareApi().isChinaSite());
                    // 中心服务器地址
                    utilsNetDetectSrvs.setMiddleSrv(loginSettings.getServerAddress());
                    utilsNetDetectSrvs.setMsSrv("");
                    utilsNetDetectSrvs.setSbcSrv(sbcAddress);
                    PrivateApiFactory.getUtilsApi().setNetDetectSrvs2(utilsNetDetectSrvs);
                    return true;
                }
            }).subscribe(b -> CrashReporter.reportInfo(TAG, "set network address succeed"),
                    e -> CrashReporter.reportWarning(TAG, "set network address fail"));
        }
    }

    /**
     * 读取intent extras数据并进行状态的恢复
     */
    public final void readIntentExtras() {
        try {
            curStatus = getIntent().getSerializableExtra("curStatus") != null ?
                    (NetworkStatus) getIntent().getSerializableExtra("curStatus") : NetworkStatus.START;
            if (getIntent().getSerializableExtra("internetDetectionResult") != null) {
                internetDetectionResult = (NetworkDetector.DetectionResult)
                        getIntent().getSerializableExtra("internetDetectionResult");
            }
            if (getIntent().getSerializableExtra("serverDetectionResult") != null) {
                serverDetectionResult = (NetworkDetector.DetectionResult)
                        getIntent().getSerializableExtra("serverDetectionResult");
            }
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, e.toString());
        }
    }

    /**
     * 根据当前的检测状态恢复界面
     */
    public final void restoreView() {
        switch (curStatus) {
            case START:
                showStartView();
                break;
            case DETECTING:
                showDetectingView();
                startDetecting2();
                break;
            case COMPLETE:
                updateResultView();
                break;
            default:
                CrashReporter.reportWarning(TAG, "error : curStatus " + curStatus.name());
                break;
        }
    }

    public final void showStartView() {
        detectingContainer.setVisibility(View.VISIBLE);
        completeContainer.setVisibility(View.GONE);
        detectionText.setText(AppUtils.getContext().getString(R.string.velsaren_network_check));
        detectingText.setVisibility(View.VISIBLE);
        detectingText.setText(R.string.velsaren_click_detect);
        networkAnim.setImageResource(R.drawable.velsaren_network_detection_start);
        frameAnimHelper.stopAnimation();
        actionButton.setEnabled(true);
        actionButton.setText(AppUtils.getContext().getString(R.string.velsaren_network_start_detecting));
        // Swaps the button's id to the start id, which onClick accepts.
        actionButton.setId(R.id.velsaren_networkdetection_detect_start);
    }

    public final void showDetectingView() {
        detectingContainer.setVisibility(View.VISIBLE);
        completeContainer.setVisibility(View.GONE);
        detectionText.setText(AppUtils.getContext().getString(R.string.velsaren_network_detecting));
        detectingText.setVisibility(View.VISIBLE);
        detectingText.setText(R.string.velsaren_checking_network_environment);
        // The animation starts only once the frames have loaded and the image view exists;
        // otherwise the static image set elsewhere stays shown.
        if (frameAnimList != null && !frameAnimList.isEmpty() && networkAnim != null) {
            frameAnimHelper.start(frameAnimList, networkAnim);
        }
        // Disabled while the check runs; the button keeps whatever id it had before.
        actionButton.setEnabled(false);
        actionButton.setText(AppUtils.getContext().getString(R.string.velsaren_network_check));
    }

    /**
     * Renders three items and an overall verdict from the current fields, so it also runs when the
     * results are null, after a failure, with the affected items shown as abnormal.
     */
    public final void updateResultView() {
        // 终端网络结果
        NetworkType networkType = NetworkUtils.getNetworkType(this);
        // The device connection item depends only on whether any network type is present right
        // now, not on a detection result.
        setResultItem(internetConnectionDetail, internetConnectionStatus,
                networkType != NetworkType.NETWORK_NO);

        // 网络地址结果
        setResultItem(internetAddressDetail, internetAddressStatus,
                internetDetectionResult != null && isQosGood(internetDetectionResult.result));

        // 服务器结果
        if (serverDetectionResult != null) {
            setResultItem(serverConnectionDetail, serverConnectionStatus,
                    isQosGood(serverDetectionResult.result));// 展示连接状态
            int colorId = isQosGood(serverDetectionResult.result) ?
                    R.color.velsaren_audio_time_color : R.color.velsaren_color_normal_seven;
            int delayMillis = serverDetectionResult.averageDelay;
            // 设置平均网络时延
            timeConsumingStatus.setText(delayMillis != 1000 ? delayMillis + " ms" : "--");
            // 设置网络时延结果颜色
            timeConsumingStatus.setTextColor(getResources().getColor(colorId));
        } else {
            setResultItem(serverConnectionDetail, serverConnectionStatus,false);
            // 设置平均网络时延
            timeConsumingStatus.setText("--");
            // 设置网络时延结果颜色
            timeConsumingStatus.setTextColor(getResources().getColor(R.color.velsaren_color_normal_seven));
        }

        // 停止检测动效
        detectingContainer.setVisibility(View.GONE);
        frameAnimHelper.stopAnimation();
        // 展示结果页面
        completeContainer.setVisibility(View.VISIBLE);

        // Normal only if all three checks pass: a network is present, and both the address and
        // server results exist with a usable QoS.
        boolean networkNormal = isNetworkNormal();
        // 设置检测图片
        if (networkNormal) {
            completeImage.setImageResource(R.drawable.velsaren_network_detection_succeed);
            statusText.setText(AppUtils.getContext().getString(R.string.velsaren_network_status_normal));
        } else {
            completeImage.setImageResource(R.drawable.velsaren_network_detection_fail);
            statusText.setText(R.string.velsaren_network_status_abnormal);
        }
        actionButton.setEnabled(true);
        actionButton.setText(AppUtils.getContext().getString(R.string.velsaren_network_detect_again));
        // Swaps the id to the restart id so that a second click starts a new check from COMPLETE.
        actionButton.setId(R.id.velsaren_networkdetection_detect_restart);
    }

    /**
     * 每项网络结果的展示
     * @param detailText 网络连接判断的描述标题
     * @param statusText 网络连接判断的状态标识
     * @param isNormal 是否正常
     */
    public final void setResultItem(View detailText, TextView statusText, boolean isNormal) {
        // The detail line is shown only for an abnormal item; a normal item shows just its status
        // text.
        detailText.setVisibility(isNormal ? View.GONE : View.VISIBLE);
        statusText.setText(isNormal ? R.string.velsaren_network_normal : R.string.velsaren_net_abnormal);
        // 设置状态字体颜色
        statusText.setTextColor(getResources().getColor(isNormal ?
                R.color.velsaren_audio_time_color : R.color.velsaren_color_normal_seven));
    }

    /**
     * 开始网络检测
     */
    public final void startDetecting2() {
        // Clears the old results first, so a failed run draws the address and server items as
        // abnormal rather than showing stale data.
        internetDetectionResult = null;
        serverDetectionResult = null;
        NetworkDetector.getInstance(AppUtils.getApplication())
                .startDetecting(entrance, confId, new ResultCallback<NetworkDetector.DetectionResults>() {
                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        // On failure, no result fields are set; updateResultView then sees both as
                        // null and the overall status as abnormal.
                        curStatus = NetworkStatus.COMPLETE;
                        updateResultView();
                    }

                    @Override
                    public void onSuccess(NetworkDetector.DetectionResults results) {
                        curStatus = NetworkStatus.COMPLETE;
                        // The two results are stored before rendering, because updateResultView
                        // reads them from the fields.
                        internetDetectionResult = results.getInternetResult();
                        serverDetectionResult = results.getServerResult();
                        updateResultView();
                    }
                });
    }

    @Override
    public void onClick(final View view) {
        int id = view.getId();
        if (id == R.id.conf_btn_one
                || id == R.id.velsaren_networkdetection_detect_start
                || id == R.id.velsaren_networkdetection_detect_restart) {
            switch (curStatus) {
                case DETECTING:
                    CrashReporter.reportInfo(TAG, "cancel detecting");
                    // 当前页面状态变为开始
                    curStatus = NetworkStatus.START;
                    // 展示开始检测页面
                    showStartView();
                    break;
                case START:
                case COMPLETE:
                    CrashReporter.reportInfo(TAG, "start detecting");
                    curStatus = NetworkStatus.DETECTING;
                    showDetectingView();
                    startDetecting2();
                    break;
                default:
                    CrashReporter.reportWarning(TAG, "error : curStatus " + curStatus.name());
                    break;
            }
        } else if (id == R.id.network_feedback_problem_container) {
            // Opens the feedback page through the app's router.
            Router.openUrl("cloudlink://hwmeeting/login?action=feedback");
        }
    }

    public final boolean isNetworkNormal() {
        boolean isInternetConnectionNormal = internetDetectionResult != null &&
                isQosGood(internetDetectionResult.result);
        boolean isServerNormal = serverDetectionResult != null &&
                isQosGood(serverDetectionResult.result);
        NetworkType networkType = NetworkUtils.getNetworkType(this);
        return networkType != NetworkType.NETWORK_NO && isInternetConnectionNormal && isServerNormal;
    }

    public final boolean isQosGood(UtilsNetDetectQos utilsNetDetectQos) {
        // GOOD, NORMAL and BAD all count as a usable connection; any other value, including null,
        // counts as a failure.
        return utilsNetDetectQos == UtilsNetDetectQos.UTILS_NET_DETECT_QOS_GOOD
                || utilsNetDetectQos == UtilsNetDetectQos.UTILS_NET_DETECT_QOS_NORMAL
                || utilsNetDetectQos == UtilsNetDetectQos.UTILS_NET_DETECT_QOS_BAD;
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    /**
     * 网络检测状态枚举
     */
    public enum NetworkStatus {
        /**
         * 开始检测
         */
        START,
        /**
         * 正在检测
         */
        DETECTING,
        /**
         * 检测完成
         */
        COMPLETE;
    }

    /**
     * 会议阶段
     */
    public enum MeetingStage {
        /**
         * entrance is compared with these ordinals: UnLogin 0, PreMeeting 1, InMeeting 2,
         * InCalling 3. Reordering them would change which entrances hide the feedback link.
         */
        UnLogin, PreMeeting, InMeeting, InCalling
    }

}
