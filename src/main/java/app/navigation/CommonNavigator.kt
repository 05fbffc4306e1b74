/*
 * Opens the screen for a tapped TableApp entry by turning it into a route string and then acting
 * on that string. Entries of appType 1 or 2 go to the in-app browser, sometimes after fetching a
 * redirect URL from OfficeApi. The integral publicity entry asks OfficeApi whether the user is a
 * leader and picks one of two ARouter paths from the answer. Both network branches run in the
 * activity's lifecycleScope and call loading and dismissLoadding around the request when the
 * context is a BaseActivity. Other routes are ARouter navigations with fixed extras, or an
 * EventBus post that selects the home tab.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import office.api.OfficeApi
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.BaseActivity
import com.privira.ruiyun.mvi.attendance.model.TableApp
import com.privira.ruiyun.mvi.main.fragment.WorkFragment
import com.privira.ruiyun.mvi.main.model.MainSelectedMessage
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.error2.ApiClient
import app.error2.ErrorHandler
import app.url.UrlParams
import app.toast.AppToastUtils
import app.web.WebNavigator

class CommonNavigator {
    companion object {
        fun navigate(context: FragmentActivity, item: TableApp) {
            // A non-web entry with a null appCallbackUrl is passed to resolveRoute as an empty
            // string.
            val route =
                if (item.appType == 1 || item.appType == 2) {
                    "/browser/web"
                } else {
                    WorkFragment.resolveRoute(item.appCallbackUrl ?: "", item.appType)
                }
            // Matching is on exact strings, so any route not listed here falls through to the
            // generic ARouter branch.
            when (route) {
                "/App/RED_TEXT" -> EventBus.getDefault().post(MainSelectedMessage(
                    R.id.navigation_home))
                "/App/attendance_record/index1" -> ARouter.getInstance().build("/App/attendance")
                    .withInt("attendance_tab", 1)
                    .withInt("attendance_index", 0)
                    .navigation(context)

                "/App/attendance_record" -> ARouter.getInstance().build("/App/attendance")
                    .withInt("attendance_tab", 1)
                    .withInt("attendance_index", 1)
                    .navigation(context)

                "/browser/web" -> {
                    val url = item.appCallbackUrl ?: ""
                    // Only redirectUrlType 1 calls the server; any other value, including null,
                    // opens appCallbackUrl as it is.
                    if (item.redirectUrlType == 1) {
                        if (context is BaseActivity<*, *>) {
                            context.loading()
                        }
                        // The request runs in the activity's lifecycleScope, so it is cancelled
                        // when that lifecycle is destroyed.
                        context.lifecycleScope.launch {
                            val service =
                                ApiClient.instance.createService(OfficeApi::class.java)
                            try {
                                // A null clientId is sent as an empty string, and a null
                                // redirectUrl becomes an empty base URL.
                                val response = service.getRedirectUrl(item.clientId ?: "")
                                val url = response.data?.redirectUrl ?: ""
                                val appCode = response.data?.code
                                // The server code is appended as the appCode query parameter on
                                // the redirect URL.
                                val finalUrl = UrlParams.buildUrlWithParams(url,
                                    hashMapOf("appCode" to appCode))
                                WebNavigator.open(context, "", finalUrl, true)
                            } catch (e: CancellationException) {
                                // CancellationException is rethrown so that cancelling the
                                // coroutine still ends it instead of showing a toast.
                                throw e
                            } catch (e: Throwable) {
                                // Any other Throwable becomes a toast, so execution still reaches
                                // the dismiss below.
                                AppToastUtils.show(ErrorHandler.mapError(e).msg)
                            }
                            if (context is BaseActivity<*, *>) {
                                with(Dispatchers.Main) {
                                    context.dismissLoadding()
                                }
                            }
                        }
                    } else {
                        WebNavigator.open(context, "", url, true)
                    }
                }

                "/App/integral_publicity" -> {
                    // This path depends on a server answer, so the spinner stays up until isLeader
                    // returns or fails.
                    if (context is BaseActivity<*, *>) {
                        context.loading()
                    }
                    context.lifecycleScope.launch {
                        val service =
                            ApiClient.instance.createService(OfficeApi::class.java)
                        try {
                            val response = service.isLeader()
                            // Only data exactly true opens the publicity list. False or null data
                            // opens the detail page.
                            val path =
                                if (response.data == true) "/App/integral_publicity" else {
                                    "/App/integral_publicity_detail"
                                }
                            ARouter.getInstance().build(path).navigation(context)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            AppToastUtils.show(ErrorHandler.mapError(e).msg)
                        }
                        if (context is BaseActivity<*, *>) {
                            with(Dispatchers.Main) {
                                context.dismissLoadding()
                            }
                        }
                    }
                }

                "/App/policy_sharing" -> ARouter.getInstance().build(route)
                    .withString("router_table_client_id", item.clientId ?: "")
                    .navigation(context)

                else -> if (route.isNotEmpty()) {
                    // The entry's appName is passed as the title extra. An empty route skips
                    // navigation entirely.
                    ARouter.getInstance().build(route)
                        .withString("title", item.appName)
                        .navigation(context)
                }
            }
        }
    }
}
