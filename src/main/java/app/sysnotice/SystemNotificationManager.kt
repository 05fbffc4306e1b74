/*
 * Shows system notifications one at a time in a scrolling banner. The data comes from the office
 * API in the background. bind must run first: it keeps weak references to the activity and views,
 * and later calls do nothing if those are gone. fetchNotifications fills the shared notifications
 * list and resets currentIndex. postRefresh then slides the title view in and starts the marquee,
 * and each finished scroll moves on to the next unexpired item. Closing the banner, or confirming
 * the dialog, marks every listed notification read. The list and index are touched from IO
 * coroutines, the Timer thread and the UI thread.
 */
package app.sysnotice

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.privira.ruiyun.mvi.main.model.SystemNotification
import com.privira.ruiyun.mvi.main.model.SystemNotificationReadParams
import com.privira.ruiyun.ui.SystemNotificationDialog
import com.privira.ruiyun.ui.marquee.MarqueeTextView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.utils.EMSendMessageUtils
import com.wuhanyixing.ruiyun.R
import com.lxj.xpopup.XPopup
import app.util.AppManager
import app.util.DatePatternUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import app.error2.ApiClient
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class SystemNotificationManager {

    private val repository = ApiClient.instance.createService(OfficeApi::class.java)

    /**
     * The holder object is initialised on first access, so every caller of instance shares this
     * one manager and its state.
     */
    object SingletonHolder {
        val manager = SystemNotificationManager()
    }

    companion object {
        val instance: SystemNotificationManager
            get() = SingletonHolder.manager
    }

    /**
     * Weak references keep a finished activity from being held. Any get() may return null, so
     * every use below is null-safe.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var titleViewRef: WeakReference<View>? = null
    private var closeButtonRef: WeakReference<ImageView>? = null
    private var marqueeViewRef: WeakReference<MarqueeTextView>? = null
    /**
     * currentIndex is the position of the shown item in notifications. Fetching or reading resets
     * it to 0, and nextAvailableNotification wraps it back to 0 when it runs past the end.
     */
    private var currentIndex = 0
    private var timer: Timer? = null

    /**
     * Each successful fetch replaces this list, while expired items are removed from it in place.
     */
    var notifications: MutableList<SystemNotification>? = mutableListOf()

    /**
     * The title view must contain iv_noti_close and tv_sys_noti. Calling bind again points the
     * manager at the new views and activity.
     */
    fun bind(context: Activity, clSysNotificationTitle: View) {
        activityRef = WeakReference(context)
        titleViewRef = WeakReference(clSysNotificationTitle)
        closeButtonRef = WeakReference(clSysNotificationTitle.findViewById(R.id.iv_noti_close))
        marqueeViewRef = WeakReference(
            clSysNotificationTitle.findViewById<MarqueeTextView>(R.id.tv_sys_noti)
        )
        marqueeViewRef?.get()?.apply {
            setMarqueeCompleteListener {
                onMarqueeComplete()
            }
            setOnClickListener {
                onNotificationClick(it)
            }
        }

        closeButtonRef?.get()?.setOnClickListener {
            onCloseClick(it)
        }
    }

    /**
     * The display stops before the null checks, so the banner is hidden even when no dialog can
     * open. The popup ignores back presses and outside touches, and its callback marks the whole
     * list read.
     */
    private fun onNotificationClick(it: View) {
        stopDisplay()
        val notifications = notifications ?: return
        val activity = activityRef?.get() ?: return
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                SystemNotificationDialog(
                    activity,
                    notifications,
                    currentIndex
                ) {
                    readNotifications()
                }
            )
            .show()
    }

    /**
     * Hiding also cancels the refresh timer, so no new fetch happens until fetchNotifications is
     * called again.
     */
    private fun onCloseClick(it: View) {
        stopDisplay()
        readNotifications()
    }

    // A single notification only scrolls when its text is wider than the view.
    private fun shouldScroll(): Boolean {
        if (notifications.isNullOrEmpty()) {
            return false
        }
        // With text 300 px wide in a 400 px view, a single notification does not scroll. Two or
        // more notifications always scroll, so the marquee can cycle through them.
        if (
            notifications?.size == 1
            && marqueeViewRef?.get()?.getTextWidth()!! <= marqueeViewRef?.get()?.width!!
        ) {
            return false
        }
        return true
    }

    /**
     * The marquee view hides for 100 ms and then shows the next text, so the switch is not seen
     * mid-scroll. If no unexpired item is left, the whole title view is hidden and cleared. Any
     * exception just hides the marquee.
     */
    private fun onMarqueeComplete() {
        try {
            if (notifications == null) return
            currentIndex++
            val next = nextAvailableNotification()
            val titleView = titleViewRef?.get()
            val marqueeView = marqueeViewRef?.get()
            if (next == null) {
                titleView?.visibility = View.GONE
                marqueeView?.setText("")
                marqueeView?.stopScroll()
            } else {
                titleView?.visibility = View.VISIBLE
                marqueeView?.visibility = View.GONE
                marqueeView?.postDelayed({
                    showNextNotification(next)
                }, 100)
            }
        } catch (e: Exception) {
            marqueeViewRef?.get()?.visibility = View.GONE
        }
    }

    private fun showNextNotification(next: SystemNotification) {
        val marqueeView = marqueeViewRef?.get()
        marqueeView?.setText(next.content)
        marqueeView?.restartScroll()
        marqueeView?.visibility = View.VISIBLE
    }

    private fun playSlideAnimation() {
        val titleView = titleViewRef?.get()
        // The title view slides down from one view height above its place to 0 over 500 ms.
        // Scrolling starts only when the slide ends.
        ObjectAnimator.ofFloat(titleView, "translationY", -titleView!!.height.toFloat(), 0f).apply {
            duration = 500
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (shouldScroll()) {
                        marqueeViewRef?.get()?.startScroll()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            // The slide plays only when there is something to scroll.
            if (shouldScroll()) {
                start()
            }
        }
    }

    /**
     * With an empty list the title view is hidden. A hidden title view is shown and animated. A
     * visible one resumes scrolling when shouldScroll allows it.
     */
    private fun refreshDisplay() {
        if (notifications.isNullOrEmpty()) {
            titleViewRef?.get()?.visibility = View.GONE
        } else if (titleViewRef?.get()?.visibility == View.GONE) {
            showNotificationView()
        } else if (shouldScroll()) {
            marqueeViewRef?.get()?.resumeScroll()
        }
    }

    // Expired notifications are removed and the next one is tried.
    private fun nextAvailableNotification(): SystemNotification? {
        val notifications = notifications
        if (notifications.isNullOrEmpty()) return null
        // With 3 items and currentIndex 3, the index wraps to 0.
        if (notifications.isNotEmpty() && currentIndex > notifications.size - 1) {
            currentIndex = 0
        }
        if (notifications.isEmpty()) {
            return null
        }
        val notification = notifications[currentIndex]
        // An expired item is removed, and the same index is tried again, now pointing at the
        // following item. Each call removes at most one item, so the recursion ends at a live item
        // or an empty list.
        return if (
            System.currentTimeMillis() > DatePatternUtils.parseDateDefault(
                notification.endTime
            ).time
        ) {
            notifications.remove(notification)
            nextAvailableNotification()
        } else {
            notification
        }
    }

    private fun stopDisplay() {
        marqueeViewRef?.get()?.stopScroll()
        titleViewRef?.get()?.visibility = View.GONE
        timer?.cancel()
    }

    /**
     * This only pauses the marquee. The banner stays visible and the timer keeps running.
     */
    fun pauseScroll() {
        marqueeViewRef?.get()?.pauseScroll()
    }

    private fun showNotificationView() {
        titleViewRef?.get()?.visibility = View.VISIBLE
        // Posting lets the view be laid out first, so playSlideAnimation reads a measured height.
        titleViewRef?.get()?.post {
            playSlideAnimation()
        }
    }

    private fun readNotifications() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val list = notifications ?: return@withContext
                val result = runCatching {
                    // Every id in the current list is sent in one call. On failure or an
                    // exception, the list and index stay as they were.
                    repository.markSystemNotificationRead(SystemNotificationReadParams(list.map {
                        it.systemNotificationId
                    }))
                }.getOrNull()
                if (result?.success == true) {
                    // An empty list, which the next fetch fills again.
                    notifications = mutableListOf()
                    currentIndex = 0
                    // A command message with action notificationRead is addressed to the current
                    // user's own account.
                    val msg = EMMessage.createSendMessage(EMMessage.Type.CMD)
                    val body = EMCmdMessageBody("notificationRead")
                    msg.body = body
                    msg.to = EMClient.getInstance().currentUser
                    EMSendMessageUtils.sendMessage(msg)
                }
            }
        }
    }

    private fun scheduleNextRefresh(delay: Long) {
        // Only one pending refresh exists at a time. The Timer runs fetchNotifications once, on
        // its own thread, after the delay.
        timer?.cancel()
        timer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    fetchNotifications()
                }
            }, delay)
        }
    }

    fun fetchNotifications() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val result = runCatching {
                    repository.listSystemNotifications()
                }.getOrNull()
                // The UI only updates when the bound activity is the one AppManager reports as
                // current. Otherwise the list is stored without redrawing and no timer is
                // scheduled.
                if (result?.success == true) {
                    notifications = result.data.orEmpty().toMutableList()
                    val currentActivity = AppManager.getCurrentActivity()
                    if (currentActivity == activityRef?.get()) {
                        activityRef?.get()?.runOnUiThread {
                            try {
                                marqueeViewRef?.get()?.stopScroll()
                                currentIndex = 0
                                val notifications = notifications
                                if (notifications != null) {
                                    if (notifications.isNotEmpty()) {
                                        marqueeViewRef?.get()
                                            ?.setText(notifications[currentIndex].content)
                                        postRefresh()
                                    } else {
                                        marqueeViewRef?.get()
                                            ?.setText("")
                                        postRefresh()
                                    }
                                    // Refresh again shortly after the earliest notification expires.
                                    var l = 0L
                                    for (notification in notifications) {
                                        val d =
                                            DatePatternUtils.parseDateDefault(
                                                notification.endTime
                                            ).time
                                        if (l <= 0 || l > d) {
                                            l = d
                                        }
                                    }
                                    val remaining = l - System.currentTimeMillis()
                                    if (remaining > 0) {
                                        val delay = remaining + 500
                                        scheduleNextRefresh(delay)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This runs refreshDisplay on the UI thread, and does nothing once the bound activity has been
     * collected.
     */
    fun postRefresh() {
        activityRef?.get()?.runOnUiThread {
            refreshDisplay()
        }
    }
}
