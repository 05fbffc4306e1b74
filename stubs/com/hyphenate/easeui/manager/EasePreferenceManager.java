// Stand-in for the chat kit's EasePreferenceManager (easeui, not in the tree): when a conversation
// was last opened from search, which lifts it in the conversation order.
package com.hyphenate.easeui.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.chat.EMClient;

public class EasePreferenceManager {
    private static final EasePreferenceManager instance = new EasePreferenceManager();

    public static EasePreferenceManager getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        Context context = EMClient.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences("ease_unpin_sort", Context.MODE_PRIVATE);
    }

    public void saveUnPinSortTime(String conversationId) {
        SharedPreferences prefs = preferences();
        if (prefs != null && conversationId != null) {
            prefs.edit().putLong(conversationId, System.currentTimeMillis()).apply();
        }
    }

    public long getUnPinSortTime(String conversationId) {
        SharedPreferences prefs = preferences();
        return prefs == null || conversationId == null ? 0 : prefs.getLong(conversationId, 0);
    }
}
