/*
 * Routes each OrganizationStructureAction collected from the view model's action flow to the
 * matching loading method on that view model. The view model handles its own dispatched actions
 * through this collector.
 */
package com.privira.ruiyun.mvi.organizationstructure.viewmodel

import action.OrganizationStructureAction
import kotlinx.coroutines.flow.FlowCollector

class ActionCollector(private val viewModel: OrganizationStructureViewModel) :
    FlowCollector<OrganizationStructureAction> {
    override suspend fun emit(value: OrganizationStructureAction) {
        handleAction(value)
    }

    private fun handleAction(action: OrganizationStructureAction) {
        when (action) {
            is OrganizationStructureAction.LoadContact -> {
                viewModel.loadContact(action.orgId)
            }

            is OrganizationStructureAction.LoadOfficialDocument -> {
                viewModel.loadOfficialDocument()
            }
        }
    }
}
