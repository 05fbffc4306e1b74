package app.util3;

import android.text.TextUtils;

import app.log3.CrashReporter;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * String util
 */
public class StringUtil {
    public static final String TAG = "StringUtil";

    /**
     * whether is alphanumeric
     *
     * @param str
     * @return
     */
    public static boolean isAlphanumeric(String str) {
        if (str == null || "".equals(str.trim())) {
            return false;
        }

        // Accepts ASCII letters and digits only, so any space, accent or symbol fails.
        return str.matches("([a-z]|[A-Z]|[0-9])*");
    }

    public static String optString(JSONObject jsonObj, String param, String defaultValue) {
        if (jsonObj == null) {
            return defaultValue;
        }
        // A JSON null comes back from optString as the text "null". isBlankOrNull treats that as
        // blank, so it also yields the default.
        String data = jsonObj.optString(param, defaultValue);

        return StringUtil.isBlankOrNull(data) ? defaultValue : data;
    }

    /**
     * Both ',' and ';' separate entries. Trailing empty entries are dropped and inner ones kept:
     * "a,,b;" gives a, "", b. Blank input gives null.
     */
    public static String[] splitList(String data) {
        String[] list;

        if (isBlankOrNull(data)) {
            return null;
        }

        if (data.contains(",")) {
            data = data.replaceAll(",", ";");
        } else {
            CrashReporter.reportInfo(TAG, "value not contains ,");
        }

        list = data.split(";");

        return list;
    }

    /**
     * stringToInt
     * @param valueStr to Int
     * @param defaultValue default int
     * @return int value
     */
    public static int parseIntOrDefault(String valueStr, int defaultValue) {
        if (TextUtils.isEmpty(valueStr)) {
            return defaultValue;
        }
        // No trimming is done, so " 5" and out-of-range values give the default.
        try {
            return Integer.parseInt(valueStr);
        } catch(NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long parseLongOrDefault(String value, long defaultValue) {
        if (TextUtils.isEmpty(value))
            return defaultValue;

        try {
            return Long.parseLong(value);
        } catch(NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Text after the first "0x" is read as hex and anything before it is dropped. "-0x10" gives
     * 16, while "0X10" and "0xFFFFFFFF" give the default.
     */
    @Deprecated
    public static int parseIntOrDefaultHex(String hexValue, int defaultValue) {
        int result = defaultValue;
        if (null != hexValue && !"".equals(hexValue)) {
            try {
                if (hexValue.contains("0x")) {
                    hexValue = hexValue.substring(hexValue.indexOf("0x") + "0x".length());
                    result = Integer.valueOf(hexValue, 16);
                } else {
                    result = Integer.parseInt(hexValue);
                }
            } catch (Exception excp) {
                CrashReporter.reportWarning(TAG, "stringToInt failed excp.");
            }
        }
        return result;
    }

    public static String keepDigitsAndPlus(String str) {
        if (TextUtils.isEmpty(str))
            return "";

        // Only ASCII digits are kept, so an inner '+' is dropped too. A leading '+' after trimming
        // is restored: " +86 138-0000" gives "+861380000".
        String result = str.replaceAll("[^\\d]", "");

        boolean needLeadingPlus = str.trim().startsWith("+");
        return needLeadingPlus ? "+" + result : result;
    }

    /**
     * Checks if is blank or null.
     *
     * @param value the value
     * @return true, if is blank or null
     */
    public static boolean isBlankOrNull(String value) {

        // Only the exact text "null" counts as blank; " null" and "NULL" do not.
        if (value == null || value.length() == 0 || value.trim().length() == 0
                || value.equals("null")) {
            return true;
        }
        return false;
    }

    /**
     * Checks if is blank or null.
     *
     * @param value the value
     * @return true, if is blank or null
     */
    public static boolean isBlank(String value) {

        // Unlike isBlankOrNull, the text "null" is not blank here.
        if (value == null || value.length() == 0
                || "".equals(value.trim())) {
            return true;
        }
        return false;
    }
    /**
     * Is Email Address Valid
     *
     * @param strAddr  the str addr
     * @return true, if blank or valid
     */
    public static boolean isValidEmail(String strAddr) {
        if (TextUtils.isEmpty(strAddr)) {
            // blank or null is valid
            return true;
        }
        // Requires a dot after '@' and a final part of 2 to 8 letters. Callers needing a value
        // must check emptiness themselves.
        String regex = "^[A-Za-z0-9_\\-\\.!#\\$%&'\\*\\+\\-\\/=\\?\\^_`{\\|}~]+\\@[A-Za-z0-9_\\-\\.]+\\.[A-Za-z]{2,8}$";
        return Pattern.matches(regex, strAddr);
    }

    /**
     * extract text between tokens as integer:
     * a "0x" prefix is read as hex
     * @param data source string to search for tokens
     * @param starter start token, pattern not support.
     * @param ender end token, pattern not support.
     * @return value to int
     */
    public static int extractInt(String data, String starter, String ender, int defaultValue) {
        // A missing token gives null, which parses to defaultValue.
        String strVal = extractBetween(data, starter, ender);
        return StringUtil.parseIntOrDefaultHex(strVal, defaultValue);
    }

    /**
     * extract text between tokens
     *
     * @param data source string to search for tokens
     * @param starter start token, not support pattern.
     * @param ender end token, similar to starter token, not support pattern.
     * @return substring between these tokens or default value.
     */
    public static String substringBetween(String data, String starter, String ender, String defV) {
        if (data == null || starter == null || ender == null || defV == null) {
            return defV;
        }
        int st = data.indexOf(starter);
        // The ender is searched from the end of starter. A missing starter gives st == -1, and the
        // result is then rejected below.
        int ed = data.indexOf(ender, st + starter.length());
        if (st == -1 || ed == -1 || ed <= st) {
            return defV;
        }
        return data.substring(st + starter.length(), ed);
    }


    /**
     * extract text between tokens: simple search
     * @param data source string to search for tokens
     * @param starter start token, not support pattern.
     * @param ender end token, similar to starter token, not support pattern.
     * @return substring between these tokens or null.
     */
    public static String extractBetween(String data, String starter, String ender) {
        return substringBetween(data, starter, ender, null);
    }

    /**
     * mask the number for the privacy
     * @param anyString the string to be masked
     * @return the masked string
     */
    public static String maskSensitive(String anyString) {
        if (TextUtils.isEmpty(anyString))
            return "";

        // A string passing both tests is masked as an email.
        if (isValidEmail(anyString))
            return maskEmail(anyString);

        if (PhoneNumUtil.isValid(anyString)) {
            return maskMiddleFour(anyString);
        }

        return maskAllButFirst(anyString);
    }

    /**
     * insert a space after every three characters
     * @param str the string to be grouped
     * @return the grouped string
     */
    public static String insertSpacesEveryThree(String str) {
        if (TextUtils.isEmpty(str))
            return "";

        // Every full group of three gets a trailing space, including the last: "abcdef" gives "abc
        // def ".
        return str.replaceAll("(.{3})", "$1 ");
    }

    /**
     * shorten the string by replacing its middle with "..."
     * @param str the string to be shortened
     * @return the shortened string
     */
    public static String maskMiddle(String str) {
        if (TextUtils.isEmpty(str))
            return "";

        StringBuilder bf = new StringBuilder();
        bf.append(str);

        // Keeps the first three and last two characters: "abcdefgh" gives "abc...gh". At length 6
        // the result is longer than the input.
        if (str.length() > 5) {
            bf.replace(3, str.length() - 2, "...");
        }
        return bf.toString();
    }

    public static final Pattern NON_DIGIT_PATTERN = Pattern.compile("[^0-9]");

    /**
     * For email masking
     */
    public static final Pattern ANY_CHAR_PATTERN = Pattern.compile(".");

    /**
     * maskEmail
     * @param line - Email Address
     * @return processed string line
     */
    public static String maskEmail(String line) {
        if (TextUtils.isEmpty(line))
            return "";

        StringBuffer sBuffer = new StringBuffer();
        Matcher matcher = ANY_CHAR_PATTERN.matcher(line);

        int i = 0;
        while (matcher.find()) {
            if ("@".equals(line.substring(i, i + 1))) {
                i++;
                continue;
            }
            i++;
            matcher.appendReplacement(sBuffer, "*");
        }
        matcher.appendTail(sBuffer);
        return sBuffer.toString();
    }

    /**
     * Only the part before the first ':' is masked. The second part is kept as a suffix and any
     * later parts dropped. "alice" gives "al***" and "bob" gives "b**".
     */
    public static String maskUsername(String user) {
        if (TextUtils.isEmpty(user))
            return "";
        String suffix = "";
        if (user.contains(":")) {
            String[] arr = user.split(":");
            if (arr.length > 0)
                user = arr[0];
            if (arr.length > 1)
                suffix = ":" + arr[1];
        }
        int lenNum = user.length();
        if (lenNum > 3)
            return user.substring(0, lenNum - 3) + "***" + suffix;
        else
            return user.substring(0, Math.min(1, lenNum)) + "**" + suffix;
    }

    public static final Pattern CHAR_PATTERN = Pattern.compile(".{1}");

    /**
     * maskAllButFirst
     * @param str - character string
     */
    public static String maskAllButFirst(String str) {
        if (TextUtils.isEmpty(str))
            return "";

        StringBuffer sBuffer = new StringBuffer();
        Matcher matcher = CHAR_PATTERN.matcher(str);
        int i = 0;
        while (matcher.find()) {
            i++;
            if (i == 1) continue;
            matcher.appendReplacement(sBuffer, "*");
        }
        matcher.appendTail(sBuffer);
        return sBuffer.toString();
    }

    /**
     * maskMiddleFour
     *
     * @param str
     * @return
     */
    public static String maskMiddleFour(String str) {
        if (TextUtils.isEmpty(str))
            return "";

        StringBuilder bf = new StringBuilder();
        bf.append(str);

        // Indexes 3 to 6 become "****", so "13800001234" gives "138****1234".
        if (str.length() >= 7)
            bf.replace(3, 7, "****");
        else
            return maskGeneric(str);
        return bf.toString();
    }

    /**
     * mask the middle characters of a name
     * @param name orig username
     * @return replaced username
     */
    public static String maskNameLike(String name) {
        if (TextUtils.isEmpty(name))
            return "";
        int nameLen = name.length();
        // One to five characters become the first one plus "**", which hides the length. Longer
        // names give, for example, "abcdefgh" as "ab**fgh".
        if (nameLen > 0 && nameLen < 6) {
            return name.substring(0, 1) + "**";
        } else {
            return name.substring(0, 2) + "**" + name.substring(nameLen - 3, nameLen);
        }
    }

    /**
     * mask generic numbers:
     * replaces middle characters with '*', keeping the last two visible.
     * 1234567890 => 1234****90
     * @param str number to mask
     * @return masked number
     */
    public static String maskGeneric(String str) {
        if (TextUtils.isEmpty(str))
            return "";
        int lenNum = str.length();
        StringBuffer bf = new StringBuffer();
        bf.append(str);

        // Length is always kept. "a" gives "*", "ab" gives "a*", "abcde" gives "abc*e", and
        // "abcdef" gives "a***ef". Eleven or more keep three in front and two at the end.
        if (lenNum > 0 && lenNum < 3) bf.insert(lenNum - 1, '*').deleteCharAt(lenNum);
        else if (lenNum > 2 && lenNum < 6) bf.insert(lenNum - 2, '*').deleteCharAt(lenNum - 1);
        else if (lenNum > 5 && lenNum < 8) bf.delete(lenNum - 5, lenNum - 2).insert(lenNum - 5, "***");
        else if (lenNum > 7 && lenNum < 11) bf.delete(lenNum - 6, lenNum - 2).insert(lenNum - 6, "****");
        else if (lenNum > 10) {
            StringBuffer stars = new StringBuffer();
            for (int i = 0; i < lenNum - 5; i++) {
                stars.append('*');
            }
            bf.delete(3, lenNum - 2).insert(3, stars.toString());
        } else {
            CrashReporter.reportInfo(TAG, "lenNum: " + lenNum);
        }
        return bf.toString();
    }

    /**
     * keep the first two characters and, for long text, characters 37-39
     * @param name orig username
     */
    public static String maskLongText(String name) {
        if (TextUtils.isEmpty(name))
            return "";
        int nameLen = name.length();
        if (nameLen < 3)
            return name;
        StringBuilder str = new StringBuilder(name.substring(0, 2));
        str.append("***");
        // Indexes 37 to 39 are zero-based. Inputs under 3 characters come back unmasked. Lengths
        // 38 and 39 append the tail from index 37.
        if (nameLen < 38) {
            return str.toString();
        } else if (nameLen < 40) {
            str.append(name.substring(37));
        } else {
            str.append(name.substring(37, 40));
            str.append("***");
        }
        return str.toString();
    }


    /**
     * generate random numbers string
     *
     * @param length - length of the string
     * @return length-bit string of 0-9
     */
    public static String generateRandomString(int length) {
        StringBuilder builder = new StringBuilder();
        if (length <= 0)
            return "";

        for (int i = 0; i < length; i++) {
            int val = RandomUtils.getRandomNumber(10);
            builder.append(val);
        }
        return builder.toString();
    }


    /**
     * sum of the code points at every char index
     *
     * @param str - str
     * @return
     */
    public static int codePointSum(String str) {
        if (TextUtils.isEmpty(str))
            return 0;
        int sum = 0;
        final int length = str.length();
        // Steps by char, not by code point. U+1F600 therefore sums to 128512 plus its low
        // surrogate 56832, giving 185344. The int sum can wrap on long input.
        for (int offset = 0; offset < length; offset++) {
            final int codepoint = str.codePointAt(offset);
            sum += codepoint;
        }
        return sum;
    }

    /**
     * whether the country code is +86
     *
     * @param countryCode country code
     * @return true if +86
     */
    public static boolean isDefaultCountryCode(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }

        // Exact match only: "86" and "+86 " are false.
        return "+86".equals(countryCode);
    }

    /**
     * @param countryCode country code
     * @param number phone number
     * @return true for a +86 code with an 11-digit number
     */
    public static boolean isChinaPhone(String countryCode, String number) {
        // Only the length is checked, not whether the number is all digits.
        return !TextUtils.isEmpty(countryCode)
                && !TextUtils.isEmpty(number)
                && isDefaultCountryCode(countryCode) && number.length() == 11;
    }

    /**
     * isFitLen
     * @param sOrig orig
     * @param length max UTF-8 byte length
     */
    public static boolean fitsUtf8Length(String sOrig, int length) {
        // Empty input returns false even though zero bytes would fit. Bytes are counted, not
        // chars: "中文" is 6 bytes.
        if (TextUtils.isEmpty(sOrig))
            return false;
        byte[] bytes = sOrig.getBytes(StandardCharsets.UTF_8);
        return (bytes.length <= length);
    }

    /**
     * to mask URL path
     * everything after the hostname (or after "://") is masked
     *
     * @param fullMsg from user
     * @return masked string
     */
    public static String maskUrl(String fullMsg) {
        try {
            // A null input fails at trim and reaches maskGeneric, which returns "". A malformed
            // URL is masked by maskGeneric as well.
            fullMsg = fullMsg.trim();
            if (TextUtils.isEmpty(fullMsg))
                return "";

            String hostname = new URL(fullMsg).getHost();
            // Masking starts after the first occurrence of the host text. URLs without a host mask
            // everything after "://".
            String token = TextUtils.isEmpty(hostname) ? "://" : hostname;
            return maskAfter(fullMsg, token);

        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " maskUrl error : " + e);

        }
        return maskGeneric(fullMsg);
    }

    /**
     * Keeps everything through the end of the first token and masks each later character:
     * "abc:xyz" with ":" gives "abc:***". A missing token leaves msg unchanged, and an empty token
     * masks all of it.
     */
    public static String maskAfter(String msg, String token) {
        int maskPosi = msg.indexOf(token);
        if (maskPosi == -1)
            return msg;

        StringBuilder bf = new StringBuilder();
        for (int i = 0; i < msg.length(); i++) {
            if (i < maskPosi + token.length())
                bf.append(msg.charAt(i));
            else
                bf.append("*");

        }
        return bf.toString();
    }

    /**
     * whether is numbers
     *
     * @param str
     * @return
     */
    public static boolean isDigits(String str) {
        if (null == str || "".equals(str.trim())) {
            return false;
        }
        // Accepts ASCII digits only, so " 12" and "-1" fail.
        return str.matches("[0-9]*");
    }

    /**
     * whether numbers or convert zero
     *
     * @param str
     * @return
     */
    public static int toIntOrZero(String str) {
        // A parse failure and a real "0" both return 0.
        return parseIntOrDefault(str, 0);
    }

    /**
     * isEmpty
     * @param str str
     */
    public static boolean isNullOrEmpty(String str) {
        // Gives the same result as isBlankOrNull, which already treats "null" as blank.
        return StringUtil.isBlankOrNull(str) || "null".equals(str);
    }


    /**
     * if not null
     * @param str str
     */
    public static boolean isNotEmpty(String str) {
        return !StringUtil.isBlankOrNull(str);
    }


}
