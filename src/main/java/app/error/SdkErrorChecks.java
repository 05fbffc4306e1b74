/*
 * Classifies SDK login error values as network failures or timeouts through static, stateless
 * checks that callers can use to decide how to report a failed login.
 */
package app.error;

import com.huawei.hwmsdk.enums.SDKERR;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK错误校验类.
 *
 */
public class SdkErrorChecks {
    /**
     * Builds a fresh list of twenty SDKERR values on every call and tests membership, so the
     * result is true only for one of these exact constants and false for null or any other value;
     * the set also counts encoding, parsing, file and download-in-progress errors as network
     * failures.
     */
    public static boolean isNetworkError(SDKERR errno) {
        List<SDKERR> networkError = new ArrayList<>();
        networkError.add(SDKERR.SDK_LOGIN_NETWORK_ERROR); //登录网络检测错误
        networkError.add(SDKERR.SDK_LOGINLOGIC_NETWORK_ERROR); //登录网络检测业务错误
        networkError.add(SDKERR.SDK_LOGIN_DNS_ERROR); //登录dns错误
        networkError.add(SDKERR.SDK_LOGIN_REQUEST_FAILED); //http请求失败 / http请求返回error
        networkError.add(SDKERR.SDK_LOGIN_CURLE_COULDNT_RESOLVE_PROXY); //无法解析代理
        networkError.add(SDKERR.SDK_LOGIN_CURLE_COULDNT_RESOLVE_HOST); //无法解析主机
        networkError.add(SDKERR.SDK_LOGIN_CURLE_COULDNT_CONNECT); //将服务器连接失败
        networkError.add(SDKERR.SDK_LOGIN_MSG_TOOLARGE); //消息太大
        networkError.add(SDKERR.SDK_LOGIN_BASE64_ENCODE_ERROR); //base64 编码错误
        networkError.add(SDKERR.SDK_LOGIN_XML_PARSE_ERROR); //响应解析异常
        networkError.add(SDKERR.SDK_LOGIN_SECURE_LIB_ERROR); //安全库错误
        networkError.add(SDKERR.SDK_LOGIN_FIREWALL_DETECT_PARAM_ERROR); //防火墙探测参数错误
        networkError.add(SDKERR.SDK_LOGIN_BUILD_STG_TUNNEL_FAIL); //构造隧道失败
        networkError.add(SDKERR.SDK_LOGIN_UPDATE_STG_SERVER_ERROR); //更新stg 服务器错误
        networkError.add(SDKERR.SDK_LOGIN_TUP_CPYPT_ENCRYPT_ERROR); //tup加密错误
        networkError.add(SDKERR.SDK_LOGIN_IN_DOWNLOADING_CANNOT_DOWNLOAD_AGAIN); //文件已经在下载了，无法重复下载
        networkError.add(SDKERR.SDK_LOGIN_FILE_OPEART_FAIL); //文件操作错误
        networkError.add(SDKERR.SDK_LOGIN_RSP_BODY_NULL); //http请求响应为空
        networkError.add(SDKERR.SDK_LOGIN_PROBE_SERVER_NUMBER_ZERO_ERR); //探测服务器的数量是0
        networkError.add(SDKERR.SDK_LOGIN_GET_BEST_LOCAL_IP_FAIL); //获取本地最佳IP失败
        return networkError.contains(errno);
    }

    public static boolean isTimeoutError(SDKERR errno) {
        // Only these two values count as timeouts, and neither is in the network list, so a caller
        // checking both methods gets at most one true.
        if (errno == SDKERR.SDK_LOGIN_TIMEOUT || errno == SDKERR.SDK_LOGINLOGIC_REQUEST_TIMEOUT) {
            return true;
        }
        return false;
    }
}
