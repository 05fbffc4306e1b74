/*
 * Quick-feedback view model whose collector receives every dispatched FeedbackBase action and
 * discards it, so this class itself emits no QuickFeedbackState.
 */
package com.privira.ruiyun.mvi.feedback.viewmodel

import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseDispatchViewModel
import feedback.FeedbackBase
import kotlinx.coroutines.launch
import state.QuickFeedbackState

/**
 *  desc   : 快捷反馈页面viewmodel
 */

class QuickFeedbackViewModel(val apiService: OfficeApi) : BaseDispatchViewModel<QuickFeedbackState,FeedbackBase>(){

    init {
        viewModelScope.launch {
            actionFlow.collect { }
        }
    }

}
