/*
 * Runs a search screen over approval records. Text typed into the edit box is sent to the view
 * model as a search action, and results arrive back through its state flow into a RecyclerView.
 * `initView` injects the router extras and configures the view model's search type and status
 * filter before wiring the listeners, and `initData` then collects state. A loading state shows
 * `topRelativeLayout` and hides the list, and a result state does the reverse. Tapping a result
 * opens a detail route chosen from the item's template type, or a web page for any other type.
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
import attendance.state.LoadState

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMineSubmitSearchBinding
import com.privira.ruiyun.mvi.approval.adapter.ApprovalDataAdapter
import com.privira.ruiyun.mvi.approval.viewmodel.ApprovalSearchViewModel
import com.privira.ruiyun.mvi.attendance.model.ApprovalDataList
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.theme.TitleBarListener

import app.web.WebNavigator

@Route(path = "/App/mine_submit_record_search")
class MineSubmitSearchdActivity : BaseVMActivity<ActivityMineSubmitSearchBinding, ApprovalSearchViewModel>() {
    /**
     * Tracks whether the clear icon is currently visible, so `afterTextChanged` only switches it
     * on once per non-empty run of text.
     */
    var clearButtonShown = false

    private val searchViewModel: ApprovalSearchViewModel by viewModel()

    /**
     * -99 acts as a sentinel: while it stays -99, `initView` leaves the view model's status filter
     * untouched.
     */
    @JvmField
    @Autowired(name = "appIdType")
    var appIdType: Int? = -99

    @JvmField
    @Autowired(name = "type")
    var listType: Int? = 21

    val adapter: ApprovalDataAdapter<ApprovalDataList>? = ApprovalDataAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the fields below are read, since it fills `appIdType` and `listType`
        // from the launching extras.
        ARouter.getInstance().inject(this)
        // Falls back to 21 if the extra was explicitly null, matching the field's own default.
        viewModel.searchType = listType ?: 21
        if (appIdType != -99) {
            viewModel.statusFilter = appIdType
        }

        // Only `appIdType` 2 swaps in a different hint; every other value keeps the layout's hint.
        if (appIdType == 2) {
            mBinding.editText.hint = "搜索人名、流程名、内容、流程编号"
        }

        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        mBinding.textView.setOnClickListener(::onBackClick)
        mBinding.imageView.setOnClickListener(::onClearClick)

        // 添加TextWatcher来监听输入框的文本变化
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Only shows the clear icon and never hides it; hiding happens in `afterTextChanged`.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    mBinding.imageView.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty() && !clearButtonShown) {
                    mBinding.imageView.visibility = View.VISIBLE
                    clearButtonShown = true
                }
                if (s.isEmpty()) {
                    mBinding.imageView.visibility = View.GONE
                    clearButtonShown = false
                }
                // Fires on every edit, so each keystroke dispatches a new query, while empty text
                // just hides the loading panel.
                search(s.toString())
            }
        })

        // 添加OnEditorActionListener来处理键盘上的“搜索”按钮
        mBinding.editText.setOnEditorActionListener(::onEditorAction)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter?.setOnItemClickListener(::onItemClick)
        mBinding.recyclerView.adapter = adapter
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * `setText("")` triggers the watcher, which hides the clear icon and calls `search("")`; the
     * list is then hidden explicitly, because an empty query dispatches nothing.
     */
    private fun onClearClick(view: View) {
        mBinding.editText.setText("")
        mBinding.topRelativeLayout.visibility = View.GONE
        mBinding.recyclerView.visibility = View.GONE
    }

    /**
     * Returning false lets the keyboard's default handling continue; the search dispatched here
     * repeats the query the watcher has already sent for the same text.
     */
    private fun onEditorAction(view: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        when (i) {
            EditorInfo.IME_ACTION_SEARCH -> search(mBinding.editText.text.toString())
        }
        return false
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Assumes every row is an `ApprovalDataList`; a null item or a different type would throw.
        val item: ApprovalDataList = adapter.getItem(i)!! as ApprovalDataList
        navigateToApproval(item)
    }

    /**
     * Chooses a route by `templateType` and passes `businessKey`, or "" when null, as "id". For
     * example, type 3 with `formType` "2" opens the batch route, while any other `formType`,
     * including null, opens the single route.
     */
    fun navigateToApproval(item: ApprovalDataList) {
        when (item.templateType) {
            1 -> {
                ARouter.getInstance().build("/App/askleaver_approval")
                    .withString("id", item.businessKey ?: "").navigation(this)
            }
            2 -> ARouter.getInstance().build("/App/attendance_approval").withString("id", item.businessKey ?: "")
                .navigation(this)
            3 -> ARouter.getInstance().build(if (item.formFieldMap?.formType == "1") "/App/ot_approval" else if (item.formFieldMap?.formType == "2") "/App/ot_batch_approval" else "/App/ot_approval")
                .withString("id", item.businessKey ?: "")
                .navigation(this)
            4 -> ARouter.getInstance().build("/App/attendance_work_out_approval")
                .withString("id", item.businessKey ?: "").navigation(this)
            // `formType` "2" and "3" pick their own routes, and any other value falls back to the
            // plain travel route.
            5 -> ARouter.getInstance().build(if (item.formFieldMap?.formType == "2") "/App/attendance_travel_adj_approval" else if (item.formFieldMap?.formType == "3") "/App/travel_feedback_approval" else "/App/attendance_travel_approval").withString("id", item.businessKey ?: "")
                .navigation(this)
            9 -> ARouter.getInstance().build("/App/attendance_revocation_holiday_approval")
                .withString("id", item.businessKey ?: "")
                .withBoolean("attendance_precess_approval", false).navigation(this)
            10 -> ARouter.getInstance().build("/App/take_taxi_approval")
                .withString("id", item.businessKey ?: "")
                .withBoolean("attendance_precess_approval", false).navigation(this)
            else -> {
                // Items of unlisted types open their redirect URL, with an empty string as the
                // second argument; if the URL is null, nothing happens.
                item.webServerRedirectUrl?.let { WebNavigator.open(this, "", it) }
            }
        }
    }

    /**
     * Exposes the Koin-provided instance, so the base class and this screen dispatch to the same
     * view model.
     */
    override val viewModel: ApprovalSearchViewModel
        get() = searchViewModel

    override fun initData() {
        // The collection runs in `lifecycleScope`, so it lasts until the activity is destroyed,
        // and states other than loading and result are ignored.
        lifecycleScope.launch {
            viewModel.stateFlow.collect { state ->
                when (state) {
                    is LoadState.LoadResult<*> -> {
                        mBinding.recyclerView.visibility = View.VISIBLE
                        mBinding.topRelativeLayout.visibility = View.GONE
                        // This is an unchecked cast that relies on the view model emitting
                        // `ApprovalDataList` results.
                        adapter!!.submitList(state.results as List<ApprovalDataList>)
                    }
                    is LoadState.Loading -> {
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.topRelativeLayout.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        }
    }

    fun search(searchData: String) {
        if (searchData.isNotEmpty()) {
            viewModel.dispatch(ApprovalAction.ArgsAction(searchData))
        } else {
            mBinding.topRelativeLayout.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_mine_submit_search

    companion object
}
