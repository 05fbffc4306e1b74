/*
 * Rewrites a URL's ".com" host suffix to ".cn" when the saved server domain mode is CN, and
 * otherwise returns it unchanged. The domain identity comes from the bundled asset
 * "sdkCommonConfig.json". It is read lazily the first time replaceDomain finds its static fields
 * empty, and four static suffix and regex strings are built from it. If the asset is missing,
 * unreadable or has no identity, the fields stay empty and every call returns its input untouched.
 */
package com.huawei.hwmbiz.util;

import android.text.TextUtils;

import com.huawei.hwmsdk.enums.ServerDomainStrategyMode;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;
import com.huawei.hwmfoundation.base.BaseModel;
import app.util3.GsonUtil;
import app.util3.PreferenceUtils;

/**
 * 域名工具类
 */
public class DomainUtil {
    public static final String TAG = DomainUtil.class.getSimpleName();
    public static String domainRegex;
    public static String domainSuffix;
    public static String domainRegexCn;
    public static String domainSuffixCn;


    /**
     * 替换域名
     *
     * @param originalUrl 原域名
     * @return 替换域名后
     */
    public static String replaceDomain(String originalUrl) {
        // Only the two fields used below are checked, and loading is retried on every call until
        // it succeeds.
        if (TextUtils.isEmpty(domainRegex) || TextUtils.isEmpty(domainSuffixCn)) {
            CrashReporter.reportInfo(TAG, "Domain data not initiated");
            initDomainData();
        }
        // Still empty means the asset could not be opened or parsed, or held no identity.
        if (TextUtils.isEmpty(domainRegex) || TextUtils.isEmpty(domainSuffixCn)) {
            CrashReporter.reportInfo(TAG, "Domain data initiate failed, return originalUrl.");
            return originalUrl;
        }

        // An unset preference falls back to COM mode, which leaves the URL unchanged.
        int domainMode = PreferenceUtils.getInt("mjet_preferences",
            "serverDomainMode", ServerDomainStrategyMode.SERVER_DOMAIN_STRATEGY_MODE_COM.getValue(),
            AppUtils.getApplication());
        return domainMode == ServerDomainStrategyMode.SERVER_DOMAIN_STRATEGY_MODE_CN.getValue()
            ? originalUrl.replaceAll(domainRegex, domainSuffixCn) : originalUrl;
    }

    public static void initDomainData() {
        CrashReporter.reportInfo(TAG, "enter initDomainData");
        // Try-with-resources closes the asset stream, and the reader that wraps it, on every exit
        // path including the early return.
        try (InputStream inputStream = AppUtils.getContext().getResources().getAssets().open("sdkCommonConfig.json");) {
            InputStreamReader inputReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            DomainConfig domainConfig = GsonUtil.fromJsonReader(inputReader, DomainConfig.class);
            // A null parse result leaves the static fields as they were.
            if (domainConfig == null) {
                CrashReporter.reportWarning(TAG, "parse common config json file failed!");
                return;
            }

            // All four strings are set together from one identity, so they always describe the
            // same domain.
            if (!TextUtils.isEmpty(domainConfig.getHwm_domain_identity())) {
                String domainIdentity = domainConfig.getHwm_domain_identity();
                domainRegex = "\\." + domainIdentity + "\\.com";
                domainSuffix = "." + domainIdentity + ".com";
                domainRegexCn = "\\." + domainIdentity + "\\.cn";
                domainSuffixCn = "." + domainIdentity + ".cn";
            } else {
                CrashReporter.reportInfo(TAG, "common config json file do not contain domain identity info");
            }
        } catch (FileNotFoundException e) {
            CrashReporter.reportWarning(TAG, "domain config file not exit.");
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "open common config json file failed.");
        }
    }

    /**
     * Model the asset JSON is parsed into; only the domain identity value is read from it.
     */
    public static class DomainConfig extends BaseModel {
        public String hwm_domain_identity;

        public String getHwm_domain_identity() {
            return hwm_domain_identity;
        }
    }
}
