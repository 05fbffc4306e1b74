/*
 * Searches approval records. Each edit of the input box, an IME search action or a tab switch
 * calls search, which sends the query to the view model as an ArgsAction; the tab sets searchType
 * first (1 pending, 2 processed, 3 copied to me). Results come back on the view model's stateFlow,
 * collected in initData. handleState then toggles the list and empty views and fills the adapter,
 * and searchActive decides whether a result list is shown. Tapping a row marks it read and routes
 * to a detail screen chosen by templateType.
 */
package com.privira.ruiyun.mvi.approval.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import approval.ApprovalAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityApprovalSearchBinding
import com.privira.ruiyun.mvi.approval.adapter.ApprovalDataAdapter
import com.privira.ruiyun.mvi.approval.viewmodel.ApprovalSearchViewModel
import com.privira.ruiyun.mvi.attendance.model.ApprovalDataList
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.alibaba.android.arouter.launcher.ARouter
import attendance.state.LoadState
import app.theme.TitleBarListener
import visibility.ViewVisibility
import app.web.WebNavigator

@Route(path = "/App/approval_record_search")
class ApprovalSearchdActivity : BaseVMActivity<ActivityApprovalSearchBinding, ApprovalSearchViewModel>() {
    /**
     * Koin supplies the instance lazily. Its searchType is read when an ArgsAction is handled, so
     * it must be set before dispatch.
     */
    override val viewModel: ApprovalSearchViewModel by viewModel()
    // 标志变量，跟踪搜索状态
    var searching = false
    // 搜索状态，true=有输入内容时显示搜索结果，false=不显示搜索结果
    var searchActive = false
    private var selectedTab = -1
    override fun getLayoutId(): Int {
        return R.layout.activity_approval_search
    }

    /**
     * The click handler and handleState share this one adapter, so clicked positions index the
     * list last submitted.
     */
    val adapter = ApprovalDataAdapter<ApprovalDataList>()

    override fun dispatchKeyEvent (event: KeyEvent?): Boolean {
        when(event?.keyCode){

        }
        return super.dispatchKeyEvent(event)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // TabLayout selects the first added tab before the listener below is registered. That
        // selection never reaches onTabSelected, so type 1 has to be set here to match tab 0.
        viewModel.searchType = 1
        adapter.setOnItemClickListener { adapter, view, i ->
            val item = adapter.getItem(i)!!
            // The cast and the !! throw if a row is null or holds another type.
            openApprovalDetail(item as ApprovalDataList)
        }
        mBinding.dataRec.layoutManager = LinearLayoutManager(this)
        mBinding.dataRec.adapter = adapter
        val titles = arrayListOf("待处理","已处理","抄送我")
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                super.onLeftClick(bar)
                finish()
            }
        })
        mBinding.cancel.setOnClickListener(this::onBackClick)
        mBinding.clear.setOnClickListener(this::clearSearch)
        // 设置输入框文本变化监听器
        mBinding.edit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.isNotEmpty()){
                    mBinding.clear.visibility = View.VISIBLE
                }
            }
            // Every change runs search, including one that empties the box. Example: typing "a"
            // sets searching and shows clear; "ab" searches again; deleting both hides clear,
            // resets searching and calls search(""), which hides the list and empty views.
            override fun afterTextChanged(s: Editable) {
                if(s.isNotEmpty()&& !searching){
                    mBinding.clear.visibility = View.VISIBLE
                    searching = true
                }
                if(s.isEmpty()){
                    mBinding.clear.visibility = View.GONE
                    searching = false
                }
                search(s.toString())
            }
        })
        // 设置键盘输入事件监听器
        mBinding.edit.setOnEditorActionListener(this::onEditorAction)
        for (title in titles){
            mBinding.approvalTab.addTab(mBinding.approvalTab.newTab().setText(title))
        }
        // Switching tabs only changes searchType and repeats the current query. With empty text
        // nothing is dispatched.
        mBinding.approvalTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> viewModel.searchType = 1 // 待处理
                    1 -> viewModel.searchType = 2 // 已处理
                    else -> viewModel.searchType = 3 // 抄送我
                }
                if (mBinding.edit.text.toString().isNotEmpty()) {
                    search(mBinding.edit.text.toString())
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    // 输入内容清除方法
    private fun clearSearch(view: View){
        // setText("") also fires afterTextChanged, so search("") runs and hides the clear button
        // too. The explicit hides below repeat that.
        mBinding.edit.setText("")
        mBinding.empty.visibility = View.GONE
        mBinding.dataRec.visibility = View.GONE
    }
    private fun onBackClick(view: View){
        finish()
    }
    /**
     * 键盘输入事件处理
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // This sends the same query the text watcher already sent. Returning false leaves the
        // event unconsumed, so the editor's default action handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(mBinding.edit.text.toString())
        }
        return false
    }

    /**
     * 搜索查找
     */
    fun search(searchData: String){
        // An empty query never reaches the view model; it only clears searchActive and hides both
        // views.
        if (searchData.isNotEmpty()) {
            searchActive = true
            viewModel.dispatch(ApprovalAction.ArgsAction(searchData))
        } else {
            searchActive = false
            mBinding.empty.visibility = View.GONE
            mBinding.dataRec.visibility = View.GONE
        }
    }
    override fun initData() {
        // Collection runs in the activity's lifecycleScope, so it stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            this@ApprovalSearchdActivity.viewModel.stateFlow.collect{ msg->
                handleState(msg)
            }
        }
    }

    /**
     * 消息处理
     */
    private fun handleState(state: LoadState){
        // The loading dialog is dismissed on every state, even Loading.
        dismissLoadding()
        when(state){
            is LoadState.LoadResult<*> -> {
                // 如果不是搜索状态，隐藏数据列表
                mBinding.dataRec.visibility = if(searchActive) ViewVisibility.shown() else ViewVisibility.hidden()
                mBinding.empty.visibility = View.GONE
                // This is an unchecked cast. A list with other element types fails only when its
                // items are read as ApprovalDataList.
                adapter.submitList(state.results as MutableList<ApprovalDataList>)
            }
            is LoadState.LoadResultCount -> {
                // This screen shows no count (its layout has no view for one), and
                // ApprovalSearchViewModel has no member that takes it further.
            }
            is LoadState.Loading -> {
                // During loading the empty view stands in for the list. A later result hides it
                // again.
                mBinding.dataRec.visibility = View.GONE
                mBinding.empty.visibility = View.VISIBLE
            }
            is LoadState.Error -> {

            }
            else -> {}
        }
    }

    /**
     * 打开审批详情的路由导航
     */
    fun openApprovalDetail(item: ApprovalDataList) {
        // The read-state update is dispatched before any navigation, whatever the templateType,
        // even when no screen opens.
        viewModel.dispatch(ApprovalAction.ReadStateAction(item.processInstanceId))
        // A null businessKey is passed on as an empty id in every branch below.
        when (item.templateType) {
            1 -> {
                ARouter.getInstance().build("/App/askleaver_approval").withString("id", item.businessKey ?: "").navigation(this)
            }
            2 -> {
                ARouter.getInstance().build("/App/attendance_approval").withString("id", item.businessKey ?: "").navigation(this)
            }
            3 -> {
                // For templateType 3, formType "2" opens the batch screen. "1", a null
                // formFieldMap or any other value opens the single overtime screen.
                val type = item.formFieldMap?.formType
                when (type) {
                    "1" -> {
                        ARouter.getInstance().build("/App/ot_approval").withString("id", item.businessKey ?: "").navigation(this)
                    }
                    "2" -> {
                        ARouter.getInstance().build("/App/ot_batch_approval").withString("id", item.businessKey ?: "").navigation(this)
                    }
                    else -> {
                        ARouter.getInstance().build("/App/ot_approval").withString("id", item.businessKey ?: "").navigation(this)
                    }
                }
            }
            4 -> {
                ARouter.getInstance().build("/App/attendance_work_out_approval").withString("id", item.businessKey ?: "").navigation(this)
            }
            5 -> {
                // For templateType 5, formType "2" opens the adjustment screen and "3" opens
                // feedback. Anything else, including null, opens the plain travel screen.
                if (item.formFieldMap?.formType == "2") {
                    ARouter.getInstance().build("/App/attendance_travel_adj_approval")
                        .withString("id", item.businessKey ?: "").navigation(this)
                } else if (item.formFieldMap?.formType == "3") {
                    ARouter.getInstance().build("/App/travel_feedback_approval").withString("id", item.businessKey ?: "")
                        .navigation(this)
                } else {
                    ARouter.getInstance().build("/App/attendance_travel_approval").withString("id", item.businessKey ?: "")
                        .navigation(this)
                }
            }
            // Types 9 and 10 also pass the attendance_precess_approval flag as true.
            9 -> {
                ARouter.getInstance().build("/App/attendance_revocation_holiday_approval")
                    .withString("id", item.businessKey ?: "")
                    .withBoolean("attendance_precess_approval", true).navigation(this)
            }
            10 -> {
                ARouter.getInstance().build("/App/take_taxi_approval").withString("id", item.businessKey ?: "")
                    .withBoolean("attendance_precess_approval", true).navigation(this)
            }
            else -> {
                // Any other templateType opens the web URL with an empty title, and only when the
                // URL is non-null. Otherwise the tap only marks the item read.
                if(item.webServerRedirectUrl!==null)
                    WebNavigator.open(this, "", item.webServerRedirectUrl!!)
            }
        }
    }
}
