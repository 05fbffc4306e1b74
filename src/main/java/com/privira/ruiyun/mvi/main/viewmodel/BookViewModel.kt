/*
 * Turns dispatched AppEvents into contact-loading results. dispatch pushes each event into a
 * private shared flow. A collector started in init reads that flow, and only a Reset event leads
 * to an action: it loads visible organizations and users from the local organization database.
 * Each load ends with exactly one success or failure result emitted on events.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import androidx.lifecycle.viewModelScope
import app.action3.AppEvent
import app.crypto.AesUtils
import app.error2.ErrorHandler
import app.log.AppLog
import app.mvi.result.ContactResult
import app.util.AppManager
import com.privira.base.viewmodel.BaseViewModel
import com.privira.contact.db.OrganizationalStructureDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import org.garvovan.OrganizationalStructureManager

class BookViewModel(private val api: OfficeApi) : BaseViewModel() {

    /**
     * There is no replay, so a result emitted while nothing collects events is lost.
     */
    private val eventFlow = MutableSharedFlow<ContactResult>()
    val events: SharedFlow<ContactResult> get() =  eventFlow

    /**
     * With no buffer, emit suspends until the init collector takes the event, which is why
     * dispatch emits from a launched coroutine.
     */
    private val actionFlow = MutableSharedFlow<AppEvent>()

    init {
        viewModelScope.launch {
            actionFlow.collect { viewAction ->
                when (viewAction) {
                    // Events are matched by equality against shared singleton instances.
                    AppEvent.Reset.instance -> {
                        loadOfficialDocument()
                    }
                    AppEvent.Refresh.instance -> {

                    }
                    else -> {}
                }
            }
        }
    }

    fun dispatch(viewAction: AppEvent) {
        AppLog.e("BookViewModel dispatch")
        viewModelScope.launch {
            actionFlow.emit(viewAction)
        }
    }

    private fun loadOfficialDocument() {
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {

                    // Each async is awaited at once, so the two queries run one after another. A
                    // null database or dao gives a null list.
                    val result1 = OrganizationalStructureManager.getAppCanSeeFirstOrgIds().let { ids ->
                        async { OrganizationalStructureDatabase.companion.getDatabase(AppManager.getContext())?.organizationDao?.findOrgsByIds(ids) }.await()
                    }
                    val result2 = OrganizationalStructureManager.getAppCanSeeFirstUserIds().let { ids ->
                        async { OrganizationalStructureDatabase.companion.getDatabase(AppManager.getContext())?.organizationDao?.findUsersWithParentNamesByIds(ids) }.await()
                    }

                    //用户冗余存储的 parentName 是加密过的，这里解密
                    result2?.forEach {
                        // Decryption overwrites parentName on the returned objects before they are
                        // emitted.
                        it.parentName = AesUtils.decryptAes(it.parentName)
                    }

                    AppLog.e("OrganizationalStructureDatabase result1 = $result1 result2 = $result2")
                    eventFlow.emit(ContactResult.LoadContactSuccess(result1, result2))
                }
            }.onFailure {
                AppLog.e("OrganizationalStructureDatabase refresh db failed error = ${it.message}")
                // Any exception from the queries, the decryption or the success emit ends up here
                // as a mapped message.
                eventFlow.emit(ContactResult.LoadContactFail(ErrorHandler.instance.mapError(it).msg))
            }
        }
    }

}
