/*
 * Fetches one page of up to 50 history messages next to an anchor message, turns the image and
 * mixed-image messages into ImageModel entries, and posts them to messageList together with the
 * direction searched. A first load (isFirst) posts the upward page and then starts a second fetch
 * downward from the same anchor, so observers get two separate emissions.
 */
package com.hyphenate.easeui.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.log.AppLog
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMMessage

class ShowBigImageViewModel : ViewModel() {

    /**
     * Each emission pairs a page's images with the direction of the fetch that produced them, so
     * the two pages of a first load can be told apart.
     */
    val messageList = MutableLiveData<Pair<List<ImageModel>, EMConversation.EMSearchDirection?>>()


    fun loadMessages(
        conversationType: EMConversation.EMConversationType,
        conversationId: String,
        messageId: String,
        direction: EMConversation.EMSearchDirection = EMConversation.EMSearchDirection.UP,
        isFirst: Boolean = false
    ) {
        // The page arrives asynchronously in the callback below, which is why results use
        // postValue rather than setValue.
        EMClient.getInstance().chatManager().asyncFetchHistoryMessage(
            conversationId,
            conversationType,
            50,
            messageId,
            direction,
            object : EMValueCallBack<EMCursorResult<EMMessage>> {
                override fun onSuccess(value: EMCursorResult<EMMessage>?) {
                    // A null result posts nothing.
                    value?.let {
                        val list = mutableListOf<ImageModel>()

                        it.data.forEach {
                            if (it?.type == EMMessage.Type.IMAGE) {
                                list.add(it.toImageModel())
                            } else if (it.isMixImageType()) {
                                list.addAll(it.toImageModelList())
                            }
                        }

                        AppLog.d("onSuccess: size=${list.size}||||direction=$direction")
                        if (isFirst) {
                            messageList.postValue(list.toList() to direction)
                            // The follow-up call leaves isFirst false, so it stops after one
                            // downward page instead of recursing again.
                            loadMessages(conversationType, conversationId, messageId, EMConversation.EMSearchDirection.DOWN)
                        } else {
                            messageList.postValue(list.toList() to direction)
                        }
                    }
                }

                override fun onError(error: Int, errorMsg: String) {

                }
            })
    }

}
