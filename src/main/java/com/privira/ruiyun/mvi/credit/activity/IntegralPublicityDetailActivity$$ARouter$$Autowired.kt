/*
 * Fills the userId field of an IntegralPublicityDetailActivity from the "user_id" extra of its
 * launching intent. With no extras, or no such key, userId keeps its current value. The activity
 * calls this through ARouter's inject.
 */
package com.privira.ruiyun.mvi.credit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IntegralPublicityDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as IntegralPublicityDetailActivity
    substitute.userId = if (substitute.intent.extras == null) substitute.userId else substitute.intent.extras!!.getString("user_id", substitute.userId)
  }
}
