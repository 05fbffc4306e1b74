/*
 * A bottom popup that lists the cancellable attendance days of one leave form for a chosen date
 * range and lets the user pick them one by one or through a select-all checkbox. onCreate wires
 * the views, copies alreadySelectItems into selectItems, observes vocationData and starts the
 * first fetch. checkDetailData posts each API result to vocationData, and onListLoaded shows it
 * and syncs the checkbox. Picking a new range rewrites the request dates and fetches again.
 * Confirm hands the selection, sorted by attendanceDate, to onSelectItems. checkListenerEnabled
 * stops code-driven checkbox changes from running the select-all handler.
 */
package com.privira.ruiyun.mvi.attendance.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils
import app.util.ScreenUtils
import attendance.approval.popup.DateDialogs
import com.privira.ruiyun.mvi.attendance.adapter.RevocationSelectListAdapter
import com.privira.ruiyun.mvi.attendance.model.CancelDetailData
import com.privira.ruiyun.mvi.attendance.request.RevocationDetailParam
import com.privira.ruiyun.ui.datepicker.date.DatePickerDialog
import com.lxj.xpopup.core.BottomPopupView
import com.wuhanyixing.ruiyun.R
import app.toast.AppToastUtils
import visibility.ViewVisibility
import office.api.OfficeApi
import app.error2.ApiClient
import app.error2.ErrorHandler
import app.common.FileUtilsKt
import kotlinx.coroutines.launch
import java.util.Calendar

class RevocationSelectDialog(context: Context, var vacationFormId: String?, var cancelBeginDate: String?, var cancelEndDate: String?, val alreadySelectItems: List<CancelDetailData>, val onSelectItems: (List<CancelDetailData>) -> Unit):
    BottomPopupView(context),
    DatePickerDialog.OnDateChooseListener,
    DatePickerDialog.OnDateChoosePreListener {

    /**
     * Working selection, seeded from alreadySelectItems in onCreate and also given to the adapter;
     * it is not cleared when a new range is loaded, so picks from earlier ranges carry over.
     * Membership checks rely on CancelDetailData equality.
     */
    lateinit var selectItems : MutableList<CancelDetailData>

    var onClose: (() -> Unit)? = null
    var startTime: String? = null
    var endTime: String? = null

    lateinit var timeChoose: TextView
    /**
     * Keeps the picker's own values in startTime/endTime so the picker reopens on this range, but
     * sends the request dates with dots turned into dashes, then refetches.
     */
    override fun onDateChosen(fromDate: String?, endDate: String?, fromTime: String?, endTime: String?,) {
        timeChoose.text = fromDate + "至" + endDate
        timeChoose.setTextColor(Color.parseColor("#1B92FF"))
        startTime = fromDate
        this.endTime = endDate
        cancelBeginDate = fromDate?.let { FileUtilsKt.dotToDash(it) }
        cancelEndDate = endDate?.let { FileUtilsKt.dotToDash(it) }
        checkDetailData()
    }

    /**
     * Any range is accepted; the picker's min and max bounds are the only limit.
     */
    override fun canChooseDate(fromDate: String?, endDate: String?, fromTime: String?, endTime: String?,): Boolean {
        return true
    }

    /**
     * Screen height minus 150 px; if that is 100 or less, the popup falls back to dp(375).
     */
    override fun getMaxHeight(): Int {
        val height = ScreenUtils.getScreenHeight(context) - 150
        return if (height <= 100) ViewVisibility.dp((750/2).toFloat()) else height
    }

    override fun getImplLayoutId(): Int {
        return R.layout.item_revocation_select_dialog
    }

    lateinit var emptyTv: View
    lateinit var emptyIv: View
    
    lateinit var api: OfficeApi
    override fun onCreate() {
        super.onCreate()
        api = ApiClient.getInstance().createService(OfficeApi::class.java)
        selectItems = alreadySelectItems.toMutableList()
        // These lookups throw if the layout lacks the view; only the close button may be missing.
        val recyclerView = findViewById<RecyclerView>(R.id.recycle)!!
        val close = findViewById<View>(R.id.dayPicker_dialog_close)
        val btn = findViewById<View>(R.id.btn)!!
        val checkBox = findViewById<CheckBox>(R.id.check_box)!!
        val checkBoxName = findViewById<TextView>(R.id.check_box_name)!!
        timeChoose = findViewById(R.id.time)!!
        emptyTv = findViewById(R.id.empty_tv)!!
        emptyIv = findViewById(R.id.empty_iv)!!

        btn.setOnClickListener { onConfirmClick(it) }

        recyclerView.layoutManager = LinearLayoutManager(context)
        close?.setOnClickListener { onCloseClick(it) }
        timeChoose.setOnClickListener { onTimeChooseClick(it) }

        // Set before any listener fires so the first real check-all tap is honored.
        checkListenerEnabled = true
        val listAdapter = RevocationSelectListAdapter(selectItems)
        recyclerView.adapter = listAdapter


        // Rows with canSelect other than 1 ignore taps. Removing one item means not all are
        // selected, so the checkbox is unchecked directly with the listener muted; adding one may
        // complete the set, so the full state is recomputed.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.items[position]
            if (item.canSelect == 1){
                item.let {
                    if (selectItems.contains(it)) {
                        selectItems.remove(it)
                        checkListenerEnabled = false
                        checkBox.isChecked = false
                        checkBoxName.text = "全选"
                        checkListenerEnabled = true
                    } else {
                        selectItems.add(it)
                        refreshCheckState(checkBox, checkBoxName, adapter.items)
                    }
                }
                adapter.notifyItemChanged(position)
            }

        }
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckAllChanged(listAdapter, checkBoxName, buttonView, isChecked)
        }

        // If the context is not a FragmentActivity, nothing is observed and no fetch starts, so
        // the list stays empty.
        val activity = context as? FragmentActivity ?: return
        vocationData.observe(activity) { data ->
            onListLoaded(listAdapter, checkBox, checkBoxName, data)
        }

        checkDetailData()
    }


    /**
     * Holds the last loaded list; null means the request failed and triggers the empty state.
     */
    val vocationData = MutableLiveData<List<CancelDetailData>?>()

    // Suppresses the check-all listener while the checkbox is updated programmatically.
    private var checkListenerEnabled = true
    private fun updateCheckAllState(
        checkBox: CheckBox,
        checkBoxName: TextView,
        items: List<CancelDetailData>?
    ) {
        items ?: return
        checkListenerEnabled = false
        val selectable = items.filter { it.canSelect == 1 }
        // With no selectable items the box stays unchecked. Example: 3 rows, 2 with canSelect 1,
        // both in selectItems, gives checked and "已选(2)".
        val allChecked = selectItems.containsAll(selectable) && selectable.isNotEmpty()
        checkBox.isChecked = allChecked
        if (allChecked) {
            checkBoxName.text = "已选(${selectable.size})"
        } else {
            checkBoxName.text = "全选"
        }
        checkListenerEnabled = true
    }

    private fun refreshCheckState(
        checkBox: CheckBox,
        checkBoxName: TextView,
        items: List<CancelDetailData>?
    ) {
        updateCheckAllState(checkBox, checkBoxName, items)
    }

    private fun onConfirmClick(view: View) {
        // Sorting makes the callback order independent of the order the user tapped rows.
        val sorted = selectItems.sortedBy { it.attendanceDate }.toMutableList()
        onSelectItems(sorted)
        dismiss()
    }

    private fun onCheckAllChanged(
        listAdapter: RevocationSelectListAdapter,
        checkBoxName: TextView,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Skips changes made by code, which would otherwise add or remove every row.
        if (!checkListenerEnabled) return
        if (isChecked) {
            val selectable = listAdapter.items.filter { it.canSelect == 1 }
            // Only missing items are added, so selectItems gains no duplicates.
            val unSelected = selectable.filterNot { selectItems.contains(it) }
            selectItems.addAll(unSelected)
            checkBoxName.text = "已选(${selectable.size})"
        } else {
            val unSelected = listAdapter.items.filter { it.canSelect == 1 }
            // Removes just the selectable rows of the current list; selections from other ranges
            // stay.
            selectItems.removeAll(unSelected)
            checkBoxName.text = "全选"
        }
        // Many rows may change at once, so the whole list is rebound.
        listAdapter.notifyDataSetChanged()
    }

    private fun onListLoaded(
        listAdapter: RevocationSelectListAdapter,
        checkBox: CheckBox,
        checkBoxName: TextView,
        data: List<CancelDetailData>?
    ) {
        // The checkbox is recomputed against the new list, as preserved selections may or may not
        // cover it.
        listAdapter.submitList(data)
        updateCheckAllState(checkBox, checkBoxName, data)
        if (data.isNullOrEmpty()) {
            emptyTv.visibility = ViewVisibility.visible()
            emptyIv.visibility = ViewVisibility.visible()
        } else {
            emptyTv.visibility = ViewVisibility.gone()
            emptyIv.visibility = ViewVisibility.gone()
        }
    }

    private fun onCloseClick(view: View) {
        onClose?.invoke()
        dismiss()
    }

    private fun onTimeChooseClick(view: View) {
        // Upper bound of the picker: the current moment moved three years ahead.
        val year = Calendar.getInstance()
        year.set(Calendar.YEAR, year.get(Calendar.YEAR) + 3)
        // If the view's context is not an AppCompatActivity the picker is not shown.
        val activity = view.context as? AppCompatActivity ?: return
        // Without a chosen range both ends default to today in the picker's dotted format; this
        // popup handles both the choose and pre-choose callbacks.
        DateDialogs.showDatePicker(
            activity, startTime ?: DateUtils.helper.formatNow(
                "yyyy.MM.dd"
            ), endTime ?: DateUtils.helper.formatNow("yyyy.MM.dd"), true, DateUtils.helper.getMillisOf(
                2022,
                1, 1, 0, 0, 0, 0
            ), year.getTimeInMillis(), this, this
        )
    }


    private fun checkDetailData() {
        // Runs in this view's lifecycleScope; runCatching turns both network and mapping errors
        // into onFailure.
        lifecycleScope.launch {
            runCatching {
                api.listVacationCancelDetails(RevocationDetailParam(vacationFormId, cancelBeginDate, cancelEndDate))
            }.onSuccess {
                // On a non-success reply only a toast is shown and the previous list stays on
                // screen.
                if (it.success) {
                    vocationData.postValue(it.data)
                } else {
                    AppToastUtils.show(it.message)
                }
            }.onFailure {
                // Posting null clears the list and shows the empty views before the mapped error
                // message is shown.
                vocationData.postValue(null)
                val errorResponse = ErrorHandler.mapError(it)
                AppToastUtils.show(errorResponse.msg)
            }
        }
    }
}
