/*
 * UI code calls dispatch, and the action passes through a shared action flow that the init block
 * collects with ActionCollector, which then calls loadContact or loadOfficialDocument. Each loader
 * queries the organization database on the IO dispatcher, replaces parentName on the returned
 * users in place, and emits a Loaded or Error state on the flow exposed by getState. getParentOrg
 * is separate and returns a LiveData filled by a single lookup.
 */
package com.privira.ruiyun.mvi.organizationstructure.viewmodel

import action.OrganizationStructureAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseViewModel
import com.privira.contact.db.OrganizationalStructureDatabase
import app.crypto.AesUtils
import app.storage.entity.OrgEntity
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.AppLog
import state.OrganizationStructureState
import org.garvovan.OrganizationalStructureManager
import app.util.AppManager

class OrganizationStructureViewModel(private val api: OfficeApi) : BaseViewModel() {
    /**
     * The flow has no replay or buffer, so a state emitted while nothing collects getState is
     * dropped.
     */
    private val stateFlow = MutableSharedFlow<OrganizationStructureState>()
    private val actionFlow = MutableSharedFlow<OrganizationStructureAction>()

    /**
     * Starts the only collector of actionFlow for the view model's lifetime; without it,
     * dispatched actions would reach no subscriber and be lost.
     */
    init {
        viewModelScope.launch {
            actionFlow.collect(ActionCollector(this@OrganizationStructureViewModel))
        }
    }

    fun getState(): SharedFlow<OrganizationStructureState> {
        return stateFlow
    }

    /**
     * Returns the LiveData at once. It is posted the org, or null when the database or row is
     * missing, and a thrown failure leaves it unset.
     */
    fun getParentOrg(orgId: String): LiveData<OrgEntity?> {
        return MutableLiveData<OrgEntity?>().also { liveData ->
            viewModelScope.launch {
                runCatching {
                    withContext(Dispatchers.IO) {
                        liveData.postValue(
                            OrganizationalStructureDatabase.companion.getDatabase(AppManager.getContext())
                                ?.getOrganizationDao()
                                ?.findOrgById(orgId)
                        )
                    }

                }
            }
        }
    }

    /**
     * Launched so callers need not suspend; the action reaches ActionCollector through actionFlow.
     */
    fun dispatch(viewAction: OrganizationStructureAction) {
        viewModelScope.launch {
            actionFlow.emit(viewAction)
        }
    }

    /**
     * Failures become an Error state with a mapped message.
     */
    fun loadContact(orgId: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // Awaiting right away finishes the child-org query before the user queries
                    // start.
                    val result1 = async {
                        OrganizationalStructureDatabase.companion.getDatabase(AppManager.getContext())
                            ?.getOrganizationDao()
                            ?.findChildOrgs(orgId)
                    }.await()

                    val result2 = async {
                        OrganizationalStructureDatabase.companion.getDatabase(AppManager.getContext())
                            ?.getOrganizationDao()
                            ?.findUsersByOrgId(orgId)
                    }

                    // Keeps only the userId of each member of orgId; the next lookup by these ids
                    // returns the records that carry parentName.
                    val idList = ArrayList<String>()
                    result2.await()?.forEach { idList.add(it.userId) }

                    val result3 = async {
                        OrganizationalStructureDatabase.companion.getDatabase(AppManager.getContext())
                            ?.getOrganizationDao()
                            ?.findUsersWithParentNamesByIds(idList)
                    }

                    // parentName is overwritten with the AesUtils.decryptAes result, so the Loaded
                    // state carries the converted value.
                    result3.await()?.let { list ->
                        if (list.isNotEmpty()) {
                            list.forEach {
                                it.parentName = AesUtils.decryptAes(it.parentName)
                            }
                        }
                    }

                    // Both results may be null when the database is unavailable; Loaded is still
                    // emitted with them.
                    stateFlow.emit(
                        OrganizationStructureState.Loaded(result1, result3.await())
                    )
                }
            }.onFailure {
                // Any exception from the queries or decryption ends here, and collectors get the
                // message ErrorHandler maps it to.
                AppLog.e("OrganizationalStructureDatabase load contact failed error = ${it.message}")
                stateFlow.emit(
                    OrganizationStructureState.Error(
                        ErrorHandler.instance.mapError(it).msg
                    )
                )
            }
        }
    }

    /**
     * 从数据库中查询公文下发的一级组织列表和公文下发的一级用户列表
     */
    fun loadOfficialDocument() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // Unlike loadContact, both id lists come from OrganizationalStructureManager
                    // rather than from a query on an orgId.
                    val orgList = OrganizationalStructureManager.getAppCanSeeFirstOrgIds()
                    val result1 = async {
                        OrganizationalStructureDatabase.companion.getDatabase(AppManager.getContext())
                            ?.getOrganizationDao()
                            ?.findOrgsByIds(orgList)
                    }.await()
                    val userList = OrganizationalStructureManager.getAppCanSeeFirstUserIds()
                    val result2 = async {
                        OrganizationalStructureDatabase.companion.getDatabase(AppManager.getContext())
                            ?.getOrganizationDao()
                            ?.findUsersWithParentNamesByIds(userList)
                    }

                    result2.await()?.let { list ->
                        if (list.isNotEmpty()) {
                            list.forEach {
                                it.parentName = AesUtils.decryptAes(it.parentName)
                            }
                        }
                    }
                    // result2 has already completed, so each await returns the same modified list
                    // without querying again.
                    AppLog.e("OrganizationalStructureDatabase result1 = $result1 result2 = ${result2.await()}")
                    stateFlow.emit(
                        OrganizationStructureState.Loaded(result1, result2.await())
                    )
                }
            }.onFailure {
                // Failure handling matches loadContact: log, then emit Error with the mapped
                // message.
                AppLog.e("OrganizationalStructureDatabase refresh db failed error = ${it.message}")
                stateFlow.emit(
                    OrganizationStructureState.Error(
                        ErrorHandler.instance.mapError(it).msg
                    )
                )
            }
        }
    }
}
