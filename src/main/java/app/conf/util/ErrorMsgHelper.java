/*
 * Maps numeric error codes to remotely supplied ErrorConfig entries and shows the matching
 * message. loadErrorConfigs replaces the static map from a list, keyed by parsed error code.
 * showErrorByCode looks a code up and resolves its text through getErrorText, from inline
 * Chinese/English messages or a localized resource key. It then hands the text to a toast or one
 * of two log calls, chosen by showType.
 */
package app.conf.util;

import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.callback2.SdkFacade;
import app.conference.util.AppUtils;
import app.config4.ErrorConfig;
import app.log3.CrashReporter;
import app.util3.LanguageUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 *  ErrorMsgHelper：错误码处理中心
 */
public final class ErrorMsgHelper {
    public static final String TAG = "ErrorMsgHelper";

    public static final ErrorMsgHelper instance = new ErrorMsgHelper();
    /**
     * Shared static lookup filled only by loadErrorConfigs; until that runs, every lookup misses
     * and showErrorByCode returns false.
     */
    public static final Map<Integer, ErrorConfig> errorConfigMap = new HashMap<>();



    /**
     * 根据错误码展示错误提示
     *
     * @return 是否已展示
     */
    public static final boolean showErrorByCode(int errorCode) {
        ErrorConfig errorConfigItem = getErrorConfig(errorCode);
        if (errorConfigItem == null) {
            return false;
        }
        String errorText = getErrorText(errorConfigItem);
        if (errorText == null) {
            return false;
        }

        // Blank text, whether from empty inline messages or a missing resource, is logged and
        // treated as not shown.
        if (StringsKt.isBlank(errorText)) {
            CrashReporter.reportInfo(TAG, "Found matched error config from remote, but error text is unavailable");
            return false;
        }
        Integer showType = errorConfigItem.getShowType();

        // showType 1 goes to showToast, 2 to logError and 3 to logInfo; null or any other value
        // returns false without showing anything.
        if (showType != null && showType == 1) {
            SdkFacade.getConfig().getAuth().showToast(errorText);
            return true;
        }

        if (showType != null && showType == 2) {
            SdkFacade.getConfig().getAuth().logError(errorText);
            return true;
        }

        if (showType != null && showType == 3) {
            SdkFacade.getConfig().getAuth().logInfo(errorText);
            return true;
        }

        return false;
    }

    public static final String getErrorText(ErrorConfig errorConfig) {
        Intrinsics.checkNotNullParameter(errorConfig, "errorConfig");

        boolean emptyCn = errorConfig.getMsgCn() == null || StringsKt.isBlank(errorConfig.getMsgCn());
        boolean emptyEn = errorConfig.getMsgEn() == null || StringsKt.isBlank(errorConfig.getMsgEn());
        // Inline text is used only when both languages are present; if just one is filled in, the
        // localized resource key is used instead.
        if (!emptyCn && !emptyEn) {
            String language = LanguageUtil.getLanguage3(AppUtils.getApplication());
            Intrinsics.checkNotNullExpressionValue(language, "getLanguage(Utils.getApp())");
            String lowerCase = language.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // Any language code starting with "zh" after lower-casing, such as "zh-CN", picks the
            // Chinese message; every other language gets English.
            if (StringsKt.startsWith(lowerCase, "zh", false)) {
                return errorConfig.getMsgCn();
            } else {
                return errorConfig.getMsgEn();
            }
        }

        String internationalKey = errorConfig.getLocalizedKey();
        // StringResUtil gives "" for an empty key or an unknown resource, which the blank check in
        // showErrorByCode then rejects.
        String localizedString = StringResUtil.getLocalizedString(internationalKey, AppUtils.getApplication().getPackageName());
        Intrinsics.checkNotNullExpressionValue(localizedString, "{\n            ResourceUt\u2026().packageName)\n        }");
        return localizedString;
    }



    public static final void loadErrorConfigs(List<ErrorConfig> errorConfigList) {
        // Cleared first, so a null list empties the map rather than keeping the old entries.
        errorConfigMap.clear();
        if (errorConfigList == null) {
            return;
        }


        for (ErrorConfig errorConfig : errorConfigList) {
            try {
                Number errorCode = null;
                String errorCodeStr = errorConfig != null ? errorConfig.getErrorCode() : null;
                if (errorCodeStr != null) {
                    // Codes must be plain integers: "1001" parses, while "10a" or " 1001" throws
                    // and is logged, and that entry is skipped.
                    errorCode = Integer.parseInt(errorCodeStr);
                }
                if (errorCode != null) {
                    // A later entry with the same code replaces an earlier one.
                    errorConfigMap.put(errorCode.intValue(), errorConfig);
                }
            } catch (NumberFormatException e) {
                CrashReporter.reportWarning(TAG, "NumberFormatException " + (errorConfig != null ? errorConfig.getErrorCode() : null));
            }
        }



    }


    public static final ErrorConfig getErrorConfig(int errorCode) {
        return errorConfigMap.get(errorCode);
    }
    
}
