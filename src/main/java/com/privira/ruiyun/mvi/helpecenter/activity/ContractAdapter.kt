/*
 * Shows a fixed list of help-desk contact entries, each a pair of topic and contact text, numbered
 * from one. The adapter starts with four default pairs, and one of them embeds itLink in its
 * second text. onCreateViewHolder inflates the row layout and onBindViewHolder fills it. Only rows
 * whose contact text contains itLink get a visible copy button, which puts that link on the
 * clipboard.
 */
package com.privira.ruiyun.mvi.helpecenter.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.wuhanyixing.ruiyun.R
import app.toast.AppToastUtils
import visibility.ViewVisibility

/**
 * itLink is inserted into the third default pair and later searched for in each row's text, so
 * this one value controls both what is displayed and which row gets the copy button.
 */
class ContractAdapter(private val itLink: String = "https://it-infopage.example/html/itc/itc.html") :
    BaseQuickAdapter<Pair<String, String>, ContractAdapter.ViewHolder>(
        mutableListOf(
            Pair(
                "瑞云APP基础办公功能问题",
                "王明（股份本部/信息管理部/运维开发部/财务供应链组）"
            ),
            Pair(
                "考勤等人事流程(出差/请假/加班/外出/补卡等)",
                "各板块体系考勤HR考勤员"
            ),
            Pair(
                "域账号信息及密码、登录方式等问题",
                "属地IT服务联系方式\n$itLink（内网访问)"
            ),
            Pair(
                "IT服务台邮箱",
                "IT.serviceDesk@helpdesk.example"
            )
        )
    ) {

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: Pair<String, String>?) {
        /**
         * The row number is the adapter position plus one, so the first entry shows 1.
         */
        holder.view.findViewById<TextView>(R.id.tv_position)!!.text = (position + 1).toString()
        holder.view.findViewById<TextView>(com.huawei.hwmsdk.R.id.tv_title)!!.text = item?.first ?: ""
        holder.view.findViewById<TextView>(R.id.tv_content)!!.text = item?.second ?: ""
        /**
         * A null item, or one whose second text lacks itLink, goes to the else branch; with the
         * defaults only the third pair matches.
         */
        if (item?.second?.contains(itLink) == true) {
            val downloadCopyTv = holder.view.findViewById<TextView>(R.id.download_copy)!!
            downloadCopyTv.visibility = ViewVisibility.visible()
            downloadCopyTv.setOnClickListener {
                val clipboardManager =
                    downloadCopyTv.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip holds itLink alone, not the full row text, so the surrounding label and
                // note are not copied.
                val clip: ClipData = ClipData.newPlainText(null, itLink)
                clipboardManager.setPrimaryClip(clip)
                AppToastUtils.show("已复制")
            }
        } else {
            holder.view.findViewById<TextView>(R.id.download_copy)!!.visibility = ViewVisibility.hidden()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.item_helpe_contract, parent, false)
        return ViewHolder(contentView)
    }

}
