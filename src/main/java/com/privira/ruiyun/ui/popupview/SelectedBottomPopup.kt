/*
 * Shows a bottom sheet listing SelectedItem entries. A tappable bar switches it to a search field
 * that filters the list by each item's msg text as the user types. The constructor's list stays
 * fixed in items. Filtering builds new lists from it and submits them to a BodyAdapter, and
 * clearing or cancelling the search resubmits the full list. Tapping a row passes that row's msg
 * to the ClickInterface registered through setOnClickInterface. Sheet height is three quarters of
 * the usable screen height: it is the peek height when the dialog is built and is reapplied to the
 * content view on each text change.
 */
package com.privira.ruiyun.ui.popupview

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privira.ruiyun.databinding.DialogSelectedBodyBinding
import com.privira.ruiyun.mvi.attendance.request.SelectedItem
import com.privira.ruiyun.mvi.main.adapter.BodyAdapter
import com.huawei.hwmsdk.R

import visibility.ViewVisibility

class SelectedBottomPopup(list: List<SelectedItem>) : BottomSheetDialogFragment() {
    val items: List<SelectedItem> = list

    /**
     * When the framework re-creates the fragment it uses this no-argument constructor, so a
     * restored popup starts with an empty items list.
     */
    constructor() : this(emptyList())

    /**
     * Set in onCreateView, and every listener below reads it, so none of them may run before the
     * view is inflated.
     */
    lateinit var binding: DialogSelectedBodyBinding

    //适配器
    var adapter: BodyAdapter<SelectedItem>? = null

    //点击接口回调
    private var clickInterface: ClickInterface? = null

    /**
     * Devices above API 30 measure the window bounds minus the system bar insets, whether or not
     * the bars are visible; API 30 and older fall back to displayMetrics.heightPixels.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            val realSize = requireActivity().windowManager.currentWindowMetrics.bounds
            val windowInsets = requireActivity().windowManager.currentWindowMetrics.windowInsets
            val insetsIgnoringVisibility = windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            // Usable height is the window height minus the bottom bar inset minus the top bar
            // inset. For 2400, 100 and 80 that is 2220, and the peek height is 2220 / 4 * 3 =
            // 1665, because the integer division drops any remainder before the multiplication.
            val toBottom = realSize.height() - insetsIgnoringVisibility.bottom
            val topToInsets = insetsIgnoringVisibility.top
            val bodyHeightInit = toBottom - topToInsets
            //默认显示4分之3屏幕
            dialog.behavior.peekHeight = bodyHeightInit / 4 * 3
        } else {
            val displayMetrics = this.resources.displayMetrics
            dialog.behavior.peekHeight = displayMetrics.heightPixels / 4 * 3
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates without the container, since the DialogFragment sets the returned root as the
        // dialog's content.
        binding = DialogSelectedBodyBinding.inflate(LayoutInflater.from(context))
        return binding.getRoot()
    }

    /**
     * Done here rather than in onCreateDialog because the sheet container is looked up inside the
     * shown dialog's window.
     */
    override fun onStart() {
        super.onStart()
        //拿到底部弹窗的容器,根据id进行设置为透明
        dialog!!.window!!.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //点击关闭图标关闭弹窗
        binding.closeIcon.setOnClickListener { dismiss() }
        // Clearing the field also fires the text watcher, which hides this icon and resubmits the
        // full list again.
        binding.afterSearchDeleteIcon.setOnClickListener {
            binding.afterSearchEt.setText("")
            adapter!!.submitList(items)
        }
        binding.afterSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Text is trimmed only for this check. Whitespace-only text hides the delete icon
                // and resubmits the full list, yet afterTextChanged still filters with the
                // untrimmed text.
                if (TextUtils.isEmpty(
                        binding.afterSearchEt.text.toString().trim()
                    )
                ) {
                    binding.afterSearchDeleteIcon.visibility = ViewVisibility.invisible()
                    adapter!!.submitList(items)
                } else {
                    binding.afterSearchDeleteIcon.visibility = ViewVisibility.visible()
                }
                // Reapplied on every edit to the fragment's root view, so its height stays at
                // three quarters of the usable height whatever the list size.
                applySheetHeight(view)
            }

            override fun afterTextChanged(s: Editable) {
                // Runs after onTextChanged on each edit. An empty query matches every item, so
                // with a non-empty items list the full list and the recycler come back.
                showResults(filterItems(binding.afterSearchEt.text.toString(), items))
            }
        })
        // Leaves search mode: it swaps the layouts back, clears the query and the filter, and
        // closes the keyboard.
        binding.afterCancel.setOnClickListener {
            binding.afterLayout.visibility = ViewVisibility.gone()
            binding.befeorLayout.visibility = ViewVisibility.visible()
            binding.afterSearchEt.setText("")
            adapter!!.submitList(items)
            hideKeyboard(requireActivity())
        }
        binding.afterSearchEt.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(requireActivity())
            }
            // Returning false leaves the action unconsumed, so the default editor-action handling
            // still runs after the keyboard is hidden.
            false
        }
        // Entering search mode makes the field focusable, focuses it and opens the soft keyboard
        // on it.
        binding.befeorLayout.setOnClickListener {
            binding.befeorLayout.visibility = ViewVisibility.gone()
            binding.afterLayout.visibility = ViewVisibility.visible()
            binding.afterSearchEt.setFocusable(true)
            binding.afterSearchEt.setFocusableInTouchMode(true)
            binding.afterSearchEt.requestFocus()
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.afterSearchEt, 0)
        }
        //创建适配器
        adapter = BodyAdapter()
        // The adapter is assigned only here, so every adapter!! in the listeners above relies on
        // onViewCreated having run first.
        adapter!!.submitList(items)
        //对item项进行点击
        adapter!!.setOnItemClickListener { quickAdapter, _, position ->
            quickAdapter.getItem(position)?.let {
                // A null item is ignored, and nothing is reported until setOnClickInterface has
                // registered a callback; the item's msg must be non-null.
                clickInterface?.onSelected(it.msg!!)
            }
        }

        //对列表的适配
        binding.bodyRecy.setLayoutManager(LinearLayoutManager(context))
        binding.bodyRecy.adapter = adapter

        //去掉底部弹窗的默认动画
        dialog?.window?.setWindowAnimations(-1)
    }

    //过滤匹配数据
    fun filterItems(string: String, list: List<SelectedItem>): List<SelectedItem> {
        // Case-sensitive substring match that keeps the original order and returns a new list,
        // leaving the input untouched. An empty string matches every item, and each item's msg
        // must be non-null.
        val newList = ArrayList<SelectedItem>()
        for (item in list) {
            if (item.msg!!.contains(string)) {
                newList.add(item)
            }
        }
        return newList
    }

    //显示搜索结果
    private fun showResults(list: List<SelectedItem>) {
        // A non-empty result restores the recycler, which an earlier empty result may have hidden.
        if (list.isNotEmpty()) {
            binding.bodyRecy.visibility = ViewVisibility.visible()
            binding.empty.visibility = ViewVisibility.gone()
            adapter!!.submitList(list)
        } else {
            binding.bodyRecy.visibility = ViewVisibility.gone()
            binding.empty.visibility = ViewVisibility.visible()
            val stringSpan =
                SpannableString("暂无“" + binding.afterSearchEt.getText() + "”相关内容")
            // The prefix 暂无“ is three characters, so index 2 is the opening quote and length + 4
            // ends just past the closing quote. For the query ab the text is 暂无“ab”相关内容, and the
            // span [2, 6) colours “ab”.
            val length = binding.afterSearchEt.getText().toString().length
            stringSpan.setSpan(
                ForegroundColorSpan(Color.parseColor("#1B92FF")),
                2,
                length + 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.emptyTv.setText(stringSpan)
        }
    }

    //设置当前弹窗的底部弹窗可滑动布局的高度
    private fun applySheetHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // Uses the same measurement as onCreateDialog, but writes the result to the view's layout
        // height instead of the peek height.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            val realSize = requireActivity().windowManager.currentWindowMetrics.bounds
            val windowInsets = requireActivity().windowManager.currentWindowMetrics.windowInsets
            val insetsIgnoringVisibility = windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            val toBottom = realSize.height() - insetsIgnoringVisibility.bottom
            val topToInsets = insetsIgnoringVisibility.top
            val bodyHeightInit = toBottom - topToInsets
            layoutParams.height = bodyHeightInit / 4 * 3
        } else {
            val realSize: Int = resources.displayMetrics.heightPixels
            layoutParams.height = realSize / 4 * 3
        }
        // Reassigning the params is what makes the view request a new layout with the changed
        // height.
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * A later call replaces the earlier callback; without any call, row taps are not reported.
     */
    fun setOnClickInterface(clickInterface: ClickInterface) {
        this.clickInterface = clickInterface
    }

    //回调接口
    interface ClickInterface {
        fun onSelected(msg: String)
    }

    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The activity is used only to look up the service. The window token comes from the search
        // field, so the keyboard is closed for whichever window holds that field.
        imm.hideSoftInputFromWindow(binding.afterSearchEt.windowToken, 0)
    }
}
