/*
 * A multi-line text view that, once measured, shortens text overflowing its max lines by keeping
 * the head and tail and putting "..." between them. onMeasure counts the characters the layout
 * shows within the max lines. smartTrim turns that count into a width in which characters in the
 * range U+4E00–U+9FA5 weigh 2 and all others 1. truncateString then fills the head and tail from
 * that width, and the setText call starts a new layout pass.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MiddleMultilineTextView extends AppCompatTextView {

    // 根据中英文判断字符宽
    private int getLength(String text) {
        int textLen = 0;
        for (int i = 0; i < text.length(); i++) {
            textLen += getCharWidth(text.charAt(i));
        }
        return textLen;
    }

    // 获取最大行数内可见的字符数
    private int getVisibleLength() {
        int startIndex = getLayout().getLineStart(0);
        // The line limit is capped by the actual line count, and one is subtracted to get the
        // index of the last visible line.
        int endIndex = getLayout().getLineEnd(Math.min(getMaxLines(), getLayout().getLineCount()) - 1);
        return getText().toString().substring(startIndex, endIndex).length();
    }

    // 中间省略
    private String smartTrim(String word, int maxSize) {
        if (word == null) {
            return null;
        }
        if (maxSize < 1) {
            return word;
        }
        if (word.length() <= maxSize) {
            return word;
        }
        if (maxSize == 1) {
            return word.charAt(0) + "...";
        }
        // The budget is the weighted width of the first maxSize characters, so a visible count of
        // 5 ideographs becomes a width of 10.
        return truncateString(word, getLength(word.substring(0, maxSize)));
    }

    public MiddleMultilineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Do a workaround, resize the string to fit the label width
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getMaxLines() > 1) {
            final int beforeLen = getText().length();
            final int afterLen = getVisibleLength();
            // Trimming happens only when some characters fall outside the visible lines.
            if (beforeLen > afterLen) {
                // 多行显示的场景下，超过长度才进行处理
                setText(smartTrim(getText().toString(), afterLen));
            }
        }
    }

    // 中文字符宽为2，其他字符宽为1
    private int getCharWidth(char c) {
        int w = 1;
        if (String.valueOf(c).matches("[\u4e00-\u9fa5]")) {
            // 中文
            w = 2;
        }
        return w;
    }

    public String truncateString(String str, int requiredWidth) {
        if (str == null || requiredWidth <= 0) {
            return "";
        }
        if (getLength(str) <= requiredWidth) {
            return str;
        }

        int ellipsisWidth = 3; // width of "..."
        int availableWidth = requiredWidth - ellipsisWidth;
        // For a required width of 10, the available width is 7, which splits into a head of 3 and
        // a tail of 4, so "abcdefghijkl" becomes "abc...ijkl".
        int startWidth = availableWidth / 2;
        int endWidth = availableWidth - startWidth;
        // When requiredWidth is below 3, the first character of each loop already exceeds its
        // limit, so only "..." is returned.
        int startSize = 0, endSize = 0;

        StringBuilder startPart = new StringBuilder();
        StringBuilder endPart = new StringBuilder();

        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            int charWidth = getCharWidth(c);
            startSize += charWidth; // update start size

            // A character that would cross the limit ends the head, so the head never exceeds
            // startWidth.
            if (startSize > startWidth) { // break if start part width reached
                break;
            } else {
                startPart.append(c);
            }
        }

        for (int i = str.length() - 1; i >= 0; i--) {
            char c = str.charAt(i);
            int charWidth = getCharWidth(c);
            endSize += charWidth; // update end size

            if (endSize > endWidth) { // break if end part width reached
                break;
            } else {
                endPart.insert(0, c);
            }
        }

        return startPart + "..." + endPart;
    }

}
