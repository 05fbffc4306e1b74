/*
 * Extends the AgentWeb WebViewClient. Both onReceivedError and onPageFinished defer to the
 * superclass, so the fragment keeps the library's default load and error behaviour.
 */
package com.privira.ruiyun.mvi.workstand.fragment

import android.webkit.WebView
import com.just.agentweb.WebViewClient

internal class ErrorWebViewClient : WebViewClient() {
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        "code:$errorCode description:$description"
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }
}
