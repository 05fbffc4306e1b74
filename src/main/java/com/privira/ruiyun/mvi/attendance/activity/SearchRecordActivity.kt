/*
 * Screen for searching attendance records of one kind. The int extra "attendance_type" picks the
 * list adapter and is also handed to the view model as its search type. Typing or pressing the
 * keyboard's search key dispatches the current text to the view model. The state flow is collected
 * through ResultCollector, which reads the adapter and mBinding fields here. The lateinit adapter
 * must therefore be assigned before a loaded result arrives.
 */
package com.privira.ruiyun.mvi.attendance.activity

import app.attendance.action.ArgsAction
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityAttendanceSearchRecordBinding
import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter
import com.privira.ruiyun.mvi.attendance.fragment.AskLeaverDataAdapter
import com.privira.ruiyun.mvi.attendance.fragment.OTAdapter
import com.privira.ruiyun.mvi.attendance.fragment.ReplaceDataAdapter
import com.privira.ruiyun.mvi.attendance.fragment.TakeTaxiDataAdapter
import com.privira.ruiyun.mvi.attendance.fragment.TravelDataAdapter
import com.privira.ruiyun.mvi.attendance.fragment.VocationCancelAdapter
import com.privira.ruiyun.mvi.attendance.fragment.WorkOutDataAdapter
import com.privira.ruiyun.mvi.attendance.model.ApplyDataList
import com.privira.ruiyun.mvi.attendance.viewmodel.RecordSearchViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener

@Route(path = "/App/record_search")
class SearchRecordActivity : BaseVMActivity<ActivityAttendanceSearchRecordBinding, RecordSearchViewModel>() {
    /**
     * Records whether the clear button is currently shown, so afterTextChanged sets it visible
     * only once per non-empty stretch of text and resets it when the text becomes empty.
     */
    var clearVisible = false
    /**
     * Read by ResultCollector; reading it before initData has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ApplyDataAdapter<ApplyDataList>
    override val viewModel: RecordSearchViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_attendance_search_record
    }

    override fun initData() {
        // A missing extra yields 0, which falls to the else branch and the base ApplyDataAdapter.
        val type = intent.getIntExtra("attendance_type", 0)
        when (type) {
            1 -> {
                // Each branch casts its specific adapter to ApplyDataAdapter<ApplyDataList> so the
                // single adapter field can hold it.
                adapter = ReplaceDataAdapter() as ApplyDataAdapter<ApplyDataList>
            }

            2 -> {
                adapter = OTAdapter() as ApplyDataAdapter<ApplyDataList>
            }

            3 -> {
                adapter = AskLeaverDataAdapter() as ApplyDataAdapter<ApplyDataList>
            }

            4 -> {
                adapter = WorkOutDataAdapter() as ApplyDataAdapter<ApplyDataList>
            }

            // Types 4 and 5 both get a WorkOutDataAdapter.
            5 -> {
                adapter = WorkOutDataAdapter() as ApplyDataAdapter<ApplyDataList>
            }

            6 -> {
                adapter = TravelDataAdapter() as ApplyDataAdapter<ApplyDataList>
            }

            7 -> {
                adapter = VocationCancelAdapter() as ApplyDataAdapter<ApplyDataList>
            }
            8 -> adapter = TakeTaxiDataAdapter() as ApplyDataAdapter<ApplyDataList>

            else -> {
                adapter = ApplyDataAdapter()
            }
        }
        // The same number that chose the adapter goes to the view model, so the list layout and
        // the search kind come from one value.
        viewModel.searchType = type
        mBinding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        mBinding.recyclerView.adapter = adapter

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        // With the left view hidden, the cancel button is the visible way to close the screen.
        mBinding.titleBar.leftView.visibility = View.GONE
        mBinding.cancel.setOnClickListener {
            finish()
        }
        mBinding.clearButton.setOnClickListener {
            // Setting empty text triggers afterTextChanged, which hides this button and calls
            // search with an empty string.
            mBinding.editText.setText("")
        }
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only ever shows the button; hiding is left to afterTextChanged.
                if (s.isNotEmpty()) {
                    mBinding.clearButton.visibility = View.VISIBLE
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val len = s.length
                // Example: typing "a" into an empty field gives len 1 with clearVisible false, so
                // the button is shown and the flag set; typing "ab" then skips this block;
                // deleting back to "" hides it and clears the flag.
                if (len > 0 && !clearVisible) {
                    mBinding.clearButton.visibility = View.VISIBLE
                    clearVisible = true
                }
                if (s.isEmpty()) {
                    mBinding.clearButton.visibility = View.GONE
                    clearVisible = false
                }
                // Runs on every edit, so each keystroke with non-empty text dispatches a new
                // query.
                search(s.toString())
            }
        })

        mBinding.editText.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mBinding.editText.text.toString())
            }
            // Returning false leaves the event unconsumed, so the editor's default handling still
            // runs after the search.
            false
        }
        mBinding.editText.isFocusable = true
        mBinding.editText.isFocusableInTouchMode = true
        mBinding.editText.requestFocus()

        // Collection runs only while the activity is at least resumed and suspends otherwise; one
        // ResultCollector serves the whole launch.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect(ResultCollector(this@SearchRecordActivity))
        }
    }

    /**
     * Non-empty text is dispatched as an ArgsAction.Args. Empty text only hides the empty view,
     * leaving the list and its visibility as they were.
     */
    fun search(searchData: String) {
        if (searchData.isNotEmpty()) {
            viewModel.dispatch(ArgsAction.Args(searchData))
        } else {
            mBinding.emptyView.visibility = View.GONE
        }

    }
}
