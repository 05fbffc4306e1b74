/*
 * Fills PersonalInformationActivity.contactItem from the launching intent when ARouter injects
 * into that activity; the target must be that activity, or the cast throws.
 */
package com.privira.ruiyun.mvi.personalinformation.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem

/**
 * Injects the ARouter @Autowired fields of PersonalInformationActivity.
 */
class `PersonalInformationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PersonalInformationActivity
    // Reads the Parcelable extra under "contact_id"; contactItem becomes null when the route
    // carried none.
    substitute.contactItem = substitute.intent.getParcelableExtra<ContactItem>("contact_id")
  }
}
