/*
 * Masks sensitive words in chat text with asterisks, ignoring case. setSensitiveWords turns a
 * comma-separated list into a character trie, and filter tries a match at every position of the
 * input and overwrites each match with as many stars as its length. Until a non-empty list is set
 * the trie is null, so filter returns non-empty text unchanged and empty or null text as "". One
 * shared instance is exposed through INSTANCE and getInstance.
 */
package chat.filter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.log3.CrashReporter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class SensitiveWordFilter {
    public static final String TAG = SensitiveWordFilter.class.getSimpleName();

    public static final SensitiveWordFilter INSTANCE = new SensitiveWordFilter();

    /**
     * Last list applied, kept so that an identical list skips the rebuild.
     */
    public String sensitiveWords;

    // Trie of lower-cased words: each node maps a character to its child node, "isEnd" marks a word end
    public Map trieRoot;

    /**
     * Returns "" for num 0 or below.
     */
    public static String stars(int num) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < num; i++) {
            builder.append("*");
        }
        return builder.toString();
    }

    /**
     * Walks the trie from begin and returns the length up to the last word end it passed, or 0 if
     * no word end was passed. Lower-cases with Locale.ENGLISH to match how words are stored.
     */
    public final int matchLength(String text, int begin) {
        if (trieRoot == null) {
            return 0;
        }
        text = text.toLowerCase(Locale.ENGLISH);
        Map map = trieRoot;
        int len = 0;
        int endLen = 0;
        boolean isEnd = false;

        for (int i = begin; i < text.length(); i++) {
            char c = text.charAt(i);
            // Keys are boxed Character values, so they never collide with the String key "isEnd"
            // in the same node.
            map = (Map) map.get(c);
            if (map == null) {
                break;
            }
            ++len;
            // The walk goes on past a word end, so the longest word wins: with "ab" and "abcd"
            // stored, "abcx" passes the end at 2, fails at x and returns 2.
            if ("1".equals(map.get("isEnd"))) {
                isEnd = true;
                endLen = len;
            }
        }
        return isEnd ? endLen : 0;
    }

    public String filter(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(source);
        // Matches are looked up in source, not in builder, and each replacement keeps the length,
        // so indexes stay aligned; overlapping words are both masked, e.g. "ab" and "bc" turn
        // "abc" into "***".
        for (int i = 0; i < source.length(); i++) {
            int matchLength = matchLength(source, i);
            if (matchLength > 0) {
                builder.replace(i, i + matchLength, stars(matchLength));
            }
        }
        return builder.toString();
    }

    @SuppressLint("CheckResult")
    public void setSensitiveWords(String sensitiveWords) {
        if (TextUtils.isEmpty(sensitiveWords)) {
            CrashReporter.reportInfo(TAG, "sensitiveWords is empty");
            this.sensitiveWords = sensitiveWords;
            // With trieRoot null matchLength returns 0, so filter passes text through.
            trieRoot = null;
            return;
        }
        if (sensitiveWords.equals(this.sensitiveWords)) {
            CrashReporter.reportInfo(TAG, "The old and new sensitiveWords are the same");
            return;
        }
        this.sensitiveWords = sensitiveWords;
        String[] words = sensitiveWords.split(",");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            // Only the word lengths are logged, never the words themselves.
            sb.append(words[i].length() + ",");
        }
        CrashReporter.reportInfo(TAG, "sensitiveWords : " + sb);

        // Duplicates collapse here; empty pieces such as those from ",," are skipped below, and
        // spaces are not trimmed, so " x" is stored with its space.
        Set<String> uniqueWords = new HashSet<>(Arrays.asList(words));
        trieRoot = new HashMap<>(uniqueWords.size());
        for (String word : uniqueWords) {
            if (TextUtils.isEmpty(word)) {
                continue;
            }
            word = word.toLowerCase(Locale.ENGLISH);
            Map map = trieRoot;
            for (int i = 0; i < word.length(); i++) {
                char c = word.charAt(i);
                Object child = map.get(c);
                Map next;
                if (child != null) {
                    next = (Map) child;
                } else {
                    next = new HashMap();
                    // New nodes start as non-ends; a shorter word ending on an existing node only
                    // flips that node's flag to "1".
                    next.put("isEnd", "0");
                    map.put(c, next);
                }
                map = next;
                if (i == word.length() - 1) {
                    map.put("isEnd", "1");
                }
            }
        }
    }

    public static SensitiveWordFilter getInstance() {
        return INSTANCE;
    }
}
