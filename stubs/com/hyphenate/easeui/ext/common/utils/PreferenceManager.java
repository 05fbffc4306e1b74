// Stand-in for the chat kit's PreferenceManager (easeui ext module, not in the tree): the kit's
// settings file.
package com.hyphenate.easeui.ext.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    private static SharedPreferences preferences;

    public static synchronized void init(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
        }
    }
}
