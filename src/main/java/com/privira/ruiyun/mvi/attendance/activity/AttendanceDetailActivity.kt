/*
 * Shows one attendance notice: its title, publish time and text come from route extras, and a
 * two-column grid lists the detail items returned by the view model. initData injects the extras,
 * fills the header, hides the confirm button, starts collecting the view model's state flow into
 * SettlementDetailCollector, then shows loading and dispatches TextSuccess(id) to request the
 * detail. The collector later fills the adapter and sets up the button through the public adapter
 * and binding.
 */
package com.privira.ruiyun.mvi.attendance.activity

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityAttendanceDetailBinding
import com.privira.ruiyun.mvi.attendance.view.GridDivider
import com.privira.ruiyun.mvi.attendance.viewmodel.AttendanceDetailViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import com.hyphenate.easeui.R.color
import app.attendance.action.TextResult
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener
import visibility.ViewVisibility

/**
 * 考勤管理——>通知
 */
@Route(path = "/App/attendance_detail")
class AttendanceDetailActivity : BaseVMActivity<ActivityAttendanceDetailBinding, AttendanceDetailViewModel>() {
    override val viewModel by viewModel<AttendanceDetailViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_attendance_detail

    @JvmField
    @Autowired(name = "id")
    var id: String? = null

    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    @JvmField
    @Autowired(name = "time")
    var time: String? = null

    @JvmField
    @Autowired(name = "content")
    var content: String? = null

    /**
     * Created in initView; the collector submits the detail list through this field.
     */
    var adapter: DataAdapter? = null


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

        })
        // The span count of 2 here matches the 2 passed to GridDivider, so the 1dp lines fall
        // between the two columns.
        mBinding.recyclerView.layoutManager = GridLayoutManager(applicationContext,2)
        mBinding.recyclerView.addItemDecoration(GridDivider(mBinding.recyclerView.context,ViewVisibility.dpToPx(1f),
            ContextCompat.getColor(mBinding.recyclerView.context, color.line),2))
        adapter = DataAdapter()
        mBinding.recyclerView.adapter = adapter
    }




    override fun initData() {
        // Injection happens here, so the routed fields are still null throughout initView.
        ARouter.getInstance().inject(this)
        mBinding.attendTitle.text = title
        // A null time leaves only the label followed by an empty value.
        mBinding.attendTime.text = "发布时间：${time ?: ""}"
        mBinding.detailTip.text = content
        
        mBinding.commitLayout.commit.visibility = ViewVisibility.hidden()


        // Collection starts here, before the dispatch below: the state flow keeps no value, so a
        // detail that comes back before the screen is resumed would be lost to a later collector.
        lifecycleScope.launch {
            viewModel.stateFlow.collect(SettlementDetailCollector(this@AttendanceDetailActivity))
        }

        // The collector dismisses this loading indicator on whatever state arrives next.
        loading()
        viewModel.dispatch(TextResult.TextSuccess(id))

    }

    /**
     * Restyles text and colours only; it neither adds nor removes a click listener.
     */
    fun showConfirmedState() {
        mBinding.commitLayout.commit.text = "已确认"
        mBinding.commitLayout.commit.setBackgroundResource(R.drawable.shape_apply_commited_bg)
        mBinding.commitLayout.commit.setTextColor(Color.parseColor("#989EB4"))
    }


}
