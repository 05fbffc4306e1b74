// Stand-in for the chat kit's ToastUtils (easeui ext module, not in the tree): a short toast.
package com.hyphenate.easeui.ext.common.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;

public class ToastUtils {
    public static void showToast(String message) {
        if (!TextUtils.isEmpty(message) && EMClient.getInstance().getContext() != null) {
            Toast.makeText(EMClient.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
