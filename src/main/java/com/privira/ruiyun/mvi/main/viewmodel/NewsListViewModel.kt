/*
 * Fetches the news records for a category and type id through OfficeApi and publishes them to
 * observers through the newsList LiveData.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.main.model.NewsItemModel
import com.privira.ruiyun.mvi.main.model.TypeListParam
import kotlinx.coroutines.launch
import office.api.OfficeApi

class NewsListViewModel(val apiServices: OfficeApi) : BaseViewModel() {
    val newsList = MutableLiveData<List<NewsItemModel>>()

    fun loadNewsList(category: Int,typeId: String) {

        viewModelScope.launch {
            // runCatching catches any request failure, so a failed call leaves newsList unchanged.
            kotlin.runCatching {
                apiServices.listNewsTypes(TypeListParam(category.toString(),typeId))
            }.onSuccess {
                // If data or records is missing, an empty list is posted.
                newsList.postValue(it.data?.records ?: emptyList())
            }
        }
    }
}
