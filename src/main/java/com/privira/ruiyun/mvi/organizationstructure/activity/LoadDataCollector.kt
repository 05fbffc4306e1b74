/*
 * Bridges the view model's state flow to the activity: each emitted state is checked, and only a
 * Loaded state pushes its orgs and summaries into the activity's list.
 */
package com.privira.ruiyun.mvi.organizationstructure.activity

import kotlinx.coroutines.flow.FlowCollector
import state.OrganizationStructureState

class LoadDataCollector(private val activity: OrganizationStructureActivity) : FlowCollector<OrganizationStructureState> {

    override suspend fun emit(state: OrganizationStructureState) {
        handleState(state)
    }

    private suspend fun handleState(state: OrganizationStructureState) {
        if (state is OrganizationStructureState.Loaded) {
            activity.submitContacts(state.orgs, state.summaries)
        }
    }
}
