package app.text;

import kotlin.text.StringsKt;


import okhttp3.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class TextKt {
    // Returns the trimmed text before the first space; the whole text when no space follows the first character.
    public static final String trimToFirstWord(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        int index = StringsKt.indexOf(text, " ", 0, false);
        // An index of 0 or less keeps the whole text, so a leading space does not give an empty
        // result.
        return Util.trimSubstring(text, 0, index <= 0 ? text.length() : index);
    }
}
