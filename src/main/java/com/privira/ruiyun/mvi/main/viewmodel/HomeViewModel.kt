/*
 * Holds the home screen's lists for observers. Each load method launches a coroutine in
 * viewModelScope, calls the office API and posts the result to its LiveData, using an empty list
 * when the response data is null. A failed call is caught and ignored, so the previous value
 * stays. Dialog states passed to dispatch go into a shared flow that a collector started at
 * construction consumes.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import app.action3.DialogState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.attendance.model.BannerApp
import com.privira.ruiyun.mvi.main.model.NewsModel
import com.privira.ruiyun.mvi.main.model.OverviewItemModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class HomeViewModel(val api: OfficeApi) : BaseViewModel() {

    val pendingEvents = MutableSharedFlow<Any>()

    private val _overviews = MutableLiveData<List<OverviewItemModel>>()
    val overviews: MutableLiveData<List<OverviewItemModel>> = _overviews

    private val _banners = MutableLiveData<List<BannerApp>>()
    val banners: MutableLiveData<List<BannerApp>> = _banners

    private val _news = MutableLiveData<List<NewsModel>>()
    val news: MutableLiveData<List<NewsModel>> = _news

    /**
     * With no replay or buffer, an emit waits until the collector from init has received the
     * value, and a value emitted with no collector is dropped.
     */
    val actions = MutableSharedFlow<DialogState>()

    init {
        viewModelScope.launch {
            // This collection lasts as long as viewModelScope.
            actions.collect(DefaultActionObserver)
        }
    }

    object DefaultActionObserver: FlowCollector<DialogState> {
        override suspend fun emit(value: DialogState) {
            // Actions are consumed without further handling.
        }
    }


    fun dispatch(viewAction: DialogState){
        // The launch lets callers dispatch without suspending, even though emit can suspend.
        viewModelScope.launch {
            actions.emit(viewAction)
        }
    }

    fun loadOverviews(){
        viewModelScope.launch {
            runCatching {
                api.getOverview()
            }.onSuccess {
                // postValue hands the list to the main thread.
                _overviews.postValue(it.data?.cultureAppOverviews ?: emptyList())
            }
        }
    }

    fun loadBanner(){
        viewModelScope.launch {
            runCatching {
                api.listBanners(1)
            }.onSuccess {
                _banners.postValue(it.data ?: emptyList())
            }
        }
    }

    fun loadNews(){
        viewModelScope.launch {
            runCatching {
                api.listNews()
            }.onSuccess {
                _news.postValue(it.data ?: emptyList())
            }
        }
    }

}
