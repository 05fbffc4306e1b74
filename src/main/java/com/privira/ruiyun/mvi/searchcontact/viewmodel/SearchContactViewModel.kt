/*
 * Turns search events into result states for a contact-search screen. Callers send a SearchEvent
 * through dispatch. A collector started in init routes each event to a local database search for
 * users and organizations, or to a paged remote group search. Every outcome is emitted on
 * resultFlow. The two group searches share currentPage and hasMore, so a "more" request continues
 * from whichever search last updated them.
 */
package com.privira.ruiyun.mvi.searchcontact.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.contact.search.SearchContactState
import app.crypto.AesUtils
import app.error2.ErrorHandler
import app.org.dao.DisplayNames
import app.search2.SearchEvent
import app.util.AppManager
import com.privira.base.viewmodel.BaseViewModel
import com.privira.contact.db.OrganizationalStructureDatabase
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem
import com.privira.ruiyun.mvi.startgroupchat.model.GroupSearchParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import office.api.OfficeApi

class SearchContactViewModel(val api: OfficeApi) : BaseViewModel() {
    /**
     * Created with no replay and no buffer, so a state emitted while nobody collects is dropped,
     * and emit suspends until current collectors receive it.
     */
    private val mutableResultFlow = MutableSharedFlow<SearchContactState>()
    val resultFlow: SharedFlow<SearchContactState>
        get() = mutableResultFlow
    /**
     * Filled only by dispatch and drained by the init collector; each handler launches its own
     * coroutine, so a slow search does not hold up the next event.
     */
    private val actionFlow = MutableSharedFlow<SearchEvent>()
    /**
     * Paging state written by both group searches; hasMore tells callers whether another page
     * exists.
     */
    var currentPage = 1
    var hasMore = true

    init {
        viewModelScope.launch {
            actionFlow.collect {
                when (it) {
                    is SearchEvent.SearchContact -> {
                        // A contact search also fetches a group preview capped at 4 records; the
                        // two run in separate coroutines, so their results may arrive in either
                        // order.
                        searchContact(it.keyWord, it.orgSelectOnly)
                        searchGroup(it.keyWord, 4)
                    }

                    is SearchEvent.SearchGroup -> {
                        searchGroup(it.keyWord)
                    }

                    is SearchEvent.SearchGroupMore -> {
                        searchGroupMore(it.keyWord)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun parsePageNumber(encodedId: String): Int {
        return if (!TextUtils.isEmpty(encodedId)) {
            encodedId.toInt()
        } else {
            1
        }
    }

    /**
     * Loads every organization and filters in memory with a case-sensitive substring match on the
     * display name, so "Sales" matches "Sales Dept" but not "sales team"; a missing database or
     * DAO yields an empty list. Rows get type 1, while user rows from searchContact get type 0.
     */
    private fun searchOrganizations(keyword: String): List<ContactItem> {
        val organizationalStructureDatabase =
            OrganizationalStructureDatabase.companion.getDatabase(AppManager.getContext())
        val allOrgs = organizationalStructureDatabase?.organizationDao?.allOrgs

        return allOrgs
            ?.filter { org ->
                val displayName = DisplayNames.orgDisplayName(org)
                displayName.contains(keyword)
            }
            ?.map { org ->
                val orgName = DisplayNames.orgDisplayName(org)
                ContactItem(
                    type = 1,
                    orgId = org.orgId,
                    orgName = orgName,
                    isSelected = false,
                    orgType = org.type
                )
            } ?: emptyList()
    }

    private fun searchContact(keyword: String, orgSelectOnly: Boolean) {
        // A blank keyword produces no work and no emitted state.
        if (TextUtils.isEmpty(keyword)) return
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val groups: MutableList<ContactItem> = mutableListOf()

                    // With orgSelectOnly set, users are skipped but organizations are still
                    // searched and emitted.
                    if (!orgSelectOnly) {
                        val organizationalStructureDatabase =
                            OrganizationalStructureDatabase.companion.getDatabase(AppManager.getContext())
                        organizationalStructureDatabase?.organizationDao
                            ?.searchActiveUsersWithParentNames(keyword)?.forEach { userWithParent ->
                                groups.add(
                                    ContactItem(
                                        type = 0,
                                        userId = userWithParent.id,
                                        userName = userWithParent.name,
                                        orgId = userWithParent.parentId!!,
                                        orgParentNames = AesUtils.decryptAes(userWithParent.parentName),
                                        isSelected = false,
                                        fullName = DisplayNames.userDisplayName(
                                            userWithParent
                                        )
                                    )
                                )
                            }
                    }

                    val orgs = searchOrganizations(keyword)

                    // The emit runs inside the IO context, after both the user and organization
                    // queries finish.
                    mutableResultFlow.emit(
                        SearchContactState.SearchContactSuccess(
                            groups,
                            orgs,
                            keyword
                        )
                    )
                }
            }
        }
    }

    /**
     * Launching here lets non-suspending UI code send events.
     */
    fun dispatch(viewAction: SearchEvent) {
        viewModelScope.launch {
            actionFlow.emit(viewAction)
        }
    }

    private fun searchGroup(keyword: String, size: Int? = 20) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // Resetting to page 1 before the request means a later "more" asks for page 2
                    // even if the server omits current.
                    currentPage = 1
                    api.searchGroups(
                        GroupSearchParams(keyword).apply {
                            current = currentPage
                            this.size = size
                        }
                    )
                }
            }.onSuccess {
                // A response whose success flag is false emits nothing, neither success nor
                // failure.
                if (it.success) {
                    it.data?.let { data ->
                        currentPage = data.current ?: currentPage
                        // more pages remain while the current page is before the last one
                        hasMore = (data.current ?: currentPage) < data.pages
                    }
                    // Null data or null records become an empty list, so the UI still receives a
                    // keyed result.
                    mutableResultFlow.emit(
                        SearchContactState.SearchGroupSuccess(
                            it.data?.records ?: arrayListOf(),
                            keyword
                        )
                    )
                }
            }.onFailure {
                // Network or parsing exceptions are mapped to a user-facing message.
                mutableResultFlow.emit(
                    SearchContactState.SearchContactFail(
                        ErrorHandler.mapError(it).msg
                    )
                )
            }
        }
    }

    private fun searchGroupMore(keyword: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.searchGroups(
                        GroupSearchParams(keyword).apply {
                            // Only the page number is set; currentPage moves forward only if the
                            // response reports current, so a reply without it leaves the next
                            // request on the same page.
                            current = currentPage + 1
                        }
                    )
                }
            }.onSuccess {
                if (it.success) {
                    it.data?.let { data ->
                        currentPage = data.current ?: currentPage
                        // Example: current 2 of 3 pages gives hasMore true; current 3 of 3 gives
                        // false.
                        hasMore = (data.current ?: currentPage) < data.pages
                    }
                    mutableResultFlow.emit(
                        SearchContactState.SearchGroupMoreSuccess(it.data?.records ?: arrayListOf())
                    )
                }
            }.onFailure {
                mutableResultFlow.emit(
                    SearchContactState.SearchContactFail(
                        ErrorHandler.mapError(it).msg
                    )
                )
            }
        }
    }
}
