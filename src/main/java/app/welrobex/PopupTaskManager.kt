/*
 * Queues popup tasks of two kinds and shows them when the app is in front. Stored tasks are
 * written to a database and to popupTaskList, which init also fills from the database; pop takes
 * the first of them and shows it as an official notice dialog. Immediate tasks stay only in
 * immediateTaskList and become quick-login navigation when flushImmediateTasks runs. addTask
 * chooses the path by immediatePop. Code that reads or changes popupTaskList first locks on that
 * list, and currentPopup records the last dialog shown.
 */
package app.welrobex

import android.os.Bundle
import android.text.TextUtils
import com.privira.ruiyun.mvi.main.model.Record
import app.popup4.PopupTaskBean
import app.util.AppManager
import app.util.RouteLauncher
import com.privira.ruiyun.im.QuickLoginMessage
import com.privira.ruiyun.mvi.main.activity.MainActivity
import com.privira.ruiyun.mvi.messagecenter.dialog.OfficialNoticeDialog
import com.privira.ruiyun.popup.db.PopupTaskDatabase
import com.hyphenate.easeui.ext.IMApplicationHelper
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import app.log.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.CopyOnWriteArrayList

object PopupTaskManager {
    /**
     * Every read or change here holds a lock on this list, so two pop calls cannot take the same
     * first task.
     */
    private var popupTaskList: ArrayList<PopupTaskBean> = ArrayList()
    /**
     * A copy-on-write list lets flushImmediateTasks walk it while addTask adds to it from other
     * coroutines.
     */
    private var immediateTaskList = CopyOnWriteArrayList<PopupTaskBean>()
    /**
     * Written on the main thread each time a notice dialog is shown, and read by addTask to decide
     * whether to call pop.
     */
    private var currentPopup: BasePopupView? = null

    /**
     * Appends the stored rows rather than replacing the list, so calling init twice queues each
     * task twice.
     */
    fun init() {
        GlobalScope.launch(Dispatchers.IO) {
            val list = (PopupTaskDatabase.Companion).getDatabase(AppManager.getContext())
                .popupTaskDao.queryAll()
            synchronized(popupTaskList) { popupTaskList.addAll(list) }
        }
    }

    fun pop() {
        GlobalScope.launch(Dispatchers.IO) {
            AppLog.e("PopupTaskManager 111")
            // A task is only taken while MainActivity is current; otherwise it stays queued for a
            // later pop.
            if (AppManager.getCurrentActivity() !is MainActivity) {
                AppLog.e("PopupTaskManager 222 ${AppManager.getCurrentActivity()}")
                return@launch
            }
            synchronized(popupTaskList) {
            AppLog.e("PopupTaskManager 333 popupTaskList = $popupTaskList size = ${popupTaskList.size}")
            // Only the first task is handled per call, and it is deleted even when its type is not
            // 1, so such a task is dropped without being shown.
            if (popupTaskList.isNotEmpty()) {
                val popupTaskBean = popupTaskList[0]
                if (popupTaskBean.type == 1) {
                    showOfficialPreviewPopup(popupTaskBean)
                }
                (PopupTaskDatabase.Companion).getDatabase(AppManager.getContext())
                    .popupTaskDao.delete(popupTaskBean)
                popupTaskList.remove(popupTaskBean)
            }
            }
        }
    }

    fun flushImmediateTasks() {
        if (immediateTaskList.isEmpty()) {
            return
        }
        val snapshot = immediateTaskList.toList()
        // Walks the snapshot from newest to oldest. remove returns false when a concurrent flush
        // already took the task, so each task is shown at most once.
        for (i in snapshot.size-1 downTo 0) {
            val popupTaskBean = snapshot[i]
            // Removes every walked entry, including ones that were not type 2.
            if (immediateTaskList.remove(popupTaskBean) && popupTaskBean.type == 2) {
                showQuickLogin(popupTaskBean)
            }
        }
    }

    private fun showOfficialPreviewPopup(popupTaskBean: PopupTaskBean) {
        AppLog.e("PopupTaskManager showOfficialPreviewPopup $popupTaskBean")
        // The body is parsed on the caller's thread, and the dialog is built on the main thread.
        val message = Gson().fromJson(popupTaskBean.body, Record::class.java)
        GlobalScope.launch(Dispatchers.Main) {
            val activity = AppManager.getCurrentActivity() ?: return@launch
            val dialog = activity.let {
                OfficialNoticeDialog(
                    it,
                    message.iconType,
                    when (message.iconType) {
                        // The header text depends on iconType: 0 or 1 uses title, 2 uses
                        // bulletinTitle, and any other value leaves it empty.
                        0, 1 -> message.title
                        2 -> message.bulletinTitle
                        else -> ""
                    },
                    message.fontSize,
                    message.typeName,
                    message.publishDepartment,
                    message.publishTime,
                    message.attachmentSize,
                    {
                        // Clicking opens the document screen only when the record has a non-empty
                        // id.
                        if (!TextUtils.isEmpty(message.id)) {
                            val bundle = Bundle()
                            bundle.putString("official_document_content_id", message.id)
                            bundle.putString("official_document_content_title", message.title)
                            bundle.putInt("official_document_content_type", message.iconType)
                            RouteLauncher.navigateTo("OfficialDocumentContentActivity", bundle)
                        }
                    },
                    {},
                )
            }
            AppLog.e("PopupTaskManager 444")
            currentPopup = XPopup.Builder(
                activity
            ).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog).show()
        }
    }

    private fun showQuickLogin(popupTaskBean: PopupTaskBean) {
        val message = Gson().fromJson(popupTaskBean.body, QuickLoginMessage::class.java)
        GlobalScope.launch(Dispatchers.Main) {
            // Navigation uses the current activity as its context.
            ARouter.getInstance().build("/App/client_quick_login").
            withParcelable("loginMessage", message).navigation(AppManager.getCurrentActivity())
        }
    }

    fun add(popupTaskBean: PopupTaskBean) {
        // Shorthand for the stored, non-immediate path.
        addTask(popupTaskBean)
    }

    fun addTask(popupTaskBean: PopupTaskBean, immediatePop: Boolean? = false) {
        GlobalScope.launch(Dispatchers.IO) {
            // Both null and false take the stored path.
            if (immediatePop == true) {
                immediateTaskList.add(popupTaskBean)
                // Flushes only while the app is in front and a MainActivity is open; otherwise the
                // tasks wait for the next flush.
                if (IMApplicationHelper.getInstance().lifecycleCallbacks.isFront
                    && IMApplicationHelper.getInstance().lifecycleCallbacks.activityList.any { it is MainActivity}
                ) {
                    flushImmediateTasks()
                }
            } else {
                //入库
                (PopupTaskDatabase.Companion).getDatabase(AppManager.getContext())
                    .popupTaskDao.insert(popupTaskBean)
                synchronized(popupTaskList) { popupTaskList.add(popupTaskBean) }
                if (IMApplicationHelper.getInstance().lifecycleCallbacks.isFront) {
                    // pop runs only when no dialog has been recorded or the recorded one is no
                    // longer showing, so a visible notice keeps new tasks queued.
                    if (currentPopup != null && currentPopup?.isShow == false) {
                        pop()
                    }else if (currentPopup == null){
                        pop()
                    }
                }
            }
            AppLog.e("PopupTaskManager add $popupTaskBean")
        }
    }
}
