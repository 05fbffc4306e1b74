/*
 * A view model whose init collects the base class's actionFlow into ImageStateCollector, so each
 * dispatched room signal is taken and dropped.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import androidx.lifecycle.viewModelScope
import app.intent.RoomSignal
import com.privira.base.viewmodel.BaseDispatchViewModel
import kotlinx.coroutines.launch
import office.api.OfficeApi

class ImageViewpageViewModel(
    private val api: OfficeApi
) : BaseDispatchViewModel<Any, RoomSignal>() {
    init {
        // 集中处理事件
        viewModelScope.launch {
            actionFlow.collect(ImageStateCollector  )
        }
    }

}
