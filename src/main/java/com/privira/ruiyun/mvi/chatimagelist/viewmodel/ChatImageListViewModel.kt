/*
 * Loads a chat's image or video messages page by page and publishes them as a list grouped by
 * month. Views send ImageLoadEvent values through dispatch into actionFlow, whose collector,
 * started in init, calls loadImage. loadImage queries SearchDataProvider on the IO dispatcher with
 * a MessagesLoadCallback, which calls loadImageSuccess or loadImageFail, and both emit an
 * ImageLoadResult on items. firstLoadTime and currentMessage carry state from one page to the
 * next, so pages must be requested in order.
 */
package com.privira.ruiyun.mvi.chatimagelist.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.image2.ImageLoadResult
import app.chat5.ImageItemType
import app.chat5.ImageMessageItem
import app.imageload.ImageLoadEvent
import app.util.DateUtils
import com.privira.base.viewmodel.BaseViewModel
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.ext.section.search.SearchDataProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatImageListViewModel :BaseViewModel(){

    /**
     * Has no replay, so a result emitted while nothing collects items is dropped.
     */
    private val _items = MutableSharedFlow<ImageLoadResult>()
    val items: SharedFlow<ImageLoadResult>
        get() = _items

    private val actionFlow = MutableSharedFlow<ImageLoadEvent>()


    /**
     * Time cursor sent with each query: set to the current time on the first call, then replaced
     * by the value each successful page returns.
     */
    var firstLoadTime: Long = 0

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime and handles actions one at a time, in the order
            // they are emitted.
            actionFlow.collect(ViewActionCollector(this@ChatImageListViewModel))
        }
    }

    /**
     * Last message placed in the list; its month decides whether the next page opens with a title.
     */
    var currentMessage: EMMessage? = null
    private val searchDataProvider = SearchDataProvider()


    fun loadImage(isVideo: Boolean,id:String) {
        // Set before the id check, so even a call with an empty id fixes the starting time.
        if (firstLoadTime == 0L) {
            firstLoadTime = System.currentTimeMillis()
        }
        if(TextUtils.isEmpty(id)){
            return
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                searchDataProvider.loadMessagesByType(
                    if (isVideo) EMMessage.Type.VIDEO else EMMessage.Type.IMAGE,
                    id,
                    firstLoadTime,
                    MessagesLoadCallback(this@ChatImageListViewModel)
                )
            }
        }
    }

    fun dispatch(viewAction: ImageLoadEvent) {
        viewModelScope.launch {
            actionFlow.emit(viewAction)
        }
    }


    fun loadImageFail(message: String) {
        viewModelScope.launch {
            _items.emit(ImageLoadResult.Failure(message))
        }
    }

    fun loadImageSuccess(v2TIMMessages: List<EMMessage>?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val mList: MutableList<ImageMessageItem> = ArrayList()
                if (v2TIMMessages != null) {
                    var month =""
                    // Starting from the previous page's last month stops a page that continues
                    // that month from repeating its title.
                    if (currentMessage != null) {
                        month = DateUtils.helper.formatMillis(currentMessage!!.msgTime,
                            "yyyy.MM"
                        )
                    }
                    for (message in v2TIMMessages) {
                        val currentItemMonth =  DateUtils.helper.formatMillis(message.msgTime,
                            "yyyy.MM"
                        )
                        var newSection = false
                        // Example, starting with no month: messages in months A, A, B give title
                        // A, image(true), image(false), title B, image(true).
                        if (currentItemMonth != month) {
                            newSection = true
                        }

                        var currentImageItem: ImageMessageItem
                        if (newSection) {
                            currentImageItem = ImageMessageItem(
                                null,
                                ImageItemType.IMAGE_TITLE,
                                true,
                                DateUtils.helper.formatMillis(message.msgTime, "yyyy.MM")
                            )
                            mList.add(currentImageItem)
                        }
                        // The third argument marks the first image under each title.
                        currentImageItem = ImageMessageItem(
                            message,
                            ImageItemType.IMAGE,
                            newSection
                        )
                        month = currentItemMonth
                        mList.add(currentImageItem)
                        currentMessage = message
                    }
                }
                // Emitted even when the list is empty or the input was null.
                _items.emit(ImageLoadResult.Success(mList)) // 发射最后的数据
            }

        }
    }


}
