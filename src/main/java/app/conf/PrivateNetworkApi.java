/*
 * Wraps the IHwmPrivateNetwork singleton with synchronous calls only. The URL getters parse a
 * returned JSON string and map its urlInfo object with GsonUtil. The IP setters and setTlsVerify2
 * time the native call, warn through CrashReporter above one second, and convert the int code to
 * SDKERR. The remaining getters return the native ints unchanged.
 */
package app.conf;

import com.huawei.hwmsdk.common.SdkApi;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.IHwmPrivateNetwork;
import com.huawei.hwmsdk.model.param.VerifyParam;
import com.huawei.hwmsdk.model.result.UrlInfo;

import app.log3.CrashReporter;
import app.util3.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivateNetworkApi extends SdkApi {
    public PrivateNetworkApi(long pPrivateNetworkExternalApi) {
        super(pPrivateNetworkExternalApi);
    }

    /**
     * Returns null if the JSON lacks a urlInfo object or fails to parse; a parse error is also
     * logged as a warning.
     */
    public UrlInfo getMsUrl2() {
        UrlInfo urlInfo = null;
        String result = IHwmPrivateNetwork.getInstance().getMsUrl();
        try {
            JSONObject jObject = new JSONObject(result);
            if (jObject.optJSONObject("urlInfo") != null) {
                urlInfo = GsonUtil.fromJsonString(jObject.optJSONObject("urlInfo").toString(), UrlInfo.class);
            }

        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
        return urlInfo;
    }

    /**
     * Same steps as getMsUrl2 but reads from getSvnUrl; both expect the object under the key
     * urlInfo.
     */
    public UrlInfo getSvnUrl2() {
        UrlInfo urlInfo = null;
        String result = IHwmPrivateNetwork.getInstance().getSvnUrl();
        try {
            JSONObject jObject = new JSONObject(result);
            if (jObject.optJSONObject("urlInfo") != null) {
                urlInfo = GsonUtil.fromJsonString(jObject.optJSONObject("urlInfo").toString(), UrlInfo.class);
            }

        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
        return urlInfo;
    }

    /**
     * This call is not timed; its three ints go to modemThresholdEvent unchecked, and its code is
     * converted to SDKERR.
     */
    public SDKERR reportModemThreshold(int threshold, int lifeCycle, int flag) {
        int ret = IHwmPrivateNetwork.getInstance().modemThresholdEvent(threshold, lifeCycle, flag);
        return SDKERR.enumOf(ret);
    }

    /**
     * For example a native call lasting 1200 ms logs "setGuaranteedIpAddresses spent 1200"; the
     * result code is returned either way.
     */
    public SDKERR setGuaranteedIpAddresses2(String ip) {
        long beginTime = System.currentTimeMillis();
        int result = IHwmPrivateNetwork.getInstance().setGuaranteedIpAddresses(ip);
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1000) {
            CrashReporter.reportWarning("SDK", "setGuaranteedIpAddresses spent " + useTime);
        }
        return SDKERR.enumOf(result);
    }

    public SDKERR setLocalIp2(String ip) {
        long beginTime = System.currentTimeMillis();
        int result = IHwmPrivateNetwork.getInstance().setLocalIp(ip);
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1000) {
            CrashReporter.reportWarning("SDK", "setLocalIp spent " + useTime);
        }
        return SDKERR.enumOf(result);
    }

    /**
     * The raw native value is returned with no SDKERR conversion, so its meaning is set by the
     * native layer.
     */
    public int getMediaTransMode2() {
        return IHwmPrivateNetwork.getInstance().getMediaTransMode();
    }

    public int getModemThresholdHigh2() {
        return IHwmPrivateNetwork.getInstance().getModemThresholdHigh();
    }

    public int getModemThresholdLow2() {
        return IHwmPrivateNetwork.getInstance().getModemThresholdLow();
    }

    /**
     * The VerifyParam is passed through as it is; only the call duration and result code are
     * handled here.
     */
    public SDKERR setTlsVerify2(VerifyParam param) {
        long beginTime = System.currentTimeMillis();
        int result = IHwmPrivateNetwork.getInstance().setTlsVerify(param);
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1000) {
            CrashReporter.reportWarning("SDK", "setTlsVerify spent " + useTime);
        }
        return SDKERR.enumOf(result);
    }

    public int getPriorityDscp2() {
        return IHwmPrivateNetwork.getInstance().getPriorityDscp();
    }
}
