/*
 * Decorates a GridLayoutManager list made of full-span rows with the item rows under them. It adds
 * a gap above every full-span item except the first, paints a rounded shadow under each visible
 * child, and gives each child a background that matches its place in its group. The last item of a
 * group also gets a white fill, rounded at the bottom, stretched across the empty spans to its
 * right. isGroupStart and isGroupEnd treat a span size of -1 as no neighbour, so they rely on the
 * lookup answering that way beyond the list's ends.
 */
package com.privira.ruiyun.mvi.main.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.easeui.R
import app.util.AppManager
import app.util.ScreenUtils
import app.util.AppResKt.getColorRes

class AiInsuranceAllToolsItemDecoration : RecyclerView.ItemDecoration() {
    val shadowPaint = Paint().apply { color = getColorRes(R.color.bg_shadow) }
    /**
     * Used only for the bottom corners of the group-end fill.
     */
    val cornerRadius: Float = AppManager.getContext().resources
        .getDimensionPixelOffset(com.wuhanyixing.ruiyun.R.dimen.work_item_corner_radius).toFloat()
    val outSize: Int = AppManager.getContext().resources
        .getDimensionPixelOffset(com.wuhanyixing.ruiyun.R.dimen.work_item_out_size)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // The cast throws if the list uses any other layout manager.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanSizeLookup = layoutManager.spanSizeLookup
        val spanSize = spanSizeLookup.getSpanSize(position)
        val spanCount = layoutManager.spanCount
        val spanIndex = spanSizeLookup.getSpanIndex(position, spanCount)
        // Position 0 gets no offset, so outSize pushes down only the full-span items after it; all
        // other items keep zero offsets.
        if (position == 0) {
            return
        }
        if (spanSize == spanCount) {
            outRect.top = outSize
        }

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Runs before the children draw, so everything painted here sits under them and shows only
        // around or beside their bounds.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val layoutManager = parent.layoutManager as GridLayoutManager
            val spanCount = layoutManager.spanCount
            val spanSizeLookup = layoutManager.spanSizeLookup
            val spanSize = spanSizeLookup.getSpanSize(position)
            val spanIndex = spanSizeLookup.getSpanIndex(position, spanCount)

            // A 4dp blur shifted down 1dp, drawn as a 7dp round rect the size of the child.
            shadowPaint.setShadowLayer(
                ScreenUtils.dpToPx(AppManager.getContext(), 4f).toFloat(),
                0f, // dx
                ScreenUtils.dpToPx(AppManager.getContext(), 1f).toFloat(), // dy
                getColorRes(R.color.bg_shadow) // color
            )
            val rect = RectF(
                child.left.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat()
            )
            c.drawRoundRect(
                rect, ScreenUtils.dpToPx(
                    AppManager.getContext(), 7f
                ).toFloat(), ScreenUtils.dpToPx(AppManager.getContext(), 7f).toFloat(), shadowPaint
            )

            // The checks run in this order so that a lone item in a final row, which is both a
            // start and an end, gets the first-and-last drawable. Items that match no case keep
            // the background they already had.
            if (isFullSpan(spanSizeLookup, position, spanCount)) {
                child.setBackgroundResource(com.wuhanyixing.ruiyun.R.drawable.work_item_group_bg)
            } else if (isGroupStart(spanSizeLookup, position, spanCount) && isGroupEnd(
                    spanSizeLookup, position, spanCount
                )
            ) {
                child.setBackgroundResource(com.wuhanyixing.ruiyun.R.drawable.work_item_bg_first_last)
            } else if (isGroupStart(spanSizeLookup, position, spanCount)) {
                child.setBackgroundResource(com.wuhanyixing.ruiyun.R.drawable.work_item_bg_first)
            } else if (isGroupEnd(spanSizeLookup, position, spanCount)) {
                child.setBackgroundResource(com.wuhanyixing.ruiyun.R.drawable.work_item_bg_last)
            }

            if (isGroupEnd(spanSizeLookup, position, spanCount)) {
                // Empty spans to the right of a group's last item. With spanCount 4 and the end at
                // spanIndex 2, rightExtra is 1, so the shadow and the fill reach one child width
                // past child.right. This width math holds only when every item in the row is as
                // wide as this child.
                val rightExtra = spanCount - 1 - spanIndex
                shadowPaint.setShadowLayer(
                    ScreenUtils.dpToPx(AppManager.getContext(), 4f).toFloat(), 0f, ScreenUtils.dpToPx(AppManager.getContext(), 1f).toFloat(), getColorRes(R.color.bg_shadow)
                )
                val rect = RectF(
                    child.left.toFloat(),
                    child.top.toFloat(),
                    (child.right + child.width * rightExtra).toFloat(),
                    child.bottom.toFloat()
                )
                c.drawRoundRect(
                    rect, ScreenUtils.dpToPx(AppManager.getContext(), 7f).toFloat(), ScreenUtils.dpToPx(AppManager.getContext(), 7f).toFloat(), shadowPaint
                )
                val drawable = GradientDrawable()
                // Square top corners and rounded bottom corners round off the group's lower edge.
                // The child's own background covers its area, so the white shows only in the empty
                // spans.
                drawable.cornerRadii = floatArrayOf(
                    0f, 0f,               // 左上角
                    0f, 0f,               // 右上角
                    cornerRadius, cornerRadius,      // 右下角
                    cornerRadius, cornerRadius       // 左下角
                )
                drawable.setColor(Color.WHITE) // 设置背景颜色
                drawable.setBounds(
                    child.left,
                    child.top,
                    child.right + child.width * rightExtra,
                    child.bottom
                )
                drawable.draw(c)
            }
        }
    }

    fun isFullSpan(
        lookup: GridLayoutManager.SpanSizeLookup, position: Int, spanCount: Int
    ): Boolean {
        return lookup.getSpanSize(position) == spanCount
    }

    /**
     * True only for an item that starts a new row and has a group end, or a -1 span size, within
     * the next spanCount - 1 positions. With spanCount 4, a full-span item at 0, items 1 to 3 and
     * a full-span item at 4, item 1 is a start because isGroupEnd(3) holds.
     */
    fun isGroupStart(
        lookup: GridLayoutManager.SpanSizeLookup, position: Int, spanCount: Int
    ): Boolean {
        val spanSize = lookup.getSpanSize(position)
        if (spanSize == spanCount) {
            return false // 单独的跨整行元素不算作组的起始或结束
        }
        val spanGroupIndex = lookup.getSpanGroupIndex(position, spanCount)
        // A -1 span size before this item makes the two indexes equal, so such an item is never a
        // start.
        val previousSpanGroupIndex = if (lookup.getSpanSize(position - 1) != -1) {
            lookup.getSpanGroupIndex(position - 1, spanCount)
        } else {
            spanGroupIndex
        }
        if (spanGroupIndex == previousSpanGroupIndex + 1) {
            // 当前元素开始了新的一行
            for (i in 1 until spanCount) {
                if (lookup.getSpanSize(position + i) == -1) {
                    // 如果后面有单独的跨整行元素，也认为当前元素是组的起始位置
                    return true
                }
                if (lookup.getSpanSize(position + i) != -1 && isGroupEnd(lookup, position + i, spanCount)) {
                    // 如果后面有有效的组结尾，则当前元素是组的起始位置
                    return true
                }
            }
        }
        return false
    }

    /**
     * True for an item that is not full-span and is followed either by a -1 span size or by a
     * full-span item that begins the next row, as item 3 is in the isGroupStart example.
     */
    fun isGroupEnd(
        lookup: GridLayoutManager.SpanSizeLookup, position: Int, spanCount: Int
    ): Boolean {
        val spanSize = lookup.getSpanSize(position)
        if (spanSize == spanCount) {
            return false // 单独的跨整行元素不算作组的起始或结束
        }
        val currentSpanGroupIndex = lookup.getSpanGroupIndex(position, spanCount)
        val nextSpanSize = lookup.getSpanSize(position + 1)
        if (nextSpanSize == -1) {
            // 如果下一个元素是新的一组的第一个元素
            return true
        }
        val nextSpanGroupIndex = lookup.getSpanGroupIndex(position + 1, spanCount)
        if (nextSpanGroupIndex == currentSpanGroupIndex + 1 && nextSpanSize == spanCount) {
            // 如果下一个元素是新的一行且占据整个行
            return true
        }
        return false
    }

}
