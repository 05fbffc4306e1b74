/*
 * Shows an official document's body in the TBS file reader and, below it, a signing panel chosen
 * by the document's sign status. initData starts collecting the view model's state, dispatches a
 * download of the document URL, points four ViewStubs at their layouts and shows one of them. A
 * finished download leads to a decrypt-preview action, and the ready path opens the reader. A
 * DocumentIdle state or an EventBus SignUpdateMessage reloads the detail, which rebinds the stubs.
 * Attachments go through an access-info lookup, a URL lookup or straight to a preview route, and
 * each path ends in ARouter navigation.
 */
package com.privira.ruiyun.mvi.official.fragment

import document.OfficialDocumentAction
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.privira.base.model.DownloadFileParams
import com.privira.ruiyun.databinding.FragmentOfficialDocumentBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.official.dialog.DocumentFileDialog
import com.privira.ruiyun.mvi.official.model.Attachment
import com.privira.ruiyun.mvi.official.model.QueryOfficialDocumentByIdResultParams
import com.privira.ruiyun.mvi.official.viewmodel.OfficialDocumentTextViewModel
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import com.wuhanyixing.ruiyun.R
import event.SignUpdateMessage
import app.util.FileUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.launcher.ARouter
import app.official.state.DocumentState
import app.toast.AppToastUtils
import visibility.ViewVisibility

class OfficialDocumentWordFragment() :
    BaseVMFragment<FragmentOfficialDocumentBinding, OfficialDocumentTextViewModel>() {

    /**
     * Created by showLoading before the download starts and dismissed by dismissLoading8 when the
     * decrypted file opens or the text load fails.
     */
    private var loadingPopup8: LoadingPopupView? = null
    /**
     * Last path handed to openDocument, so openCachedFile can reopen the same file later.
     */
    private var filePath:String? = null
    private var documentId = ""
    private var documentParams: QueryOfficialDocumentByIdResultParams? = null
    private var firstLoad = true
    private val viewModel: OfficialDocumentTextViewModel by viewModel()
    /**
     * Stores the id used for detail reloads, sign actions and sign navigation, and the params that
     * drive the download, the stubs and the attachment list.
     */
    constructor(id:String, params:QueryOfficialDocumentByIdResultParams?):this(){
        documentId = id
        this.documentParams = params
    }

    override fun getLayoutId(): Int = R.layout.fragment_official_document

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
    }
    /**
     * These are assigned from the binding in initData and stay null before that, so every ?. use
     * on them does nothing until then.
     */
    private var noSignStub: ViewStub? = null
    private var signStub: ViewStub? = null
    private var signAgreeStub: ViewStub? = null
    private var signRefuseStub: ViewStub? = null

    //视频后缀
    val videoExtensions = listOf("mp4", "wmv", "mpg", "mov", "m4v","3gp","avi")


    override fun initData() {
        lifecycleScope.launch {
            // Each emitted state picks exactly one branch; states not listed here are ignored.
            viewModel.state.collect { state ->
                if (state is DocumentState.DocumentIdle){
                    AppToastUtils.show("提交成功")
                    viewModel.dispatch(
                        OfficialDocumentAction.LoadOfficialDetail(documentId, 1, false)
                    )
                }else if (state is DocumentState.DownloadSucceeded){
                    requestPreview(state.path)
                }else if (state is DocumentState.DocumentTextLoaded){
                    val detail = state.documentsDetail.officialDocumentsDetail
                    if (detail != null) {
                        setupSignStubs(detail)
                        updateStubVisibility(detail)
                    }
                }else if (state is DocumentState.DocumentTextFailed){
                    dismissLoading8()
                    AppToastUtils.show(state.message)
                }else if (state is DocumentState.DecryptedPathReady){
                    openFile(state.filePath)
                }else if (state is DocumentState.OfficialUrlLoaded){
                    dismissLoading()
                    val attachment = state.attachment

                    ARouter.getInstance().build("/App/file_preview")
                        .withObject("file_preview", DownloadFileParams(attachment?.fileName, attachment?.fileFullUrl, downloadFlag = documentParams?.downloadFlag))
                        .withBoolean("file_is_encryty", true)
                        .withString("from_url", "/App/officail_document_content")
                        .navigation()
                } else if (state is DocumentState.OfficialUrlFailed){
                    dismissLoading()
                    AppToastUtils.show(state.message)
                } else if(state is DocumentState.FileAccessInfoLoaded){
                    state.result?.let { result ->
                        val url = result.url
                        if (!url.isNullOrEmpty()){
                            val suffix = FileUtils.getExtension(url)
                            if (videoExtensions.contains(suffix?.lowercase())){
                                ARouter.getInstance().build("/App/video_preview")
                                    .withString("preview_file_path", url)
                                    .withString("title",state.title)
                                    .navigation(context)
                                // Returns from the let block so that a video does not also open
                                // the file preview.
                                return@let
                            }
                            // The file name is the last path segment; for example "a/b/report.pdf"
                            // splits into ["a", "b", "report.pdf"] and gives "report.pdf".
                            val split = url.split("/")
                            ARouter.getInstance().build("/App/file_preview")
                                .withObject("file_preview", DownloadFileParams(split.last(), url))
                                .withBoolean("file_is_encryty", false)
                                .withBoolean("file_is_local", false)
                                .withString("title",state.title)
                                .navigation(context)
                        }
                    }

                }
            }
        }

        // The !! below is reached only after isEmpty has ruled out null and "", so the download
        // starts only when a URL exists.
        if (!TextUtils.isEmpty(documentParams?.fileFullUrl)){
            showLoading()
            viewModel.dispatch(OfficialDocumentAction.DownloadOfficial(documentParams?.fileFullUrl!!))
        }else{
            AppToastUtils.show("未发现公文")
        }
        noSignStub = binding.noSignShowStub.viewStub
        signStub= binding.signShowStub.viewStub
        signAgreeStub = binding.agreeShowStub.viewStub
        signRefuseStub = binding.refuslShowStub.viewStub

        // Order matters: making a stub visible inflates it, so its listener and layoutResource
        // must be set before updateStubVisibility or the panel would inflate with no layout or no
        // bindings.
        documentParams?.let { params ->
            setupSignStubs(params)

            setStubLayouts()

            updateStubVisibility(params)
        }





    }

    /**
     * A ViewStub needs its layoutResource before its first inflation.
     */
    private fun setStubLayouts() {
        noSignStub?.layoutResource = R.layout.layout_no_sign
        signStub?.layoutResource = R.layout.layout_sign
        signAgreeStub?.layoutResource = R.layout.layout_sign_agree
        signRefuseStub?.layoutResource = R.layout.layout_sign_refusl
    }

    /**
     * Maps the status to the stub that will show it: 1 or null to the no-sign panel, 2 to sign, 3
     * to agree and 4 to refuse. Any other value attaches no listener.
     */
    private fun setupSignStubs(params: QueryOfficialDocumentByIdResultParams) {
        when (params.signStatus?.value) {
            1, null -> {
                noSignStub?.setOnInflateListener { _, inflatedView ->
                    bindSignedViews(inflatedView, params)
                }
                // Stub 初始显示为 GONE（默认），无需额外操作
            }

            2 -> {
                signStub?.setOnInflateListener { _, inflatedView ->
                    bindSignedViews(inflatedView, params)
                }

            }

            3 -> {
                signAgreeStub?.setOnInflateListener { _, inflatedView ->
                    bindSignedViews(inflatedView, params)
                }

            }

            4 -> {
                signRefuseStub?.setOnInflateListener { _, inflatedView ->
                    bindSignedViews(inflatedView, params)
                }

            }
        }
    }

    /**
     * Runs once, when the chosen stub inflates. The !! lookups require each panel layout to
     * contain the ids used here. Status 1 or null binds only the reading count and the
     * attachments.
     */
    private fun bindSignedViews(
        inflatedView: View,
        params: QueryOfficialDocumentByIdResultParams
    ) {
        when (params.signStatus?.value) {
            2 -> {
                inflatedView.findViewById<Button>(R.id.sign_in)!!.setOnClickListener {
                    // 跳转到签收页面的逻辑
                    navigateToSign(documentId)
                }
                inflatedView.findViewById<Button>(R.id.refusl)!!.setOnClickListener {
                    // 执行签收拒绝的逻辑
                    viewModel.dispatch(OfficialDocumentAction.RecordSign(2, documentId,""))
                }
            }

            3 -> {
                // For the agreed status, the sign date and the signature image loaded by Glide are
                // shown.
                inflatedView.findViewById<TextView>(R.id.sign_data)!!.text = params.signDate
                val imageView = inflatedView.findViewById<ImageView>(R.id.sign_img)!!
                imageView.let {
                    Glide.with(it).load(params.signatureImageUrl).into(it)
                }
            }

            4 -> {
                inflatedView.findViewById<Button>(R.id.sign_in)!!.setOnClickListener {
                    navigateToSign(documentId)
                }
            }
        }

        // 更新阅读量
        inflatedView.findViewById<TextView>(R.id.num)!!.text =
            params.readingVolume?.toString() ?: "0"

        // 设置附件列表
        val fileList = inflatedView.findViewById<TextView>(R.id.file_list)!!
        // Visibility follows the constructor's documentParams, while the dialog below lists
        // params.attachmentList, or an empty list when that is null.
        val attachmentList = documentParams?.attachmentList
        if (attachmentList.isNullOrEmpty()) {
            fileList.visibility = ViewVisibility.gone()
        } else {
            fileList.visibility = ViewVisibility.visible()
            fileList.setOnClickListener {
                // A tapped attachment is opened with the document's downloadFlag, which is false
                // when absent.
                DocumentFileDialog(it.context) { attachment ->
                    openAttachment(attachment, documentParams?.downloadFlag?:false)
                }.apply {
                    downloadFlag = documentParams?.downloadFlag?:false
                    this.attachmentList = params.attachmentList ?: ArrayList()
                    XPopup.Builder(this@OfficialDocumentWordFragment.context)
                        .asCustom(this).show()
                }
            }
        }
    }

    /**
     * For statuses 1 to 4 or null, exactly one stub becomes visible and the other three are gone.
     * Its first time visible inflates it and fires the listener from setupSignStubs. Other values
     * leave visibility unchanged.
     */
    private fun updateStubVisibility(params: QueryOfficialDocumentByIdResultParams) {
        when (params.signStatus?.value) {
            1, null -> {
                noSignStub?.visibility = ViewVisibility.visible()
                signStub?.visibility = ViewVisibility.gone()
                signAgreeStub?.visibility = ViewVisibility.gone()
                signRefuseStub?.visibility = ViewVisibility.gone()
            }

            2 -> {
                noSignStub?.visibility = ViewVisibility.gone()
                signStub?.visibility = ViewVisibility.visible()
                signAgreeStub?.visibility = ViewVisibility.gone()
                signRefuseStub?.visibility = ViewVisibility.gone()
            }

            3 -> {
                noSignStub?.visibility = ViewVisibility.gone()
                signStub?.visibility = ViewVisibility.gone()
                signAgreeStub?.visibility = ViewVisibility.visible()
                signRefuseStub?.visibility = ViewVisibility.gone()
            }

            4 -> {
                noSignStub?.visibility = ViewVisibility.gone()
                signStub?.visibility = ViewVisibility.gone()
                signAgreeStub?.visibility = ViewVisibility.gone()
                signRefuseStub?.visibility = ViewVisibility.visible()
            }
        }
    }

    // 跳转到签收页面
    private fun navigateToSign(id: String) {
        // Opens the sign screen for the given document id.
        ARouter.getInstance().build("/App/officail_sign")
            .withString("id",id)
            .navigation(context)
    }


    /**
     * Closes the TBS reader so no document stays open once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeReader()
    }

    private fun closeReader() {
        TbsFileInterfaceImpl.getInstance().closeFileReader()
    }

    /**
     * Asks the view model to decrypt the downloaded file; the DecryptedPathReady state then opens
     * it.
     */
    private fun requestPreview(path: String) {

        viewModel.dispatch(OfficialDocumentAction.PreviewDecryptFile(path))

    }

    /**
     * Pairs with the register call in initView, so sign updates stop arriving once the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reloads the detail whenever a sign update is posted, in the same way as the DocumentIdle
     * state.
     */
    @Subscribe
    fun onSignUpdateMessage(message: SignUpdateMessage){
        viewModel.dispatch(
            OfficialDocumentAction.LoadOfficialDetail(documentId, 1, false)
        )
    }

    private fun openFile(filePath:String) {
        // Hides the loading popup shown before the download, then hands the path to the reader.
        dismissLoading8()
        openDocument(filePath)
    }

    private fun showLoading() {
        loadingPopup8 = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asLoading("加载中", LoadingPopupView.Style.ProgressBar).show() as LoadingPopupView
    }

    private fun dismissLoading8(){
        // Dismisses only a popup that exists and is still showing.
        loadingPopup8?.let { if (it.isShow) loadingPopup8?.dismiss() }
    }


    /**
     * A bucketAccess of 1 asks for access info. Otherwise an empty fileFullUrl is first resolved
     * through the OfficialUrl action, and a present URL goes straight to the encrypted preview.
     */
    private fun openAttachment(
        data: Attachment,
        downloadFlag: Boolean
    ) {
        //只是预览，跳转到文件预览
        if (data.bucketAccess == 1){
            viewModel.dispatch(
                OfficialDocumentAction.GetFileAccessInfo(data.fileKey, data.fileBucket, data.fileName)
            )
        }else{
            val url = data.fileFullUrl
            if (url.isNullOrEmpty()){
                showLoading2()
                viewModel.dispatch(OfficialDocumentAction.OfficialUrl(data))
            }else{
                ARouter.getInstance().build("/App/file_preview")
                    .withObject("file_preview", DownloadFileParams(data.fileName, data.fileFullUrl, downloadFlag = downloadFlag))
                    .withBoolean("file_is_encryty", true)
                    .withString("from_url", "/App/officail_document_content")
                    .navigation(context)
            }

        }

    }



    /**
     * Reopens the last document path in the reader; it does nothing if no file has been opened
     * yet.
     */
    fun openCachedFile() {
        val path = filePath
        if (!path.isNullOrEmpty()) {
            openDocument(path)
        }
    }

    /**
     * Records the path, loads the engine if needed, closes any open reader, then opens the file in
     * webViewContainer. An extension the engine cannot open shows nothing.
     */
    private fun openDocument(fileFullPath:String){
        filePath = fileFullPath
        if (!TbsFileInterfaceImpl.isEngineLoaded()) {
            context?.let {
                TbsFileInterfaceImpl.initEngine(it)
            }
        }
        // Closes any reader still attached so the container holds a single document.
        closeReader()
        // 选择要打开的文档
        val suffix: String = FileUtils.getExtension(fileFullPath)
        val bundle = Bundle()
        // 代码指定的文档全路径
        bundle.putString("filePath", fileFullPath)
        //缓存路径，建议填数据路径
        val tempDirPath = FileUtils.getCacheDirPath(context)
        bundle.putString("tempPath", tempDirPath)
        // The container height is passed only when it is over 300 px; at 250 px the key is left
        // out and the reader uses its own height.
        if (binding.webViewContainer.height>300){
            bundle.putInt("set_content_view_height", binding.webViewContainer.height)
        }

        if (TbsFileInterfaceImpl.canOpenFileExt(suffix)) {
            TbsFileInterfaceImpl.getInstance().openFileReader(context, bundle, ReaderCallback(), binding.webViewContainer)
        }
    }

}
