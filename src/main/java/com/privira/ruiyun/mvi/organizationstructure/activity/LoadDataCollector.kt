package com.privira.ruiyun.mvi.organizationstructure.activity

import kotlinx.coroutines.flow.FlowCollector
import viewstate.ContactsState

class LoadDataCollector(private val activity: OrganizationStructureActivity) : FlowCollector<ContactsState> {

    override suspend fun emit(state: ContactsState) {
        handleState(state)
    }

    /**
     * Only Loaded states reach the adapter. Every other state is ignored, so the list stays as it
     * was.
     */
    private suspend fun handleState(state: ContactsState) {
        if (state is ContactsState.Loaded) {
            activity.submitContacts(state.orgs, state.summaries)
        }
    }
}
