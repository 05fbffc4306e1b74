package com.privira.ruiyun.mvi.main.viewmodel

import app.action3.AppRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emit returns only after the matching model call returns, so requests are handled one at a time
 * in the order collected.
 */
class IntentCollector(private val model: WorkViewModel) : FlowCollector<AppRequest> {
    override suspend fun emit(value: AppRequest) {
        handleIntent(value)
    }

    private suspend fun handleIntent(intent: AppRequest) {
        // Request names differ from the work done: Empty runs the leader check, ListApps the deal
        // tables, and LoadApps the red-point update.
        when (intent) {
            is AppRequest.Empty -> model.invokeLeaderCheck()
            is AppRequest.AllApps -> model.invokeWorkAppLoad()
            is AppRequest.InnerApp2 -> model.invokeInnerApp(intent.clientId)
            is AppRequest.ThirdApp2 -> model.invokeThirdApp(intent.clientId)
            is AppRequest.QueryControlByParent -> model.invokeControl(intent.parentId)
            is AppRequest.QueryControlByCategory -> model.invokeControlByType(
                intent.parentId,
                intent.type
            )
            is AppRequest.QueryLaunchTables -> model.invokeQueryApprovalTables(intent.parentId)
            is AppRequest.ListApps -> model.invokeQueryDealTables()
            is AppRequest.GetCodeByUrl -> model.invokeRedirectUrl(intent.url, intent.clientId)
            is AppRequest.LoadApps -> model.invokeUpdateTabRedPoint()
            is AppRequest.LoadBanners -> model.invokeBannersLoad()
        }
    }
}
