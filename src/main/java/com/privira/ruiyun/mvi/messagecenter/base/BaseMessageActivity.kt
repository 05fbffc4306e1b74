package com.privira.ruiyun.mvi.messagecenter.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.theme.TitleBarListener
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.gson.Gson
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMessageCenterBinding
import com.privira.ruiyun.mvi.attendance.model.MsgReceive
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import watermark.WaterMarkHelper

/**
 * Message screen of one IM notification conversation (getAppType is its conversation id): its
 * history, newest at the bottom, each message a row whose type is the first of itemTypeRules whose
 * test holds for it; subclasses register the row types in initContent. The layout of
 * getHeaderLayoutId is shown under the list when isInputVisible.
 */
abstract class BaseMessageActivity : BaseVMActivity<ActivityMessageCenterBinding, BaseMessageViewModel>() {

    override val viewModel: BaseMessageViewModel by viewModel()

    val itemTypeAdapter: BaseMultiItemAdapter<MsgReceive> = object : BaseMultiItemAdapter<MsgReceive>() {}

    val itemTypeRules: MutableList<Pair<Int, (Int, List<MsgReceive>) -> Boolean>> = mutableListOf()

    val gson = Gson()

    abstract fun getAppName(): String

    abstract fun getAppType(): String

    abstract fun initContent()

    open fun isInputVisible(): Boolean = false

    open fun getHeaderLayoutId(): Int? = null

    /** The message content as the row's model, or null when it is no such JSON. */
    fun <T> parseJson(json: String, type: Class<T>): T? = try {
        gson.fromJson(json, type)
    } catch (e: Exception) {
        null
    }

    override fun getLayoutId(): Int = R.layout.activity_message_center

    override fun initView(bundle: Bundle?) {
        mBinding.titleBar.setTitle(getAppName())
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        WaterMarkHelper.setupWaterMark(mBinding.waterView)
        itemTypeAdapter.onItemViewType { position, list ->
            itemTypeRules.firstOrNull { it.second(position, list) }?.first ?: 0
        }
        initContent()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.reverseLayout = true
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = itemTypeAdapter
        val bottomLayout = getHeaderLayoutId()
        if (isInputVisible() && bottomLayout != null) {
            LayoutInflater.from(this).inflate(bottomLayout, mBinding.bottomTool, true)
            mBinding.bottomTool.visibility = View.VISIBLE
        } else {
            mBinding.bottomTool.visibility = View.GONE
        }
    }

    override fun initData() {
        viewModel.setConversation(true, 0, getAppType())
        viewModel.messageList.observe(this) { messages ->
            mBinding.refreshLayout.finishRefresh()
            itemTypeAdapter.submitList(messages)
            val empty = messages.isNullOrEmpty()
            mBinding.empty.visibility = if (empty) View.VISIBLE else View.GONE
            mBinding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        }
        viewModel.emptyState.observe(this) { empty ->
            if (empty) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.empty.visibility = View.VISIBLE
            }
        }
        viewModel.hasMoreData.observe(this) { end ->
            // hasMoreData is posted true once the oldest message is shown.
            mBinding.refreshLayout.setEnableRefresh(!end)
        }
        // Pulling down (the top of the reversed list) fetches older messages.
        mBinding.refreshLayout.setOnRefreshListener { viewModel.loadMessages() }
        viewModel.loadMessages(true)
    }
}
