/*
 * Holds the WebView URL allow-list and decides whether a URL may be loaded. The list starts with
 * seven values read from an asset properties file when the class loads, and addWhiteUrl can add
 * more. isNotInWhiteList first refreshes the list and then checks the URL against the current
 * login server and the listed hosts. Refreshing removes empty entries and adds any new
 * domain-replaced forms of the remaining ones.
 */
package app.conf.util;

import android.text.TextUtils;

import com.huawei.hwmbiz.util.DomainUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;
import app.login2.LoginSettingCache;
import app.login3.LoginSettings;
import app.util3.PropertyUtil;
import app.util3.UrlUtils;

/**
 * WebView白名单地址工具类
 */
public class WebViewWhiteUrlUtils {

    /**
     * 白名单链接集合
     */
    public static final List<String> whiteUrlList = new ArrayList<String>() {
        {
            // Missing properties can leave null or empty entries here; refreshWhiteList removes
            // them before any check.
            add(PropertyUtil.getAssetProperty(AppUtils.getApplication(), "web_white_url.properties", "WHITE_URL_1"));
            add(PropertyUtil.getAssetProperty(AppUtils.getApplication(), "web_white_url.properties", "WHITE_URL_2"));
            add(PropertyUtil.getAssetProperty(AppUtils.getApplication(), "web_white_url.properties", "WHITE_URL_3"));
            add(PropertyUtil.getAssetProperty(AppUtils.getApplication(), "web_white_url.properties", "WHITE_URL_4"));
            add(PropertyUtil.getAssetProperty(AppUtils.getApplication(), "web_white_url.properties", "WHITE_URL_5"));
            add(PropertyUtil.getAssetProperty(AppUtils.getApplication(), "web_white_url.properties", "WHITE_URL_6"));
            add(PropertyUtil.getAssetProperty(AppUtils.getApplication(), "web_white_url.properties", "WHITE_URL_7"));
        }
    };

    /**
     * 增加一个url到webview白名单
     *
     * @param url 白名单的url
     */
    public static void addWhiteUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 不需要重复添加
        if (whiteUrlList.contains(url)) {
            return;
        }
        whiteUrlList.add(url);
    }

    /**
     * 获取登录的服务器地址
     *
     * @return 登录的服务器地址
     */
    public static String getCurrentServerUrl() {
        String serverAddress = "";
        LoginSettings setting = LoginSettingCache.getInstance(AppUtils.getApplication()).getLoginSetting();
        if (setting != null) {
            // Stays "" when no login settings are cached.
            serverAddress = setting.getServerAddress();
        }
        return serverAddress;
    }

    /**
     * 判断url是否不在白名单中
     *
     * @param url 待路由url
     * @return true, 不在白名单中; false, 在白名单中
     */
    public static boolean isNotInWhiteList(String url) {
        refreshWhiteList();
        // A URL is rejected only when it is neither an https URL of the login server nor on a
        // listed host.
        return !UrlUtils.isHttpsUrlOf(url, getCurrentServerUrl()) && !UrlUtils.isHostInList(url, whiteUrlList);
    }

    /**
     * 刷新webview白名单地址集合
     */
    public static void refreshWhiteList() {
        // 过滤空
        Iterator<String> iterator = whiteUrlList.iterator();
        while (iterator.hasNext()) {
            String whiteUrl = iterator.next();
            if (TextUtils.isEmpty(whiteUrl)) {
                iterator.remove();
            }
        }
        if (whiteUrlList.isEmpty()) {
            CrashReporter.reportNotice("WebViewWhiteUrlUtils", " refreshWhiteList url white list is empty ");
            return;
        }
        // Replacements are collected in a separate list because adding to whiteUrlList while
        // iterating it would throw ConcurrentModificationException.
        List<String> temp = new ArrayList<>();
        for (String url : whiteUrlList) {
            // 域名替换
            String newDomain = DomainUtil.replaceDomain(url);
            if (TextUtils.isEmpty(newDomain)) {
                continue;
            }
            temp.add(newDomain);
        }
        if (temp.isEmpty()) {
            return;
        }
        // 只添加未重复的链接
        for (String url : temp) {
            if (whiteUrlList.contains(url)) {
                continue;
            }
            whiteUrlList.add(url);
        }
    }
}
