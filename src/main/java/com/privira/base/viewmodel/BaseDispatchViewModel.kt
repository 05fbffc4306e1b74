package com.privira.base.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

open class BaseDispatchViewModel<S, T>: BaseViewModel() {
    /**
     * With no replay or buffer, a value emitted while nothing collects is lost.
     */
    private val stateFlow : MutableSharedFlow<S> = MutableSharedFlow()
    private val actionFlow : MutableSharedFlow<T> = MutableSharedFlow()

    fun dispatch(viewAction: T) {
        // This is launched so callers need not suspend, and it stops when the ViewModel is
        // cleared.
        viewModelScope.launch {
            getActionFlow().emit(viewAction)
        }
    }

    fun getStateFlow(): SharedFlow<S> = stateFlow

    fun getActionFlow() = actionFlow

    public fun getMutableStateFlow(): MutableSharedFlow<S> {
        return stateFlow
    }

}
