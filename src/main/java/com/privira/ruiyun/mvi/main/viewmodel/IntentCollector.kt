/*
 * Routes each request emitted by a flow to the matching view model method, so collecting a request
 * flow with this object drives the view model's loading work. Requests are handled one at a time
 * in the collector's coroutine, since emit suspends until the called view model method returns.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import app.action3.AppRequest
import kotlinx.coroutines.flow.FlowCollector

class IntentCollector(private val model: WorkViewModel) : FlowCollector<AppRequest> {
    override suspend fun emit(value: AppRequest) {
        handleIntent(value)
    }

    private suspend fun handleIntent(intent: AppRequest) {
        // Request fields pass through unchanged; for example GetCodeByUrl hands both url and
        // clientId to getRedirctUrl, while Empty starts the leader check.
        when (intent) {
            is AppRequest.Empty -> model.isLeader()
            is AppRequest.AllApps -> model.workApp()
            is AppRequest.InnerApp2 -> model.getInnerApp(intent.clientId)
            is AppRequest.ThirdApp2 -> model.getThirdApp(intent.clientId)
            is AppRequest.QueryControlByParent -> model.control(intent.parentId)
            is AppRequest.QueryControlByCategory -> model.controlByType(
                intent.parentId,
                intent.type
            )
            is AppRequest.QueryLaunchTables -> model.queryApprovalTables(intent.parentId)
            is AppRequest.ListApps -> model.queryDealTables()
            is AppRequest.GetCodeByUrl -> model.getRedirctUrl(intent.url, intent.clientId)
            is AppRequest.LoadApps -> model.updateTabRedPoint()
            is AppRequest.LoadBanners -> model.loadBanners()
        }
    }
}
