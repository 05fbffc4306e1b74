package com.privira.ruiyun.application

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.privira.base.router.NavigationCallbackService
import app.error2.ErrorHandler
import app.toast.AppToastUtils
import office.api.OfficeApi
import app.error2.ApiClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * ARouter locates this service by this path.
 */
@Route(path = "/App/router_web_callback")
class NavigationCallbackServiceImpl : NavigationCallbackService {

    /** The interface's suspend call in its Java form: asks for the code of the app [path] names. */
    override fun navigateSuspend(context: Context?, path: String, completion: Continuation<in String?>): Any? =
        suspend { getCode(path) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Any thrown error other than cancellation is mapped, shown as a toast and turned into null. A null or empty code also
     * shows a toast, but that code is still returned as is.
     */
    private suspend fun getCode(appId: String): String? {
        try {
            val api = ApiClient.instance.createService(OfficeApi::class.java)
            val result = api.getRedirectUrl(appId)

            val code = result.data?.code
            if (code.isNullOrEmpty()) {
                AppToastUtils.show(result.message ?: "获取授权码失败")
            }
            return result.data?.code
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val apiError = ErrorHandler.mapError(e)
            AppToastUtils.show(apiError.message ?: "获取授权码失败")
            return null
        }
    }
    override fun getNavigationCallback(): NavigationCallback {
        return IntegralNavigationCallback()
    }
    override fun init(context: Context?) {

    }
}
