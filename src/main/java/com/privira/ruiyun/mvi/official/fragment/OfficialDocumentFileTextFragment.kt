/*
 * Shows an announcement's main document inside an embedded file reader, with a footer that offers
 * its attachments, reading count and origin link. Work runs through the view model: the fragment
 * dispatches actions and reacts to the states collected in initData. The main file takes a chain
 * of states: DownloadOfficial leads to DownloadSucceeded, which dispatches PreviewDecryptFile,
 * which leads to DecryptedPathReady, which opens the file in the reader. Attachments go to preview
 * screens, first fetching access info or a URL when needed. currentFilePath and loadingPopup7
 * carry state between these steps.
 */
package com.privira.ruiyun.mvi.official.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.official.state.DocumentState
import app.util.FileUtils
import com.privira.base.model.DownloadFileParams
import com.privira.ruiyun.databinding.FragmentOfficialDocumentBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.official.dialog.DocumentFileDialog
import com.privira.ruiyun.mvi.official.model.AnnouncementDetail
import com.privira.ruiyun.mvi.official.model.Attachment
import com.privira.ruiyun.mvi.official.viewmodel.OfficialDocumentTextViewModel
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.tbs.reader.ITbsReaderCallback
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import com.wuhanyixing.ruiyun.R
import document.OfficialDocumentAction
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lxj.xpopup.XPopup
import app.toast.AppToastUtils
import visibility.ViewVisibility
import app.web.WebNavigator

class OfficialDocumentFileTextFragment() : BaseVMFragment<FragmentOfficialDocumentBinding, OfficialDocumentTextViewModel>() {
    private val viewModel by viewModel<OfficialDocumentTextViewModel>()

    private var isFirstVisit = true
    /**
     * Set only through the secondary constructor and kept only in this field, not in fragment
     * arguments.
     */
    private var announcementDetail: AnnouncementDetail? = null
    var viewStub: ViewStub? = null
    private val videoExtensions = listOf("mp4", "wmv", "mpg", "mov", "m4v", "3gp", "avi") //视频文件的后缀
    private var loadingPopup7: LoadingPopupView? = null
    private var isDownloadable = false
    /**
     * Updated on every openFile call so reopenCurrentFile can show the same document again.
     */
    private var currentFilePath: String? = null

    /**
     * Fills the announcement and download flag after delegating to the no-argument constructor.
     */
    constructor(detail: AnnouncementDetail?, downloadable: Boolean) : this() {
        this.announcementDetail = detail
        this.isDownloadable = downloadable
    }

    override fun getLayoutId(): Int = R.layout.fragment_official_document

    override fun initView(view: View) {
        viewStub = binding.noSignShowStub.viewStub
        // The listener is registered before the stub is made visible, so it runs once when the
        // footer inflates.
        viewStub?.let { stub ->
            stub.setOnInflateListener { _, inflated ->
                // 初始化 View
                val num = inflated.findViewById<TextView>(R.id.num)!!
                // A missing detail or readingVolume shows as "0".
                num.text = (this.announcementDetail?.readingVolume ?: 0).toString()
                val fileList = inflated.findViewById<TextView>(R.id.file_list)!!
                val origin = inflated.findViewById<TextView>(R.id.origin)!!
                // False when the detail or its attachment list is null, as well as when the list
                // is empty.
                val hasAttachments = !this.announcementDetail?.attachmentList.isNullOrEmpty()
                if (hasAttachments) {
                    fileList.visibility = ViewVisibility.visible()
                    fileList.setOnClickListener {
                        val dialog =
                            DocumentFileDialog(
                                it.context,
                                { attachment ->
                                    this.handleAttachment(
                                        attachment,
                                        this.announcementDetail?.downloadFlag ?: false
                                    )
                                })
                        dialog.downloadFlag = this.announcementDetail?.downloadFlag ?: false
                        dialog.attachmentList = this.announcementDetail?.attachmentList ?: ArrayList()
                        XPopup.Builder(context).asCustom(dialog).show()
                    }
                } else {
                    fileList.visibility = ViewVisibility.hidden()
                }
                val originLink = this.announcementDetail?.originLink
                if (originLink.isNullOrEmpty()) {
                    origin.visibility = View.GONE
                } else {
                    origin.visibility = View.VISIBLE
                    origin.setOnClickListener {
                        WebNavigator.open(
                            requireActivity(),
                            "",
                            this.announcementDetail?.originLink ?: "", true,
                            false
                        )
                    }
                }
            }
        }
        // The layout resource has to be set before the stub becomes visible, because showing a
        // ViewStub inflates it and triggers the listener above.
        viewStub?.layoutResource = R.layout.layout_no_sign
        viewStub?.visibility = ViewVisibility.visible()
    }


    override fun initData() {
        lifecycleScope.launch {
            // Each emitted state is checked against every branch below, and every branch is a
            // separate if.
            viewModel.state.collect { state ->
                if (state is DocumentState.DownloadSucceeded) {
                    // The downloaded path is handed on for decryption, not shown as a toast; the
                    // decrypted result comes back as DecryptedPathReady.
                    dispatchToast(state.path)
                }
                if (state is DocumentState.DecryptedPathReady) {
                    reloadFile(state.filePath)
                }
                // An attachment tapped without a URL opens once the office hands one out.
                if (state is DocumentState.OfficialUrlLoaded) {
                    dismissLoading()
                    // handleAttachment runs again with the attachment carried by the state, so the
                    // branch it takes depends on the fields that attachment now holds.
                    handleAttachment(state.attachment!!, announcementDetail?.downloadFlag ?: false)
                }
                if (state is DocumentState.OfficialUrlFailed) {
                    dismissLoading()
                    AppToastUtils.show(state.message)
                }
                if (state is DocumentState.FileAccessInfoLoaded) {
                    val accessUrl = state.result?.url
                    if (!accessUrl.isNullOrEmpty()) {
                        // The extension is lowercased before matching, so an extension of MP4
                        // still selects the video preview.
                        if (videoExtensions.contains(FileUtils.getExtension(accessUrl)?.lowercase())) {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/video_preview")
                                .withString("preview_file_path", accessUrl)
                                .withString("title", state.title)
                                .navigation(context)
                        } else {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/file_preview")
                                .withObject("file_preview", DownloadFileParams(fileName = accessUrl.split("/").last(), fileFullUrl = accessUrl))
                                .withBoolean("file_is_encryty", false)
                                .withString("title", state.title)
                                .navigation(context)
                        }
                    }
                }
            }

        }
        // The main document is downloaded only when the detail carries a full file URL, and
        // otherwise nothing is loaded.
        if (!TextUtils.isEmpty(announcementDetail?.announcementFileDTO?.fileFullUrl)) {
            if (TextUtils.isEmpty(announcementDetail?.announcementFileDTO?.fileFullUrl)) {
                AppToastUtils.show("未发现公告")
            } else {
                // This popup stays up until reloadFile dismisses it once the decrypted path
                // arrives.
                showLoading()
                viewModel.dispatch(OfficialDocumentAction.DownloadOfficial(announcementDetail?.announcementFileDTO?.fileFullUrl!!))
            }
        }

    }

    private fun openFile(filePath: String) {
        currentFilePath = filePath

        // The reader engine is initialised lazily, and only while the fragment is attached to a
        // context.
        if (!TbsFileInterfaceImpl.isEngineLoaded() && context != null) {
            TbsFileInterfaceImpl.initEngine(context)
        }
        // Any open document is closed first, so the container holds one reader at a time.
        closeReader()

        val extension: String = FileUtils.getExtension(filePath)

        val params = Bundle()
        params.putString("filePath", filePath)
        params.putString("tempPath", FileUtils.getCacheDirPath(context))
        // A container that has not been laid out yet reports height 0, so the height key is left
        // out and the reader picks its own size.
        if (binding.webViewContainer.height > 300) {
            params.putInt("set_content_view_height", binding.webViewContainer.height)
        }

        // Extensions the reader cannot handle are skipped, so the container stays empty for them.
        if (TbsFileInterfaceImpl.canOpenFileExt(extension)) {
            TbsFileInterfaceImpl.getInstance().openFileReader(
                context, params,
                object : ITbsReaderCallback {
                    override fun onCallBackAction(actionType: Int?, args: Any?, result: Any?) {
                    }
                },
                binding.webViewContainer
            )
        }


    }

     private fun dismissLoading7() {
        // Dismisses only a popup that exists and is still showing, so calling this twice or before
        // showLoading does nothing.
        if (loadingPopup7 != null) {
            if (loadingPopup7!!.isShow) {
                loadingPopup7?.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the reader when the fragment is destroyed, in addition to the close done before
        // each open.
        closeReader()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun handleAttachment(attachment: Attachment, downloadable: Boolean) {
        // A null bucketAccess or any value other than 1 falls through to the URL checks below.
        if (attachment.bucketAccess != null && attachment.bucketAccess == 1) {
            viewModel.dispatch(
                OfficialDocumentAction.GetFileAccessInfo(
                    attachment.fileKey,
                    attachment.fileBucket,
                    attachment.fileName
                )
            )
        } else if (attachment.fileFullUrl.isNullOrEmpty()) {
            // This path uses showLoading2 and is closed by dismissLoading when OfficialUrlLoaded
            // or OfficialUrlFailed arrives, separate from the loadingPopup7 pair.
            showLoading2()
            viewModel.dispatch(OfficialDocumentAction.OfficialUrl(attachment))
        } else {
            // An attachment that already has a URL opens directly in the file preview and is
            // marked as encrypted there.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/file_preview")
                .withObject(
                    "file_preview",
                    DownloadFileParams(attachment.fileName, attachment.fileFullUrl, null, downloadable)
                )
                .withBoolean("file_is_encryty", true)
                .withString("from_url", "/App/officail_document_content")
                .navigation(context)
        }
    }

    /**
     * Does nothing when no file has been opened yet or the stored path is empty.
     */
    fun reopenCurrentFile() {
        currentFilePath?.takeIf { it.isNotEmpty() }?.let { openFile(it) }
    }

    private fun showLoading() {
        // The popup cannot be closed by the back button or by tapping outside it, so only
        // dismissLoading7 removes it.
        loadingPopup7 =
            XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).hasShadowBg(false)
                .asLoading("加载中", LoadingPopupView.Style.ProgressBar).show() as LoadingPopupView
    }

    private fun reloadFile(filePath: String) {
        // The loading popup is dismissed before the reader opens, whether or not the reader
        // supports the file.
        dismissLoading7()
        openFile(filePath)
    }

    private fun closeReader() {
        TbsFileInterfaceImpl.getInstance().closeFileReader()
    }

    /**
     * Despite its name, this dispatches a decryption request for the downloaded file and shows
     * nothing itself.
     */
    private fun dispatchToast(source: String) {
        viewModel.dispatch(OfficialDocumentAction.PreviewDecryptFile(source))
    }


}
