package com.privira.browser.browser

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.router.WebService

/**
 * The /browser/web service: opens WebActivity with the page's title, close button and title bar.
 */
@Route(path = "/browser/web")
class WebServiceImpl : WebService {
    override fun init(context: Context?) {
    }

    override fun openWebPage(context: Context, url: String?, titleText: String?, needTitle: Boolean?, needClose: Boolean?) {
        WebActivity.Companion(null).start(context, titleText ?: "", url ?: "", needClose == true, needTitle == false)
    }
}
