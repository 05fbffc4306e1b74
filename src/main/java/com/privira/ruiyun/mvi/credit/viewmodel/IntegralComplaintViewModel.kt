/*
 * Turns a credit complaint action into file uploads and a submit or update call, then reports the
 * outcome as a SubmitState on a shared flow. dispatch emits actions into a private flow that init
 * collects; only CreditComplaint actions reach creditComplaint. creditComplaint runs uploadFilters
 * on pictures and then files on the IO dispatcher, rewriting each entity's url in place, attaches
 * both lists to the param and calls the api. Any thrown error is mapped, shown as a toast and also
 * reported as Submitted.
 */
package com.privira.ruiyun.mvi.credit.viewmodel

import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import app.integral.CreditComplaintAction
import app.logupload.FilePartFactory
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.credit.model.FileEntity
import com.privira.ruiyun.mvi.credit.model.IntegralComplaintParam
import credit.state.SubmitState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import app.toast.AppToastUtils

class IntegralComplaintViewModel(
    val api: OfficeApi
) :
    BaseViewModel() {
    /**
     * No replay, so a state emitted while nothing collects pages is dropped.
     */
    private val _pages = MutableSharedFlow<SubmitState>()
    val pages: SharedFlow<SubmitState> = _pages

    private val actions = MutableSharedFlow<CreditComplaintAction>()

    init {
        viewModelScope.launch {
            actions.collect {
                when (it) {
                    is CreditComplaintAction.CreditComplaint -> {
                        creditComplaint(it.picParams, it.fileParams, it.param, it.isReset)
                    }

                    else -> {}
                }
            }
        }
    }

    // Uploads a local file and replaces its url with the uploaded one; missing or http urls are kept as they are.
    private suspend fun uploadFilters(it: FileEntity): Boolean {
        val path = it.url
        if (path?.lowercase()
                ?.startsWith("http") != false
        ) {

            return true
        }
        // The null url already returned above, so the non-null assertion holds here.
        val part = FilePartFactory.fromPath(it.url!!)
        val dataResult = api.fileUpload("credit", "marketing", part)
        // Every failed step returns false and leaves the entity's url and fileName untouched.
        if (!dataResult.success) {
            return false
        }
        val uploadResultV2 = dataResult.data ?: return false
        if (uploadResultV2.url == null) {
            return false
        }
        it.url = uploadResultV2.url.toString()
        it.fileName = uploadResultV2.fileName
        return true
    }

    private fun creditComplaint(
        picParams: List<FileEntity>?,
        fileParams: List<FileEntity>?,
        param: IntegralComplaintParam,
        isReset: Boolean
    ) {
        viewModelScope.launch {

            val runCatching = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    // The first failed upload throws, aborting the rest. Entities uploaded before
                    // it keep their new urls, and no api call is made.
                    picParams?.forEach {
                        val uploadFilters = uploadFilters(it)
                        if (!uploadFilters) {
                            throw Throwable("图片上传失败")
                        }
                    }
                    param.pictureUrl = picParams
                    fileParams?.forEach {
                        val uploadFilters = uploadFilters(it)
                        if (!uploadFilters) {
                            throw Throwable("文件上传失败")
                        }
                    }
                    param.fileUrl = fileParams
                    if (isReset) {
                        api.updateIntegralComplaint(param)
                    } else {
                        api.submitIntegralComplaint(param)
                    }

                }
            }
            // A successful call whose data is true emits Submitting. False or null data emits
            // Submitted.
            if (runCatching.isSuccess) {
                if (runCatching.getOrNull()?.data == true) {
                    _pages.emit(SubmitState.Submitting.INSTANCE)
                } else {
                    _pages.emit(SubmitState.Submitted.INSTANCE)
                }

            }
            runCatching.onFailure {
                val error = ErrorHandler.instance.mapError(it)
                // Falls back to a fixed failure text when the mapped error has no message.
                AppToastUtils.showShortText(error.message ?: "提交失败，请重试")
                _pages.emit(SubmitState.Submitted.INSTANCE)
            }
        }
    }

    fun dispatch(viewAction: CreditComplaintAction) {
        // Launched so the caller does not suspend while the collector in init receives the action.
        viewModelScope.launch {
            actions.emit(viewAction)
        }
    }
}
