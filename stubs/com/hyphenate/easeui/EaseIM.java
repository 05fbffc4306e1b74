// Stand-in for the chat kit's EaseIM (easeui, not in the tree): where the kit finds its user and
// conversation providers and its switches.
package com.hyphenate.easeui;

import android.app.Application;
import android.content.Context;

import com.hyphenate.easeui.manager.EaseConfigsManager;
import com.hyphenate.easeui.provider.EaseConversationInfoProvider;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

public class EaseIM {
    private static final EaseIM instance = new EaseIM();
    private final EaseConfigsManager configsManager = new EaseConfigsManager();
    private EaseUserProfileProvider userProvider;

    public static EaseIM getInstance() {
        return instance;
    }

    /** True in the app's own process (whose name is the package name). */
    public boolean isMainProcess(Context context) {
        String process = Application.getProcessName();
        return process == null || process.equals(context.getPackageName());
    }

    public EaseIM setUserProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
        return this;
    }

    public EaseUserProfileProvider getUserProvider() {
        return userProvider;
    }

    /** No conversation kind has a default avatar of its own here. */
    public EaseConversationInfoProvider getConversationInfoProvider() {
        return null;
    }

    public EaseConfigsManager getConfigsManager() {
        return configsManager;
    }
}
