/*
 * Bottom pop-up that lets the user pick meeting-room time slots from a list of 48 indexed rows.
 * onCreate merges the booked slots from timeSlots with the user's own picks from selectedSlots
 * into one row per index. It then scrolls toward the first free row. When the confirm button is
 * pressed, it hands the adapter's chosen indexes to the listener.
 */
package com.privira.ruiyun.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.wuhanyixing.ruiyun.R
import app.dialog.MeetingTimeSlot
import app.util.DateUtils
import java.util.Calendar

class MeetingTimeRangeSelectDialog constructor(
    context: Context,
    private val timeSlots: List<MeetingTimeSlot>?,
    private val selectedSlots: List<Int>?,
    private val calendar: Calendar?,
    val listener: (List<Int>) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_meeting_room_range_select
    }

    override fun onCreate() {
        super.onCreate()

        val recyclerDecline: RecyclerView = findViewById(R.id.type_rec)!!
        findViewById<View>(R.id.dialog_cancel_tv)!!.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.dialog_cancel_sure)!!.setOnClickListener {
            dismiss()
            // Closes first, then hands back the adapter's getSelectedIndexes result; cancel returns
            // nothing.
            listener.invoke((recyclerDecline.adapter as RangeSelectAdapter).getSelectedIndexes())
        }
        recyclerDecline.layoutManager = LinearLayoutManager(context)

        val mAdapter = RangeSelectAdapter(timeSlots, selectedSlots, calendar)
        // Throws if no calendar was passed; a current index is computed only when that date is
        // today.
        val isToDay: Boolean = DateUtils.helper.isToday(calendar!!)
        // Rows run two per hour, so at 9:20 the index is 1 + 9 × 2 = 19, and at 9:45 it is (9 + 1)
        // × 2 = 20.
        val currentIndex = if (isToDay) {
            if (Calendar.getInstance().get(Calendar.MINUTE) <= 30) 1 + Calendar.getInstance()
                .get(Calendar.HOUR_OF_DAY) * 2
            else (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) * 2
        } else -1

        var jumpPosition = -1
        val builder = ArrayList<MeetingTimeSlot>()
        for (i in 0..47) {
            var added = false
            timeSlots?.forEach {
                // A slot with status 1 or 2 wins over the user's own pick for the same index, and
                // only the first such entry per index is copied.
                if (it.slotIndex == i && !added && (it.status == 2 || it.status == 1)) {
                    builder.add(MeetingTimeSlot(it.slotIndex, it.usedBy, it.status))
                    added = true
                }
            }
            selectedSlots?.forEach {
                if (it == i && !added) {
                    builder.add(MeetingTimeSlot(i, "我", 0))
                    added = true
                }
            }
            // Free rows get status -1. The jump target is the first free row, or on today the
            // first free row at or after currentIndex; it stays -1 if none matches.
            if (!added) {
                builder.add(MeetingTimeSlot(i, "", -1))
                if (currentIndex == -1) {
                    if (jumpPosition == -1) {
                        jumpPosition = i
                    }
                } else {
                    if (jumpPosition == -1 && i >= currentIndex) {
                        jumpPosition = i
                    }
                }
            }
        }

        mAdapter.submitList(builder)
        recyclerDecline.scrollToPosition(jumpPosition)
        recyclerDecline.adapter = mAdapter
    }

}
