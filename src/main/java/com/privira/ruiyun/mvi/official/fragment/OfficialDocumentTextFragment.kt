/*
 * Shows an official document's announcement text inside an AgentWeb page and bridges that page's
 * JavaScript to native screens. initView encodes the announcement content once, serializes the
 * announcement to JSON and registers a WebAppInterface as "android". When the page calls
 * loadHtmlContent, the JSON is passed back into a page function. Attachment and image taps come in
 * through the same bridge and either open preview routes directly or dispatch view model actions.
 * The results of those actions are collected in initData, which also loads the preview page, so
 * initView must run first to set the lateinit agentWeb.
 */
package com.privira.ruiyun.mvi.official.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.just.agentweb.AgentWeb
import com.privira.base.model.DownloadFileParams
import com.privira.browser.browser.JavaInterfaceImpl
import com.privira.ruiyun.databinding.FragmentOfficialDocumentTextBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.official.model.AnnouncementDetail
import com.privira.ruiyun.mvi.official.model.Attachment
import com.privira.ruiyun.mvi.official.model.DocumentsDetail
import com.privira.ruiyun.mvi.official.viewmodel.OfficialDocumentTextViewModel
import com.privira.ruiyun.ui.photoviewerlibrary.PhotoViewer
import com.wuhanyixing.ruiyun.R
import document.OfficialDocumentAction
import app.util.ActivityViews
import app.util.FileUtils
import app.json.JsonUtils
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.error2.EnvConfig
import app.official.state.DocumentState
import app.toast.AppToastUtils
import java.net.URLEncoder

/**
 * 公文正文-文本格式
 */
class OfficialDocumentTextFragment() :
    BaseVMFragment<FragmentOfficialDocumentTextBinding, OfficialDocumentTextViewModel>() {

    private var documentsDetail: DocumentsDetail? = null
    private var announcementDetail: AnnouncementDetail? = null
    private var isPreviewMode: Boolean = false
    /**
     * Set after the first encoding, because the content is rewritten in place on the shared
     * announcementDetail object and a repeated initView on this instance would otherwise encode
     * already-encoded text.
     */
    private var isContentEncoded: Boolean = false

    /**
     * Only this constructor fills the fields. An instance made through the no-arg constructor
     * keeps them null and false, so initData then loads no page.
     */
    constructor(documentsDetail: DocumentsDetail?, isPreviewMode: Boolean) : this() {
        this.documentsDetail = documentsDetail
        announcementDetail = documentsDetail?.announcementDetail
        this.isPreviewMode = isPreviewMode
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_official_document_text
    }

    // 本地视频后缀名列表
    val videoExtensions = listOf("mp4", "wmv", "mpg", "mov", "m4v", "3gp", "avi")

    private lateinit var agentWeb: AgentWeb

    override fun initView(view: View) {
        val currentAnnouncementDetail = announcementDetail
        if (currentAnnouncementDetail != null && !isContentEncoded) { // 使用智能转换后的变量
            // URLEncoder uses form encoding, which turns spaces into "+". A literal "+" becomes
            // "%2B" first, so the replace that follows only touches spaces: "a b+c" becomes
            // "a+b%2Bc" and then "a%20b%2Bc".
            val encode = URLEncoder.encode(currentAnnouncementDetail.content.orEmpty(), "UTF-8")
            val encodedContent = encode.replace("+", "%20")
            // 现在 currentAnnouncementDetail 相当于 announcementDetail!!
            currentAnnouncementDetail.content = encodedContent
            isContentEncoded = true
        }
        var wai: WebAppInterface = WebAppInterface(
            requireActivity(),
            GsonBuilder().disableHtmlEscaping().create().toJson(announcementDetail),
            { functionStr: String?, content: String? ->
                requireActivity().runOnUiThread {
                    // 在主线程执行以下代码
                    // 传递参数给JavaScript函数
                    agentWeb.webCreator.webView?.evaluateJavascript("javascript:${functionStr}('${escapeJsString(content.orEmpty())}')", null)
                }
            },
            { functionStr: String?, name: String, content: String ->
                requireActivity().runOnUiThread {
                    // 在主线程执行以下代码
                    // 拼接JavaScript函数调用语句
                    val jsCode = "javascript:${content}.${functionStr}('${escapeJsString(name)}')"
                    // 传递参数给JavaScript函数
                    agentWeb.webCreator.webView?.evaluateJavascript(jsCode, null)

                }
            },
            { url: String ->
                // 加载网页
                agentWeb.webCreator.webView?.loadUrl(url)

            },
            { action: String, data: Any? ->
                if (action == "openAttachment") {
                    // The cast smart-casts data to Attachment for the rest of this block. The
                    // bridge's openAttachment is what sends this action, and it passes an
                    // Attachment parsed by Gson.
                    data as Attachment
                    // Attachments without bucket access open by full URL. When that URL is
                    // missing, it is requested from the view model, and the loading shown here is
                    // dismissed in initData's OfficialUrlLoaded or OfficialUrlFailed branch.
                    if (data.bucketAccess != 1){
                        if (data.fileFullUrl.isNullOrEmpty()){
                            showLoading2()
                            viewModel.dispatch(OfficialDocumentAction.OfficialUrl(data))
                        } else {
                            ARouter.getInstance().build("/App/file_preview")
                                .withObject(
                                    "file_preview",
                                    DownloadFileParams(
                                        fileName = data.fileName,
                                        fileFullUrl = data.fileFullUrl,
                                        author = documentsDetail?.officialDocumentsDetail?.author,
                                        downloadFlag = documentsDetail?.officialDocumentsDetail?.downloadFlag
                                    )
                                )
                                .withString("from_url", "/App/officail_document_content")
                                .withString(
                                    "official_document_content_id",
                                    data.id
                                ).navigation(context)
                        }
                    } else {
                        // Bucket-access attachments ask for access info instead. The reply is
                        // routed to video or file preview in initData's FileAccessInfoLoaded
                        // branch.
                        viewModel.dispatch(
                            OfficialDocumentAction.GetFileAccessInfo(
                                data.fileKey,
                                data.fileBucket,
                                data.fileName
                            )
                        )
                    }

                    // 发送点击量
                    if (!isPreviewMode) {
                        // A read is recorded only outside preview mode, with "0" used when the
                        // attachment has no id.
                        viewModel.dispatch(OfficialDocumentAction.RecordRead(data.id ?: "0", 3))
                    }
                }
            })
        // The bridge is registered under the name "android", so page scripts reach the annotated
        // methods of WebAppInterface through that object.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .addJavascriptInterface("android", wai)
            .createAgentWeb().get()
        agentWeb.webCreator?.webView?.setHorizontalScrollBarEnabled(false)//水平不显示
        agentWeb.webCreator?.webView?.setVerticalScrollBarEnabled(false); //垂直不显示
    }

    override fun initData() {
        // Collecting on viewLifecycleOwner's scope ties the collection to the view, so it is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    is DocumentState.OfficialUrlLoaded -> {
                        dismissLoading()
                        ARouter.getInstance().build("/App/file_preview")
                            .withObject(
                                "file_preview",
                                DownloadFileParams(
                                    fileName = state.attachment?.fileName,
                                    fileFullUrl = state.attachment?.fileFullUrl,
                                    downloadFlag = documentsDetail?.officialDocumentsDetail?.downloadFlag
                                )
                            )
                            .withString("from_url", "/App/officail_document_content")
                            .withString("official_document_content_id", state.attachment?.id).navigation(context)
                    }

                    is DocumentState.OfficialUrlFailed -> {
                        dismissLoading()
                        AppToastUtils.show(state.message)
                    }

                    is DocumentState.FileAccessInfoLoaded -> {
                        // Nothing happens for a null or empty URL.
                        state.result?.url?.let {
                            if (it.isNotEmpty()) {
                                // 获取文件后缀名
                                val postfix = FileUtils.getExtension(it)?.lowercase()
                                // 判断是否是支持的本地视频格式
                                if (videoExtensions.contains(postfix)) {
                                    ARouter.getInstance().build("/App/video_preview")
                                        .withString("preview_file_path", it)
                                        .withString("title", state.title)
                                        .navigation(context)
                                } else {
                                    // The file name is the last path segment:
                                    // ".../docs/report.pdf" gives "report.pdf". Anything after it,
                                    // such as a query string, stays part of the name.
                                    val fileName = it.split("/").lastOrNull()
                                    ARouter.getInstance().build("/App/file_preview")
                                        .withObject(
                                            "file_preview",
                                            DownloadFileParams(fileName = fileName, fileFullUrl = it)
                                        )
                                        .withBoolean("file_is_encryty", false)
                                        .withBoolean("file_is_local", false)
                                        .withString("title", state.title)
                                        .navigation(context)
                                }
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }
        // The preview page and the reading count are shown only when an announcement exists, and
        // the page then pulls the content through loadHtmlContent.
        announcementDetail?.let {
            val htmlUrl = EnvConfig.instance.h5Url2 + "app-html-preview"
            agentWeb.urlLoader.loadUrl(htmlUrl)
            binding.readValue.text = it.readingVolume.toString()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // AgentWeb's WebView is torn down on detach rather than in onDestroyView.
        agentWeb.webLifeCycle.onDestroy()
    }

    private fun escapeJsString(value: String): String {
        // The extra 16 chars of capacity leave room for a few escapes before the builder has to
        // grow.
        val sb = StringBuilder(value.length + 16)
        for (ch in value) {
            when (ch) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                '<' -> sb.append("\\u003C")
                '>' -> sb.append("\\u003E")
                else -> sb.append(ch)
            }
        }
        return sb.toString()
    }


    /**
     * WebView 与 JS 交互
     */
    class WebAppInterface(
        context: Context,
        val callbackId: String,
        callback: (String?, String?) -> Unit,
        jsInjectCallback: (String?, String, String) -> Unit,
        redirect: (String) -> Unit,
        private val actionCallback: (String, Any?) -> Unit,
    ) : JavaInterfaceImpl(context, null, callback, jsInjectCallback, redirect, actionCallback) {
        @JavascriptInterface
        fun loadHtmlContent(callbackId: String?) {
            // The argument is JSON such as {"callbackId":"fn"}. If the key or the argument is
            // missing, toString on null yields the string "null", which is then used as the
            // function name.
            val map = callbackId?.let { JsonUtils.parseMap(it) }
            val id: String = map?.get("callbackId").toString()
            // The parameter shadows the property, and this.callbackId is the announcement JSON
            // given at construction. So the page function named by id receives the serialized
            // announcement.
            callback(id, this.callbackId)
        }

        @JavascriptInterface
        fun openAttachment(attachmentString: String?) {
            try {
                // Malformed JSON makes Gson throw. The error is caught, so a bad tap only shows
                // the toast and never reaches actionCallback.
                val data = Gson().fromJson(attachmentString, Attachment::class.java)
                actionCallback("openAttachment", data)
            } catch (e: Exception) {
                e.printStackTrace()
                AppToastUtils.show("获取文件信息失败")
            }
        }

        @JavascriptInterface
        fun openImageView(string: String?) {
            // As in loadHtmlContent, a missing imgUrl becomes the string "null".
            val map = string?.let { JsonUtils.parseMap(it) }
            val imgUrl: String = map?.get("imgUrl").toString()
            // The viewer needs an Activity and its decor view, so without one the call returns and
            // shows nothing.
            val activity = ActivityViews.asActivity(context) ?: return
            activity.runOnUiThread {
                PhotoViewer.setSingleImage(imgUrl, activity.window.decorView)
                    .setImageLoader(object : PhotoViewer.ImageLoader {
                        override fun load(iv: ImageView, url: String) {
                            Glide.with(iv.context).load(url).into(iv)
                        }
                    })
                    .start(activity)
            }
        }


    }

    /**
     * The view model is resolved lazily through Koin on first access: in initData's collector or
     * in a dispatch from the attachment callback.
     */
    private val viewModel: OfficialDocumentTextViewModel by viewModel()

}
