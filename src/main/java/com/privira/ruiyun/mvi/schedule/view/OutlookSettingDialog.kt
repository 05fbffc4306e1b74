package com.privira.ruiyun.mvi.schedule.view

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.privira.ruiyun.mvi.schedule.model.OutlookSync
import com.wuhanyixing.ruiyun.R

/**
 * The schedule home's Outlook sync settings sheet: "close sync" sets the shown sync's status to 0
 * (not syncing), closes the sheet and calls onChanged, which saves the setting.
 */
class OutlookSettingDialog(
    context: Context,
    private val sync: OutlookSync,
    private val onChanged: () -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_outlook_setting

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_close_sync)?.setOnClickListener {
            sync.syncStatus = 0
            dismiss()
            onChanged()
        }
    }
}
