// Stand-in for the chat kit's EaseSmileUtils (easeui, not in the tree): text with its emoji codes;
// the kit ships no emoji art here, so the text stays as it is.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}
