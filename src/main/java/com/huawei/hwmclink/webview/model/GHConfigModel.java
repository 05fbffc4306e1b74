/*
 * Holds the settings for one hybrid web page: the URL to load, title and colour strings,
 * mini-program identifiers, a parameter map and a set of display flags. It is Serializable, so the
 * whole object can travel as an Intent extra and be read back by the hosting activity. Setters for
 * the URL, page title, title colour, navigator colour and mini-program ID ignore blank or null
 * input, so an earlier value or the about:blank default survives a bad update. The other setters
 * store whatever they get.
 */
package com.huawei.hwmclink.webview.model;

import java.io.Serializable;
import java.util.Map;

import app.util3.StringUtil;

import com.huawei.hwmfoundation.base.BaseModel;

public class GHConfigModel extends BaseModel implements Serializable {
    /**
     * Key names for the model's fields. Several of them, such as requestUrl, pageTitle, needLogin
     * and inBrowser, equal the Intent extra names the hosting activity reads one by one when no
     * whole model is passed.
     */
    public static final String COMPANY = "company";
    public static final String IN_BROWSER = "inBrowser";
    public static final String LEVEL = "level";
    public static final String NAVIGATOR_COLOR = "navigatorColor";
    public static final String NEED_LOGIN = "needLogin";
    public static final String PAGE_TITLE = "pageTitle";
    public static final String REQUEST_ID = "requestId";
    public static final String REQUEST_URL = "requestUrl";
    public static final String SERVICE_TYPE = "serviceType";
    public static final String SHOW_TITLE = "showTitle";
    public static final String SMART_PROGRAM_ID = "smartProgramID";
    public static final String SMART_PROGRAM_PATH = "smartProgramPath";
    public static final String SMART_PROGRAM_SIGH = "smartProgramSign";
    public static final String SMART_PROGRAM_TITLE = "smartProgramTitle";
    public static final String SMART_PROGRAM_VERSION = "smartProgramVersion";
    public static final String TITLE_COLOR = "titleColor";
    /**
     * Fixed so that an instance serialized into an Intent still deserializes after compatible
     * class changes; changing the value makes previously serialized models fail to load.
     */
    public static final long serialVersionUID = -4653710992873120889L;
    public String company;
    /**
     * Object exposed to page JavaScript. The hosting activity sets this to the model itself and
     * registers it only for hosts on its allow list.
     */
    public Object javascriptInterface;
    public String level;
    public String navigatorColor;
    public String needLogin;
    public String pageTitle;
    /**
     * The map reference is stored and returned as is, so the caller and the model share one map.
     */
    public Map<String, String> params;
    /**
     * Stays 0 unless set; the activity also falls back to 0 when its requestId extra can't be
     * parsed.
     */
    public int requestId;
    public String requestURL;
    public String serviceType;
    public String smartProgramID;
    public String smartProgramPath;
    public String smartProgramSign;
    public String smartProgramTitle;
    public String smartProgramVersion;
    public String titleColor;

    /**
     * 是否展示标题栏，默认展示
     */
    public boolean isShowTitle = true;

    /**
     * webview内容是否向上对齐标题栏，默认向下对齐
     */
    public boolean isWebViewTop = false;

    /**
     * 是否显示状态栏，默认显示
     */
    public boolean isShowStatusBar = true;

    /**
     * 是否展示加载进度，默认显示
     */
    public boolean isShowProgressBar = true;

    /**
     * 是否防止截屏，默认不防止
     */
    public boolean isPreventScreenShot = false;

    /**
     * 是否沉浸式状态栏，默认沉浸式
     */
    public boolean isImmersionBar = true;

    /**
     * 平板上是否横屏显示，默认否
     */
    public boolean isLandscapeOnPad = false;

    /**
     * 是否保持屏幕常亮，默认不常亮
     */
    public boolean isKeepScreenOn = false;

    /**
     * 是否启动页，默认不是启动页
     */
    public boolean isLauncher = false;

    /**
     * <p>说明：是否在浏览器中打开URL，默认为false<br>
     * 当为true时，使用浏览器来打开URL，同时在自己的界面上finish自己
     */
    public boolean isOpenUrlInBrowser = false;

    /**
     * Starts from about:blank so requestURL is non-null even when nothing sets it. Because
     * setRequestURL ignores blank input, this default stays until a real URL arrives.
     */
    public GHConfigModel() {
        this.requestURL = "about:blank";
    }

    /**
     * 构造函数，必须指定请求的URL
     *
     * @param requestURL 请求的 URL 地址
     */
    public GHConfigModel(String requestURL) {
        // Stored without the blank check that setRequestURL applies, so a null passed here stays
        // null.
        this.requestURL = requestURL;
    }

    public String getCompany() {
        return company;
    }

    public Object getJavascriptInterface() {
        return javascriptInterface;
    }

    public String getLevel() {
        return level;
    }

    public String getNavigatorColor() {
        return navigatorColor;
    }

    public String getNeedLogin() {
        return needLogin;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getRequestURL() {
        return requestURL;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSmartProgramID() {
        return smartProgramID;
    }

    public String getSmartProgramPath() {
        return smartProgramPath;
    }

    public String getSmartProgramSign() {
        return smartProgramSign;
    }

    public String getSmartProgramTitle() {
        return smartProgramTitle;
    }

    public String getSmartProgramVersion() {
        return smartProgramVersion;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public boolean isImmersionBar() {
        return isImmersionBar;
    }

    public boolean isKeepScreenOn() {
        return isKeepScreenOn;
    }

    public boolean isLandscapeOnPad() {
        return isLandscapeOnPad;
    }

    public boolean isLauncher() {
        return isLauncher;
    }

    public boolean isOpenUrlInBrowser() {
        return isOpenUrlInBrowser;
    }

    public boolean isPreventScreenShot() {
        return isPreventScreenShot;
    }

    public boolean isShowProgressBar() {
        return isShowProgressBar;
    }

    public boolean isShowStatusBar() {
        return isShowStatusBar;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public boolean isWebViewTop() {
        return isWebViewTop;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setImmersionBar(boolean immersionBar) {
        isImmersionBar = immersionBar;
    }

    public void setIsWebViewTop(boolean isWebViewTop) {
        this.isWebViewTop = isWebViewTop;
    }

    public void setJavascriptInterface(Object javascriptInterface) {
        this.javascriptInterface = javascriptInterface;
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        isKeepScreenOn = keepScreenOn;
    }

    public void setLandscapeOnPad(boolean landscapeOnPad) {
        isLandscapeOnPad = landscapeOnPad;
    }

    public void setLauncher(boolean launcher) {
        isLauncher = launcher;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNavigatorColor(String navigatorColor) {
        // Blank or null input returns early and keeps the previous colour rather than clearing it.
        // For example, after setNavigatorColor("#FFFFFF"), a call to setNavigatorColor(null) still
        // leaves "#FFFFFF".
        if (StringUtil.isBlankOrNull(navigatorColor)) {
            return;
        }
        this.navigatorColor = navigatorColor;
    }

    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }

    public void setOpenUrlInBrowser(boolean openUrlInBrowser) {
        isOpenUrlInBrowser = openUrlInBrowser;
    }

    public void setPageTitle(String pageTitle) {
        // A blank title is dropped, so the activity's getAppTitle sees either null or the last
        // real title set.
        if (StringUtil.isBlankOrNull(pageTitle)) {
            return;
        }
        this.pageTitle = pageTitle;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setPreventScreenShot(boolean preventScreenShot) {
        isPreventScreenShot = preventScreenShot;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public void setRequestURL(String requestURL) {
        // Null or blank URLs are ignored. For example, setRequestURL(null) after new
        // GHConfigModel() still leaves about:blank.
        if (StringUtil.isBlankOrNull(requestURL)) {
            return;
        }
        this.requestURL = requestURL;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setShowProgressBar(boolean showProgressBar) {
        isShowProgressBar = showProgressBar;
    }

    public void setShowStatusBar(boolean showStatusBar) {
        isShowStatusBar = showStatusBar;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public void setSmartProgramID(String smartProgramID) {
        // Blank IDs are dropped. The ID keys the global listener the activity removes in
        // onDestroy, so the last real value is kept for that removal.
        if (StringUtil.isBlankOrNull(smartProgramID)) {
            return;
        }
        this.smartProgramID = smartProgramID;
    }

    public void setSmartProgramPath(String smartProgramPath) {
        this.smartProgramPath = smartProgramPath;
    }

    public void setSmartProgramSign(String smartProgramSign) {
        this.smartProgramSign = smartProgramSign;
    }

    public void setSmartProgramTitle(String smartProgramTitle) {
        this.smartProgramTitle = smartProgramTitle;
    }

    public void setSmartProgramVersion(String smartProgramVersion) {
        this.smartProgramVersion = smartProgramVersion;
    }

    public void setTitleColor(String titleColor) {
        // Blank colours are ignored in the same way as for navigatorColor, keeping the previous
        // value.
        if (StringUtil.isBlankOrNull(titleColor)) {
            return;
        }
        this.titleColor = titleColor;
    }

    @Override
    public String toString() {
        // Prints the URL, request id, mini-program ID, version, path and sign, the title and
        // colours, three display flags, and the login, service, company and level strings. The
        // params, the JavaScript interface, smartProgramTitle and the remaining flags are left
        // out, and requestId is quoted even though it is an int.
        return "GHConfigModel{" +
                "requestURL='" + requestURL + '\'' +
                ", requestId='" + requestId + '\'' +
                ", smartProgramID='" + smartProgramID + '\'' +
                ", smartProgramVersion='" + smartProgramVersion + '\'' +
                ", smartProgramPath='" + smartProgramPath + '\'' +
                ", smartProgramSign='" + smartProgramSign + '\'' +
                ", pageTitle='" + pageTitle + '\'' +
                ", titleColor='" + titleColor + '\'' +
                ", navigatorColor='" + navigatorColor + '\'' +
                ", isShowTitle=" + isShowTitle +
                ", isShowStatusBar=" + isShowStatusBar +
                ", isShowProgressBar=" + isShowProgressBar +
                ", needLogin='" + needLogin + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", company='" + company + '\'' +
                ", level='" + level + '\'' +
                '}';
    }
}
