/*
 * Checks the server for a newer app version and, when the response asks for a popup that applies
 * to the current distribution channel, shows an update dialog on the foreground activity.
 * queryUpdateVersion runs the request on an IO coroutine through queryAppVersion. It then filters
 * the response by type, updatePopup and isUpdateRequired before handing the text, force flag and
 * URL to showUpdateDialog, which switches to the main thread. The dialog's button opens the given
 * URL or falls back to openAppMarket. The object keeps no state of its own.
 */
package app.sysnotice

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.error2.ApiClient
import app.util.AppManager
import app.util.PrefsStore
import app.toast.AppToastUtils
import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.UpdateStatus
import com.privira.ruiyun.mvi.attendance.model.UpdateVersionDetail
import com.wuhanyixing.ruiyun.R
import app.log.AppLog
import channel.MarketChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import office.api.OfficeApi

object UpdateAppManager {

    /**
     * Returns null when the package lookup throws, so callers must cope with a missing version
     * name.
     */
    private fun getVersionName(context: Context): String? {
        var versionName: String?
        try {
            val packageManager: PackageManager = context.packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
            versionName = null
        }
        return versionName
    }


    /**
     * Channel H gets a store search query and every other channel gets a details page. Both use
     * FLAG_ACTIVITY_NEW_TASK because the context may not be an activity, and a device with no
     * store handler is caught and reported with a toast.
     */
    fun openAppMarket(context: Context) {
        if (MarketChannel.isChannelH()) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = Uri.parse("market://search?q=" + "示例应用")
                intent.data = uri
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (ex: Exception) {
                AppToastUtils.showToast ("您的手机没有应用市场，请检查手机设置")
                ex.printStackTrace()
            }
        }else {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = Uri.parse("market://details?id=com.example.app")
                intent.data = uri
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (ex: Exception) {
                AppToastUtils.showToast ("您的手机没有应用市场，请检查手机设置")
                ex.printStackTrace()
            }
        }
    }

    // Whether any listed status applies to the current distribution channel; 8 covers channels without a dedicated store
    fun isUpdateRequired(info: List<UpdateStatus>?): Boolean {
        if (info.isNullOrEmpty()) {
            return false
        } else {
            var isNeedUpdate = false
            // Stops at the first status that matches the channel. A value not listed in the when
            // leaves the flag unchanged, and it is still false at that point. For example, [3, 8]
            // on channel H gives false for 3 and false for 8, since 8 excludes H, so the result is
            // false.
            for (status in info) {
                when (status.value) {
                    3 -> isNeedUpdate = MarketChannel.isChannelC()
                    4 -> isNeedUpdate = MarketChannel.isChannelH()
                    5 -> isNeedUpdate = MarketChannel.isChannelF()
                    6 -> isNeedUpdate = MarketChannel.isChannelE()
                    7 -> isNeedUpdate = MarketChannel.isChannelG()
                    10 -> isNeedUpdate = MarketChannel.isChannelD()
                    8 -> isNeedUpdate = !MarketChannel.isChannelC() && !MarketChannel.isChannelH() && !MarketChannel.isChannelF() && !MarketChannel.isChannelE() && !MarketChannel.isChannelG() && !MarketChannel.isChannelD()
                }
                if (isNeedUpdate) {
                    break
                }
            }
            return isNeedUpdate
        }
    }


    /**
     * Any exception from creating the service or making the call becomes a null result, which
     * queryUpdateVersion treats as no response.
     */
    suspend fun queryAppVersion(context: Context): BaseResult<UpdateVersionDetail>? {

        try {
            val api = ApiClient.lazyInstance.createService(OfficeApi::class.java)

            // 1 dev, 2 test, 3 uat, otherwise 4
            val en = if (PrefsStore.getString("evn_key").contains("dev_evn")) 1 else if (PrefsStore.getString("evn_key").contains(
                    "test_evn"
                )
            ) 2 else if (PrefsStore.getString("evn_key").contains("uat_evn")) 3 else 4


            // Sends the version name, a 0 and the environment code. The stored "evn_key" is tested
            // in the order dev, test, uat, so a value that contains several markers takes the
            // first match.
            return api.getAppVersion(getVersionName(context).toString(),0,en)

        } catch (exception: Exception) {
            return null
        }
    }

    fun queryUpdateVersion(context: Context) {
        // Launched on GlobalScope, so the request is not tied to any lifecycle. runCatching
        // discards any failure inside, including one from the dialog call.
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                // async followed at once by await just waits for queryAppVersion inside the same
                // IO coroutine.
                val result = async {
                    queryAppVersion(context)
                }.await()

                result?.let {
                    AppLog.e("UpdateAppManager queryUpdateVersion $it")
                    // Only type 1 with updatePopup 1 and a channel match reaches the dialog. Every
                    // other branch ends in dismissUpdate.
                    if (it.data==null) {
                        dismissUpdate()
                    }else if ((it.data)?.type == 1) {
                        if ((it.data)?.updatePopup == 1) {
                            if (!isUpdateRequired((it.data)?.updateStatusEnums)) {
                                dismissUpdate()
                                return@let
                            }
                            // versionInfos is passed through toString, and forceUpdate is true
                            // only when the field equals 1.
                            showUpdateDialog(context, (it.data)?.versionInfos.toString(), (it.data)?.forceUpdate == 1,(it.data)?.updatePageUrl)
                        } else {
                            dismissUpdate()
                        }
                    } else {
                        dismissUpdate()
                    }
                }
            }

        }
    }

    /**
     * Does nothing if no current activity is tracked or the tracked one is finishing. These checks
     * run on the caller's thread, before the main-thread launch.
     */
    fun showUpdateDialog(context: Context, versionInfos: String, forceUpdate: Boolean,url:String?) {
        var currentActivity = AppManager.getCurrentActivity()
        if (currentActivity != null && !currentActivity.isFinishing) {
            GlobalScope.launch(Dispatchers.Main) {
                val builder = AlertDialog.Builder(currentActivity)
                val view = currentActivity.layoutInflater.inflate(R.layout.dialog_update, null)
                val msgTv = view.findViewById<TextView>(R.id.msg_text)!!
                msgTv.text = versionInfos
                val close = view.findViewById<ImageView>(R.id.update_close)!!
                val download_tip_tv = view.findViewById<TextView>(R.id.download_tip_tv)!!
                // The download tip is shown only when a URL is given.
                download_tip_tv.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
                builder.setView(view)
                // Back presses and outside taps cannot close the dialog. With forceUpdate the
                // close icon is hidden too, so the dialog stays until its activity goes away.
                builder.setCancelable(false)
                val dialog = builder.create()
                val window = dialog.window
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                if (forceUpdate) {
                    close.visibility = View.GONE
                } else {
                    close.visibility = View.VISIBLE
                    close.setOnClickListener {
                        dialog.dismiss()
                    }
                }
                dialog.show()

                val update_btn = view.findViewById<View>(R.id.update_btn)!!
                // Tapping the button leaves the dialog open. A non-empty URL is opened by whatever
                // handles ACTION_VIEW, using the passed context rather than the activity;
                // otherwise the app store is opened.
                update_btn.setOnClickListener {
                    if (url.isNullOrEmpty()){
                        openAppMarket(context)
                    }else{
                        val uri = Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW,uri)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                }

            }
        }
    }

    private fun dismissUpdate() {

    }


}
