/*
 * Shows a pull-to-refresh list of received messages, where each message's JSON content becomes a
 * MarketingItem row with title, time, optional content, sign-off deadline and cover image.
 * initData registers the row renderer, wires row taps to open the item's url in a web page, starts
 * collecting the view model's LoadState flow and only then dispatches the first load.
 * StateCollector turns each emitted state into changes on the refresh layout, the adapter's list
 * and the empty view. Every row is built by toMarketingItem and tagged TYPE_EXTRA_12, which is the
 * only type registered here.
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
import app.theme.TitleBarListener
import attendance.LoadState
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMessageCenterBinding
import com.privira.ruiyun.databinding.ItemMessageFilereceiptBinding
import com.privira.ruiyun.mvi.attendance.model.MsgReceive
import com.privira.ruiyun.mvi.messagecenter.viewmodel.BaseMessageViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.web.WebNavigator
import visibility.ViewVisibility

class FileReceiptActivity : BaseMessageActivity<BaseMessageViewModel>() {

  /**
   * Supplied lazily by Koin and shared with the base activity through the overridden property.
   */
  override val viewModel by viewModel<BaseMessageViewModel>()
  lateinit var inflate: View
  lateinit var bottomView: View

  override fun initData() {
    (mBinding as ActivityMessageCenterBinding).refreshLayout.setBackgroundColor(
      this.resources.getColor(
        com.wuhanyixing.ruiyun.R.color.bg_option_no_selected
      )
    )
    // toMarketingItem tags every row with this same type, so ReceiptAdapter renders all rows.
    adapter.addItemType(MessageCenterAdapter.TYPE_EXTRA_12, ReceiptAdapter())
    adapter.setOnItemClickListener { adapter, view, position ->
      openMarketingLink(adapter, view, position)
    }
    (mBinding as ActivityMessageCenterBinding).refreshLayout.setOnRefreshListener {
      // Pulling to refresh asks for more items instead of reloading; the reply comes back as
      // LoadMoreState and is appended. Both actions here carry the same value 12.
      viewModel.dispatch(ThirdAppAction.LoadListMoreSource(12))
    }

    // Collection runs in the lifecycle scope, so it is cancelled when the activity is destroyed.
    lifecycleScope.launch {
      viewModel.stateFlow.collect(StateCollector(this@FileReceiptActivity))
    }
    // The reply arrives as LoadListState and replaces the whole list.
    viewModel.dispatch(ThirdAppAction.LoadListSource(12))
  }

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    (mBinding as ActivityMessageCenterBinding).titleBar.setTitle(
      "文函签收"
    )
    (mBinding as ActivityMessageCenterBinding).titleBar.setOnTitleBarListener(object : TitleBarListener {
      override fun onLeftClick(bar: TitleBar?) {
        finish()
      }

      // Opens message settings with a fixed message id and app name passed as extras.
      override fun onRightClick(bar: TitleBar?) {
        //跳转消息设置
        ARouter.getInstance().build("/im/message_setting")
          .withString("message_id", "app_letter")
          .withString("app_name", "文函签收")
          .navigation()
      }
    })
    (mBinding as ActivityMessageCenterBinding).titleBar.setRightIcon(
      resources.getDrawable(
        com.hyphenate.easeui.R.drawable.app_icon_point_more
      )
    )
    (mBinding as ActivityMessageCenterBinding).titleBar.rightView.visibility = ViewVisibility.shown()
  }

  // Applies the list states emitted by the view model to the refresh layout and adapter
  private class StateCollector(private val activity: FileReceiptActivity) :
      FlowCollector<LoadState> {
    /**
     * Every state, including errors, first dismisses the loading indicator.
     */
    override suspend fun emit(value: LoadState) {
      val binding = activity.mBinding as ActivityMessageCenterBinding
      activity.dismissLoadding()
      when (value) {
        is LoadState.LoadListState -> {
          // When finish is true the layout is also flagged as having no more data.
          if (value.finish) binding.refreshLayout.finishRefreshWithNoMoreData()
          else binding.refreshLayout.finishRefresh()

          // Messages that fail to parse are dropped, so the list can be shorter than
          // value.messages. An empty list is submitted without switching the views.
          activity.adapter.submitList(activity.mapMarketingItems(value.messages))
          if (value.messages.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
          }
        }

        is LoadState.LoadMoreState -> {
          if (value.finish) binding.refreshLayout.finishRefreshWithNoMoreData()
          else binding.refreshLayout.finishRefresh()
          // Here messages may be null. A null or empty batch appends nothing and leaves visibility
          // as it was.
          if (value.messages?.isNotEmpty() == true) {
            val items = activity.mapMarketingItems(value.messages!!)
            activity.adapter.addAll(items)
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
          }
        }

        is LoadState.IdleState -> {
          binding.refreshLayout.finishRefresh()
          binding.recyclerView.visibility = View.GONE

          // Clearing the list also means a later ErrorState finds the adapter empty and shows the
          // empty view.
          activity.adapter.submitList(null)

          binding.emptyView.visibility = View.VISIBLE
          binding.refreshLayout.setNoMoreData(true)
        }

        is LoadState.ErrorState -> {
          binding.refreshLayout.finishRefresh()
          // On error, rows that are already loaded stay visible. The empty view appears only when
          // nothing has been loaded.
          if (activity.adapter.items.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
          }
          // Both refresh and load-more are finished, because the error may follow either action.
          binding.refreshLayout.finishLoadMore()
        }
      }
    }
  }

  class ReceiptAdapter : BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, ReceiptHolder> {
    override fun onCreate(
      context: Context,
      parent: ViewGroup,
      viewType: Int
    ) = ReceiptHolder(parent)

    override fun onBind(
      holder: ReceiptHolder,
      position: Int,
      item: TypedMessageItem?
    ) {
      // The row's data is the MarketingItem that toMarketingItem wrapped in a MessageItem.
      val model = item?.item?.data as MarketingItem
      holder.binding.titleText.text = model.title
      holder.binding.timeText.text = model.sendTime
      // The divider is hidden here but shown again below when a deadline exists. Example: with no
      // content and a deadline, the divider and the deadline show while the content stays hidden.
      if (model.content.isNullOrEmpty()) {
        holder.binding.divider.visibility = ViewVisibility.hidden()
        holder.binding.contentText.visibility = ViewVisibility.hidden()
      } else {
        holder.binding.divider.visibility = ViewVisibility.shown()
        holder.binding.contentText.visibility = ViewVisibility.shown()
        holder.binding.contentText.text = model.content
      }
      if (model.signForDeadline.isNullOrEmpty()) {
        holder.binding.deadlineText.visibility = ViewVisibility.hidden()
      } else {
        holder.binding.divider.visibility = ViewVisibility.shown()
        holder.binding.deadlineText.visibility = ViewVisibility.shown()
        // The deadline string is shown after a fixed label prefix.
        holder.binding.deadlineText.setText("签收截止时间：${model.signForDeadline}")
      }

      if (model.coverImageUrl.isNullOrEmpty())
        holder.binding.coverImage.visibility = ViewVisibility.hidden()
      else {
        holder.binding.coverImage.visibility = ViewVisibility.shown()
        // The cover is center-cropped with rounded corners, and loading is tied to the image
        // view's lifecycle.
        Glide.with(holder.binding.coverImage)
          .load(model.coverImageUrl)
          .transform(CenterCrop(), RoundedCorners(ViewVisibility.dp(4f)))
          .into(holder.binding.coverImage)
      }
    }
  }

  /**
   * Inflates its own binding by default with attachToParent false, because RecyclerView attaches
   * the row itself.
   */
  class ReceiptHolder(
    parent: ViewGroup,
    val binding: ItemMessageFilereceiptBinding = ItemMessageFilereceiptBinding.inflate(
      LayoutInflater.from(
        parent.context
      ),
      parent,
      false
    )
  ) : RecyclerView.ViewHolder(binding.root)

  /**
   * sendTime and templateCode are taken from the envelope after parsing, so they override any
   * same-named fields inside the JSON.
   */
  fun toMarketingItem(gson: Gson, receive: MsgReceive): TypedMessageItem {
    val item = gson
        .fromJson(
          receive.content,
          MarketingItem::class.java
        )
        .apply {
          this.sendTime = receive.sendTime
          this.templateCode = receive.templateCode
        }
    return TypedMessageItem(
      MessageCenterAdapter.TYPE_EXTRA_12,
      MessageItem(
        item
      )
    )
  }

  /**
   * One Gson instance is reused for the whole batch. Input order is kept, minus the entries that
   * fail.
   */
  private fun mapMarketingItems(list: List<MsgReceive>): List<TypedMessageItem> {
    val gson = Gson()
    val messageModels = mutableListOf<TypedMessageItem>()
    // Content that is empty or not JSON gives no row.
    list.forEach { runCatching { messageModels.add(toMarketingItem(gson, it)) } }
    return messageModels
  }

  fun openMarketingLink(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int
  ) {
    // Looks up the tapped row by adapter position.
    val messageModel2 = adapter.getItem(position) as TypedMessageItem?
    val item = messageModel2?.item?.data as MarketingItem
    // A null url is passed on as an empty string.
    WebNavigator.open(view.context, "", item.url ?: "", true)
  }
}
