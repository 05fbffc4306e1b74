/*
 * Static entry points that forward activity lifecycle, number formatting and intent calls to the
 * context provider from Injection. The provider is fetched again on every call, so whichever one
 * is registered at that moment answers. Only resolveByType adds logic of its own, choosing which
 * provider method handles a string.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.dao.holder.Injection;

/**
 * SDK路由类
 */
public class SdkRouter {

    public static void initActivity(Activity activity) {
        Injection.getContextProvider().initActivity(activity);
    }

    public static void releaseActivity(Activity activity) {
        Injection.getContextProvider().releaseActivity(activity);
    }

    public static String formatNumber(String number) {
        return Injection.getContextProvider().formatNumber(number);
    }

    public static String formatNumberAlt(String number) {
        return Injection.getContextProvider().formatNumberAlt(number);
    }

    public static String normalizeNumber(String number) {
        return Injection.getContextProvider().normalizeNumber(number);
    }

    public static String resolveByType(String number) {
        // Checked in order: an email goes to formatNumber, a valid 11-digit mobile number goes to
        // convertNumber, and anything else goes to formatNumberAlt. The email test runs first, so
        // a string passing both tests takes the email path.
        if (StringUtil.isValidEmail(number)) {
            return Injection.getContextProvider().formatNumber(number);
        } else if (PhoneNumUtil.isValid(number)) {
            return Injection.getContextProvider().convertNumber(number);
        } else {
            return Injection.getContextProvider().formatNumberAlt(number);
        }
    }

    public static String convertNumber(String number) {
        return Injection.getContextProvider().convertNumber(number);
    }

    public static boolean isIntentHandled(Context context, Intent intent) {
        return Injection.getContextProvider().isIntentHandled(context, intent);
    }

    public static boolean startIntentForResult(Activity activity, Intent intent, int requestCode) {
        return Injection.getContextProvider().startIntentForResult(activity, intent, requestCode);
    }
}
