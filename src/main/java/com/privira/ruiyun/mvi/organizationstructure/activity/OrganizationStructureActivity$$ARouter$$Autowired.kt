/*
 * Copies route extras from the activity's launching intent into its autowired fields. The activity
 * calls ARouter's inject to run this, and must do so before reading any of those fields.
 */
package com.privira.ruiyun.mvi.organizationstructure.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem

class `OrganizationStructureActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrganizationStructureActivity
        // orgId keeps its current value when the intent has no extras bundle, or when the bundle
        // has no org_id key.
        substitute.orgId = if (substitute.intent.extras == null) substitute.orgId else substitute.intent.extras!!.getString("org_id", substitute.orgId)
        // A missing default_list yields null; the cast expects an ArrayList of ContactItem under
        // that key.
        substitute.defaultList = substitute.intent.getSerializableExtra("default_list") as ArrayList<ContactItem>?
        substitute.showClose = substitute.intent.getBooleanExtra("show_close", substitute.showClose)
    }
}
