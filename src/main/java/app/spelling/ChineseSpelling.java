/*
 * Converts Chinese text to pinyin one character at a time and caches results that use no
 * separator. getSpelling walks the input, maps each character in U+4E00..U+9FA5 through
 * getChsAscii2, keeps every other character as it is, joins them with an optional separator and
 * upper-cases the result while upperCase is set. getChsAscii2 first checks an override map, then
 * works out an index into the pinyin table from the character's two-byte GBK encoding using three
 * lookup tables.
 */
package app.spelling;

import android.util.LruCache;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * 中文转拼音
 */
public final class ChineseSpelling {

    /**
     * Holds up to 10000 entries keyed by the input string and shared by all callers; clearCache
     * empties it.
     */
    public static LruCache<String, String> cache = new LruCache<String, String>(10000);
    public static boolean upperCase = true;

    /**
     * @param key 需要转换的字符
     * @return 拼音
     */
    public static String getSpellingOf(char key) {
        // Passes an empty separator, so single-character results are read from and written to the
        // cache.
        return getSpelling(String.valueOf(key), "");
    }

    /**
     * desc: 输入为空时原样返回，否则获取汉语拼音
     * Example:
     * 西安--XI AN
     */
    public static String getSpellingSafe(String input, String separator) {
        // Null or empty input is returned unchanged; getSpelling itself would throw on null when
        // it calls input.length().
        if (input != null && input.length() != 0) {
            return getSpelling(input, separator);
        }
        return input;
    }

    /**
     * 根据GBK编码获取单个汉字的拼音
     *
     * @param str 需要转换的字符
     */
    public static String getChsAscii2(String str) {
        char ch = str.charAt(0);
        // Characters found in PinyinCharIndex.indexMap skip the GBK path entirely.
        if (PinyinCharIndex.indexMap.containsKey((int) ch)) {
            return PinyinTableExtra.table[PinyinCharIndex.indexMap.get((int) ch)];
        }
        try {
            byte[] bytes = str.getBytes("gbk");
            if ((bytes == null) || (bytes.length > 2) || (bytes.length <= 0)) { // 错误
                StringBuilder builder = new StringBuilder();
                builder.append("illegal resource string ");
                builder.append(str);
                return str;
            }
            if (bytes.length == 1) { // 英文字符
                return str;
            }
            if (bytes.length == 2) { // 中文字符
                // Java bytes are signed, so a GBK lead byte 0x81..0xFE reads as negative, and
                // adding 256 gives 129..254. For example, lead byte 0xB0 reads as -80, becomes 176
                // and gives row 47. The row must fall in 0..125 and the column (second minus 64)
                // in 0..190.
                int first = bytes[0] + 256;
                int second = bytes[1] & 0xff;
                if (first - 129 >= 0 && first - 129 < 126) {
                    if (second - 64 >= 0 && second - 64 < 191) {
                        int index = -1;
                        // Rows 0 to 41 use table A, rows 42 to 83 use table B with offset 42, and
                        // rows 84 to 125 use table C with offset 84; row 47 therefore reads table
                        // B row 5.
                        if ((first - 129) < 0x2a) {
                            index = GbkIndexTableA.table[(first - 129)][(second - 64)];
                        } else if ((first - 129) < 0x54) {
                            index = GbkIndexTableB.table[(first - 129) - 0x2a][(second - 64)];
                        } else {
                            index = GbkIndexTableC.table[(first - 129) - 0x54][(second - 64)];
                        }
                        return PinyinTable.table[index];
                    }
                }
            }
        } catch (RuntimeException | UnsupportedEncodingException e) {
            StringBuilder builder = new StringBuilder();
            builder.append("ERROR:ChineseSpelling.class-getChsAscii(String chs)");
            builder.append(e);
        }
        // Any character the GBK path cannot map, and any encoding failure, returns the input
        // string itself.
        return str;
    }

    /**
     * desc: 获取汉语拼音与分隔符
     * Example:
     * 西安--XI AN
     */
    public static String getSpelling(String input, String separator) {
        // 缓存只保存无分隔符的结果
        String result = (separator == null || separator.length() == 0) ? cache.get(input) : null;
        // Only the no-separator form is looked up, because the cache key is the input alone and
        // does not include the separator.
        if (result != null) {
            return result;
        }

        StringBuilder builder = new StringBuilder();
        char ch;
        for (int i = 0; i < input.length(); i++) {
            ch = input.charAt(i);
            if (isChinese(ch)) {
                builder.append(getChsAscii2(String.valueOf(ch)));
            } else {
                builder.append(ch);
            }
            // The separator goes between characters but not after the last one; "ab" with "-"
            // gives "a-b", which becomes "A-B" when upper-cased. A null separator adds nothing.
            if (separator != null && i != input.length() - 1) {
                builder.append(separator);
            }
        }
        if (upperCase) {
            // Locale.ENGLISH keeps upper-casing independent of the device locale.
            result = builder.toString().toUpperCase(Locale.ENGLISH);
        } else {
            result = builder.toString();
        }
        if (separator == null || separator.length() == 0) {
            // Only inputs shorter than 100 characters are cached, which limits the memory each
            // entry can take.
            if (input.length() < 100) {
                cache.put(input, result);
            }
        }
        return result;
    }

    /**
     * 判断字符是否为汉字。
     *
     * @param ch 要判断的字符
     * @return 字符是汉字则返回true, 否则返回false。
     */
    public static boolean isChinese(char ch) {
        // Covers only the CJK Unified Ideographs range U+4E00 to U+9FA5; extension blocks and CJK
        // punctuation count as non-Chinese.
        return (ch >= 0x4E00 && ch <= 0x9FA5);
    }

    /**
     * 清除缓存
     */
    public static void clearCache() {
        cache.evictAll();
    }
}
