/*
 * Turns a signature bitmap into a submitted sign-off for a notice. Actions from actionFlow reach
 * SignEventCollector, which sends UploadSign to uploadSignFun. That function scales and saves the
 * bitmap, then calls uploadBitmap, which uploads the file and, if a path comes back, passes it to
 * sendSignData with the notice id. Each stage launches its own coroutine in viewModelScope and
 * reports through mutableStateFlow, so a later stage's state can arrive after an earlier stage's
 * success state.
 */
package com.privira.ruiyun.mvi.official.viewmodel

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.di2.TempPathHolder
import app.di2.UserSession
import app.error2.ErrorHandler
import app.logupload.FilePartFactory
import app.official.state.SignUploadState
import app.util.ImageUtils
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.attendance.request.SignSubmitParams
import document.UploadAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import office.api.OfficeApi

class SignViewModel(
    val api: OfficeApi
) : BaseDispatchViewModel<SignUploadState, UploadAction>() {

    init {
        // Collection starts in init, so actions are handled for as long as viewModelScope lives.
        viewModelScope.launch {
            actionFlow.collect(SignEventCollector(this@SignViewModel))
        }
    }

    private fun sendSignData(
        urlString: String,
        noticeId: String,
    ) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.signForOrRefuse(
                        SignSubmitParams(
                            operaType = 1,
                            id = noticeId,
                            signForImageUrl = urlString,
                        )
                    )
                }
            }.onSuccess { result ->
                if (result.code == 200 && result.data != null && result.data!!) {
                    mutableStateFlow.emit(SignUploadState.SignIdle.INSTANCE)
                } else {
                    mutableStateFlow.emit(SignUploadState.SignDataFailed(result.message ?: "签收失败"))
                }
            }.onFailure {
                // Exceptions thrown by the IO call are mapped to a displayable message instead of
                // escaping the coroutine.
                val error = ErrorHandler.mapError(it)
                mutableStateFlow.emit(
                    SignUploadState.SignDataFailed(
                        error.msg
                    )
                )
            }
        }
    }

    private fun uploadBitmap(urlString: String, id: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // urlString holds the local JPEG path written by uploadSignFun, not a remote
                    // address.
                    val part = FilePartFactory.createFilePart(urlString)
                    api.fileUpload(
                        topic = "office",
                        tag = "signature",
                        file = part
                    )
                }
            }.onSuccess { result ->
                if (!TextUtils.isEmpty(result.data?.filePath)) {
                    // The sign-off is submitted only when the upload returned a non-empty path.
                    sendSignData(result.data?.filePath!!, noticeId = id)
                }
                // This state is emitted even when no path came back, carrying an empty string, so
                // it does not prove the sign-off was sent.
                mutableStateFlow.emit(
                    SignUploadState.SignUploadSucceeded(
                        result.data?.filePath ?: ""
                    )
                )
            }.onFailure {
                val error = ErrorHandler.mapError(it)
                mutableStateFlow.emit(
                    SignUploadState.SignUploadFailed(
                        error.msg
                    )
                )
            }
        }
    }

    private fun uploadSignFun(
        noticeId: String,
        bitmap: Bitmap,
        imageWidth: Int,
        imageHeight: Int,
    ) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val signBitmap = ImageUtils.instance.scaleBitmap(bitmap, imageWidth, imageHeight)
                    val saveFilePath = TempPathHolder.companion.buildImagePath(
                        UserSession.getLoginUserInfo()?.id,
                    )
                    // If scaling or path building yields null, or the save gives an empty path,
                    // nothing is uploaded, yet the block still completes and SignEmpty is emitted
                    // rather than a failure.
                    if (signBitmap != null && saveFilePath != null) {
                        val signPath = ImageUtils.instance.saveBitmapAsJpeg(signBitmap, saveFilePath, 55)
                        if (!TextUtils.isEmpty(signPath)) {
                            // uploadBitmap launches a separate coroutine and returns at once, so
                            // its errors surface as SignUploadFailed, not ClipBitmapFailed.
                            uploadBitmap(
                                urlString = signPath!!,
                                id = noticeId
                            )

                        }
                    }
                }
            }.onSuccess {
                mutableStateFlow.emit(SignUploadState.SignEmpty.INSTANCE)
            }.onFailure {
                val error = ErrorHandler.mapError(it)
                mutableStateFlow.emit(
                    SignUploadState.ClipBitmapFailed(
                        error.msg
                    )
                )
            }
        }
    }


    /**
     * Nested inside the view model, it can call the private upload function directly.
     */
    private class SignEventCollector(
        private val model: SignViewModel
    ) : FlowCollector<UploadAction> {
        override suspend fun emit(value: UploadAction) {
            handleEvent(value)
        }

        private suspend fun handleEvent(event: UploadAction) {
            // UploadSign is the only action handled here.
            when (event) {
                is UploadAction.UploadSign -> model.uploadSignFun(
                    noticeId = event.id,
                    bitmap = event.bitmap,
                    imageWidth = event.imageWidth,
                    imageHeight = event.imageHeight
                )
            }
        }
    }
}
