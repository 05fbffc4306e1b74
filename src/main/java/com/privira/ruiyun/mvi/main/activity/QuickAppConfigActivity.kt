/*
 * Lets the user choose and order the apps shown as quick entries. A five-column grid holds the
 * chosen apps, and a list of categories, each with its own four-column grid, offers apps to add.
 * The activity and the nested category adapters share one SelectedAppsHolder of client ids, which
 * decides whether an app shows a checked icon or an add icon. Adding goes through a callback that
 * enforces QuickAppAdapter.MAX_ITEMS and appends a copy to the top grid. Dragging reorders the top
 * grid, saving sends its client ids in order through the view model, and UiStateCollector applies
 * the results.
 */
package com.privira.ruiyun.mvi.main.activity

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.action3.ControlEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityQuickAppConfigBinding
import com.privira.ruiyun.databinding.ItemAppConfigItemBinding
import com.privira.ruiyun.databinding.ItemQuickAppBinding
import com.privira.ruiyun.mvi.attendance.model.TableApp
import com.privira.ruiyun.mvi.attendance.model.WorkTable
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.main.viewmodel.QuickAppConfigViewModel
import com.privira.ruiyun.ui.popupview.custom.CustomConfirmPopup
import com.wuhanyixing.ruiyun.R
import com.lxj.xpopup.XPopup
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import app.util.AppManager
import app.util.ScreenUtils
import visibility.ViewVisibility

@Route(path = "/App/quick_app_config")
class QuickAppConfigActivity: BaseVMActivity<ActivityQuickAppConfigBinding, QuickAppConfigViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_quick_app_config
    override val viewModel: QuickAppConfigViewModel by viewModel()

    lateinit var adapter: QuickAppAdapter
    lateinit var allAppAdapter: AllAppConfigAdapter

    /**
     * Shared with the category adapters by reference and created in initView; its apps list stays
     * null until GetAppSuccess arrives, so add clicks before then do nothing.
     */
    var selectedApps: SelectedAppsHolder? = null


    /**
     * The title bar back button and both dialog callbacks close through here, so isEdited must be
     * false before finish for the screen to actually close.
     */
    override fun finish() {
        if (isEdited){
            showUnsavedDialog(this)
        }else{
            super.finish()
        }
    }

    /**
     * Set when an app is added to or removed from the top grid; cleared when edits are dropped in
     * the dialog and after a successful save.
     */
    var isEdited = false
    /**
     * Both dismiss paths are disabled, so the user must pick a button. One callback drops the
     * edits by clearing isEdited before finishing; the other saves, and the screen closes only
     * once the save result arrives.
     */
    fun showUnsavedDialog(context: Context) {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(CustomConfirmPopup(
                context, "",
                "编辑的内容还未保存，是否需要保存",
                "取消", "保存",
                {
                    isEdited = false
                    finish()
                },
                { saveApps() }
            ))
            .show()
    }

    /**
     * Sends the top grid's client ids in their current order, so a drag reorder is saved as shown.
     * The loading indicator is dismissed by the collector on SaveAppFail, or on EmptyWorkTable,
     * which also closes the screen.
     */
    fun saveApps(){
        this.loading()
        viewModel.dispatch(ControlEvent.SaveQuickApp(adapter.items.map {
            it.clientId
        } as MutableList<String?>))
    }

    override fun initData() {
        // 状态的观察和消费应该在这里
        lifecycleScope.launchWhenResumed {
            // The block suspends whenever the activity drops below resumed, so results are applied
            // only while the screen is in front.
            viewModel.stateFlow.collect(UiStateCollector(this@QuickAppConfigActivity))
        }

        // LoadAll supplies the current selection and QueryControl supplies the category list;
        // GetAppSuccess, GetAppFail or GetControlSuccess each dismiss this loading indicator.
        loading()
        viewModel.dispatch(ControlEvent.LoadAll.instance)

        viewModel.dispatch(ControlEvent.QueryControl())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setOnTitleBarListener(object :TitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

        })

        // Removing an app from the top grid drops the entry from the shared selection and rebinds
        // every category, so that app shows the add icon again.
        adapter = QuickAppAdapter {
            isEdited = true
            selectedApps?.apps?.remove(it)
            allAppAdapter.notifyDataSetChanged()
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        mBinding.recyclerView.adapter = adapter

        mBinding.allAppRecycler.layoutManager = LinearLayoutManager(this)
        selectedApps = SelectedAppsHolder()

        // The Boolean result tells the item adapter whether the add was accepted, and the client
        // id is recorded only on true. With MAX_ITEMS apps already chosen, the next click shows
        // the toast and the app stays unchecked.
        allAppAdapter = AllAppConfigAdapter(selectedApps, onSelectAdd = { it ->
            if (adapter.items.size < QuickAppAdapter.MAX_ITEMS) {
                this.isEdited = true
                adapter.add(it)
                adapter.notifyDataSetChanged()
                true
            }else{
                AppToastUtils.show("首页快捷入口最多添加${QuickAppAdapter.MAX_ITEMS}个，需要移除后再添加")
                false
            }

        }, onSelectRemove = {
            adapter.notifyDataSetChanged()
            true
        })
        mBinding.allAppRecycler.adapter = allAppAdapter

        mBinding.saveButton.setOnClickListener {
            saveApps()
        }

        // Drag-to-reorder is enabled only on the top grid.
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView)
    }

    /**
     * Dragging is allowed in all four directions, while the zero swipe flags disable swiping, so
     * onSwiped is never reached.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
            0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // The backing list is moved before notifyItemMoved so the saved order matches the
                // screen. Each call moves the item one neighbour at a time as it passes, and
                // returning true accepts every move.
                val adapter = recyclerView.adapter as QuickAppAdapter
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition

                adapter.moveItem(fromPosition, toPosition)
                adapter.notifyItemMoved(fromPosition, toPosition)

                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            // Runs when a drag ends and undoes onSelectedChanged by restoring full opacity and
            // showing the num badge again.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView?.alpha = 1f
                if (viewHolder is QuickAppAdapter.QuickAppViewHolder) {
                    (viewHolder as QuickAppAdapter.QuickAppViewHolder).binding?.num?.visibility =
                        ViewVisibility.visible()
                }
            }

            // At drag start the item turns half transparent and its num badge is hidden.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder?.itemView?.alpha = 0.5f
                    if (viewHolder is QuickAppAdapter.QuickAppViewHolder) {
                        (viewHolder as QuickAppAdapter.QuickAppViewHolder).binding?.num?.visibility =
                            ViewVisibility.gone()
                    }
                }

            }
        })
    }

    /**
     * Each category row hosts its own nested grid adapter, and all of them share the activity's
     * SelectedAppsHolder and both callbacks.
     */
    class AllAppConfigAdapter(var selectedApps: SelectedAppsHolder?, private val onSelectAdd:(TableApp)->Boolean, private val onSelectRemove:(TableApp)->Boolean): BaseQuickAdapter<WorkTable, AllAppConfigAdapter.CategoryViewHolder>() {

        override fun onBindViewHolder(
            holder: CategoryViewHolder,
            position: Int,
            item: WorkTable?
        ) {
            item?.let { item ->
                holder.binding.title.text = item.categorizeName
                    holder.binding.rec.layoutManager = GridLayoutManager(holder.itemView.context,4)
                // A recycled row keeps its nested adapter and only receives the new category's
                // apps.
                val adapter = (holder.binding.rec.adapter as? AppConfigItemAdapter)?:
                        AppConfigItemAdapter(selectedApps,onSelectAdd,onSelectRemove).also {
                            holder.binding.rec.adapter = it
                        }

                adapter.submitList(item.appWorktableVOS)
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): CategoryViewHolder {
            return CategoryViewHolder(parent)
        }





        class CategoryViewHolder(
            parent: ViewGroup,
            val binding: ItemAppConfigItemBinding = ItemAppConfigItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)

    }



    /**
     * Shows one category's apps, with a checked icon when the client id is in the shared selection
     * and an add icon otherwise.
     */
    class AppConfigItemAdapter(var selectedApps: SelectedAppsHolder?, private val onSelectAdd:(TableApp)->Boolean, private val onSelectRemove:(TableApp)->Boolean): BaseQuickAdapter<TableApp, AppConfigItemAdapter.AppViewHolder>() {

        override fun onBindViewHolder(
            holder: AppViewHolder,
            position: Int,
            item: TableApp?
        ) {
            item?.let { item ->

                Glide.with(holder.itemView)
                    .load(item.appIconAddr)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(),6f)))
                    .into(holder.binding.fileIcon)
                holder.binding.appName.text = item.appName

                holder.binding.num.visibility = View.VISIBLE

                // A null holder or a null apps list counts as not selected.
                val onSelect = selectedApps?.apps?.contains(item.clientId) == true

                if (onSelect){
                    // A click listener is set in both branches because view holders are recycled;
                    // this empty one replaces any add listener left over from an unselected app.
                    holder.binding.num.setImageResource(R.drawable.app_quick_app_checked)

                    // 已选中的应用点击无操作
                    holder.binding.root.setOnClickListener{

                    }
                }else{
                    holder.binding.num.setImageResource(R.drawable.app_quick_app_add)

                    holder.binding.root.setOnClickListener{
                        // Checked again at click time because the selection can change after
                        // binding. When apps is null, contains yields null, so the click does
                        // nothing.
                        if (selectedApps?.apps?.contains(item.clientId) == false) {
                            // set selected enabled

                            // 判断是否超出限制，并更新状态
                            if (onSelectAdd(TableApp().also {
                                // The top grid receives a separate TableApp with these fields
                                // assigned from the item, not this list's object.
                                it.clientId = item.clientId
                                it.appName = item.appName
                                it.appIconAddr = item.appIconAddr
                                it.appCallbackUrl = item.appCallbackUrl
                                it.appType = item.appType
                                it.appDev = item.appDev
                                it.redirectUrlType = item.redirectUrlType
                            })){
                                // The id is recorded only after the activity accepts the add.
                                // notifyItemChanged then redraws this cell with the checked icon,
                                // using the position captured at bind time.
                                selectedApps?.apps?.add(item.clientId)
                                notifyItemChanged(position)
                            }
                        }
                    }
                }





            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): AppViewHolder {
            return AppViewHolder(parent)
        }

        inner class AppViewHolder(
            parent: ViewGroup,
            val binding: ItemQuickAppBinding = ItemQuickAppBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)

    }

    /**
     * A mutable holder, so the collector can replace the list while the adapters keep the same
     * holder reference.
     */
    class SelectedAppsHolder {
        var apps: MutableList<String?>? = null
    }



}
