// Stand-in for the chat kit's EaseImageUtils (easeui, not in the tree): how big a picture may be
// drawn in a chat bubble.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class EaseImageUtils {
    /** Width and height limits: two fifths of the screen width, and that again for the height. */
    public static int[] getImageMaxSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int max = metrics.widthPixels * 2 / 5;
        return new int[]{max, max};
    }
}
