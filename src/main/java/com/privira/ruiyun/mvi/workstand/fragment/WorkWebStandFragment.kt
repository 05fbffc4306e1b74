/*
 * Shows a web page in an AgentWeb view and links it to a JavaInterfaceImpl bridge that page
 * scripts reach as "android". initView reads the URL from the arguments, then initAgentWeb takes a
 * token from that URL, builds the bridge and the web view, and only then is the URL loaded. The
 * bridge's callbacks run JavaScript back in the page on the UI thread. Downloads, activity results
 * and destruction are all passed on to the bridge.
 */
package com.privira.ruiyun.mvi.workstand.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.privira.browser.browser.JavaInterfaceImpl
import com.privira.ruiyun.databinding.FragmentWorkWebStandBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.main.viewmodel.WorkViewModel
import com.just.agentweb.AgentWeb
import com.wuhanyixing.ruiyun.R
import java.util.regex.Pattern
import org.json.JSONObject
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import v8.WebViewHost
import com.just.agentweb.AgentWebConfig

class WorkWebStandFragment : BaseVMFragment<FragmentWorkWebStandBinding, WorkViewModel>(), WebViewHost {

    override fun getLayoutId() = R.layout.fragment_work_web_stand

    companion object {

        /**
         * The URL is stored under "key_url", which initView reads back. A null URL becomes an
         * empty string there.
         */
        fun newInstance(url: String?): WorkWebStandFragment {
            val fragment = WorkWebStandFragment()
            val bundle = Bundle().apply { putString("key_url", url) }
            fragment.arguments = bundle
            return fragment
        }
    }

    val viewModel: WorkViewModel by viewModel()
    private lateinit var mUrl: String

    lateinit var mAgentWeb: AgentWeb


    var javaInterface: JavaInterfaceImpl? = null

    override fun initView(view: View) {
        // A missing argument gives an empty string, so initAgentWeb skips token parsing and an
        // empty URL is loaded.
        mUrl = arguments?.getString("key_url") ?: ""
        initAgentWeb()
        // This must come after initAgentWeb, because mAgentWeb is lateinit and is assigned there.
        mAgentWeb.urlLoader.loadUrl(mUrl)
    }

    private fun parseFileName(contentDisposition: String?): String? {
        return try {
            contentDisposition?.let {
                // The lazy group stops at the first closing quote. For attachment;
                // filename="a.pdf" it returns a.pdf. An unquoted filename=a.pdf, or a header
                // without filename=, gives null.
                val pattern = Pattern.compile("filename=\"(.*?)\"")
                val matcher = pattern.matcher(it)
                if (matcher.find()) {
                    matcher.group(1)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    protected fun initAgentWeb() {
        AgentWebConfig.DEBUG = true
        // 从 URL 中获取 token 参数
        var token: String? = ""
        (if (mUrl.isNotEmpty()) {
            try {
                Uri.parse(mUrl).getQueryParameter("ruiyuntoken")
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }).also {
            token = it
        }

        this.activity?.let {
            javaInterface = JavaInterfaceImpl(
                it,
                token,
                callback = { function, params ->
                    activity?.runOnUiThread {
                        // The lambda runs later, after mAgentWeb is assigned. params is turned
                        // into a string and quoted, so {"a":1} is passed as the JS string
                        // "{\"a\":1}". runOnUiThread is needed because WebView calls must run on
                        // the UI thread.
                        mAgentWeb.webCreator.webView
                            ?.evaluateJavascript("javascript:$function(${JSONObject.quote("$params")})", null)
                    }
                },
                jsInjectCallback = { function, params, objectName ->
                    activity?.runOnUiThread {
                        val script = "javascript:$objectName.$function('$params')"
                        // Uses the same quoting as callback, but calls function as a method of the
                        // named page object.
                        mAgentWeb.webCreator.webView
                            ?.evaluateJavascript("javascript:$objectName.$function(${JSONObject.quote("$params")})", null)
                    }
                },
                redirect = {
                    mAgentWeb.webCreator.webView?.loadUrl(it)
                },
                actionCallback = { _, _ -> },
            )
        }
        // Because the bridge is registered before the page loads, its methods are on the "android"
        // object from the first script.
        mAgentWeb =
            AgentWeb.with(this)
                .setAgentWebParent(binding.rootLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .addJavascriptInterface("android", javaInterface!!)
                .setWebChromeClient(TitleWebChromeClient())
                .setWebViewClient(ErrorWebViewClient())
                .createAgentWeb()
                .get()
        val userAgent = mAgentWeb.agentWebSettings.webSettings.userAgentString

        // Appending a marker to the default user agent lets the page detect the app while still
        // seeing the normal browser string.
        mAgentWeb.agentWebSettings.webSettings.userAgentString = "$userAgent ruiyun-android"

        mAgentWeb.agentWebSettings.webSettings.setUseWideViewPort(true)
        //禁止H5 横向滚动
        mAgentWeb.webCreator?.webView?.isHorizontalScrollBarEnabled = false
        //禁止H5 竖向滚动
        mAgentWeb.webCreator?.webView?.isVerticalScrollBarEnabled = false
        // Downloads are handed to onDownloadStart instead of being handled by the WebView.
        mAgentWeb.webCreator?.webView
            ?.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength)
            }

        // Wide viewport here and overview mode in configureZoom together fit the page width to the
        // screen.
        configureZoom()
    }

    /**
     * 配置缩放
     */
    private fun configureZoom() {
        // Pinch zoom stays on while the next line hides the on-screen zoom buttons.
        mAgentWeb.agentWebSettings.webSettings.builtInZoomControls = true
        mAgentWeb.agentWebSettings.webSettings.displayZoomControls = false
        mAgentWeb.agentWebSettings.webSettings.setLoadWithOverviewMode(true)

    }

    override fun initData() {
        initViewState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        javaInterface?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Clears the secure-window flag on the host activity, so it no longer applies after this
        // fragment is destroyed.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // The WebView lifecycle is ended before the bridge is released and before super.onDestroy.
        mAgentWeb.webLifeCycle.onDestroy()
        javaInterface?.onDestroy()
        super.onDestroy()
    }

    private fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        // The file name may be null when Content-Disposition has no quoted filename.
        javaInterface?.downloadFile(url, parseFileName(contentDisposition), null)
    }

    private fun initViewState() {
        // Collection runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            viewModel.events.collect { state ->
                when (state) {
                    else -> {}
                }
            }
        }
    }

}
