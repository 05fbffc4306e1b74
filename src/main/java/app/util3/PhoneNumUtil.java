/*
 * Validates mainland mobile numbers and formats numbers for display. isValid requires a non-empty
 * 11-digit string that starts with 1 followed by a digit from 3 to 9, and isValidWithPrefix strips
 * a leading +86 first. formatWithCountryCode takes the longest country code from a string-array
 * resource that prefixes the number, then groups the remaining digits with spaces.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hwmsdk.R;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.log3.CrashReporter;

public class PhoneNumUtil {

    public final static String TAG = PhoneNumUtil.class.getSimpleName();

    /**
     * 验证手机号是否有效
     *
     * @param phoneNum 为空或长度不等于11则无效
     * @return 是否为有效手机号
     */
    public static boolean isValid(String phoneNum) {
        return (!isBlankPhone(phoneNum)) && matchesMobilePattern(phoneNum);
    }

    /**
     * 去掉+86前缀后校验手机号
     *
     * @param phoneStr 可能带有+86的手机号
     * @return 是否为有效手机号
     */
    public static boolean isValidWithPrefix(String phoneStr) {
        if (TextUtils.isEmpty(phoneStr)) {
            return false;
        }
        // Only the exact +86 prefix is stripped. Any other leading plus sign reaches isValid
        // unchanged and fails the pattern, which needs a leading 1.
        String mcpWithPrefixStr = phoneStr.startsWith("+86") ? phoneStr.substring(3) : phoneStr;
        return isValid(mcpWithPrefixStr);
    }

    /**
     * 格式化号码，加入国家区号
     *
     * @param context 上下文
     * @param phone 输入号码
     * @param isProtected 是否需要保护输入号码
     * @return 加入区号的号码
     */
    public static String formatWithCountryCode(Context context, @NonNull String phone, boolean isProtected) {
        if (StringUtil.isBlankOrNull(phone) || context == null) {
            return phone;
        }
        StringBuilder builder = new StringBuilder();
        String countryCodeRes = "";
        String[] countryCode = context.getResources().getStringArray(R.array.velsaren_country_code_list);
        int len = 0;
        for (String code : countryCode) {
            String[] part = code.split("\\*");
            if (part.length >= 2) {
                String codeTmp = part[1].trim();
                // 号码中包含多个国家号吗，取最长那个作为国家号码
                if (phone.startsWith(codeTmp) && len < codeTmp.length()) {
                    len = codeTmp.length();
                    countryCodeRes = codeTmp;
                }
            }
        }
        // Only the leading occurrence of the code is removed.
        String phoneTmp = phone.substring(countryCodeRes.length());
        if (isProtected) {
            phoneTmp = StringUtil.maskAllButFirst(phoneTmp);
        }
        // 加入国家号
        if (!TextUtils.isEmpty(countryCodeRes)) {
            builder.append(countryCodeRes);
        }
        // 加入空格
        if (!TextUtils.isEmpty(phoneTmp) && phoneTmp.length() >= 3) {
            // Take a matched code +86 and the phone +8613812345678. The rest, 13812345678, gives
            // 138 first, then 12345678 becomes "1234 5678 ", and the result after trim is "+86 138
            // 1234 5678". With no match the whole phone is kept, and a rest shorter than 3
            // characters is appended unchanged.
            String first = phoneTmp.substring(0, 3);
            builder.append(" ").append(first);
            phoneTmp = phoneTmp.substring(3);
            phoneTmp = phoneTmp.replaceAll("(.{4})", "$1 ");
        }
        builder.append(" ").append(phoneTmp);
        return builder.toString().trim();
    }

    public static boolean matchesMobilePattern(String item) {
        // The caller must pass a non-null string. isValid guarantees this because isBlankPhone
        // short-circuits first.
        if (item.length() != 11) {
            return false;
        }
        String regex = "^1[3-9][\\d]{9}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(item);
        return m.matches();
    }

    public static boolean isBlankPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            CrashReporter.reportInfo(TAG, "empty phone num");
            return true;
        } else {
            return false;
        }
    }

    public static String formatPhoneNum(Context context, @NonNull String phone) {
        return formatWithCountryCode(context, phone, false);
    }

}
