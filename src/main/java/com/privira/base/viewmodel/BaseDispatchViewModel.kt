package com.privira.base.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

open class BaseDispatchViewModel<S, T>: BaseViewModel() {
    /**
     * With no replay or buffer, a value emitted while nothing collects is lost.
     * The view models and screens read these both as properties (mutableStateFlow, stateFlow,
     * actionFlow) and through the getters below.
     */
    @get:JvmName("mutableStateFlowProperty")
    val mutableStateFlow : MutableSharedFlow<S> = MutableSharedFlow()
    @get:JvmName("actionFlowProperty")
    val actionFlow : MutableSharedFlow<T> = MutableSharedFlow()
    @get:JvmName("stateFlowProperty")
    val stateFlow : SharedFlow<S> get() = mutableStateFlow

    fun dispatch(viewAction: T) {
        // This is launched so callers need not suspend, and it stops when the ViewModel is
        // cleared.
        viewModelScope.launch {
            getActionFlow().emit(viewAction)
        }
    }

    fun getStateFlow(): SharedFlow<S> = mutableStateFlow

    fun getActionFlow() = actionFlow

    public fun getMutableStateFlow(): MutableSharedFlow<S> {
        return mutableStateFlow
    }

}
