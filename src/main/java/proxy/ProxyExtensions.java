/*
 * Rewrites request URLs so that they go through the proxy address the native SDK reports for the
 * proxy category of the URL's host. When the class loads, a shared map from category to host list
 * is filled from two bundled JSON assets: hosts are loaded first, then fixed IPs are appended to
 * the list that already holds their domain. generateProxyUrl finds the host's category in that
 * map, or falls back to the login-server and OBS checks, and then calls generateProxyUrlWithType
 * and buildProxyUri. buildProxyUri swaps scheme authority for the access address and keeps the raw
 * path, query and fragment. The map is mutable static state, and injectCustomServerAddress and
 * matchesDomainType lock on INSTANCE while touching it; parse and lookup failures are logged and
 * yield the original URL.
 */
package proxy;

import android.content.Context;

import com.huawei.conflogic.SdkDomainIp;
import com.huawei.hwmbiz.GenerateProxyResult;
import com.huawei.hwmbiz.ProxyDomainType;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.AccessAddrType;
import com.huawei.hwmsdk.enums.NetworkAccessType;
import com.huawei.hwmsdk.model.result.NetWorkModeInfo;


import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.util3.SdkRouter;
import app.util3.StringUtil;
import app.util3.GsonUtil;

import app.login2.LoginSettingCache;

import app.login3.LoginSettings;

import app.conference.util.AppUtils;

import app.log3.CrashReporter;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * 根据域名所属的代理类型，把请求地址替换为 VPN 提供的代理地址。
 * 自定义服务器地址会拼接在 GLOBAL_PROXY 规则的最前面。
 */

public final class ProxyExtensions {
    /**
     * Instance methods are reached through this singleton, including from the static initializer,
     * so it must be created before the static block runs.
     */
    public static final ProxyExtensions INSTANCE = new ProxyExtensions();

    // 各代理类型对应的域名（及固定 IP）集合
    public static final HashMap<AccessAddrType, List<String>> DOMAIN_TYPES_MAP = new HashMap<>();

    static {
        // Runs once at class load, after INSTANCE and DOMAIN_TYPES_MAP are set, because it follows
        // their declarations. TAG is a compile-time constant and is usable here even though it is
        // declared later. Load errors are only logged, so the map can stay empty or partly filled.
        INSTANCE.initDomainTypesMap(DOMAIN_TYPES_MAP);
    }


    /**
     * 根据原始地址的域名查找代理类型，生成对应的代理地址。
     * 未匹配到类型时，登录服务器地址走 GLOBAL_PROXY，obs 相关域名走 OBS_PROXY，否则保持原地址。
     *
     * @param srcUrl 原始地址
     * @return 最终添加代理的地址
     */
    public static GenerateProxyResult generateProxyUrl(String srcUrl) {
        // Null or blank input yields an empty result rather than the input, unlike the other early
        // exits, which echo the source.
        if (srcUrl == null || StringsKt.isBlank(srcUrl)) return new GenerateProxyResult("");

        GenerateProxyResult resultUrl;
        try {
            URI uri = new URI(srcUrl);
            String oldUrlHost = uri.getHost();
            // URIs without a host, for example relative paths or "mailto:" forms, cannot be
            // matched and are returned unchanged.
            if (oldUrlHost == null || StringsKt.isBlank(oldUrlHost)) return new GenerateProxyResult(srcUrl);
            // Takes the first category whose list contains the exact host. If a host is listed
            // under several categories, HashMap iteration order decides which one wins.
            Optional<Map.Entry<AccessAddrType, List<String>>> optional = DOMAIN_TYPES_MAP.entrySet()
                    .stream()
                    .filter(it -> INSTANCE.matchesDomainType(it, uri))
                    .findFirst();
            Map.Entry<AccessAddrType, List<String>> entry = optional.orElse(null);
            if (entry != null) {
                switch (entry.getKey()) {
                    case GLOBAL_PROXY:
                        resultUrl = globalProxyUrl(srcUrl);
                        break;
                    case REGION_PROXY:
                        resultUrl = regionProxyUrl(srcUrl);
                        break;
                    case IM_PROXY:
                        resultUrl = imProxyUrl(srcUrl);
                        break;
                    case HTTP_PROXY:
                        resultUrl = httpProxyUrl(srcUrl);
                        break;
                    case OBS_PROXY:
                        resultUrl = obsProxyUrl(srcUrl);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Every proxy helper returns a non-null result, even when it leaves the URL
                // unchanged. So once a category matches, its result is returned, and the fallbacks
                // below only run for hosts found in no list.
                if (resultUrl != null) return resultUrl;
            }

            // The login server address is compared by host equality. A missing cache or setting
            // makes the comparison against null, which is false.
            LoginSettingCache cache = LoginSettingCache.getInstance(AppUtils.getApplication());
            LoginSettings setting = cache != null ? cache.getLoginSetting() : null;
            if (oldUrlHost.equals(setting != null ? setting.getServerAddress() : null)) {
                // 登录服务器地址
                return globalProxyUrl(srcUrl);
            }


            // A plain substring test, so any host containing "obs.cn" or "obs.com" anywhere is
            // routed through OBS_PROXY.
            if (uri.getHost().contains("obs.cn")
                    || uri.getHost().contains("obs.com")) {
                return obsProxyUrl(srcUrl);
            }


            // default
            resultUrl = new GenerateProxyResult(srcUrl);
            // isDebugMode returns false, so the masked branch is the one that runs and the URL
            // passes through StringUtil.maskUrl before it is logged.
            if (INSTANCE.isDebugMode()) {
                CrashReporter.reportInfo(TAG, " generateProxyUrl type not found src : " + resultUrl + " ");
            } else {
                String maskUrl = StringUtil.maskUrl(resultUrl.getResult());
                CrashReporter.reportInfo(TAG, " generateProxyUrl type not found src : " + maskUrl + " , type : " + resultUrl.getType() + " ");
            }
        } catch (URISyntaxException e) {
            if (INSTANCE.isDebugMode()) {
                CrashReporter.reportWarning(TAG, " generateProxyUrl with valid src : " + srcUrl + " ");
            } else {
                CrashReporter.reportInfo(TAG, " generateProxyUrl with valid src : " + StringUtil.maskUrl(srcUrl) + " ");
            }

            // A malformed URI never propagates; the caller gets the input back unchanged.
            resultUrl = new GenerateProxyResult(srcUrl);
        } catch (Exception e) {
            // Catches everything else raised while proxying, such as errors from the native SDK
            // call, so URL rewriting cannot crash the caller.
            CrashReporter.reportWarning(TAG, " generateProxyUrl error : " + e + " ");
            resultUrl = new GenerateProxyResult(srcUrl);
        }
        return resultUrl;
    }


    private static final String TAG = "ProxyExtensions";

    /**
     * 判断是否是调试模式，调试模式下日志不脱敏
     */
    public boolean isDebugMode() {
        // Every "debug" branch in this class depends on this flag, and those branches log raw URLs
        // and addresses instead of masked ones.
        return false;
    }




    /**
     * 注入自定义的服务器地址，插入到 GLOBAL_PROXY 域名列表的最前面
     *
     * @param customServerAddress 自定义服务器地址
     */
    public static void injectCustomServerAddress(String customServerAddress) {
        // Null or blank addresses are ignored, so an empty string is never added as a match rule.
        if (customServerAddress == null) return;
        if (StringsKt.isBlank(customServerAddress)) return;

        // Locks on INSTANCE, the same lock matchesDomainType uses, so a lookup does not read the
        // GLOBAL_PROXY list while it is being changed.
        synchronized (INSTANCE) {
            List<String> rules = DOMAIN_TYPES_MAP.get(AccessAddrType.GLOBAL_PROXY);
            // If the GLOBAL_PROXY category was never loaded from the asset, there is no list to
            // extend and the address is dropped.
            if (rules == null) return;
            // The contains check keeps repeated injections of the same address from adding
            // duplicates. Inserting at index 0 puts the address ahead of the asset hosts in the
            // list.
            if (!rules.contains(customServerAddress)) {
                String printAddress = INSTANCE.isDebugMode() ? customServerAddress : SdkRouter.normalizeNumber(customServerAddress);
                CrashReporter.reportInfo(TAG, " injectCustomServerAddress " + printAddress + " ");
                rules.add(0, customServerAddress);
            }
        }
    }


    /**
     * 检查是否是有效的地址
     *
     * @param accessAddrs list of string
     * @return true if valid
     */
    public boolean isValidAccessAddr(List<String> accessAddrs) {
        // Expects the result of splitting "host:port" on ':'. For "host:8443" the parts are
        // ["host", "8443"], which is valid; "host" (one part), "a:b:c" (three parts) and
        // "host:abc" (non-numeric port) are invalid.
        if (accessAddrs == null) return false;
        if (accessAddrs.size() != 2) return false;
        if (accessAddrs.get(0) == null || StringsKt.isBlank(accessAddrs.get(0))) return false;
        if (accessAddrs.get(1) == null || StringsKt.isBlank(accessAddrs.get(1))) return false;
        String sPort = accessAddrs.get(1);
        return sPort != null && null != StringsKt.toIntOrNull(sPort);
    }

    /**
     * These five helpers only fix the AccessAddrType passed to generateProxyUrlWithType.
     * generateProxyUrl's switch maps each category to one of them.
     */
    public static GenerateProxyResult globalProxyUrl(String srcUrl) {
        return INSTANCE.generateProxyUrlWithType(srcUrl, AccessAddrType.GLOBAL_PROXY);
    }

    public static GenerateProxyResult regionProxyUrl(String srcUrl) {
        return INSTANCE.generateProxyUrlWithType(srcUrl, AccessAddrType.REGION_PROXY);
    }

    public static GenerateProxyResult imProxyUrl(String srcUrl) {
        return INSTANCE.generateProxyUrlWithType(srcUrl, AccessAddrType.IM_PROXY);
    }

    public static GenerateProxyResult httpProxyUrl(String srcUrl) {
        return INSTANCE.generateProxyUrlWithType(srcUrl, AccessAddrType.HTTP_PROXY);
    }

    public static GenerateProxyResult obsProxyUrl(String srcUrl) {
        return INSTANCE.generateProxyUrlWithType(srcUrl, AccessAddrType.OBS_PROXY);
    }


    /**
     * Exact, case-sensitive host match against the category's list, done under the INSTANCE lock
     * shared with injectCustomServerAddress.
     */
    public boolean matchesDomainType(Map.Entry<AccessAddrType, List<String>> it, URI uri) {
        synchronized (INSTANCE) {
            return it.getValue().contains(uri.getHost());
        }
    }

    /**
     * The single-arg GenerateProxyResult constructor is used whenever the URL is left alone. Only
     * buildProxyUri's rewrite paths attach the AccessAddrType.
     */
    public GenerateProxyResult generateProxyUrlWithType(String url, AccessAddrType type) {
        if (url == null || StringsKt.isBlank(url)) {
            GenerateProxyResult generateProxy = new GenerateProxyResult("");
            CrashReporter.reportWarning(TAG, " generateProxyUrl url is empty ");
            return generateProxy;
        }
        try {
            return buildProxyUri(new URI(url), type);
        } catch (URISyntaxException e) {
            if (isDebugMode()) {
                CrashReporter.reportWarning(TAG, " generateProxyUrl with valid src : " + url + " ");
            } else {
                CrashReporter.reportWarning(TAG, " generateProxyUrl with valid src : " + StringUtil.maskUrl(url) + " ");
            }

            return new GenerateProxyResult(url);
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " generateProxyUrl error : " + e + " ");
            return new GenerateProxyResult(url);
        }
    }

    /**
     * 通过 VPN 提供地址，构建一个新的 URI，生成新的 URI 后，对以前的 URI 进行 copy
     *
     * @param src 原始的 URL
     * @return 最终结果
     */
    public GenerateProxyResult buildProxyUri(URI src, AccessAddrType accessType) throws URISyntaxException {
        // Queries the native SDK per call, so a change in VPN state takes effect on the next URL
        // without any caching here.
        if (src == null) return new GenerateProxyResult("");

        NetWorkModeInfo networkModeInfo = NativeSDK.getNetworkApi().getNetworkModeInfo(accessType);
        if (networkModeInfo == null) {
            GenerateProxyResult generateProxy = new GenerateProxyResult(src.toString());
            CrashReporter.reportWarning(TAG, " generateProxyUrl networkMode is null , type : " + accessType);
            return generateProxy;
        }

        // Only ACCESS_TYPE_INNER triggers a rewrite. Any other access type returns the source URL
        // as it is, without a warning.
        if (networkModeInfo.getAccessType() != NetworkAccessType.ACCESS_TYPE_INNER) return new GenerateProxyResult(src.toString());
        if (networkModeInfo.getAccessAddr() == null || StringsKt.isBlank(networkModeInfo.getAccessAddr())) {
            final GenerateProxyResult generateProxy = new GenerateProxyResult(src.toString());
            CrashReporter.reportWarning(
                TAG,
                " generateProxyUrl VPN is on but address is empty , type : "
                    + accessType
                    + " , accessType : "
                    + networkModeInfo.getAccessType()
            );
            return generateProxy;
        }

        CrashReporter.reportInfo(
            TAG,
            " generateProxyUrl start , accessAddr : "
                + networkModeInfo.getAccessAddr()
                + " , type : "
                + accessType
                + " , accessType : "
                + networkModeInfo.getAccessType()
        );

        // Both parts come from the same access address. For "host:8443", the host is "host" and
        // the port is 8443. For "host" alone, the port is null and the second branch below builds
        // the URI with port -1, meaning no port. For "a:b:c", the whole string becomes the host
        // and the port is null.
        String accessHost = extractHost(networkModeInfo.getAccessAddr());
        Integer accessPort = extractPort(networkModeInfo.getAccessAddr());
        final GenerateProxyResult result;
        // The scheme and user info are copied from the source, but path, query and fragment are
        // passed as null here and appended raw by withRawTail.
        if (!StringsKt.isBlank(accessHost) && accessPort != null) {
            result =
                new GenerateProxyResult(
                    withRawTail(new URI(src.getScheme(), src.getUserInfo(), accessHost, accessPort, null, null, null), src),
                    accessType
                );
        } else if (!StringsKt.isBlank(accessHost)) {
            result = new GenerateProxyResult(
                withRawTail(new URI(
                    src.getScheme(),
                    src.getUserInfo(),
                    accessHost,
                    -1,
                    null,
                    null,
                    null
                ), src),
                accessType
            );
        } else {
            result = new GenerateProxyResult(src.toString());
            CrashReporter.reportWarning(TAG, " generateProxyUrl accessHost and accessPort is invalid : " + networkModeInfo.getAccessAddr() + " ");
        }

        if (INSTANCE.isDebugMode()) {
            CrashReporter.reportInfo(TAG, " generateProxyUrl finished , src : " + src + " , dst : " + result + " , proxy : " + networkModeInfo.getAccessAddr());
        } else {
            CrashReporter.reportInfo(
                TAG,
                " generateProxyUrl finished , src : "
                    + StringUtil.maskUrl(src.toString())
                    + " , dst : "
                    + StringUtil.maskUrl(result.getResult())
                    + " , type : "
                    + result.getType()
                    + " , proxy : "
                    + networkModeInfo.getAccessAddr()
            );
        }
        return result;
    }

    private static String withRawTail(URI base, URI src) {
        StringBuilder sb = new StringBuilder(base.toString());
        if (src.getRawPath() != null) sb.append(src.getRawPath());
        if (src.getRawQuery() != null) sb.append('?').append(src.getRawQuery());
        if (src.getRawFragment() != null) sb.append('#').append(src.getRawFragment());
        return sb.toString();
    }

    public String extractHost(String addr) {
        if (addr == null) return "";

        List<String> split = StringsKt.split(addr, new String[]{":"}, false, 0);
        // Any count other than two parts, whether no colon or several, returns the whole string as
        // the host.
        return split.size() == 2 ? split.get(0) : addr;
    }

    public Integer extractPort(String addr) {
        if (addr == null) return null;

        List<String> split = StringsKt.split(addr, new String[]{":"}, false, 0);
        // parseInt cannot fail here, because isValidAccessAddr has already required toIntOrNull to
        // succeed on the same part.
        return INSTANCE.isValidAccessAddr(split) ? Integer.parseInt(split.get(1)) : null;
    }

    /**
     * Order matters: loadDomainIps appends to lists that loadDomainTypes created. A failure in the
     * first skips the second, because both run in one try block.
     */
    public void initDomainTypesMap(Map<AccessAddrType, List<String>> domainTypesMap) {
        try {
            loadDomainTypes(domainTypesMap);
            loadDomainIps(domainTypesMap);
            CrashReporter.reportInfo(TAG, " initDomainTypesMap success : " + domainTypesMap + " ");
        } catch (FileNotFoundException e) {
            CrashReporter.reportWarning(TAG, " init error : proxyDomainType.json or sdkCommonConfig.json not found ");
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, " init error : read proxyDomainType.json or sdkCommonConfig.json error ");
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " init error : " + e + " ");
        }
    }

    public void loadDomainTypes(Map<AccessAddrType, List<String>> domainTypesMap) throws IOException {
        Context context = AppUtils.getContext();
        if (context == null || context.getResources() == null || context.getResources().getAssets() == null) return;

        // AssetManager.open throws FileNotFoundException for a missing asset, which
        // initDomainTypesMap catches. try-with-resources closes the stream on every path.
        try (InputStream stream = context.getResources().getAssets().open("proxyDomainType.json")) {
            if (stream == null) return;

            ProxyDomainType proxyDomainType = GsonUtil.fromJsonReader(new InputStreamReader(stream, StandardCharsets.UTF_8), ProxyDomainType.class);
            if (proxyDomainType == null || proxyDomainType.getDomainTypes() == null || proxyDomainType.getDomainTypes().isEmpty()) return;
            for (ProxyDomainType.DomainTypesDTO domainType : proxyDomainType.getDomainTypes()) {
                // Each entry's type string maps to one AccessAddrType. A later entry with the same
                // type replaces the earlier host list instead of merging with it.
                AccessAddrType key = AccessAddrType.enumOf(domainType.getType());
                domainTypesMap.put(key, domainType.getHosts());
            }
        }
    }

    /**
     * 读取各域名的固定 IP，追加到包含该域名的代理类型列表中
     */
    @SuppressWarnings("unchecked")
    public void loadDomainIps(Map<AccessAddrType, List<String>> domainTypesMap) throws IOException {
        Context context = AppUtils.getContext();
        if (context == null || context.getResources() == null || context.getResources().getAssets() == null) return;

        try (InputStream stream = context.getResources().getAssets().open("sdkDomainIp.json")) {
            if (stream == null) return;

            SdkDomainIp ipRule = GsonUtil.fromJsonReader(new InputStreamReader(stream, StandardCharsets.UTF_8), SdkDomainIp.class);
            if (ipRule == null || ipRule.getDomains() == null || ipRule.getDomains().isEmpty()) return;
            List<SdkDomainIp.DomainEntry> domains = ipRule.getDomains();
            // The map is sized from the number of entries, with a floor of 16. LinkedHashMap keeps
            // the asset's entry order for the append loop below.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(domains, 10)), 16);
            Map<String, List<String>> domainIpsMap = new LinkedHashMap<>(capacity);
            for (SdkDomainIp.DomainEntry domainEntry : domains) {
                // Fixed IPs are a ';'-separated string; a null or blank value becomes an empty
                // list, so addAll below adds nothing for that domain.
                List<String> fixIps = domainEntry.getFixIp() == null || StringsKt.isBlank(domainEntry.getFixIp())
                        ? CollectionsKt.emptyList()
                        : CollectionsKt.toList(StringsKt.split(domainEntry.getFixIp(), new String[]{";"}, false, 0));
                Pair pair = TuplesKt.to(domainEntry.getIp(), fixIps);
                // Keyed by the entry's getIp value. A repeated key keeps only the last entry's IP
                // list.
                domainIpsMap.put((String) pair.getFirst(), (List<String>) pair.getSecond());
            }
            // The key is looked up as a member of the category host lists. Its fixed IPs are
            // appended to the first list that contains it, so requests to those IPs later match
            // the same category. Keys that appear in no list are skipped.
            for (Map.Entry<String, List<String>> ipEntry : domainIpsMap.entrySet()) {
                domainTypesMap.entrySet()
                    .stream()
                    .filter(it -> it.getValue().contains(ipEntry.getKey()))
                    .findFirst()
                    .ifPresent(entry -> entry.getValue().addAll(ipEntry.getValue()));
            }
        }
    }
}
