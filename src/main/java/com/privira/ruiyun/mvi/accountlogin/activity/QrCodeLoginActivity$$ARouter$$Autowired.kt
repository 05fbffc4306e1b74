/*
 * Sets QrCodeLoginActivity's url from the launching intent's extras when ARouter injects the
 * target; the activity has to call ARouter's inject for this to run.
 */
package com.privira.ruiyun.mvi.accountlogin.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QrCodeLoginActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        with(target as QrCodeLoginActivity) {
            // With no extras or no "router_key_url" key, url keeps its current value.
            this.url =
                target.intent.extras?. getString("router_key_url", target.url) ?:
                target.url
        }
    }
}
