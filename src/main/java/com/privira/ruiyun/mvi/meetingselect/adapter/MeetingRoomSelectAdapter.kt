/*
 * Binds meeting-room rows. Each row shows a timeline, the room name, a capacity and device
 * summary, an administrator note, and an approval tag for rooms that need approval. The row whose
 * room id matches the selected id is highlighted. When the calendar falls on today, the timeline
 * excludes slots already past, using slotsPerHour. Only the first row shows the status legend.
 * Callers set selectedRoomId and slotsPerHour, and changing either does not refresh bound rows by
 * itself.
 */
package com.privira.ruiyun.mvi.meetingselect.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.ruiyun.api.MeetingRoomDetail
import com.privira.ruiyun.databinding.ItemMeetingRoomDetailBinding
import com.wuhanyixing.ruiyun.R
import span.ColorTagSpan
import visibility.ViewVisibility
import app.util.DateUtils
import app.util.AppResKt.getDrawableRes
import java.util.Calendar

/**
 * previewTimeRange is handed to every row's timeline unchanged; a null calendar means no slots are
 * excluded.
 */
class MeetingRoomSelectAdapter<T : MeetingRoomDetail>(
    private val previewTimeRange: List<Int>,
    private val calendar: Calendar?
) : BaseQuickAdapter<T, MeetingRoomSelectAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemMeetingRoomDetailBinding = ItemMeetingRoomDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null item compares equal to a null selection and is then highlighted.
     */
    private var selectedRoomId: String? = ""

    /** 每小时多少个时间格，默认30分钟一格=2 */
    var slotsPerHour: Int = 2

    /** 选中会议室的 id，用于高亮 */
    fun setSelectedRoomId(id: String?) {
        // Only stores the id; the caller must notify the adapter to redraw highlights.
        selectedRoomId = id
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: T?) {
        val detail = item
        holder.binding.statusLl.visibility =
            if (position == 0) ViewVisibility.visible() else ViewVisibility.gone()
        // Example with two slots per hour on today at 10:20: the index is 21, so slots 0 to 20 are
        // excluded. When the index is -1, the range is empty and nothing is excluded.
        val timeLineExceptIndex = timeLineExceptIndex()
        var exceptTimeList = mutableListOf<Int>()
        (0 until timeLineExceptIndex).forEach {
            exceptTimeList.add(it)
        }
        /** 绘制timeline */
        holder.binding.tl.setTimeSetting(
            exceptTimeList,
            previewTimeRange
        )

        holder.binding.roomTitleTv.text = detail?.meetingRoomName

        /** 会议室描述 容量&设备 */
        var contentText2 = when {
            (detail?.meetingRoomNameCapacity ?: 0) > 0 -> "容量：${detail?.meetingRoomNameCapacity}人；"
            else -> ""
        }
        // Null keys become empty, unknown keys translate to empty and are dropped, and the device
        // part is added only if at least one key is known. For example, a capacity of 8 with
        // ["tv", null, "x"] gives "容量：8人；设备：电视机；".
        detail?.deviceSystem?.map { translateDeviceName(it ?: "") }?.filter { it.isNotEmpty() }?.takeIf {
            it.isNotEmpty()
        }?.run {
            contentText2 += joinToString("、", prefix = "设备：", postfix = "；")
        }

        /** 管理员 & 预约权限 */
        val needApproval = detail?.needApproval
        // Only needApproval equal to 1 takes the approval branch; a null item or any other value
        // shows the plain text.
        if (detail == null || needApproval != 1) {
            //仅管理员
            when {
                detail?.adminUserName?.isNotEmpty() == true -> {
                    holder.binding.contentTv1.text =
                        "管理员${detail?.adminUserName ?: ""}，可对会议室进行统一协调管理。"
                    holder.binding.contentTv1Ll.visibility = ViewVisibility.visible()
                }
                else -> {
                    holder.binding.contentTv1Ll.visibility = ViewVisibility.gone()
                }
            }
            holder.binding.contentTv.text = contentText2
        } else {
            //管理员 & 预约权限（需审批）
            when {
                detail?.adminUserName?.isNotEmpty() == true -> {
                    holder.binding.contentTv1.text =
                        "管理员${detail?.adminUserName ?: ""}，可对会议室进行统一协调管理。" + "预约需要管理员工审批通过后才能使用！"
                    holder.binding.contentTv1Ll.visibility = ViewVisibility.visible()
                }
                else -> {
                    holder.binding.contentTv1Ll.visibility = ViewVisibility.gone()
                }
            }
            // The approval branch prefixes the same summary with the tag built by
            // buildStatusLabel.
            holder.binding.contentTv.text = buildStatusLabel(contentText2)
        }

        //会议室高亮
        if (detail?.meetingRoomId == selectedRoomId) {
            // Both branches set the background, so a recycled view never keeps a stale highlight.
            holder.binding.bgFl.background = getDrawableRes(R.drawable.list_bg_select_drawable)
        } else {
            holder.binding.bgFl.background = getDrawableRes(R.color.transparent)
        }
    }

    /**
     * Any key outside this list maps to an empty string, which the caller filters out.
     */
    private fun translateDeviceName(zh: String): String {
        return when (zh) {
            "video" -> "视频"
            "tv" -> "电视机"
            "whiteboard" -> "白板"
            "phone" -> "电话"
            "projector" -> "投影仪"
            "desks" -> "会议桌椅"
            else -> ""
        }
    }

    // secondTitle: 标签后展示的文本（如“容量：xx人；设备：...”）
    fun buildStatusLabel(secondTitle: String): SpannableStringBuilder {
        val result = SpannableStringBuilder()
        val bgColor = Color.parseColor("#1B92FF")
        val textColor = Color.parseColor("#EDF7FF")
        val strokeColor = Color.parseColor("#CDE2F7")
        val tagSpan = ColorTagSpan(
            bgColor,
            textColor,
            strokeColor,
            0.5f,
        )
        val titleSb = "需审批"
        // 创建 SpannableStringBuilder
        val spannable = SpannableStringBuilder(titleSb).apply {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after the tag from inheriting its
            // styling.
            setSpan(
                tagSpan,
                0,
                // 字符范围 0 到 3
                titleSb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        result.append(spannable)
        // The space separates the tag from the summary, and an empty summary leaves only the tag
        // and the space.
        result.append(" ").append(secondTitle)
        return result
    }

    private fun timeLineExceptIndex(): Int {
        // -1 makes the caller's exclusion range empty, so days other than today keep every slot.
        val localCalendar = calendar ?: return -1
        val fmt = DateUtils.helper
        val today = fmt.isToday(localCalendar)
        if (!today) return -1
        val minute = Calendar.getInstance().get(Calendar.MINUTE)
        val slots = slotsPerHour // 每小时 slots 个格子
        // Exactly half past counts as the first half. With two slots, 10:30 gives 21 and 10:31
        // gives 22. slots/2 is integer division, so one slot per hour adds nothing here.
        return if (minute <= 30) {
            // 半小时之前：从整点+半格开始
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            hour * slots + (slots / 2)
        } else {
            // 半小时之后：从下一小时整点开始
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            hour * slots + slots
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // VH inflates its binding against the parent without attaching it; RecyclerView adds the
        // view itself.
        return VH(parent)
    }
}
