/*
 * Pages through a list by POSTing the params to a configured URL and turning each reply into
 * LoadState emissions. Actions from actionFlow are collected in init. LoadList stores the params
 * and loads page 1. Initial reuses the stored params to ask for currentPage + 1 as a "more" load.
 * loadList sets currentPage from the page number in the reply. paramsConfig must be set before any
 * load.
 */
package com.privira.ruiyun.mvi.base.template.viewmodel

import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import app.state2.LoadState
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.base.model.BaseListParams
import config.ParamsConfig
import kotlinx.coroutines.launch
import list.ListAction
import office.api.OfficeApi

class TemplateListViewModel(val api: OfficeApi) :
    BaseDispatchViewModel<LoadState, ListAction>() {

    init {
        viewModelScope.launch {
            actionFlow.collect { value ->
                when (value) {
                    is ListAction.Initial -> {
                        // Load the next page with the last used params
                        params?.let {
                            // Mutates the stored params in place; after page 2 loads, currentPage
                            // is 2, so this asks for page 3. If no params were stored yet, nothing
                            // happens.
                            it.current = currentPage + 1
                            loadList(it, true)
                        }
                    }

                    is ListAction.LoadList -> {
                        val params = value.params
                        // Null params only emits Loading, leaving the stored params and
                        // currentPage as they were.
                        if (params == null) {
                            stateFlow.emit(LoadState.Loading)
                            return@collect
                        }
                        this@TemplateListViewModel.params = params
                        // A LoadList always restarts at page 1, and the object it changes is the
                        // one just stored.
                        params.current = 1
                        loadList(params, false)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    var currentPage: Int = 1

    var params: BaseListParams? = null

    lateinit var paramsConfig: ParamsConfig

    fun loadList(params: BaseListParams, isMore: Boolean = false) {
        viewModelScope.launch {
            runCatching {
                val url = paramsConfig.url
                // Without a URL the response is null, so it reaches the Error branch with the
                // fallback message.
                val response = if (!url.isNullOrEmpty()) {
                    api.postDynamicUrl(url, params)
                } else {
                    null
                }
                response
            }.onSuccess {
                if (it?.success == true) {
                    val page = it.data
                    if (page != null) {
                        // If the reply's page has no current value, nothing is emitted.
                        page.current?.toInt()?.let { page1 ->
                            currentPage = page1
                            // Example: current 3 with pages 3 gives isEndPage true; current 2
                            // gives false.
                            val isEndPage: Boolean = (page1 >= page.pages)
                            if (isMore) {
                                stateFlow.emit(
                                    LoadState.LoadListMore(
                                        page.records!!,
                                        isEndPage,
                                    )
                                )
                            } else {
                                stateFlow.emit(
                                    LoadState.LoadList(
                                        page.records!!,
                                        isEndPage,
                                    )
                                )
                            }
                        }
                    } else {
                        // A successful reply without data ends a more-load with an empty, final
                        // page; a fresh load falls back to Loading.
                        if (isMore) {
                            stateFlow.emit(
                                LoadState.LoadListMore(
                                    emptyList(),
                                    isEnd = true,
                                )
                            )
                        } else {
                            stateFlow.emit(LoadState.Loading)
                        }
                    }
                } else {
                    stateFlow.emit(LoadState.Error(it?.message ?: "加载失败，请重试"))
                }
            }.onFailure {
                // Thrown errors, including an unset paramsConfig, become an Error state via
                // ErrorHandler.
                stateFlow.emit(LoadState.Error(ErrorHandler.instance.mapError(it).innerMessage ?: "加载失败，请重试"))
            }
        }
    }
}
