/*
 * Shows a settings screen for workbench apps as three lists: common apps, which can be reordered
 * by dragging, all apps grouped by category, and hidden apps. Each row's two buttons report
 * hide/show and add/remove-common through listener interfaces. The activity applies that change to
 * the cached AppSetting in applyAction and dispatches SetAppSetting to the view model. A
 * successful save dispatches a fresh query that carries the action back; the query result shows a
 * toast for that action and rebinds every adapter through bindAppSetting.
 */
package com.privira.ruiyun.mvi.main.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action3.ActionSetting
import app.mvi.result.AppSettingResult
import app.theme.TitleBarListener
import app.util.AppManager
import app.util.ScreenUtils
import app.toast.AppToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.api.AppSetting
import com.privira.ruiyun.databinding.ActivityWorkAppSettingBinding
import com.privira.ruiyun.databinding.ItemAppConfigBinding
import com.privira.ruiyun.databinding.ItemWorkBenchAppBinding
import com.privira.ruiyun.mvi.attendance.model.TableApp
import com.privira.ruiyun.mvi.attendance.model.WorkTable
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.main.viewmodel.WorkAppSettingViewModel
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Collections

@Route(path = "/App/work_app_setting")
class WorkAppSettingActivity : BaseVMActivity<ActivityWorkAppSettingBinding, WorkAppSettingViewModel>() {
    /**
     * Backs selectRecycler, the only list with the drag helper attached and drag handles shown.
     */
    private val commonAdapter by lazy { AppConfigItemAdapter() }
    /**
     * Backs hideRecycler; its showHidden flag is set in bindAppSetting, which switches its button
     * labels.
     */
    private val hiddenAdapter by lazy { AppConfigItemAdapter() }
    /**
     * Outer list of categories; each row builds its own nested AppConfigItemAdapter.
     */
    private val workBenchAdapter by lazy { WorkBenchAppAdapter() }
    /**
     * Drag is allowed in all four directions and swipe is disabled by the 0 flag. The helper is
     * attached only to selectRecycler, so the AppConfigItemAdapter casts in the callbacks hold.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
            0
        ) {
            // Moves the data first, then notifies the move so the views follow. Returning true
            // tells ItemTouchHelper the move is accepted, so it keeps reporting moves while the
            // finger travels.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val adapter = recyclerView.adapter as AppConfigItemAdapter
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                adapter.moveItem(fromPosition, toPosition)
                adapter.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // 左右滑动时不做操作
            }

            // Dims the row once a drag starts; clearView restores it.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // 拖拽时设置透明度为50%
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder?.itemView?.alpha = 0.5f
                }
            }

            // Runs when the gesture ends. It rewrites sortOrder as 1-based positions (four rows
            // become 1, 2, 3, 4) and saves the whole setting with a null action, so no toast
            // follows the refresh.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // 恢复透明度
                viewHolder.itemView?.alpha = 1.0f
                // 拖拽结束时排序
                val adapter = recyclerView.adapter as AppConfigItemAdapter
                // Before the first query result is bound there is nothing to save, so the reorder
                // stays only on screen.
                val setting = currentSetting ?: return
                adapter.items.forEachIndexed { index, app ->
                    app.sortOrder = index + 1
                }
                // 用adapter中的数据更新常用应用
                setting.commonApps = adapter.items as ArrayList<TableApp>
                // 发送保存请求
                viewModel.dispatch(ActionSetting.SetAppSetting(setting, null))
            }
        })
    }

    /**
     * Latest setting from bindAppSetting; the drag save reads it, and the button listeners capture
     * their own reference to it.
     */
    private var currentSetting: AppSetting? = null

    interface AppVisibilityListener {
        /** visibilityChecked 为 true 时隐藏应用，为 false 时显示应用 */
        fun onVisibilityChanged(visibilityChecked: Boolean, app: TableApp)
    }

    /**
     * frequentChecked true asks to add the app to the common list, false to remove it.
     */
    interface AppFrequentListener {
        fun onFrequentChanged(frequentChecked: Boolean, app: TableApp)
    }

    /**
     * 应用配置项适配器
     * 将按钮文案判定逻辑收敛到 adapter 内部，上层仅消费语义化回调
     */
    class AppConfigItemAdapter : BaseQuickAdapter<TableApp, AppConfigItemAdapter.VH>() {
        private var visibilityListener: AppVisibilityListener? = null
        private var frequentListener: AppFrequentListener? = null
        var commonAppList: ArrayList<TableApp>? = null
        /**
         * True only for the hidden list; it forces the "show" label and the "add to common" style
         * on every row.
         */
        var showHidden = false
        /**
         * Controls whether the drag handle icon is visible on each row.
         */
        var dragEnabled = false

        /**
         * Moves one item by adjacent swaps, shifting the items in between by one place. Example:
         * [A,B,C,D] from 1 to 3 swaps (1,2) then (2,3), giving [A,C,D,B]; from 3 to 1 swaps (3,2)
         * then (2,1), giving [A,D,B,C]. The cast requires the submitted list to be an ArrayList.
         */
        fun moveItem(fromPosition: Int, toPosition: Int) {
            val items = this.items as ArrayList<TableApp>
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(items, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(items, i, i - 1)
                }
            }
        }

        /** 注册可见性回调 */
        fun setVisibilityListener(listener: AppVisibilityListener?) {
            visibilityListener = listener
        }

        /** 注册常用状态回调 */
        fun setFrequentListener(listener: AppFrequentListener?) {
            frequentListener = listener
        }

        /**
         * Inflates the row without attaching it to the parent, as RecyclerView requires.
         */
        inner class VH(
            parent: ViewGroup,
            val binding: ItemAppConfigBinding = ItemAppConfigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): VH = VH(parent)

        /**
         * Null items are skipped. The click handlers are installed before the labels are set, but
         * they read the label when clicked, so they see the value this bind leaves.
         */
        override fun onBindViewHolder(holder: VH, position: Int, item: TableApp?) {
            item ?: return
            item.let {
                Glide.with(holder.itemView).load(item.appIconAddr).transform(CenterCrop(), RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6f))).into(holder.binding.fileIconIv)
                holder.binding.appName.text = item.appName
                holder.binding
                    .btnHideAndShow
                    .setOnClickListener {
                        // The current label picks the request: a "show" label asks to show the app
                        // (false), any other label asks to hide it (true).
                        if (AppManager.getContext().getString(R.string.show_app) == holder.binding.btnHideAndShow.text) {
                            visibilityListener?.onVisibilityChanged(false, item)
                        } else {
                            visibilityListener?.onVisibilityChanged(true, item)
                        }
                    }
                holder.binding
                    .btnRemoveAndAdd
                    .setOnClickListener {
                        // An "add to common" label asks to add the app (true); the "remove" label
                        // asks to remove it (false).
                        if (AppManager.getContext().getString(R.string.add_to_common_app) == holder.binding.btnRemoveAndAdd.text) {
                            frequentListener?.onFrequentChanged(true, item)
                        } else {
                            frequentListener?.onFrequentChanged(false, item)
                        }
                    }
                // A row is styled as common only when item.common is 1 and the list is not the
                // hidden list; every other row gets the blue "add" style.
                if (item.common == 1 && !showHidden) {
                    holder.binding.btnRemoveAndAdd.text = AppManager.getContext().getString(R.string.remove_from_common_app)
                    holder.binding.btnRemoveAndAdd.setTextColor(Color.parseColor("#1B92FF"))
                    holder.binding.btnRemoveAndAdd.setBackgroundColor(Color.parseColor("#F5F6FA"))
                    holder.binding.btnRemoveAndAdd.borderColor = Color.parseColor("#F5F6FA")
                } else {
                    holder.binding.btnRemoveAndAdd.text = AppManager.getContext().getString(R.string.add_to_common_app)
                    holder.binding.btnRemoveAndAdd.setTextColor(Color.parseColor("#FFFFFF"))
                    holder.binding.btnRemoveAndAdd.setBackgroundColor(Color.parseColor("#1B92FF"))
                    holder.binding.btnRemoveAndAdd.borderColor = Color.parseColor("#1B92FF")
                }
                holder.binding.ivDrag.visibility = if (dragEnabled) View.VISIBLE else View.GONE
                // Hidden rows offer "show", all other rows offer "hide".
                if (showHidden) {
                    holder.binding.btnHideAndShow.text = AppManager.getContext().getString(R.string.show_app)
                } else {
                    holder.binding.btnHideAndShow.text = AppManager.getContext().getString(R.string.hide_app)
                }
            }
        }
    }

    /**
     * Each row is a category title above a nested list of that category's apps, which share the
     * listeners given to this adapter.
     */
    class WorkBenchAppAdapter : BaseQuickAdapter<WorkTable, WorkBenchAppAdapter.VH>() {
        private var visibilityListener: AppVisibilityListener? = null
        private var frequentListener: AppFrequentListener? = null
        var commonAppList: ArrayList<TableApp>? = null

        /** 注册可见性回调 */
        fun setVisibilityListener(listener: AppVisibilityListener?) {
            visibilityListener = listener
        }

        /** 注册常用状态回调 */
        fun setFrequentListener(listener: AppFrequentListener?) {
            frequentListener = listener
        }

        class VH(
            parent: ViewGroup,
            val binding: ItemWorkBenchAppBinding = ItemWorkBenchAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): VH = VH(parent)

        override fun onBindViewHolder(holder: VH, position: Int, item: WorkTable?) {
            item ?: return
            item.let {
                holder.binding.title.text = item.categorizeName
                // A new layout manager is assigned on every bind, including rebinds of recycled
                // rows.
                holder.binding.rec.layoutManager = LinearLayoutManager(AppManager.getContext())
                val adapter = holder.binding.rec.adapter
                // 直接复用，不要每次都 new 一个
                val appAdapter = (adapter as? AppConfigItemAdapter) ?: AppConfigItemAdapter().also {
                    holder.binding.rec.adapter = it
                }
                appAdapter.setVisibilityListener(visibilityListener)
                appAdapter.setFrequentListener(frequentListener)
                appAdapter.commonAppList = commonAppList
                appAdapter.submitList(item.appWorktableVOS)
            }
        }
    }

    /**
     * The shared empty-state layout appears when the list has no items; drag is attached only to
     * this list.
     */
    private fun setupCommonRecycler() {
        mBinding.selectRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.selectRecycler.adapter = commonAdapter
        commonAdapter.setStateViewLayout(this, R.layout.layout_select_app_empty_bg)
        commonAdapter.isStateViewEnable = true
        itemTouchHelper.attachToRecyclerView(mBinding.selectRecycler)
    }

    private fun setupHiddenRecycler() {
        mBinding.hideRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.hideRecycler.adapter = hiddenAdapter
        hiddenAdapter.setStateViewLayout(this, R.layout.layout_select_app_empty_bg)
        hiddenAdapter.isStateViewEnable = true
    }

    private fun setupWorkBenchRecycler() {
        mBinding.workRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.workRecycler.adapter = workBenchAdapter
        workBenchAdapter.setStateViewLayout(this, R.layout.layout_select_app_empty_bg)
        workBenchAdapter.isStateViewEnable = true
    }

    /** 接口返回的数据，自己更新到本页面的所有app集合 */
    private fun bindAppSetting(appSetting: AppSetting?) {
        appSetting ?: return
        currentSetting = appSetting

        commonAdapter.commonAppList = appSetting.commonApps
        commonAdapter.submitList(appSetting.commonApps)
        commonAdapter.dragEnabled = true

        // A true visibility flag becomes HIDE and false becomes SHOW; the changed setting and the
        // action go to the view model together.
        commonAdapter.setVisibilityListener(object : AppVisibilityListener {
            override fun onVisibilityChanged(
                visibilityChecked: Boolean, app: TableApp
            ) {
                val action = if (visibilityChecked) AppAction.HIDE else AppAction.SHOW
                viewModel.dispatch(
                    ActionSetting.SetAppSetting(
                        applyAction(action, app, appSetting), action
                    )
                )
            }
        })
        // A true frequent flag becomes ADD_FREQUENT, false becomes REMOVE_FREQUENT.
        commonAdapter.setFrequentListener(object : AppFrequentListener {
            override fun onFrequentChanged(
                frequentChecked: Boolean, app: TableApp
            ) {
                val action = if (frequentChecked) AppAction.ADD_FREQUENT else AppAction.REMOVE_FREQUENT
                viewModel.dispatch(
                    ActionSetting.SetAppSetting(
                        applyAction(action, app, appSetting), action
                    )
                )

            }
        })

        // This list uses the grouped appList rather than a flat app list.
        workBenchAdapter.commonAppList = appSetting.commonApps
        workBenchAdapter.submitList(appSetting.appList)
        workBenchAdapter.setVisibilityListener(object : AppVisibilityListener {
            override fun onVisibilityChanged(
                visibilityChecked: Boolean, app: TableApp
            ) {
                val action = if (visibilityChecked) AppAction.HIDE else AppAction.SHOW
                viewModel.dispatch(
                    ActionSetting.SetAppSetting(
                        applyAction(action, app, appSetting), action
                    )
                )
            }
        })
        workBenchAdapter.setFrequentListener(object : AppFrequentListener {
            override fun onFrequentChanged(
                frequentChecked: Boolean, app: TableApp
            ) {
                val action = if (frequentChecked) AppAction.ADD_FREQUENT else AppAction.REMOVE_FREQUENT
                viewModel.dispatch(
                    ActionSetting.SetAppSetting(
                        applyAction(action, app, appSetting), action
                    )
                )
            }
        })

        // The hidden list is fed from hideApps with showHidden on, so its rows always offer "show"
        // and "add to common".
        hiddenAdapter.commonAppList = appSetting.commonApps
        hiddenAdapter.submitList(appSetting.hideApps)
        hiddenAdapter.showHidden = true
        hiddenAdapter.setVisibilityListener(object : AppVisibilityListener {
            override fun onVisibilityChanged(
                visibilityChecked: Boolean, app: TableApp
            ) {
                val action = if (visibilityChecked) AppAction.HIDE else AppAction.SHOW
                viewModel.dispatch(
                    ActionSetting.SetAppSetting(
                        applyAction(action, app, appSetting), action
                    )
                )
            }
        })
        hiddenAdapter.setFrequentListener(object : AppFrequentListener {
            override fun onFrequentChanged(
                frequentChecked: Boolean, app: TableApp
            ) {
                val action = if (frequentChecked) AppAction.ADD_FREQUENT else AppAction.REMOVE_FREQUENT
                viewModel.dispatch(
                    ActionSetting.SetAppSetting(
                        applyAction(action, app, appSetting), action
                    )
                )
            }
        })
    }




    /** view层的action */
    enum class AppAction {
        /**
         * The action rides through SetAppSetting and the follow-up query to choose the toast text;
         * a null action shows no toast.
         */
        SHOW,
        HIDE,
        REMOVE_FREQUENT,
        ADD_FREQUENT,
        ;
    }

    /**
     * Edits the given setting in place and returns the same object. List removal and contains
     * checks depend on how TableApp defines equality. appList is set to null on that shared object
     * before the change, so the request carries no grouped list until the next query replaces the
     * setting.
     */
    private fun applyAction(action: AppAction, tableApp: TableApp, appSetting: AppSetting): AppSetting {
        appSetting.appList = null
        when (action) {
            AppAction.SHOW -> {
                appSetting.hideApps?.remove(tableApp)
            }

            // Hiding a common app first clears its common flag and drops it from the common list,
            // so it does not appear in both lists.
            AppAction.HIDE -> {
                if (tableApp.common == 1) {
                    tableApp.common = 0
                    appSetting.commonApps?.remove(tableApp)
                }
                appSetting.hideApps?.add(tableApp)
            }

            // Removes the app from the common list only; its common flag is not changed here.
            AppAction.REMOVE_FREQUENT -> {
                appSetting.commonApps?.remove(tableApp)
            }

            // Adding a hidden app to common first takes it out of the hidden list, then appends it
            // to the end of the common list.
            AppAction.ADD_FREQUENT -> {
                // 如果 tableApp 在 hiddenApps 中，先取消隐藏
                if (appSetting.hideApps?.contains(tableApp) == true) {
                    appSetting.hideApps?.remove(tableApp)
                }
                appSetting.commonApps?.add(tableApp)
            }
        }
        return appSetting
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_work_app_setting
    }

    /**
     * The view model is obtained through Koin's viewModel delegate.
     */
    override val viewModel: WorkAppSettingViewModel by viewModel()

    /**
     * launchWhenResumed suspends collection while the screen is not resumed. The first query is
     * dispatched right away, and its result carries no action, so no toast appears.
     */
    override fun initData() {
        lifecycleScope.launchWhenResumed {
            viewModel.result.collect(ViewStateCollector(this@WorkAppSettingActivity))
        }
        viewModel.dispatch(ActionSetting.QueryAppSetting())
    }

    /**
     * The three lists are wired before any data arrives; data and listeners come later from
     * bindAppSetting.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupCommonRecycler()
        setupWorkBenchRecycler()
        setupHiddenRecycler()
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
    }

    /**
     * Turns view model results into screen updates; any other result type is ignored.
     */
    class ViewStateCollector(private val activity: WorkAppSettingActivity) : FlowCollector<AppSettingResult> {
        override suspend fun emit(value: AppSettingResult) {
            when (value) {
                is AppSettingResult.SetAppSettingSuccess -> {
                    // A save does not rebind the screen by itself; it asks for a fresh query and
                    // passes the action along.
                    activity.viewModel.dispatch(ActionSetting.QueryAppSetting(value.action))
                }

                is AppSettingResult.QueryAppSettingSuccess -> {
                    // Only queries that follow a hide, show, add or remove carry an action and
                    // produce a toast.
                    value.action?.let {
                        val info = when (it) {
                            AppAction.SHOW -> "已显示"
                            AppAction.HIDE -> "已隐藏"
                            AppAction.REMOVE_FREQUENT -> "已从常用移除"
                            AppAction.ADD_FREQUENT -> "已添加至常用"
                        }
                        AppToastUtils.show(info)
                    }
                    activity.bindAppSetting(value.appSetting)
                }

                else -> {}
            }
        }
    }

}
