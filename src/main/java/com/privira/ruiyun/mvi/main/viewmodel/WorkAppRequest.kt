/*
 * Suspending extension that returns the WorkViewModel's api.confirmOrReturn() result unchanged, as
 * a BaseResult of WorkApp items.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.main.model.WorkApp

internal suspend fun WorkViewModel.workAppRequest(): BaseResult<List<WorkApp>> {
    return api.confirmOrReturn()
}
