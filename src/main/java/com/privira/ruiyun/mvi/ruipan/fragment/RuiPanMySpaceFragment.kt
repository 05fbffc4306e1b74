/*
 * Shows the locally downloaded files in a RecyclerView, with a header adapter placed before the
 * file rows, in a mode set by the host activity. Mode 1 turns off item clicks and reports
 * selection changes over EventBus; any other mode opens a preview screen on click. initData starts
 * collecting the view model's DownloadEvent flow, then dispatches actions, and FileEventCollector
 * sends each event to a fragment method that fills the list, flips an item's encryption flag or
 * installs the per-item bottom menu. That menu's share, encrypt and decrypt callbacks dispatch
 * crypt actions back to the view model. When the preview screen returns, onActivityResult copies
 * its encryption flag back onto the matching rows.
 */
package com.privira.ruiyun.mvi.ruipan.fragment

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.download.state.DownloadEvent
import app.download2.FileCryptAction
import app.theme.TitleBarListener
import bean.DownloadFileBean
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.privira.base.model.DownloadFileParams
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.FragmentRuiPanMySpaceBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.ruipan.activity.RuiPanActivity
import com.privira.ruiyun.mvi.ruipan.adapter.RuiPanMySpaceRcAdapter
import com.privira.ruiyun.mvi.ruipan.adapter.RuiPanMySpaceRcHeaderAdapter
import com.privira.ruiyun.mvi.ruipan.model.OnSelectChangedMessage
import com.privira.ruiyun.mvi.ruipan.viewmodel.RuiPanMySpaceViewModel
import com.privira.ruiyun.ui.popupview.custom.RuiPanBottomPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import callback.StatusListener
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.chad.library.adapter4.QuickAdapterHelper
import app.toast.AppToastUtils
import java.io.File

class RuiPanMySpaceFragment : BaseVMFragment<FragmentRuiPanMySpaceBinding, RuiPanMySpaceViewModel>() {
    private lateinit var mRuiPanMySpaceRcAdapter: RuiPanMySpaceRcAdapter
    private lateinit var helper: QuickAdapterHelper
    /**
     * Read from RuiPanActivity in initView; 1 means multi-select, any other value means preview.
     */
    private var pageMode: Int = 0
    /**
     * Most recently shown item menu; each item click builds a new popup and replaces it.
     */
    private var bottomPopup: BottomPopupView? = null
    private val viewModel: RuiPanMySpaceViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_rui_pan_my_space
    }


    /**
     * Ignores the adapter argument and reads the row from mRuiPanMySpaceRcAdapter.items by
     * position. Passing activity and REQUEST_CODE starts the preview for a result, which
     * onActivityResult reads.
     */
    private fun openPreview(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ARouter.getInstance().build("/App/file_preview")
            .withObject(
                "file_preview", DownloadFileParams(
                    mRuiPanMySpaceRcAdapter.items[position].fileName,
                    mRuiPanMySpaceRcAdapter.items[position].downloadFullPath
                )
            ).withString("from_url", "/App/rui_pan_my_space")
            .withBoolean(
                "file_is_encryty",
                mRuiPanMySpaceRcAdapter.items[position].isEncrypt
            )
            .withBoolean(
                "file_is_local",
                true
            )
            .withObject(
                "open_preview_more",
                mRuiPanMySpaceRcAdapter.items[position]
            ).withInt(
                "list_position",
                position
            ).navigation(activity, REQUEST_CODE)
    }

    override fun initView(view: View) {
        // Cast throws ClassCastException if this fragment is hosted by any other activity.
        pageMode = (activity as RuiPanActivity).getOpenMode()
        mRuiPanMySpaceRcAdapter = RuiPanMySpaceRcAdapter(pageMode)
        // The recycler is given helper.adapter rather than the file adapter, so the header added
        // below is drawn above the file rows.
        helper = QuickAdapterHelper.Builder(mRuiPanMySpaceRcAdapter).build()
        mBinding.fileRecycler.layoutManager = LinearLayoutManager(activity)
        mBinding.fileRecycler.adapter = helper.adapter
        helper.addBeforeAdapter(RuiPanMySpaceRcHeaderAdapter())
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                findNavController().popBackStack()
            }
        })
        if (pageMode == 1) {
            mRuiPanMySpaceRcAdapter.setOnItemClickListener(null)//多选模式
            mRuiPanMySpaceRcAdapter.setOnSelectChangedListener(SelectChangedListener())

            // Paths chosen earlier are kept by the activity, so coming back to this screen
            // restores the ticks.
            val selectedPaths = (activity as RuiPanActivity).getSelectedFilePaths()
            if (!selectedPaths.isEmpty()) {
                // 如果有之前选中的文件，则预选
                mRuiPanMySpaceRcAdapter.setSelectedPaths(selectedPaths)
            }
        } else {
            mRuiPanMySpaceRcAdapter.setOnItemClickListener(this::openPreview)//预览模式
            mRuiPanMySpaceRcAdapter.setOnSelectChangedListener(null)
        }
    }

    override fun initData() {
        // The collector is launched before the dispatches below, so the events they produce go
        // through FileEventCollector.
        lifecycleScope.launch {
            viewModel.events.collect(FileEventCollector(this@RuiPanMySpaceFragment))
        }
        // Cancel comes first, then Idle; an IdleEvent makes the collector call setupItemMenu with
        // no permission list.
        viewModel.dispatch(FileCryptAction.Cancel.INSTANCE)
        viewModel.dispatch(FileCryptAction.Idle.INSTANCE)
    }

    /**
     * Copies the indexes into a set, so duplicates collapse, e.g. [3, 3, 5] becomes {3, 5}. A null
     * or empty list gives an empty set. Each call replaces the adapter's item click listener, so
     * the latest LoadPermissionSuccess or IdleEvent decides which set the menu gets.
     */
    private fun setupItemMenu(selectedList: ArrayList<Int>? = ArrayList()) {
        val selectedIds = HashSet<Int>()
        if (selectedList != null && selectedList.isNotEmpty()) {
            for (index in selectedList.indices) {
                selectedIds.add(selectedList[index])
            }
        }

        mRuiPanMySpaceRcAdapter.setItemClickListener(object : RuiPanMySpaceRcAdapter.ItemClickListener {
            override fun onItemClick(position: Int) {
                // A new popup is built on every click; context!! throws if the fragment is no
                // longer attached.
                bottomPopup = XPopup.Builder(context)
                    .isDestroyOnDismiss(false).asCustom(
                        RuiPanBottomPopup(
                            context!!,
                            mRuiPanMySpaceRcAdapter.items[position] as DownloadFileBean,
                            selectedIds,
                            object : StatusListener {
                                // In this menu onStart shares the row's local file.
                                override fun onStart() {
                                    // Each callback reads the row at position again when it runs,
                                    // not when the menu opened.
                                    val downloadFileBean =
                                        mRuiPanMySpaceRcAdapter.items[position] as DownloadFileBean
                                    shareFile(downloadFileBean)
                                }

                                // onSuccess requests encryption; a row already encrypted only gets
                                // a toast and nothing is dispatched.
                                override fun onSuccess() {
                                    val downloadFileBean =
                                        mRuiPanMySpaceRcAdapter.items[position] as DownloadFileBean
                                    if (downloadFileBean.isEncrypt) {
                                        AppToastUtils.show("文件已是加密后的文件")
                                        return
                                    }
                                    viewModel.dispatch(
                                        FileCryptAction.EncryptFile(
                                            downloadFileBean,
                                            position
                                        )
                                    )
                                }

                                // onError requests decryption; a row not yet encrypted only gets a
                                // toast.
                                override fun onError() {
                                    val downloadFileBean =
                                        mRuiPanMySpaceRcAdapter.items[position] as DownloadFileBean
                                    if (!downloadFileBean.isEncrypt) {
                                        AppToastUtils.show("文件已是解密后的文件")
                                        return
                                    }
                                    viewModel.dispatch(
                                        FileCryptAction.DecryptFile(
                                            downloadFileBean,
                                            position
                                        )
                                    )
                                }

                            }
                        )
                    ).show() as BottomPopupView
            }
        })
    }

    /**
     * Posts one OnSelectChangedMessage on the default EventBus for each tick or untick. It is only
     * attached in mode 1.
     */
    inner class SelectChangedListener : RuiPanMySpaceRcAdapter.SelectChangedListener {
        override fun onSelectChanged(
            fileBean: DownloadFileBean,
            selected: Boolean
        ) {
            EventBus.getDefault().post(OnSelectChangedMessage(fileBean, selected))
        }
    }

    /**
     * Holds the fragment and turns each DownloadEvent into a call on it. The crypt results carry
     * the position sent with the action, so the matching row can be updated.
     */
    private class FileEventCollector(private val fragment: RuiPanMySpaceFragment) :
        FlowCollector<DownloadEvent> {
        override suspend fun emit(value: DownloadEvent) {
            when (value) {
                is DownloadEvent.LoadFileListSuccess ->
                    fragment.submitItems(value.downloadFiles)
                is DownloadEvent.DecryptFileSuccess ->
                    fragment.onDecryptSuccess(value.downloadFileBean, value.position)
                is DownloadEvent.EncryptFileSuccess ->
                    fragment.onEncryptSuccess(value.downloadFileBean, value.position)
                is DownloadEvent.LoadPermissionSuccess -> {
                    // The permission list from the event becomes the menu's selected id set.
                    fragment.setupItemMenu(value.list)
                }
                is DownloadEvent.IdleEvent -> {
                    fragment.setupItemMenu()
                }
                is DownloadEvent.CryptFileFail ->
                    AppToastUtils.show(value.message)
            }
        }
    }

    /**
     * resultCode is not checked; any result for REQUEST_CODE that carries a "downloadFileBean"
     * JSON extra is applied.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            // A missing extra gives a null string, Gson returns null for it, and the method stops
            // here.
            val downloadFileBean = Gson().fromJson<DownloadFileBean>(
                data?.getStringExtra("downloadFileBean"),
                DownloadFileBean::class.java
            ) ?: return
            // Rows are matched by fileFullUrl, and every matching row takes the returned
            // encryption flag and is redrawn.
            mRuiPanMySpaceRcAdapter.items
                .forEachIndexed { index, downloadFileBean1 ->
                    if (downloadFileBean1.fileFullUrl == downloadFileBean.fileFullUrl) {
                        downloadFileBean1.setEncrypt(downloadFileBean.isEncrypt)//有可能修改了文件的是否加密
                        mRuiPanMySpaceRcAdapter.notifyItemChanged(index)
                    }
                }
        }
    }

    private fun shareFile(downloadFileBean: DownloadFileBean) {
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for the app; getUriForFile throws IllegalArgumentException for a path outside
        // that provider's configured roots.
        val instance = FileProvider.getUriForFile(
            requireContext(),
            "${activity?.packageName}.provider",
            File(downloadFileBean.downloadFullPath)
        )
        val shareIntent = Intent()
        shareIntent.apply {
            action = Intent.ACTION_SEND
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_STREAM, instance)
            type = "*/*"
        }
        // No chooser is wrapped around the intent, and startActivity throws
        // ActivityNotFoundException if no app accepts ACTION_SEND.
        startActivity(shareIntent)
    }

    private fun onDecryptSuccess(downloadFileBean: DownloadFileBean?, position: Int) {
        // Uses the position from the event, not the passed bean, so the list must not have been
        // reordered since the action was dispatched.
        mRuiPanMySpaceRcAdapter.items[position].setEncrypt(false)
        mRuiPanMySpaceRcAdapter.notifyItemChanged(position)
        AppToastUtils.show("解密成功")
    }


    private fun onEncryptSuccess(downloadFileBean: DownloadFileBean?, position: Int) {
        // Same position rule as onDecryptSuccess, setting the flag to true.
        mRuiPanMySpaceRcAdapter.items[position].setEncrypt(true)
        mRuiPanMySpaceRcAdapter.notifyItemChanged(position)
        AppToastUtils.show("加密成功")
    }

    private fun submitItems(downloadFileS: List<DownloadFileBean>) {
        // Replaces the whole list with the loaded files.
        mRuiPanMySpaceRcAdapter.submitList(downloadFileS)
    }

    companion object {
        /**
         * Shared by openPreview and onActivityResult to tie the preview result to this screen.
         */
        const val REQUEST_CODE = 101
    }
}
