/*
 * Copies the route's intent extras into the activity's @Autowired fields when ARouter.inject runs.
 * Each Int extra falls back to the field's current value, and key_list becomes null when absent.
 */
package com.privira.ruiyun.mvi.attendance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TeamAttendanceSearchActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val t: TeamAttendanceSearchActivity = target as TeamAttendanceSearchActivity
        // The current field value is the fallback, so each Int field must be non-null before
        // inject is called.
        t.queryStatus = t.getIntent().getIntExtra("key_type", t.queryStatus!!)
        t.year = t.getIntent().getIntExtra("key_year", t.year!!)
        t.month = t.getIntent().getIntExtra("key_month", t.month!!)
        t.errItemIds = t.getIntent().getSerializableExtra("key_list") as ArrayList<Int>?
    }
}
