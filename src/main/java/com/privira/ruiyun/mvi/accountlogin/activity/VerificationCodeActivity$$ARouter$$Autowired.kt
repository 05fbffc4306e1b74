package com.privira.ruiyun.mvi.accountlogin.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerificationCodeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        with(target as VerificationCodeActivity) {
            // The login screen hands on the account's phone and the password under these keys.
            this.phoneNumber =
                target.intent.extras?.getString("verification_code_param", target.phoneNumber) ?:
                target.phoneNumber
            this.password =
                target.intent.extras?.getString("verification_password_param", target.password) ?:
                target.password
        }
    }
}
