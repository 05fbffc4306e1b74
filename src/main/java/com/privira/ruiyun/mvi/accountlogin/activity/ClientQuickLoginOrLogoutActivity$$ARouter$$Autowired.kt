/*
 * Copies the "loginMessage" Parcelable extra from the activity's launching Intent into its
 * loginMessage field when ARouter injects the activity.
 */
package com.privira.ruiyun.mvi.accountlogin.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.privira.ruiyun.im.QuickLoginMessage
import com.alibaba.android.arouter.launcher.ARouter

class `ClientQuickLoginOrLogoutActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Only a ClientQuickLoginOrLogoutActivity target is accepted; any other object fails this
        // cast.
        val substitute = target as ClientQuickLoginOrLogoutActivity
        // Leaves loginMessage null when the Intent carries no such extra.
        substitute.loginMessage = substitute.intent.getParcelableExtra<QuickLoginMessage>("loginMessage")
    }
}
