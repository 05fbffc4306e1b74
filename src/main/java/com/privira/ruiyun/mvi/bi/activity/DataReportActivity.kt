/*
 * Shows BI data reports. A JSON DataReportBean passed as the route argument lists parent modules,
 * each with child values, and the chosen child's param drives a paged reports request. The
 * activity sends DocumentAction values to BiDataViewModel and reacts to ReportState emissions
 * through StateCollector. PageLoaded rebuilds one tab per report and requests the first report's
 * PDF URL, and choosing a tab requests that report's URL. FileReady opens the file at the given
 * path in the TBS reader inside pdfContainer, while Error, Empty or an empty path swap the
 * container for the empty view.
 */
package com.privira.ruiyun.mvi.bi.activity

import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import app.document.DocumentAction
import app.theme.TitleBarListener
import app.util.FileUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityDataReportBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.bi.dialog.BiModelChooseDialog
import com.privira.ruiyun.mvi.bi.model.DataReportBean
import com.privira.ruiyun.mvi.bi.model.KeyValueBean
import com.privira.ruiyun.mvi.bi.model.OptionBean
import com.privira.ruiyun.mvi.bi.model.ReportsBean
import com.privira.ruiyun.mvi.bi.viewmodel.BiDataViewModel
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import com.wuhanyixing.ruiyun.R
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.FlowCollector
import app.reader.ReaderKeys
import state.ReportState
import kotlinx.coroutines.launch
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ViewModelOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import java.io.File

@Route(path = "/App/bi_data_report")
class DataReportActivity         : BaseVMActivity<ActivityDataReportBinding, BiDataViewModel>(){
    /**
     * Filled from the "content" intent extra when initView runs ARouter injection; initData parses
     * it as a DataReportBean.
     */
    @JvmField
    @Autowired(name = "content")
    var content: String? = null
    /**
     * ViewModelOwner.from(this, this) gives this activity as both the store owner and the state
     * registry, so the view model is scoped to this screen; the NONE lazy mode assumes access only
     * from the main thread.
     */
    override val viewModel: BiDataViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<BiDataViewModel>(owner = { ViewModelOwner.from(this, this) })
    }
    /**
     * Collection of stateFlow is launched in lifecycleScope before updateSelection dispatches the
     * first page request, and it is cancelled when the activity's lifecycle ends.
     */
    override fun initData() {
        if (content.isNullOrEmpty()){
            finish()
        }
        dataReport = Gson().fromJson(content, DataReportBean::class.java)
        lifecycleScope.launch {
            viewModel.stateFlow.collect(StateCollector(this@DataReportActivity))
        }
        updateSelection()
    }
    /**
     * Turns each ReportState into view changes on the activity, holding the activity for as long
     * as the collecting coroutine runs.
     */
    class StateCollector(activity: DataReportActivity) : FlowCollector<ReportState> {
        private val activity = activity
        override suspend fun emit(state: ReportState) {
            handleState(state)
        }
        private fun  handleState(state: ReportState) {
            when (state) {
                is ReportState.FileReady ->{
                    activity.dismissLoadding()
                    val path = state.path
                    // A null or empty path is handled like a missing file, so the empty view is
                    // shown instead of the reader.
                    if (path.isNullOrEmpty()){
                        activity.mBinding.empty.visibility = View.VISIBLE
                        activity.mBinding.pdfContainer.visibility = View.GONE
                    }else{
                        activity.mBinding.empty.visibility = View.GONE
                        activity.mBinding.pdfContainer.visibility = View.VISIBLE
                        activity.openFile(File(path))
                    }
                }
                is ReportState.Error -> {
                    activity.dismissLoadding()
                    activity.mBinding.empty.visibility = View.VISIBLE
                    activity.mBinding.pdfContainer.visibility = View.GONE
                }
                is ReportState.PageLoaded ->activity.showReports(state.bean?.page?.records)
                is ReportState.Empty -> {
                    activity.mBinding.empty.visibility = View.VISIBLE
                    activity.mBinding.pdfContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Parsed from content. parentId picks the option whose key id matches, and id picks a child in
     * that option; a null id means the first child is used. The parent chooser changes both
     * fields.
     */
    var dataReport: DataReportBean? = null
    /**
     * 当前选择的大模块，数据列表用于选择小模块
     */
    var selectedOption: OptionBean? = null

    /**
     * 当前选择的小模块
     */
    var selectedValue: KeyValueBean? = null
    /**
     * Light status bar text is used so it shows against the title bar, whose back icon is tinted
     * white below.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
        DrawableCompat.setTintList(mBinding.titleBar.leftIcon, ColorStateList.valueOf(-0x1))
        mBinding.tvTabParent.setOnClickListener(this::showParentChooser)
        mBinding.tvTabChild.setOnClickListener(this::showValueChooser)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab positions line up with indexes in reports because showReports adds one tab
                // per bean in list order.
                reports?.let { list ->
                    tab?.let {
                        viewModel.dispatch(DocumentAction.GetPdfUrl(list[it.position].id))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_data_report
    }
    var reports:List<ReportsBean>? = null
    /**
     * Holds the last file handed to openFile.
     */
    var mFile:File? = null
    /**
     * Replaces all tabs with one per report and shows a loading indicator while the first report's
     * PDF URL is requested. A null or empty list hides the tabs and the reader and shows the empty
     * view.
     */
    fun showReports(reports:List<ReportsBean>?) {
        mBinding.tabLayout.removeAllTabs()
        // Assigned before any tab is added, so a selection fired while the tabs are being added
        // reads the new list.
        this.reports = reports
        reports?.let {
            for (bean in reports) {
                val tab = mBinding.tabLayout.newTab().setText(bean.name)
                mBinding.tabLayout.addTab(tab)
            }

            if (reports.isNotEmpty()){
                loading()
                viewModel.dispatch(DocumentAction.GetPdfUrl(reports[0].id))
            }
        }
        if (reports==null || reports.isEmpty()){
            mBinding.empty.visibility = View.VISIBLE
            mBinding.tabLayout.visibility = View.GONE
            mBinding.pdfContainer.visibility = View.GONE
        }else{
            mBinding.empty.visibility = View.GONE
            mBinding.tabLayout.visibility = View.VISIBLE
            mBinding.pdfContainer.visibility = View.VISIBLE
        }
    }
     /**
      * Lists every option's key and preselects the one whose id equals parentId, for example key
      * ids [A, B, C] with parentId B give index 1, or index 0 when nothing matches. Picking a
      * different parent stores its id and clears id, so updateSelection falls back to that
      * parent's first child and reloads the page.
      */
     fun showParentChooser(view: View?) {
        dataReport?.let {
            val keyValueBeans = mutableListOf<KeyValueBean>()
            var selectedIndex = 0
            for (index in 0 until it.options.size) {
                val option = it.options[index]
                val item = option.key
                keyValueBeans.add(item)
                if (item.id == it.parentId) {
                    selectedIndex = index
                }
            }
            var builder = XPopup.Builder(this).asCustom(
                BiModelChooseDialog(this, keyValueBeans, "模块选择", selectedIndex).also { dialog ->
                    dialog.setOnSelectedListener { item ->
                        if (item.id != it.parentId) {
                            mBinding.tvTabParent.text = item!!.name
                            it.parentId = item.id
                            it.id = null
                            runOnUiThread {
                                updateSelection()
                            }
                        }
                    }
                }
            )
            builder.show()
        }
    }
     /**
      * Preselects the child equal (==) to selectedValue, or index 0 when none is. Picking a
      * different child requests a page with its param. dataReport.id is left unchanged, so a later
      * updateSelection still resolves the stored id.
      */
     fun showValueChooser(view: View?) {
        selectedOption?.let {
            var selectedIndex = 0
            for (index in 0 until it.valueList.size) {
                val dataBean = it.valueList[index]
                if (selectedValue == dataBean) {
                    selectedIndex = index
                }
            }
            var builder = XPopup.Builder(this).asCustom(BiModelChooseDialog(
                this@DataReportActivity, it.valueList, "模块选择", selectedIndex
            ).also { dialog -> dialog.setOnSelectedListener { item ->
                if (item != selectedValue) {
                    runOnUiThread {
                        selectedValue = item
                        mBinding.tvTabChild.text = item!!.name
                        viewModel.dispatch(DocumentAction.ReportsAndFormsPage(item.param))
                    }
                }
            } })
            builder.show()
        }
    }

     /**
      * Resolves the parent from parentId and the child from id, updates both labels and
      * selectedOption and selectedValue, then requests a page with that child's param. For
      * example, with id null and children [x, y], x is chosen. If no parent or child matches,
      * param stays empty and the request is still sent.
      */
     fun updateSelection(){
        var param=""
         dataReport?.let {  dataReport->
             val options: List<OptionBean>? = dataReport.options
             for (option in options.orEmpty()) {
                 val key = option.key
                 if (key.id == dataReport.parentId) {
                     //保存选中的大模块
                     selectedOption = option
                     //选中的大模块
                     mBinding.tvTabParent.text = option.key.name
                     val sons =
                         option.valueList
                     for (i in sons.indices) {
                         val son = sons[i]
                         //是否默认选中第一个
                         if (dataReport.id == null && i == 0) {
                             mBinding.tvTabChild.text = son.name
                             param = son.param
                             selectedValue = son
                         } else if (son.id == dataReport.id) {
                             mBinding.tvTabChild.text = son.name
                             param = son.param
                             selectedValue = son
                         }
                     }
                 }
             }
         }

         viewModel.dispatch(DocumentAction.ReportsAndFormsPage(param))
    }

    /**
     * Loads the TBS engine on first use and closes any open reader before opening the new file.
     * The reader receives the file path and the app cache directory. A file whose extension
     * canOpenFileExt rejects leaves the container blank.
     */
    fun openFile(file: File){
    this.mFile = file
        if (!TbsFileInterfaceImpl.isEngineLoaded()) {
            TbsFileInterfaceImpl.initEngine(this)
        }
        closeFileReader2()
        val filePath = file.path
        val type = FileUtils.getExtension(filePath)
        val params = Bundle()
        params.putString(ReaderKeys.filePathKey(), filePath)
        params.putString(ReaderKeys.cacheDirKey(), FileUtils.getCacheDirPath(this))
        // A height of 300 px or less, including 0 before layout, leaves the reader's content
        // height unset.
        if (mBinding.pdfContainer.height>300){
            params.putInt("set_content_view_height", mBinding.pdfContainer.height)
        }
        when (true) {
            TbsFileInterfaceImpl.canOpenFileExt(type) -> {
                TbsFileInterfaceImpl.getInstance().openFileReader(this, params, this::onReaderEvent, mBinding.pdfContainer)
            }
            else -> {}
        }
    }

    fun closeFileReader2() {
        TbsFileInterfaceImpl.getInstance().closeFileReader()
    }

    /**
     * Closes the reader before the activity is torn down.
     */
    override fun onDestroy() {
        closeFileReader2()
        super.onDestroy()
    }

    fun onReaderEvent(po: Int?, p1: Any?, p2: Any?) {
        val sb = StringBuilder()
        sb.append("po:").append(po)
            .append("  p1:").append(p1)
            .append("  p2:").append(p2)
    }
}
