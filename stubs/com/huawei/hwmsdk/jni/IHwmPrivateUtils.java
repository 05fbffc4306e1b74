// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateUtils (not served by any registry); members are those the app calls:
// tracking and utility calls are taken and go nowhere; content audit, which needs the cloud's services, is not supported.
// Network detection probes for real: it times TCP connections to the servers the app named (setNetDetectSrvs) or,
// where it named none, to the meeting cloud the SDK was pointed at, and notifies each probe's result.
package com.huawei.hwmsdk.jni;

import com.huawei.hwmsdk.enums.UtilsNetDetectQos;
import com.huawei.hwmsdk.model.result.UtilsNetDetectResult;
import com.huawei.hwmsdk.model.result.UtilsNetDetectSrvs;

import java.net.InetSocketAddress;
import java.net.Socket;

public class IHwmPrivateUtils {
    private static final IHwmPrivateUtils INSTANCE = new IHwmPrivateUtils();
    private static final int PROBES = 3;
    private static final int TIMEOUT_MILLIS = 2000;
    private volatile UtilsNetDetectSrvs detectSrvs = new UtilsNetDetectSrvs();

    public int addConfMediaTrack(int arg0, String arg1) {
        return 0;
    }

    public int addUserTrack(com.huawei.hwmsdk.model.param.UtilSpecialParam arg0) {
        return 0;
    }

    public void configCustomParam(com.huawei.hwmsdk.model.param.UtilsCustomParam arg0) {
    }

    public void configPublicParam(com.huawei.hwmsdk.model.param.UtilsPublicParam arg0) {
    }

    public int finishEvent(String arg0, com.huawei.hwmsdk.model.param.UtilSpecialParam arg1) {
        return 0;
    }

    public static IHwmPrivateUtils getInstance() {
        return INSTANCE;
    }

    /** Probes, in turn, the internet address (1), the meeting server (2) and the media gateway past the firewall (3). */
    public int netDetect(int arg0) {
        String[] targets = {detectSrvs.middleSrv, HwmConfCloud.getServerAddress(), detectSrvs.sbcSrv};
        Thread detection = new Thread(() -> {
            for (int state = 1; state <= targets.length; state++) {
                String host = targets[state - 1] == null || targets[state - 1].isEmpty() ? HwmConfCloud.getServerAddress() : targets[state - 1];
                UtilsNetDetectResult result = probe(host, HwmConfCloud.getServerPort());
                result.currentState = state;
                result.totalState = targets.length;
                HwmConfCloud.upcall("privateUtils", "onNetDetectInfoNotify", result);
            }
        }, "net-detect");
        detection.setDaemon(true);
        detection.start();
        return 0;
    }

    /** Times PROBES connections to host:port: the delays, the share lost, and the quality they make. */
    private static UtilsNetDetectResult probe(String host, int port) {
        UtilsNetDetectResult result = new UtilsNetDetectResult();
        int total = 0;
        int answered = 0;
        result.minDelay = Integer.MAX_VALUE;
        for (int i = 0; i < PROBES && host != null; i++) {
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), TIMEOUT_MILLIS);
                int delay = (int) ((System.nanoTime() - start) / 1_000_000);
                total += delay;
                answered++;
                result.minDelay = Math.min(result.minDelay, delay);
                result.maxDelay = Math.max(result.maxDelay, delay);
            } catch (Exception e) {
                // not answered: counted as lost
            }
        }
        result.discard = (PROBES - answered) * 100 / PROBES;
        if (answered == 0) {
            result.minDelay = 0;
            result.averageDelay = 1000; // the app shows no delay for this value
            result.result = UtilsNetDetectQos.UTILS_NET_DETECT_QOS_UNREACHABLE;
            return result;
        }
        result.averageDelay = total / answered;
        result.result = result.averageDelay < 100 && answered == PROBES ? UtilsNetDetectQos.UTILS_NET_DETECT_QOS_GOOD
                : result.averageDelay < 300 ? UtilsNetDetectQos.UTILS_NET_DETECT_QOS_NORMAL : UtilsNetDetectQos.UTILS_NET_DETECT_QOS_BAD;
        return result;
    }

    public int queryAuditTask(java.util.List<com.huawei.hwmsdk.model.result.ReportAuditTaskInfo> arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int reportAuditTask(com.huawei.hwmsdk.model.result.ReportAuditTaskInfo arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int setLocalIp(String arg0, String arg1) {
        return 0;
    }

    public int setNetDetectSrvs(com.huawei.hwmsdk.model.result.UtilsNetDetectSrvs arg0) {
        detectSrvs = arg0;
        return 0;
    }

    public void setPrivateUtilsNotifyCallback(long arg0) {
        HwmConfCloud.setPointer("privateUtils", arg0);
    }

    public void setPrivateUtilsResultCallback(Object arg0) {
    }

    public int startEvent(String arg0) {
        return 0;
    }

    public int uploadAuditFile(com.huawei.hwmsdk.model.result.UploadAuditFileInfo arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }
}
