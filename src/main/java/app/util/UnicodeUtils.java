/*
 * Measures and trims strings by display width and rewrites short Unicode escapes through
 * UnicodeEscapeUtils. Chars in the CJK ideograph, CJK symbol and punctuation,
 * halfwidth-and-fullwidth and general punctuation blocks count as width 2, all others as 1. Width
 * is judged per char, so each half of a surrogate pair falls in a surrogate block and counts 1,
 * giving a supplementary character a total width of 2.
 */
package app.util;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UnicodeUtils {

    public static final UnicodeHelper helper = new UnicodeHelper();

    public static final class UnicodeHelper {


        /**
         * 计算字符宽
         */
        public final int getCharWidth(String str) {
            // Throws on null. Example: "ab中" gives 1 + 1 + 2 = 4.
            Intrinsics.checkNotNullParameter(str, "str");
            char[] chars = str.toCharArray();
            int count = 0;
            int length = chars.length;
            for (int i = 0; i < length; i++) {
                Character.UnicodeBlock ub = Character.UnicodeBlock.of(chars[i]);
                if (Intrinsics.areEqual(ub, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) || Intrinsics.areEqual(ub, Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) || Intrinsics.areEqual(ub, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) || Intrinsics.areEqual(ub, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) || Intrinsics.areEqual(ub, Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION) || Intrinsics.areEqual(ub, Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) || Intrinsics.areEqual(ub, Character.UnicodeBlock.GENERAL_PUNCTUATION)) {
                    count += 2;
                } else {
                    count++;
                }
            }
            return count;
        }

        /**
         * 返回截取字符串长度
         *
         * @param needWidth 需要的字符长度(一个字符为1,汉字为2)
         */
        public final String truncateToWidth(String str, int needWidth) {
            Intrinsics.checkNotNullParameter(str, "str");
            char[] chars = str.toCharArray();
            String charStr = "";
            int length = chars.length;
            int totalWidth = 0;
            // Stops before the char that brings the running width to needWidth or more, so the
            // result is always narrower than needWidth. Example: "ab中d" with needWidth 4 gives
            // "ab", since adding 中 reaches 4; needWidth 1 or less gives "".
            for (int i = 0; i < length; i++) {
                Character.UnicodeBlock ub = Character.UnicodeBlock.of(chars[i]);
                if (Intrinsics.areEqual(ub, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) || Intrinsics.areEqual(ub, Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) || Intrinsics.areEqual(ub, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) || Intrinsics.areEqual(ub, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) || Intrinsics.areEqual(ub, Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION) || Intrinsics.areEqual(ub, Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) || Intrinsics.areEqual(ub, Character.UnicodeBlock.GENERAL_PUNCTUATION)) {
                    totalWidth += 2;
                } else {
                    totalWidth++;
                }
                if (totalWidth >= needWidth) {
                    break;
                }
                charStr = charStr + str.charAt(i);
            }
            return charStr;
        }

        /**
         * 编码后把 ud 编码替换为 ua 编码，再解码回字符串；解码失败时返回原字符串
         */
        public final String decodeUnicodeEscapes(String str) {
            Intrinsics.checkNotNullParameter(str, "str");
            // Empty input returns "" without calling the codec.
            if (TextUtils.isEmpty(str)) {
                return "";
            }
            String tempStr;
            String code = new kotlin.text.Regex("\\\\ud(?=\\\\)").replace(UnicodeEscapeUtils.UnicodeCodec.encodeUnicode(str), "\\\\ua");
            try {
                tempStr = UnicodeEscapeUtils.UnicodeCodec.decodeUnicode(code);
            } catch (Exception e) {
                // Any decoding failure returns the input unchanged.
                tempStr = str;
            }
            return tempStr;
        }

        /**
         * 编码后把 ud、ua 编码替换为 0020（空格）编码，再解码回字符串；解码失败时返回原字符串
         */
        public final String decodeUnicodeAsSpaces(String str) {
            Intrinsics.checkNotNullParameter(str, "str");
            if (TextUtils.isEmpty(str)) {
                return "";
            }
            String tempStr;
            String code = new kotlin.text.Regex("\\\\ud(?=\\\\)").replace(UnicodeEscapeUtils.UnicodeCodec.encodeUnicode(str), "\\\\u0020");
            String spacedCode = new kotlin.text.Regex("\\\\ua(?=\\\\)").replace(code, "\\\\u0020");
            try {
                tempStr = UnicodeEscapeUtils.UnicodeCodec.decodeUnicode(spacedCode);
            } catch (Exception e) {
                // Any decoding failure returns the input unchanged.
                tempStr = str;
            }
            return tempStr;
        }
    }
}
