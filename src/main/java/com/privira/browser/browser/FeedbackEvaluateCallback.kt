/*
 * Function object that serializes a FeedbackEvaluateParam to JSON with Gson and sends it to the
 * shared callback under the callbackId fixed at construction.
 */
package com.privira.browser.browser

import com.privira.base.model.FeedbackEvaluateParam
import com.google.gson.Gson

class FeedbackEvaluateCallback(
    private val javaInterfaceImpl: JavaInterfaceImpl,
    private val callbackId: String
) : (FeedbackEvaluateParam) -> Unit {
    override fun invoke(param: FeedbackEvaluateParam) {
        javaInterfaceImpl.callback.invoke(
            callbackId,
            Gson().toJson(param)
        )
    }
}
