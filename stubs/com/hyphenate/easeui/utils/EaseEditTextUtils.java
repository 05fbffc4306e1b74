// Stand-in for the chat kit's EaseEditTextUtils (easeui, not in the tree): a long name cut in the
// middle so its start and its extension both show.
package com.hyphenate.easeui.utils;

import android.text.TextPaint;
import android.widget.TextView;

public class EaseEditTextUtils {
    public static String ellipsizeMiddleString(TextView textView, String text, int maxLines, int lineWidth) {
        if (text == null || lineWidth <= 0) {
            return text;
        }
        TextPaint paint = textView.getPaint();
        float available = (float) lineWidth * Math.max(1, maxLines);
        if (paint.measureText(text) <= available) {
            return text;
        }
        int keep = text.length();
        String cut = text;
        while (keep > 2 && paint.measureText(cut) > available) {
            keep--;
            int head = keep / 2;
            cut = text.substring(0, head) + "..." + text.substring(text.length() - (keep - head));
        }
        return cut;
    }
}
