/*
 * Extends the AgentWeb WebChromeClient and passes every received page title to the superclass
 * without further handling.
 */
package com.privira.ruiyun.mvi.workstand.fragment

import android.webkit.WebView
import com.just.agentweb.WebChromeClient

internal class TitleWebChromeClient : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }
}
