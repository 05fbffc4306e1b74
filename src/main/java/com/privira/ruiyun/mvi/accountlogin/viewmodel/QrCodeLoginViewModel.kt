/*
 * The view model handles QR-code and quick login. Its init block collects the action flow from the
 * base class, and a private collector handles each action by calling the matching OfficeApi method
 * on the IO dispatcher. Each result becomes a ViewState emitted into the base class's mutable
 * state flow: a success state when the response flag is set, otherwise an error state carrying the
 * response message or the mapped exception message. Actions are handled one at a time because
 * collect suspends in emit until the request and its emission finish.
 */
package com.privira.ruiyun.mvi.accountlogin.viewmodel

import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseDispatchViewModel
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.ViewState
import loginaction.ViewAction
import office.api.OfficeApi

/**
 * The api is a public property so the nested collector can reach it through its model reference.
 */
class QrCodeLoginViewModel(
    val api: OfficeApi,
) : BaseDispatchViewModel<ViewState, ViewAction>() {

    init {
        // Collection is tied to viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            getActionFlow().collect(ViewActionCollector(this@QrCodeLoginViewModel))
        }
    }

    // Runs each action's request on the IO dispatcher and publishes the resulting state.
    private class ViewActionCollector(private val model: QrCodeLoginViewModel) : FlowCollector<ViewAction> {

        /**
         * Handling runs inline in emit, so the next action is not received until this one's
         * request and state emission complete.
         */
        override suspend fun emit(value: ViewAction) {
            handleViewAction(value)
        }

        private suspend fun handleViewAction(viewAction: ViewAction) {
            when (viewAction) {
                is ViewAction.FetchAppInfo -> {
                    val params = viewAction.params
                    // A null params leaves clientId null, and that null is still passed to the
                    // request.
                    val clientId = params?.clientId
                    // runCatching turns any exception from the request, such as a network failure,
                    // into the onFailure branch, where ErrorHandler maps it to a message.
                    runCatching {
                        withContext(Dispatchers.IO) { model.api.getQrCodeAppInfos(clientId) }
                    }.onSuccess { response ->
                        if (response.success && response.data != null) {
                            // data is checked for null in the condition, but the property is read
                            // again here, so the non-null assertion is needed.
                            model.getMutableStateFlow().emit(ViewState.AppInfoLoaded(response.data!!))
                        } else {
                            // A success flag with null data is reported as FetchError, the same as
                            // an outright failure.
                            model.getMutableStateFlow().emit(ViewState.FetchError(response.message))
                        }
                    }.onFailure { e ->
                        model.getMutableStateFlow().emit(ViewState.FetchError(ErrorHandler.mapError(e).msg))
                    }
                }

                is ViewAction.CheckQrLogin -> {
                    val params = viewAction.params
                    runCatching {
                        withContext(Dispatchers.IO) { model.api.qrCodeLogin(params = params) }
                    }.onSuccess { response ->
                        if (response.success) {
                            // The QR login check and both confirm actions share the Success and
                            // Error states, so the view cannot tell which request produced them
                            // from the state alone.
                            model.getMutableStateFlow().emit(ViewState.Success)
                        } else {
                            model.getMutableStateFlow().emit(ViewState.Error(response.message))
                        }
                    }.onFailure {
                        model.getMutableStateFlow().emit(ViewState.Error(ErrorHandler.mapError(it).msg))
                    }
                }

                is ViewAction.ScanQrCode -> {
                    val params = viewAction.params
                    runCatching {
                        withContext(Dispatchers.IO) { model.api.scanQrCodeImage(params) }
                    }.onSuccess { response ->
                        if (response.success) {
                            // Scanning reports through its own ScanSuccess and ScanError states,
                            // separate from the login outcome states.
                            model.getMutableStateFlow().emit(ViewState.ScanSuccess)
                        } else {
                            model.getMutableStateFlow().emit(ViewState.ScanError(response.message))
                        }
                    }.onFailure {
                        model.getMutableStateFlow().emit(ViewState.ScanError(ErrorHandler.mapError(it).msg))
                    }
                }

                is ViewAction.ConfirmQrLogin -> {
                    val params = viewAction.params
                    runCatching {
                        withContext(Dispatchers.IO) { model.api.confirmQrLogin(params) }
                    }.onSuccess { response ->
                        if (response.success) {
                            model.getMutableStateFlow().emit(ViewState.Success)
                        } else {
                            model.getMutableStateFlow().emit(ViewState.Error(response.message))
                        }
                    }.onFailure {
                        model.getMutableStateFlow().emit(ViewState.Error(ErrorHandler.mapError(it).msg))
                    }
                }

                is ViewAction.ConfirmQuickLogin -> {
                    val params = viewAction.params
                    runCatching {
                        // Quick login follows the same request, success-flag and error-mapping
                        // pattern as the QR confirm above.
                        withContext(Dispatchers.IO) { model.api.confirmQuickLogin(params) }
                    }.onSuccess { response ->
                        if (response.success) {
                            model.getMutableStateFlow().emit(ViewState.Success)
                        } else {
                            model.getMutableStateFlow().emit(ViewState.Error(response.message))
                        }
                    }.onFailure {
                        model.getMutableStateFlow().emit(ViewState.Error(ErrorHandler.mapError(it).msg))
                    }
                }

                else -> {}
            }
        }
    }
}
