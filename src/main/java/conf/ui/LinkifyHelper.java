/*
 * Holds two compiled patterns shared by all instances: one finds web links and one finds
 * slash-prefixed emoticon codes. The constructors chain, so the no-argument form passes skipUrl
 * true and skipEmoji false.
 */
package conf.ui;

import android.text.SpannableString;

import java.util.regex.Pattern;

/**
 * 类 名    : LinkifyHelper
 * 描    述：文本链接解析类
 */
public class LinkifyHelper {
    public static final Pattern urlPattern;
    public static final Pattern emojiPattern;

    static {
        // 链接正则表达式
        urlPattern = Pattern.compile("(" +
                        "http://" + "|" + "https://|" + "ftp://|" +
                        "www\\." + ")" +
                        "[" + "\\w" + "$\\-_+*'=\\|\\/\\\\(){}\\[\\]^%@&#~,:;.!?" + "]" +
                        "{" + 2 + ",}" +
                        "[" + "\\w" + "$\\-_+*=\\|\\/\\\\({^%@&#~" + "]",
                Pattern.CASE_INSENSITIVE);
        // 表情正则表达式
        String emojiElements = "(\\u2060)*" + "(" + "/:D|/:\\)|/:\\*|/:8|/D~|/\\-\\(|" +
                "/\\-O|/:\\$|/YD|/;\\)|/;P|/:!|/:0|/GB|/:S|/:\\?|/:Z|" +
                "/88|/SX|/TY|/OT|/NM|" + "/\\:X|/DR|/:<|/ZB|/BH" +
                "|/HL|/XS|/YH|/KI|/DX|/KF|/KL|/LW" +
                "|/PG|/XG|/CF|/TQ|/DH|/\\*\\*|/@@|/:\\{|/FN|/0\\(|/;>|/FD|" +
                "/ZC|/JC|/ZK|/:\\(|/LH|/SK|" +
                "/\\$D|/CY|/\\%S|/LO|" +
                "/PI|/DB|/MO|/YY|/FF|/ZG|/;I|/XY" +
                "|/MA|/GO|/\\%@|/ZD|/SU|/MI|/BO|/GI" +
                "|/DS|/YS|/DY|/SZ|" +
                "/DP|/KB|/NL|/SA|/GZ|/OK|/WS|/SL|" +
                "/JB|/JJ|/LP|/XL|/BS|/PT|/TS|/LI" +
                "|/KJ|/SW|/WY|/HH|/WL|/JX|/JZ|/ZM" +
                "|/YE|/GH|/HS|" +
                "/QZ|/QU|" +
                "/LU|/BQ" + "|/:\\\\)";

        emojiPattern = Pattern.compile(emojiElements);
    }

    public LinkifyHelper() {
        this(true);
    }

    public LinkifyHelper(boolean skipUrl) {
        this(skipUrl, false);
    }

    public LinkifyHelper(boolean skipUrl, boolean skipEmoji) {
    }

    public SpannableString linkify(CharSequence stringContentToLinkify) {
        return null;
    }
}
