/*
 * Feedback-commit view model that collects dispatched actions for as long as viewModelScope lives
 * but does nothing with them: the Empty effect and every other action reach empty branches, so
 * this class emits no state.
 */
package com.privira.ruiyun.mvi.feedback.viewmodel

import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseDispatchViewModel
import feedback.FeedbackEffect
import kotlinx.coroutines.launch
import attendance.state2.FeedbackState

/**
 *  desc   : 反馈页面viewmodel
 */

class FeedbackCommitFragmentViewModel(val apiService: OfficeApi) : BaseDispatchViewModel<FeedbackState,FeedbackEffect>(){

    init {
        viewModelScope.launch {
            actionFlow.collect { action ->
                when (action) {
                    is FeedbackEffect.Empty -> {
                    }
                    else -> {}
                }
            }
        }
    }

}
