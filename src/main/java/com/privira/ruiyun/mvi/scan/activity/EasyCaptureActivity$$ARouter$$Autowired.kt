package com.privira.ruiyun.mvi.scan.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
public class `EasyCaptureActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute = `object` as EasyCaptureActivity
        substitute.scanCallback = substitute.intent.getBooleanExtra("scanCallback", substitute.scanCallback)
    }
}
