/*
 * Shows the leave types from VacationListViewModel in a two-column grid and sends a tap on a type
 * to one of three places. initView builds the adapter and the click handling, and reads the
 * isChange extra. initData starts collecting the view model's state, then shows a loading
 * indicator and dispatches UserCode(). Each handled state hides the loading indicator, and the
 * empty layout stays visible unless a non-empty vacation list arrives. When started with isChange
 * true, the activity hands the chosen item back to its caller instead of opening the apply screen.
 */
package com.privira.ruiyun.mvi.attendance.activity

import app.attendance.action.UserCodeHolder.UserCode
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityHolidayTypeBinding
import com.privira.ruiyun.mvi.attendance.adapter.HolidayTypeAdapter
import com.privira.ruiyun.mvi.attendance.model.Holiday
import com.privira.ruiyun.mvi.attendance.model.VacationItem
import com.privira.ruiyun.mvi.attendance.viewmodel.VacationListViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import attendance.state2.VacationListState
import app.theme.TitleBarListener

@Route(path = "/App/holiday_type")
class HolidayTypeActivity :
    BaseVMActivity<ActivityHolidayTypeBinding, VacationListViewModel>() {
    /**
     * Copied from the isChange intent extra in initView; when true, a tap finishes the activity
     * with the picked item as its result instead of navigating onward.
     */
    private var isChangeMode = false
    /**
     * Built on first access; the ids run from 1 to 14 in list order.
     */
    val holidays by lazy {
        mutableListOf(
            Holiday("年假", 1, color = "#FFA93B", timeUnit = 2),
            Holiday("事假", 2, color = "#3DBFFF", timeUnit = 0),
            Holiday("病假", 3, color = "#8080FF", timeUnit = 0),
            Holiday("调休", 4, color = "#3AD3C1", timeUnit = 0),
            Holiday("工伤假", 5, color = "#FFA93B", timeUnit = 1),
            Holiday("婚假", 6, color = "#FF75B8", timeUnit = 1),
            Holiday("产检假", 7, color = "#3DBFFF", timeUnit = 1),
            Holiday("产假", 8, color = "#3DBFFF", timeUnit = 1),
            Holiday("陪产假", 9, color = "#3DBFFF", timeUnit = 1),
            Holiday("哺乳假", 10, color = "#3DBFFF", timeUnit = 1),
            Holiday("育儿假", 11, color = "#3DBFFF", timeUnit = 1),
            Holiday("丧事假", 12, color = "#FFA93B", timeUnit = 1),
            Holiday("独生子女护理假", 13, color = "#3AD3C1", timeUnit = 1),
            Holiday("销假", 14, color = "#3AD3C1", timeUnit = 1)
        )
    }
    /**
     * Null until initView runs, so a list update that reaches currentAdapter() before then is
     * dropped by the safe call.
     */
    private var adapter: HolidayTypeAdapter? = null

    override val viewModel: VacationListViewModel by viewModel()
    override fun getLayoutId(): Int = R.layout.activity_holiday_type
    override fun initData() {
        // launchWhenCreated suspends this collector while the lifecycle is below CREATED, and the
        // lifecycle scope cancels it when the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.stateFlow.collect { vacationState ->
                if (vacationState is VacationListState.LoadVacation) {
                    dismissLoadding()
                    currentAdapter()?.submitList(vacationState.vacations)
                    // The list is submitted either way; a null or empty list shows the empty
                    // layout and a non-empty one hides it.
                    if (vacationState.vacations.isNullOrEmpty()) {
                        mBinding.emptyLayout.visibility = View.VISIBLE
                    } else {
                        mBinding.emptyLayout.visibility = View.GONE
                    }
                } else if (vacationState is VacationListState.Empty) {
                    dismissLoadding()
                    mBinding.emptyLayout.visibility = View.VISIBLE
                } else if (vacationState is VacationListState.Idle) {
                    dismissLoadding()
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
            }
        }
        // Shown before the request and cleared only by the LoadVacation, Empty or Idle branches
        // above.
        loading()
        viewModel.dispatch(UserCode())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        mBinding.titleBar.setTitle("请假")
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)

        adapter = HolidayTypeAdapter()
        mBinding.recyclerView.adapter = adapter

        isChangeMode = intent.getBooleanExtra("isChange", false)
        // The listener is attached once here, and isChangeMode is read at tap time; the cast below
        // expects every item to be a VacationItem.
        currentAdapter()?.setOnItemClickListener { baseQuickAdapter, view, i ->
            val vacationItem: VacationItem =
                baseQuickAdapter.items[i] as VacationItem

            // The item with id "-1" opens the holiday list route in either mode instead of being
            // selected.
            if (vacationItem.vacationItemId == "-1") {
                ARouter.getInstance().build("/App/holiday_list").navigation(view.context)

            } else {
                // In change mode the item goes back under the key "vacation" with RESULT_OK and
                // this screen closes; otherwise the apply_leave route opens with the same key and
                // this activity stays open.
                if (isChangeMode) {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putParcelable("vacation", vacationItem)
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    ARouter.getInstance().build("/App/apply_leave")
                        .withParcelable("vacation", vacationItem)
                        .navigation(view.context)
                }

            }

        }
    }

    /**
     * Returns null before initView has created the adapter.
     */
    fun currentAdapter(): HolidayTypeAdapter? {
        return adapter
    }
}
