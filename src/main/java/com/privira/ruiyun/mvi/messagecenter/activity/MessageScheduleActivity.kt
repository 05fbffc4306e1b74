/*
 * Shows schedule messages in a multi-type list. initData registers a row binder, wires clicks and
 * pull-to-refresh, starts collecting the view model's stateFlow and then asks for source 14. Each
 * emitted LoadState goes to ScheduleStateCollector. It ends the refresh animation, turns
 * MsgReceive envelopes into ScheduleItem rows through convertItems, and switches between the list
 * and the empty view. ScheduleItemBinder fills each row from its parsed item. The companion
 * functions take the activity or adapter as arguments and reach into them, so they hold no state
 * of their own.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.action2.ThirdAppAction
import attendance.LoadState
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ItemMessageScheduleItemBinding
import com.privira.ruiyun.mvi.attendance.model.MsgReceive
import com.privira.ruiyun.mvi.messagecenter.viewmodel.BaseMessageViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener
import visibility.ViewVisibility
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MessageScheduleActivity : BaseMessageActivity<BaseMessageViewModel>() {
    var inflate: View? = null
    var bottomView: View? = null
    override val viewModel: BaseMessageViewModel by viewModel()

    override fun initData() {
        // Rows are registered under TYPE_CLOCK_NOTICE, the same type convertToItem tags every
        // converted message with, so all of them bind through ScheduleItemBinder.
        adapter.addItemType(MessageCenterAdapter.TYPE_CLOCK_NOTICE, ScheduleItemBinder())
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            onRefresh(this, it)
        }
        // Collection runs in lifecycleScope and stops when the activity is destroyed. It is
        // started before the first dispatch below.
        lifecycleScope.launch {
            viewModel.stateFlow.collect(ScheduleStateCollector(this@MessageScheduleActivity))
        }
        // onRefresh sends the same source id 14, but as LoadListMoreSource.
        viewModel.dispatch(ThirdAppAction.LoadListSource(14))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.titleBar.setTitle("日程消息")
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener{
            override fun onRightClick(v: TitleBar?) {
                // The settings screen gets a message_id and the same title this activity shows.
                ARouter.getInstance().build("/im/message_setting")
                    .withString("message_id","app_report")
                    .withString("app_name","日程消息")
                    .navigation()
            }

            override fun onLeftClick(v: TitleBar?) {
                finish()
            }

        })
        mBinding.titleBar.setRightIcon(resources.getDrawable(com.hyphenate.easeui.R.drawable.app_icon_point_more))
        mBinding.titleBar.rightView.visibility = ViewVisibility.visible()
        mBinding.recyclerView.setPadding(0,0,0,0)
        mBinding.allBtn.visibility = ViewVisibility.visible()
        mBinding.allBtn.text = "查看全部日程"
        mBinding.allBtnLine.visibility = ViewVisibility.visible()
        mBinding.allBtn.setOnClickListener {
            onBottomClick(it)
        }
    }

    /**
     * The default argument inflates the row layout with parent for layout params but does not
     * attach it. The RecyclerView does the attaching, and the binding is kept for onBind.
     */
    class ScheduleHolder(parent: ViewGroup, binding: ItemMessageScheduleItemBinding = ItemMessageScheduleItemBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)):RecyclerView.ViewHolder(binding.root){
        val binding = binding
    }
    /**
     * The schedule fields come from the JSON in msg.content, while sendTime and templateCode are
     * copied from the envelope and replace any JSON values. Malformed or empty content throws here,
     * and convertItems skips that message.
     */
    fun convertToItem(gson: Gson,msg: MsgReceive): TypedMessageItem {
        val item = gson.fromJson(msg.content, ScheduleItem::class.java).apply {
            sendTime = msg.sendTime
            templateCode = msg.templateCode
        }
        return TypedMessageItem(MessageCenterAdapter.TYPE_CLOCK_NOTICE,MessageItem(item))
    }
    /**
     * One Gson instance serves the whole loop. Output keeps input order minus skipped messages,
     * and an empty input gives an empty list.
     */
    fun convertItems(messages: List<MsgReceive>): List<TypedMessageItem> {
        val gson = Gson()
        val result = arrayListOf<TypedMessageItem>()
        messages.forEach { msg ->
            // Content that is empty or not JSON gives no row.
            runCatching { result.add(convertToItem(gson,msg)) }
        }
        return result
    }

    /**
     * The collector keeps a reference to the activity and reaches its binding and adapter directly
     * for every state.
     */
    class ScheduleStateCollector(private val activity: MessageScheduleActivity):FlowCollector<LoadState>{
        override suspend fun emit(value: LoadState) {
            handleState(value)
        }
        private suspend fun handleState(state: LoadState){
            // The loading dialog is dismissed for every state, including any state not matched
            // below.
            activity.dismissLoadding()
            if(state is LoadState.LoadListState){
                // finish means the source has no further pages, so the layout is told there is no
                // more data instead of only stopping the animation.
                if(state.finish){
                    activity.mBinding.refreshLayout.finishRefreshWithNoMoreData()
                }else{
                    activity.mBinding.refreshLayout.finishRefresh()
                }
                // A list load replaces all adapter content, unlike the load-more branch, which
                // appends.
                activity.adapter.submitList(convertList(activity,state.messages))
                activity.mBinding.recyclerView.visibility = View.VISIBLE
                activity.mBinding.empty.visibility = View.GONE
            }else if(state is LoadState.LoadMoreState){
                if(state.finish){
                    activity.mBinding.refreshLayout.finishRefreshWithNoMoreData()
                }else{
                    activity.mBinding.refreshLayout.finishRefresh()
                }
                // A load-more with null or empty messages only ends the refresh and leaves
                // existing rows as they are. Otherwise the new rows go after the current ones.
                state.messages?.let { messages->
                    if(messages.size>0){
                        val items = convertList(activity,messages)
                        activity.adapter.addAll(items)
                        activity.mBinding.recyclerView.visibility = View.VISIBLE
                        activity.mBinding.empty.visibility = View.GONE
                    }
                }
            }else if(state is LoadState.IdleState){
                activity.mBinding.refreshLayout.finishRefresh()
                activity.mBinding.recyclerView.visibility = View.GONE
                activity.adapter.submitList(null)
                activity.mBinding.empty.visibility = View.VISIBLE
                activity.mBinding.refreshLayout.setNoMoreData(true)
            }else if(state is LoadState.ErrorState){
                activity.mBinding.refreshLayout.finishRefresh()
                // On error the rows already shown stay. The empty view appears only when nothing
                // has been loaded yet.
                if(activity.adapter.items.isEmpty()){
                    activity.mBinding.empty.visibility = View.VISIBLE
                    activity.mBinding.recyclerView.visibility = View.GONE
                }
                activity.mBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    companion object{
        fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
            // A null item gives null through the nullable cast, and then nothing opens.
            val messageModel = adapter.getItem(position) as TypedMessageItem?
            val item = messageModel?.item?.data
            val message = if (item is ScheduleItem) {
                item
            } else {
                null
            }
            // Only ScheduleItem rows navigate. The id string is parsed to a Long: "42" passes 42,
            // while a null or non-numeric id such as "abc" passes 0.
            message?.let {
                ARouter.getInstance().build("/App/schedule_detail").withLong("id",
                    it.id?.toLongOrNull()?:0L
                )
                    .navigation()
            }

        }
        fun onBottomClick(view: View){
            ARouter.getInstance().build("/App/schedule_home").navigation()
        }
        /**
         * The conversion runs on the activity's instance method, so the collector needs no Gson of
         * its own.
         */
        fun convertList(activity: MessageScheduleActivity, messages: List<MsgReceive>): List<TypedMessageItem> {
            return activity.convertItems(messages)
        }
        /**
         * Each pull dispatches LoadListMoreSource for source 14, and the answer comes back through
         * ScheduleStateCollector.
         */
        fun onRefresh(activity: MessageScheduleActivity,it: RefreshLayout){
            activity.viewModel.dispatch(ThirdAppAction.LoadListMoreSource(14))
        }
    }

    class ScheduleItemBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, ScheduleHolder>{
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int):ScheduleHolder {
            return ScheduleHolder(parent)
        }

        override fun onBind(holder: ScheduleHolder, position: Int, item: TypedMessageItem?) {
            // A payload that is not a ScheduleItem becomes null and leaves the holder's views
            // unchanged.
            val t = item?.item?.data
            val data = if (t is ScheduleItem) {
                t
            } else {
                null
            }
            data?.let {
                val scheduleItem = it as ScheduleItem
                holder.binding.title.text = scheduleItem.listTitle?:scheduleItem.title
                // The tag shows for any source that is set and not "0". For example "1" shows it,
                // while null or "0" hides it.
                holder.binding.tag.visibility = if(scheduleItem.source!=null && scheduleItem.source!="0")ViewVisibility.visible() else ViewVisibility.gone()
                // This assignment overrides the earlier one. An empty listTitle also falls back to
                // title, where the elvis above only caught null: listTitle "" with title "Meeting"
                // shows "Meeting".
                holder.binding.title.text = if(scheduleItem.listTitle.isNullOrEmpty()) scheduleItem.title else scheduleItem.listTitle
                // Empty or missing scheduleName hides the content line instead of showing a blank.
                if(scheduleItem.scheduleName.isNullOrEmpty()){
                    holder.binding.content.visibility = ViewVisibility.gone()
                }else{
                    holder.binding.content.visibility = ViewVisibility.visible()
                    holder.binding.content.text = scheduleItem.scheduleName
                }
                holder.binding.time.text = scheduleItem.sendTime
                holder.binding.scheduleTimeValue.text = scheduleItem.timeStr
                // The participant label and its value hide and show together, keyed on userTxt
                // being null or empty.
                if(scheduleItem.userTxt.isNullOrEmpty()){
                    holder.binding.partValue.visibility = ViewVisibility.gone()
                    holder.binding.part.visibility = ViewVisibility.gone()
                }else{
                    holder.binding.partValue.visibility = View.VISIBLE
                    holder.binding.part.visibility = View.VISIBLE
                    holder.binding.partValue.text = scheduleItem.userTxt
                }
            }
        }

    }
}
