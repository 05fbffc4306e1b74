/*
 * Relays a message search result to ChatImageListViewModel, storing the returned Long as the next
 * firstLoadTime before passing the messages on; errors become a failure with the message, or an
 * empty string when it is null.
 */
package com.privira.ruiyun.mvi.chatimagelist.viewmodel

import android.util.Pair
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.ext.section.search.interfaces.IUIKitCallback

class MessagesLoadCallback constructor(private val model: ChatImageListViewModel) :
    IUIKitCallback<Pair<Long, List<EMMessage>>>() {
    override fun onSuccess(data: Pair<Long, List<EMMessage>>?) {
        model.firstLoadTime = data!!.first
        model.loadImageSuccess(data.second)
    }

    override fun onError(module: String?, errCode: Int, errMsg: String?) {
        model.loadImageFail(errMsg ?: "")
    }
}
