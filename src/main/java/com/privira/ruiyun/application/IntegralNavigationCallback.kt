/*
 * Adjusts router postcards in onFound, before they are delivered, for two paths; the other
 * callbacks do nothing. For the complaint screen, the JSON string extra is parsed into an
 * IntegralDetailListEntity and attached again as an object under the same key. For the complaint
 * progress screen, a from_screen string is added.
 */
package com.privira.ruiyun.application

import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.mvi.credit.model.IntegralDetailListEntity

class IntegralNavigationCallback : NavigationCallback {
    override fun onFound(postcard: Postcard?) {
        postcard ?: return
        when (postcard.path) {
            "/App/integral_complaint" -> {
                val jsonString = postcard.extras.getString("integral_detail_item")
                // A missing or empty string skips parsing and leaves the extras as they were. A
                // parse failure is swallowed, so onFound returns normally with only the original
                // string in the extras.
                if (!TextUtils.isEmpty(jsonString)) {
                    try {
                        val item: IntegralDetailListEntity = ARouter.getInstance().navigation(SerializationService::class.java)
                            .parseObject(jsonString, IntegralDetailListEntity::class.java)
                        // 对于非原生类型，使用 withObject 传递序列化后的数据
                        postcard.withObject("integral_detail_item", item)
                    } catch (e: Throwable) {
                        // 解析失败时不传递该参数
                    }
                }
            }

            "/App/integral_complaint_progress" -> {
                // This names the publicity detail route as the caller and replaces any from_screen
                // value already in the extras.
                postcard.withString("from_screen", "/App/integral_publicity_detail")
            }
        }
    }

    override fun onArrival(postcard: Postcard?) {
    }

    override fun onInterrupt(postcard: Postcard?) {
    }

    override fun onLost(postcard: Postcard?) {
    }
}
