/*
 * Lists a document's attachments under a header row and opens the tapped one in a preview screen.
 * A tap either asks the view model for bucket access info, asks it to resolve a missing full URL
 * while a loading indicator shows, or routes straight to the file preview when the URL is already
 * known. The view model's answers come back through its state flow, which initView collects and
 * hands to handleResult for navigation. Settings passed to the secondary constructor are kept in
 * plain fields that the click handler and handleResult read later.
 */
package com.privira.ruiyun.mvi.official.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.model.DownloadFileParams
import com.privira.ruiyun.databinding.FragmentOfficialDocumentAddfileBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.official.adapter.OfficialDocumentAddFileRcAdapter
import com.privira.ruiyun.mvi.official.adapter.OfficialDocumentAddFileRcHeaderAdapter
import com.privira.ruiyun.mvi.official.model.Attachment
import com.privira.ruiyun.mvi.official.viewmodel.OfficialDocumentTextViewModel
import com.wuhanyixing.ruiyun.R
import app.toast.AppToastUtils
import document.OfficialDocumentAction
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.chad.library.adapter4.QuickAdapterHelper
import app.official.state.DocumentState
import app.util.FileUtils

/**
 * 公文附件
 */
class OfficialDocumentAddFileFragment() : BaseVMFragment<FragmentOfficialDocumentAddfileBinding, OfficialDocumentTextViewModel>() {

    /**
     * Stores the list and flags before any view exists; initView then pushes the stored list into
     * the adapter.
     */
    constructor(
        attachments: MutableList<Attachment>?,
        allowDownload: Boolean,
        sourceId: String?,
        readOnly: Boolean
    ) : this() {
        this.attachments = attachments
        this.allowDownload = allowDownload
        this.sourceId = sourceId
        this.readOnly = readOnly
    }

    /** 附件数据 */
    private var attachments: MutableList<Attachment>? = null

    /**
     * Sent as downloadFlag to the file preview screen, both for URLs already on the item and for
     * URLs resolved by the view model.
     */
    private var allowDownload: Boolean = false
    private var sourceId: String? = null
    private var readOnly: Boolean = false



    /** 适配器 */
    val adapter by lazy { OfficialDocumentAddFileRcAdapter() }

    /** 视频格式 */
    val videoExtensions = listOf("mp4","wmv","mpg","mov","m4v","3gp","avi")

    /**
     * Assigned in initView, so it must not be read before the view is set up.
     */
    private lateinit var helper: QuickAdapterHelper

    /** ViewModel */
    private val viewModel by viewModel<OfficialDocumentTextViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_official_document_addfile
    }

    override fun initView(view: View) {
        // Position indexes adapter.items directly, which holds only attachments, while the header
        // lives in a separate adapter placed before it.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.items[position]
            // Only a bucketAccess of 1 takes this path; the URL then arrives later as
            // FileAccessInfoLoaded state, not from the item itself.
            if(item.bucketAccess == 1) {
                viewModel.dispatch(
                    OfficialDocumentAction.GetFileAccessInfo(
                        item.fileKey,
                        item.fileBucket,
                        item.fileName
                    )
                )
            }else{
                // Null or empty URLs are resolved by the view model; the loading shown here is
                // dismissed in handleResult on OfficialUrlLoaded or OfficialUrlFailed.
                if( item.fileFullUrl.isNullOrEmpty()){
                    showLoading2()
                    viewModel.dispatch(
                        OfficialDocumentAction.OfficialUrl(item)
                    )
                }else{
                    ARouter.getInstance().build("/App/file_preview")
                        .withObject(
                            "file_preview", DownloadFileParams(
                                fileName = item.fileName,
                                fileFullUrl = item.fileFullUrl,
                                author = sourceId,
                                downloadFlag = allowDownload
                            )
                        )
                        .withString("from_url", "/App/officail_document_content")
                        .withString("official_document_content_id",item.id)
                        .navigation(context)
                }
            }
            // The read record is dispatched after every tap on an editable document, whichever
            // opening path was taken, with "0" used when the item has no id.
            if(!readOnly){
                viewModel.dispatch(OfficialDocumentAction.RecordRead(adapter.items[position].id ?: "0", 3))
            }
        }
        helper = QuickAdapterHelper.Builder(adapter).build()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = helper.adapter

        // Puts the header adapter ahead of the attachment adapter inside the concatenated adapter
        // set on the RecyclerView.
        helper.addBeforeAdapter(OfficialDocumentAddFileRcHeaderAdapter())

        // Collection is tied to the fragment's lifecycleScope, so every state the view model emits
        // passes through handleResult until that scope ends.
        lifecycleScope.launch {
            viewModel.state.collect { handleResult(it) }
        }

        /** 设置值 */
        attachments?.let { setAttachments(it) }
    }

    /**
     * States other than the three handled here are ignored, and a FileAccessInfoLoaded with a null
     * result or empty url does nothing.
     */
    private suspend fun handleResult(state: DocumentState) {
        if (state is DocumentState.OfficialUrlFailed) {
            dismissLoading()
            AppToastUtils.show(state.message)
        } else if (state is DocumentState.OfficialUrlLoaded) {
            dismissLoading()
            ARouter.getInstance().build("/App/file_preview")
                .withObject("file_preview", DownloadFileParams(fileName = state.attachment?.fileName, fileFullUrl = state.attachment?.fileFullUrl, downloadFlag = allowDownload))
                .withString("from_url", "/App/officail_document_content")
                .withString("official_document_content_id",state.attachment?.id)
                .navigation(context)
        } else if (state is DocumentState.FileAccessInfoLoaded) {
            val result = state.result
            if (result != null && !result.url.isNullOrEmpty()) {
                val url = result.url
                val ex = FileUtils.getExtension(url)
                // If the extension returned for the URL is "MP4", lowercasing gives "mp4", which
                // is in videoExtensions, so the video preview opens; "pdf" is not in the list and
                // goes to the file preview.
                if (videoExtensions.contains(ex?.lowercase())) {//视频文件
                    ARouter.getInstance().build("/App/video_preview")
                        .withString("preview_file_path", url)
                        .withString("title", state.title)
                        .navigation(context)
                } else {//文件
                    // The file name is the text after the last slash, so "a/b/report.pdf" gives
                    // "report.pdf".
                    ARouter.getInstance().build("/App/file_preview")
                        .withObject(
                            "file_preview", DownloadFileParams(
                                fileName = url?.split("/")?.last(),
                                fileFullUrl = url
                            )
                        )
                        .withBoolean("file_is_encryty", false)
                        .withBoolean("file_is_local", false)
                        .withString("title", state.title)
                        .navigation(context)
                }
            }
        }
    }

    override fun initData() {
    }


    /**
     * Hands the list to submitList, which replaces what the adapter is showing.
     */
    fun setAttachments(data: MutableList<Attachment>) {
        adapter.submitList(data)
    }
}
