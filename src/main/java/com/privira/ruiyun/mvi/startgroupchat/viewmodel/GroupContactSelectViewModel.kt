/*
 * Loads the members of a group from OfficeApi and reports them as ContactListAction events.
 * Requests come in as GroupAction values through dispatch, and a collector started in init sends
 * each one to a paged load or a full load. Each load runs its API call on the IO dispatcher inside
 * runCatching. A paged load fills in organisation parent names from the local database and updates
 * page. A full load marks every member selected and keeps the list in contacts. An exception
 * becomes a LoadContactFail event carrying the message mapped by ErrorHandler.
 */
package com.privira.ruiyun.mvi.startgroupchat.viewmodel

import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import app.org.dao.DisplayNames
import app.util.AppManager
import action.GroupAction
import com.privira.base.viewmodel.BaseViewModel
import com.privira.contact.db.OrganizationalStructureDatabase
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem
import com.privira.ruiyun.mvi.startgroupchat.model.GroupSelectParams
import contact.ContactListAction
import app.log.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

class GroupContactSelectViewModel(
    private val api: OfficeApi
) : BaseViewModel() {

    /**
     * This flow has no replay, so an event emitted while nothing collects getEvents is lost.
     */
    private val eventFlow = MutableSharedFlow<ContactListAction>()
    fun getEvents(): SharedFlow<ContactListAction> = eventFlow

    private val actionFlow = MutableSharedFlow<GroupAction>()
    /**
     * The emit runs in its own coroutine, so callers need not suspend.
     */
    fun dispatch(viewAction: GroupAction) {
        viewModelScope.launch {
            actionFlow.emit(viewAction)
        }
    }


    /**
     * Holds the page number last reported by the server. A load-more request asks for page + 1.
     */
    var page = 1
    var pageSize = 20
        private set

    init {
        viewModelScope.launch {
            // Each handler launches its own coroutine and returns at once, so loads can overlap
            // and finish out of order.
            actionFlow.collect {
                when (it) {
                    is GroupAction.LoadGroupContact -> loadGroupContact(
                        it.groupId, it.loadMore
                    )

                    is GroupAction.LoadGroupContactAll -> {
                        loadGroupContactAll(it.groupId)
                    }
                }
            }

        }
    }


    private fun loadGroupContact(groupId: String, loadMore: Boolean) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    AppLog.log("loadGroupContact 1")
                    val groupSelectParams = GroupSelectParams(groupId = groupId)
                    if (loadMore) {
                        // For example, if page is 2, the request asks for page 3. page changes
                        // only after a successful response.
                        groupSelectParams.current = page + 1
                    } else {
                        groupSelectParams.current = 1
                    }
                    groupSelectParams.size = pageSize
                    val result = api.listGroupUsersPage(groupSelectParams)
                    if (result.success) {
                        result.data?.records?.let { contactList ->
                            if (contactList.isNotEmpty()) {
                                val ids = ArrayList<String>()
                                contactList.forEach { item ->
                                    item.userId?.let { ids.add(it) }
                                }
                                // Null user ids are skipped and duplicates are removed, so each id
                                // is looked up once.
                                val idsList = ids.distinct()
                                if (idsList.isNotEmpty()) {
                                    // Fill in each contact's organisation parent names from the local database
                                    val db = OrganizationalStructureDatabase.companion.getDatabase(AppManager.getContext())
                                    // If the database is null, the list stays null and records
                                    // keep their existing orgParentNames.
                                    val list =
                                        db?.getOrganizationDao()
                                            ?.findUsersWithParentNamesByIds(idsList)
                                            ?.associateBy { it.id }
                                    // The records are changed in place, so the names travel with
                                    // the result that is returned below.
                                    result.data?.records?.forEach { item ->
                                        item.userId?.let { id ->
                                            list?.get(id)?.let { dw ->
                                                item.orgParentNames = DisplayNames.userDisplayName(dw)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The result is returned even when success is false. The check is made again
                    // in onSuccess.
                    result
                }
            }.onSuccess {
                // An unsuccessful response emits no event at all, neither success nor failure.
                if (it.success) {
                    var hasMore = false
                    if (loadMore) {
                        // If the response has no current page, the previous page number is kept.
                        page = it.data?.current ?: page
                        hasMore = page >= (it.data?.pages ?: 1)
                    } else {
                        // A refresh resets page to the server's current page, or to 1 if it is
                        // missing.
                        page = it.data?.current ?: 1
                    }

                    eventFlow.emit(
                        ContactListAction.LoadContactBySuccess(
                            it.data?.records ?: arrayListOf(),
                            loadMore,
                            hasMore
                        )
                    )
                }
            }.onFailure {
                // Exceptions from both the API call and the database lookup end up here.
                eventFlow.emit(ContactListAction.LoadContactFail(ErrorHandler.instance.mapError(it).msg))
            }
        }
    }


    /**
     * Null until a full load succeeds. After that it holds the same list instance that was
     * emitted, with every item selected.
     */
    var contacts: ArrayList<ContactItem>? = null
    private fun loadGroupContactAll(groupId: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    AppLog.log("loadGroupContactAll 1")
                    val groupSelectParams = GroupSelectParams(groupId = groupId)
                    api.listAllGroupUsers(groupSelectParams)
                }
            }.onSuccess { data ->
                if (data.success) {
                    data.data?.forEach { item -> item.isSelected = true }
                    contacts = data.data
                    // A null list is sent as an empty list, so collectors never receive null.
                    eventFlow.emit(ContactListAction.LoadContactAllSuccess(data.data ?: arrayListOf()))
                }
            }.onFailure {
                eventFlow.emit(ContactListAction.LoadContactFail(ErrorHandler.instance.mapError(it).msg))
            }
        }
    }


}
