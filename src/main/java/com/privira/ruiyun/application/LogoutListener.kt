/*
 * Callback for the IM logout call. Only success has an effect: it clears the phone number on the
 * IM model.
 */
package com.privira.ruiyun.application

import com.hyphenate.EMCallBack
import com.hyphenate.easeui.ext.IMHelper

class LogoutListener : EMCallBack {
    override fun onSuccess() {
        IMHelper.getInstance().model.phoneNumber = ""
    }

    override fun onError(i: Int, error: String) {
    }

    override fun onProgress(i: Int, status: String) {
    }
}
