/*
 * Splits text into alternating plain and emoticon-code segments, using one regex built from the
 * EmotionUtils codes when the class loads; emoticon segments carry isLink true.
 */
package conf.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描    述：将要显示的文本按表情代码切分成文本段
 */
public class TextSegmenter {
    public static final Pattern pattern = buildPattern();
    public static final LinkifyHelper linkifier = new LinkifyHelper(false);

    public static class TextSegment {
        public CharSequence text;
        public boolean isLink;

        public TextSegment(CharSequence text, boolean isLink) {
            this.text = text;
            this.isLink = isLink;
        }
    }

    /**
     * 由所有表情代码构建匹配正则
     */
    public static Pattern buildPattern() {
        // Expects at least one code, because the last character of the builder is assumed to be a
        // trailing '|'.
        String[] emotionCodes = EmotionUtils.getEmoticonCodes();
        StringBuilder patternString = new StringBuilder(emotionCodes.length * 3);
        patternString.append('(');
        for (String s : emotionCodes) {
            // Quoting makes regex characters in a code literal. Alternatives are tried in order,
            // so a code listed before a longer code that starts with it wins.
            patternString.append(Pattern.quote(s));
            patternString.append('|');
        }
        patternString.replace(patternString.length() - 1, patternString.length(), ")");
        return Pattern.compile(patternString.toString());
    }

    /**
     * 将表情代码与普通文本分离
     *
     * @param input input
     * @return List<TextSegment>
     */
    public static List<TextSegment> split(CharSequence input) {
        List<TextSegment> result = new ArrayList<>();
        Matcher matcher = pattern.matcher(input);
        int endPos = 0;
        while (matcher.find()) {
            // Text between matches becomes a plain segment. E.g. if '[x]' is a code, 'hi[x]!'
            // gives 'hi', '[x]' and '!'. Empty input gives an empty list.
            if (matcher.start() > endPos) {
                CharSequence non = input.subSequence(endPos, matcher.start());
                result.add(new TextSegment(non, false));
            }
            CharSequence seg = input.subSequence(matcher.start(), matcher.end());
            result.add(new TextSegment(seg, true));
            endPos = matcher.end();
        }
        if (endPos < input.length()) {
            result.add(new TextSegment(input.subSequence(endPos, input.length()), false));
        }
        return result;
    }
}
