/*
 * Turns organization intents into reads of the local organization database and publishes the
 * results as actions on a shared flow. Callers send intents through dispatch; the collector
 * started in init sends each intent to one of two loaders. Each loader queries the DAO on the IO
 * dispatcher and emits either a success action or LoadContactFail into contactResults, which the
 * UI reads through getContactResults. Neither flow replays, so results emitted before anyone
 * subscribes are dropped.
 */
package com.privira.ruiyun.mvi.startgroupchat.viewmodel

import intent.OrgIntent
import app.crypto.AesUtils
import app.util.AppManager
import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseViewModel
import com.privira.contact.db.OrganizationalStructureDatabase
import contact.OrgContactAction
import app.log.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import app.error2.ErrorHandler

class OrgContactSelectViewModel(val api: OfficeApi) : BaseViewModel() {

    /**
     * With no replay or buffer, emit waits until the collector started in init takes the intent.
     */
    private val viewActions = MutableSharedFlow<OrgIntent>()
    private val contactResults = MutableSharedFlow<OrgContactAction>()

    init {
        viewModelScope.launch {
            viewActions.collect { action ->
                when (action) {
                    is OrgIntent.LoadContactByOrgId -> {
                        val orgId = action.orgId
                        // A null orgSelectOnly counts as false, so the org's users are loaded as
                        // well as its child orgs.
                        val orgSelectOnly = action.orgSelectOnly?:false
                        loadContactByOrgId(orgId,orgSelectOnly)
                    }
                    is OrgIntent.LoadContactByOrgIdList -> {
                        loadContactByOrgIdList(action.orgIds)
                    }
                }
            }
        }
    }

    fun dispatch(viewAction: OrgIntent) {
        // Each dispatch launches its own coroutine, so dispatch itself never suspends the caller.
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }

    fun getContactResults(): SharedFlow<OrgContactAction> = contactResults

    /**
     * 加载组织的子组织及人员
     *
     * @param orgId 组织id
     * @param orgSelectOnly 是否只选择组织，不选择人员
     */
    fun loadContactByOrgId(orgId: String, orgSelectOnly: Boolean) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // Each async is awaited at once, so the three queries run one after another,
                    // not in parallel.
                    val orgList= async{
                        OrganizationalStructureDatabase.companion.getDatabase(AppManager.getContext())?.organizationDao?.findChildOrgs(orgId)
                    }.await()
                    // In org-only mode the result carries null users, and the return leaves
                    // withContext before any user query.
                    if (orgSelectOnly) {
                        contactResults.emit(OrgContactAction.LoadContactByOrgIdSuccess(orgList,null))
                        return@withContext
                    }
                    val userList= async {
                        OrganizationalStructureDatabase.companion.getDatabase(AppManager.getContext())?.organizationDao?.findUsersByOrgId(orgId)
                    }.await()

                    // If userList is null or empty, an empty id list is still passed to the
                    // summary query.
                    val userIdList: ArrayList<String> = ArrayList<String>()
                    if (userList != null) {
                        for (user in userList) {
                            userIdList.add(user.userId)
                        }
                    }
                    val summaryList= async{
                        OrganizationalStructureDatabase.companion.getDatabase(AppManager.getContext())?.organizationDao?.findUsersWithParentNamesByIds(
                            userIdList
                        )
                    }.await()

                    if (!summaryList.isNullOrEmpty()) {
                        for (summary in summaryList) {
                            // parentName is decrypted in place, so subscribers receive plain
                            // names.
                            summary.parentName = AesUtils.decryptAes(summary.parentName)
                        }
                    }

                    contactResults.emit(OrgContactAction.LoadContactByOrgIdSuccess(orgList,summaryList))
                }
            }.onFailure {
                // Any exception from the queries or the decryption becomes a failure action
                // carrying the mapped message.
                contactResults.emit(OrgContactAction.LoadContactFail(ErrorHandler.mapError(it).msg))
            }
        }
    }

    /**
     * 加载组织结构
     *
     */
    fun loadContactByOrgIdList(ids:List<String>) {
        //处理异步操作
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    AppLog.log("loadOfficialDocument 1")
                    AppLog.log("loadOfficialDocument $ids")
                    // If the database or DAO is null, this yields null, and that null is emitted
                    // as a success.
                    OrganizationalStructureDatabase.companion.getDatabase(AppManager.getContext())?.organizationDao?.findOrgsByIds(
                        ids
                    )
                }
            }.onSuccess {
                contactResults.emit(OrgContactAction.LoadContactByOrgIdListSuccess(it))
            }.onFailure {
                // Any exception is turned into a message for subscribers.
                contactResults.emit(OrgContactAction.LoadContactFail(ErrorHandler.mapError(it).msg))
            }
        }
    }

}
