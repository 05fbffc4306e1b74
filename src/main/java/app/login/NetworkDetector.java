/*
 * Runs a network detection through the native utils API and hands the collected per-stage results
 * to a callback. startDetecting records type, target and callback, then runs runDetection on an IO
 * thread with a 10-second timeout. runDetection clears earlier results, registers
 * netDetectCallback, starts the detection and blocks on a three-count latch. Each notification for
 * the internet, server or firewall stage stores a DetectionResult, posts a progress event and
 * counts the latch down. The currentRun token decides which run removes the callback and reports
 * on the main thread; cancelDetecting only drops the callback.
 */
package app.login;

import android.annotation.SuppressLint;
import android.app.Application;

import com.huawei.hwmbiz.login.api.NetworkDetectionApi;
import com.huawei.hwmsdk.callback.simple.PrivateUtilsNotifyCallback;
import com.huawei.hwmsdk.enums.UtilsNetDetectQos;
import com.huawei.hwmsdk.model.result.UtilsNetDetectResult;

import callback.ResultCallback;

import feedback2.IntPairHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import apihook.ApiFactory;
import app.conf.PrivateApiFactory;
import app.conference.util.AppUtils;
import app.conference.util.LocalIpManager;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.login3.NetworkDetectionType;
import app.network.NetworkType;
import app.network.NetworkUtils;

public class NetworkDetector implements NetworkDetectionApi {

    /**
     * Tag taken from the interface name, not from this class.
     */
    public static final String TAG = NetworkDetectionApi.class.getSimpleName();

    public final Application context;

    /**
     * One shared instance reused across runs: runDetection clears it, and netDetectCallback fills
     * it.
     */
    public DetectionResults detectResults = new DetectionResults();

    /**
     * detectType and detectTarget are sent along with every notification to addNetworkDetect.
     */
    public int detectType;

    public String detectTarget;

    /**
     * Replaced by each run and counted down from the notification thread.
     */
    public CountDownLatch latch;

    /**
     * Read once per report; null after cancelDetecting, which suppresses the report.
     */
    public ResultCallback<DetectionResults> callback;

    /**
     * Marks the latest run; only that run removes the notify callback and reports its results.
     */
    private volatile Object currentRun;

    /**
     * Receives per-stage notifications while registered by runDetection.
     */
    public PrivateUtilsNotifyCallback netDetectCallback = new PrivateUtilsNotifyCallback() {
        @Override
        public void onNetDetectInfoNotify(UtilsNetDetectResult result) {
            if (result == null) {
                return;
            }

            DetectionResult subResult = new DetectionResult();
            subResult.currentState = result.getCurrentState();
            subResult.averageDelay = result.getAverageDelay();
            subResult.result = result.getResult();

            // Progress event carrying the current and total stage numbers.
            EventBus.getDefault().post(new IntPairHolder(result.getCurrentState(), result.getTotalState()));
            // Stages are matched by code; any other code counts nothing down, so only the three
            // known stages release the latch, and otherwise the 10-second timeout ends the run
            // through the failure path.
            if (result.getCurrentState() == NetworkDetectionType.INTERNET_DETECTION.getCode()) {
                if (detectResults != null) {
                    detectResults.setInternetResult(subResult);
                }
                if (latch != null) {
                    latch.countDown();
                }
            } else if (result.getCurrentState() == NetworkDetectionType.SERVER_DETECTION.getCode()) {
                if (detectResults != null) {
                    detectResults.setServerResult(subResult);
                }
                 if(latch != null) {
                     latch.countDown();
                 }
            } else if (result.getCurrentState() == NetworkDetectionType.FIREWALL_DETECTION.getCode()) {
                if (detectResults != null) {
                    detectResults.setFirewallResult(subResult);
                }
                 if(latch != null) {
                     latch.countDown();
                 }
            }

            // Locks on this callback object, so the log lines of concurrent notifications do not
            // interleave.
            synchronized (this) {
                CrashReporter.reportInfo(TAG, "getAverage_delay: " + result.getAverageDelay());
                CrashReporter.reportInfo(TAG, "getCurrent_state: " + result.getCurrentState());
                CrashReporter.reportInfo(TAG, "getTotal_state: " + result.getTotalState());
                CrashReporter.reportInfo(TAG, "getDiscard: " + result.getDiscard());
                CrashReporter.reportInfo(TAG, "getIs_proxy: " + result.getIsProxy());
                CrashReporter.reportInfo(TAG, "getIs_return: " + result.getIsReturn());
                CrashReporter.reportInfo(TAG, "getSn: " + result.getSn());
                CrashReporter.reportInfo(TAG, "name: " + result.getResult().name());
            }

            // 上报检测结果
            Injection.getNotificationProvider().addNetworkDetect(detectType, detectTarget, result.getResult().name(),
                    result.getCurrentState(), result.getAverageDelay(), result.getMaxDelay(), result.getMinDelay(), result.getDiscard());
        }
    };

    public static synchronized NetworkDetectionApi getInstance(Application context) {
        return ApiFactory.getInstance().getUnClearableApi(NetworkDetector.class, context, true);
    }

    public NetworkDetector(Application context) {
        this.context = context;
    }

    @SuppressLint("CheckResult")
    @Override
    public void startDetecting(int detectType, String detectTarget, ResultCallback<DetectionResults> callback) {
        // Each call overwrites type, target and callback; a run still in progress no longer
        // reports, only the latest run does.
        this.detectType = detectType;
        this.detectTarget = detectTarget;
        this.callback = callback;
        LocalIpManager.INSTANCE.setLocalIpAndRegisterNetworkObserver(AppUtils.getApplication());
        // Fresh token object, compared by identity in both handlers below.
        final Object run = new Object();
        currentRun = run;
        // The timeout counts from subscription; a timeout or any exception from runDetection, such
        // as the no-network case, reaches the failure handler.
        Observable.fromCallable(this::runDetection)
                .subscribeOn(Schedulers.io())
                // 同步超时 10 秒
                .timeout(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    if (currentRun == run) {
                        onDetectionSuccess(success);
                    }
                }, throwable -> {
                    if (currentRun == run) {
                        onDetectionFailure(throwable);
                    }
                });
    }

    @Override
    public void cancelDetecting() {
        callback = null;
    }

    private Boolean runDetection() throws Exception {
        // Results are cleared before each run, so a stage that never reports stays null.
        detectResults.assignServerResult(null);
        detectResults.assignInternetResult(null);
        detectResults.assignFirewallResult(null);

        // One count per stage: internet, server and firewall.
        final int detectionTypeNumber = 3;
        latch = new CountDownLatch(detectionTypeNumber);

        // Throws before the callback is registered, so no notifications arrive for a run with no
        // network.
        if (NetworkUtils.getNetworkType(context) == NetworkType.NETWORK_NO) {
            throw new IllegalArgumentException("no network!");
        }

        PrivateApiFactory.getUtilsApi().addNotifyCallback(netDetectCallback);
        PrivateApiFactory.getUtilsApi().netDetect2(0, null);
        try {
            // Blocks the IO thread until all three stages report; on interrupt it logs and still
            // returns true.
            latch.await();
        } catch (InterruptedException e) {
            CrashReporter.reportNotice(TAG, "InterruptedException");
        }
        return true;
    }

    private void onDetectionSuccess(Boolean success) throws Throwable {
        CrashReporter.reportInfo(TAG, "network detecting succeed");
        // Removing the callback stops later notifications from overwriting the results just
        // delivered.
        PrivateApiFactory.getUtilsApi().removeNotifyCallback(netDetectCallback);
        // Local copy, so a cancelDetecting between the null check and the call cannot null it.
        ResultCallback<DetectionResults> currentCallback = this.callback;
        if (currentCallback != null) {
            currentCallback.onSuccess(detectResults);
        }
    }

    private void onDetectionFailure(Throwable throwable) throws Throwable {
        CrashReporter.reportWarning(TAG, "network detecting fail: " + throwable.getMessage());
        // Same removal as the success path; the results may hold only the stages that finished.
        PrivateApiFactory.getUtilsApi().removeNotifyCallback(netDetectCallback);
        ResultCallback<DetectionResults> currentCallback = this.callback;
        if (currentCallback != null) {
            currentCallback.onSuccess(detectResults);
        }
    }

    /**
     * Holds the three stage outcomes; each field is null until its stage reports.
     */
    public static class DetectionResults {
        public DetectionResult internet;
        public DetectionResult server;
        public DetectionResult firewall;

        /**
         * The private assign methods are used by runDetection to clear a stage; each returns the
         * value it stored.
         */
        private DetectionResult assignFirewallResult(DetectionResult firewall) {
            this.firewall = firewall;
            return firewall;
        }

        private DetectionResult assignInternetResult(DetectionResult internet) {
            this.internet = internet;
            return internet;
        }

        private DetectionResult assignServerResult(DetectionResult server) {
            this.server = server;
            return server;
        }

        public DetectionResult getInternetResult() {
            return internet;
        }

        public DetectionResult getServerResult() {
            return server;
        }

        public void setFirewallResult(DetectionResult firewall) {
            this.firewall = firewall;
        }

        public void setInternetResult(DetectionResult internet) {
            this.internet = internet;
        }

        public void setServerResult(DetectionResult server) {
            this.server = server;
        }
    }

    /**
     * One stage's outcome, copied from a UtilsNetDetectResult notification.
     */
    public static class DetectionResult implements Serializable {

        public static final long serialVersionUID = -4234101834288700207L;

        public int averageDelay;

        public int currentState;

        public UtilsNetDetectQos result;
    }
}
