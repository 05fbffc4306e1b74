/*
 * Shows a meeting room's name, address, capacity, optional tag and optional remark, or an
 * empty-state layout when there is no title. The binding exists only after onFinishInflate, which
 * every other method needs. A remark longer than three lines starts collapsed, and a toggle row
 * switches it between three and unlimited lines with a matching label and end icon.
 */
package com.privira.ruiyun.mvi.renlario.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.privira.ruiyun.databinding.ViewMeetRoomInfoBinding
import com.wuhanyixing.ruiyun.R
import visibility.ViewVisibility

class MeetRoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    /**
     * Set only in onFinishInflate, so any method that uses it before then throws.
     */
    lateinit var binding: ViewMeetRoomInfoBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ViewMeetRoomInfoBinding.inflate(LayoutInflater.from(context), this, true)
        binding.layoutRoomMarkToggle.setOnClickListener {
            // Above three lines the remark is collapsed, and at three or fewer it is expanded, so
            // the choice rests on the current layout's line count.
            if (binding.tvRoomMark.lineCount > 3) {
                setRoomMarkCollapsed()
            } else {
                setRoomMarkExpanded()
            }
        }
        // An empty listener still makes the remark text clickable, so taps on it are consumed
        // there.
        binding.tvRoomMark.setOnClickListener { }
    }

    fun setData(title: String?, address: String?, max: String) {
        // Reuses whatever remark is currently shown, such as the one from the previous full call,
        // and re-runs the full update with it.
        setData(title, address, max, binding.tvRoomMark.text?.toString())
    }

    fun setRoomMarkCollapsed() {
        binding.tvRoomMark.setMaxLines(3)
        binding.tvRoomMarkToggle.text = "展开"
        binding.tvRoomMarkToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.app_icon_meet_room_mark_expand, 0)
    }

    fun setRoomMarkExpanded() {
        binding.tvRoomMark.setMaxLines(Int.MAX_VALUE)
        binding.tvRoomMarkToggle.text = "折叠"
        binding.tvRoomMarkToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.app_icon_meet_room_mark_collaps, 0)
    }

    fun setData(title: String?, address: String?, max: String, remark: String?, showTag: Boolean = false) {
        // A null or empty title shows only the empty layout and returns, leaving the other fields
        // and the remark as they were.
        if (title.isNullOrEmpty()) {
            binding.layoutContent.visibility = ViewVisibility.hidden()
            binding.layoutEmpty.visibility = ViewVisibility.visible()
            return
        } else {
            binding.layoutEmpty.visibility = ViewVisibility.hidden()
            binding.layoutContent.visibility = ViewVisibility.visible()
        }
        binding.tvRoomName.text = title
        binding.tvRoomAddress.text = address
        binding.tvRoomCapacity.text = "容量${max}人"
        if (showTag) {
            binding.tvRoomTag.visibility = ViewVisibility.visible()
        } else {
            binding.tvRoomTag.visibility = ViewVisibility.hidden()
        }

        binding.layoutRoomMarkToggle.visibility = ViewVisibility.visible()
        if (remark.isNullOrEmpty()) {
            // 没有会议室标记
            binding.tvRoomMarkLabel.visibility = ViewVisibility.hidden()
            binding.tvRoomMark.visibility = ViewVisibility.hidden()
            binding.tvRoomMark.text = ""
            binding.layoutRoomMarkToggle.visibility = ViewVisibility.hidden()
        } else {
            // 有标记
            binding.tvRoomMarkLabel.visibility = ViewVisibility.visible()
            binding.tvRoomMark.visibility = ViewVisibility.visible()
            binding.tvRoomMark.text = remark
        }

        // The line count is only known once the text has been laid out
        binding.tvRoomMark.post {
            // A 5-line remark is collapsed to 3 lines and the toggle is shown, while a 2-line or
            // empty remark hides the toggle.
            if (binding.tvRoomMark.lineCount > 3) {
                setRoomMarkCollapsed()
                binding.layoutRoomMarkToggle.visibility = ViewVisibility.visible()
            } else {
                binding.tvRoomMarkToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.app_icon_meet_room_mark_collaps, 0
                )
                binding.layoutRoomMarkToggle.visibility = ViewVisibility.hidden()
            }
        }
    }


}
