/*
 * Loads the visible feedback items when an Empty effect is dispatched and publishes the outcome as
 * a FeedbackState. Each such action makes one API call; a normal successful response becomes
 * Loaded, a response flagged unsuccessful becomes Error with its message, and a thrown exception
 * becomes Error with a mapped message. Other actions are ignored.
 */
package com.privira.ruiyun.mvi.feedback.viewmodel

import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseDispatchViewModel
import app.error2.ErrorHandler
import feedback.FeedbackEffect
import kotlinx.coroutines.launch
import state.FeedbackState

/**
 *  desc   : 反馈页面viewmodel
 */

class FeedbackLaunchFragmentViewModel(val apiService: OfficeApi) : BaseDispatchViewModel<FeedbackState,FeedbackEffect>(){

    init {
        viewModelScope.launch {
            // collect handles one action at a time, so a second Empty waits until the previous
            // request and its emit finish.
            actionFlow.collect { action ->
                when (action) {
                    is FeedbackEffect.Empty -> {
                        // runCatching turns a thrown call into onFailure instead of ending the
                        // collector.
                        kotlin.runCatching {
                            apiService.listVisibleFeedbackItems()
                        }.onSuccess {
                            // The call can return normally yet report failure through its success
                            // flag, which is routed to Error here.
                            if (it.success) {
                                // walks the items without changing them
                                it.data?.forEach { _ -> }
                                mutableStateFlow.emit(FeedbackState.Loaded(it.data))
                            } else {
                                mutableStateFlow.emit(FeedbackState.Error(it.message))
                            }
                        }.onFailure {
                            // ErrorHandler maps the raw exception to a display message.
                            mutableStateFlow.emit(
                                FeedbackState.Error(
                                    ErrorHandler.instance.mapError(it).msg
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
