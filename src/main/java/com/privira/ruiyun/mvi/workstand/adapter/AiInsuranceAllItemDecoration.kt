/*
 * Decorates a GridLayoutManager list in which a full-width item acts as a group header and the
 * items after it form rows of cards. For every visible child, onDraw paints a rounded shadow
 * behind it. It then picks a background drawable by whether the child is full width, first in its
 * row, last in its row, or both. For the last item of a row, it also fills the empty cells to its
 * right with a shadowed white box. isFirstInRow and isLastInRow work from the SpanSizeLookup
 * alone, isFirstInRow relies on isLastInRow, and both treat a span size of -1 as no item at that
 * position.
 */
package com.privira.ruiyun.mvi.workstand.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppManager
import app.util.ScreenUtils
import app.util.AppResKt.getColorRes
import com.hyphenate.easeui.R

class AiInsuranceAllItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Shared by every shadow draw; its shadow layer is set again before each drawRoundRect in
     * onDraw.
     */
    val shadowPaint = Paint().apply { color = getColorRes(R.color.bg_shadow) }

    /**
     * Radius for the two bottom corners of the white filler drawn after the last item of a row.
     */
    val cornerRadius = AppManager.getContext().resources.getDimensionPixelOffset(com.wuhanyixing.ruiyun.R.dimen.work_item_corner_radius).toFloat()
    val itemOutSize = AppManager.getContext().resources.getDimensionPixelOffset(com.wuhanyixing.ruiyun.R.dimen.work_item_out_size)


    //是否是占一排的item
    fun isFullSpan(spanLookup: GridLayoutManager.SpanSizeLookup, position: Int, spanCount: Int) = spanLookup.getSpanSize(position) == spanCount

    /**
     * @return 返回当前position的Item 是否是一排中的第一个
     */
    fun isFirstInRow(spanLookup: GridLayoutManager.SpanSizeLookup, position: Int, spanCount: Int): Boolean {
        // A full-width item is a header, so it is never the first of a row.
        if (isFullSpan(spanLookup, position, spanCount)) {
            return false
        }

        val spanGroupIndex = spanLookup.getSpanGroupIndex(position, spanCount)

        // If the previous position reports -1, it counts as being in the same group, so the check
        // below returns false.
        val preSpanGroupIndex =
            if (spanLookup.getSpanSize(position - 1) != -1) {
                spanLookup.getSpanGroupIndex(position - 1, spanCount)
            } else {
                spanGroupIndex
            }

        //当前item的row index 大于上一个item的index index才 + 1，故当前需要判定是不是第一个Item，并且上一个item的row index是上一排
        if (spanGroupIndex != preSpanGroupIndex + 1) {
            return false
        }

        //循环判定当前item 是不是第一个
        for (offset in 1 until spanCount) {
            val offsetPosition = position + offset
            if (spanLookup.getSpanSize(offsetPosition) == -1) {
                //满足上面的条件，同时offset position 是分组，
                //说明是第一个item
                return true
            }

            if (spanLookup.getSpanSize(offsetPosition) != -1) {
                //offsetPosition 不是分组，offsetPosition是最后一个，
                //说明position 是第一个
                if (isLastInRow(spanLookup, offsetPosition, spanCount)) {
                    return true
                }
            }
        }

        return false
    }


    /**
     * @return 返回当前position的Item 是否是一排中的最后一个
     */
    fun isLastInRow(spanLookup: GridLayoutManager.SpanSizeLookup, position: Int, spanCount: Int): Boolean {
        if (isFullSpan(spanLookup, position, spanCount)) {
            return false
        }

        val spanGroupIndex = spanLookup.getSpanGroupIndex(position, spanCount)
        val nextGroupPosition = position + 1
        val nextSpanSize = spanLookup.getSpanSize(nextGroupPosition)

        //最后一个 or 下一排是占一排的item，都说明是本排的最后一个
        if (nextSpanSize == -1 || (spanLookup.getSpanGroupIndex(nextGroupPosition, spanCount) == spanGroupIndex + 1 && nextSpanSize == spanCount)) {
            return true
        }

        return false
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanLookup = layoutManager.spanSizeLookup
        val spanSize = spanLookup.getSpanSize(position)
        val spanIndex = spanLookup.getSpanIndex(position, layoutManager.spanCount)
    }

    /**
     * Runs before the children are drawn, so the shadows and filler end up beneath them.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for(index in 0 until childCount) {
            val child: View = parent.getChildAt(index)

            val position = parent.getChildAdapterPosition(child)
            val layoutManager = parent.layoutManager as GridLayoutManager
            val spanCount = layoutManager.spanCount
            val spanLookup = layoutManager.spanSizeLookup
            val spanSize = spanLookup.getSpanSize(position)
            val spanIndex = spanLookup.getSpanIndex(position, spanCount)


            shadowPaint.setShadowLayer(
                ScreenUtils.dpToPx(AppManager.getContext(), 4f).toFloat(),
                0f,
                ScreenUtils.dpToPx(AppManager.getContext(), 1f).toFloat(),
                getColorRes(R.color.bg_shadow)
            )

            // Shadow card matching the child's bounds with 7dp corners, blurred 4dp and shifted
            // 1dp down by the layer set just above.
            c.drawRoundRect(RectF(
                child.left.toFloat(),
                child.top.toFloat(),
                child.right.toFloat(),
                child.bottom.toFloat()),
                ScreenUtils.dpToPx(AppManager.getContext(), 7f).toFloat(),
                ScreenUtils.dpToPx(AppManager.getContext(), 7f).toFloat(),
                shadowPaint)

            // 背景
            if (isFullSpan(spanLookup, position, spanCount)) {
                child.setBackgroundResource(com.wuhanyixing.ruiyun.R.drawable.work_item_group_bg)
            } else if (isFirstInRow(spanLookup, position, spanCount) && isLastInRow(spanLookup, position, spanCount)) {
                child.setBackgroundResource(com.wuhanyixing.ruiyun.R.drawable.work_item_bg_first_last)
            } else if (isFirstInRow(spanLookup, position, spanCount)) {
                child.setBackgroundResource(com.wuhanyixing.ruiyun.R.drawable.work_item_bg_first)
            } else if (isLastInRow(spanLookup, position, spanCount)) {
                child.setBackgroundResource(com.wuhanyixing.ruiyun.R.drawable.work_item_bg_last)
            }

            if (isLastInRow(spanLookup, position, spanCount)) {
                // 本排剩余的空位数，背景延伸到整排末尾
                val scene = spanCount - 1 - spanIndex

                shadowPaint.setShadowLayer(
                    ScreenUtils.dpToPx(AppManager.getContext(), 4f).toFloat(),
                    0f,
                    ScreenUtils.dpToPx(AppManager.getContext(), 1f).toFloat(),
                    getColorRes(R.color.bg_shadow)
                )

                c.drawRoundRect(RectF(
                    child.left.toFloat(),
                    child.top.toFloat(),
                    (child.right + child.width * scene).toFloat(),
                    child.bottom.toFloat()),
                    ScreenUtils.dpToPx(AppManager.getContext(), 7f).toFloat(),
                    ScreenUtils.dpToPx(AppManager.getContext(), 7f).toFloat(),
                    shadowPaint)
                val bg = GradientDrawable().apply {
                    // The array holds x,y radius pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the bottom corners are rounded.
                    cornerRadii = floatArrayOf(
                        0f, 0f, 0f, 0f,
                        cornerRadius, cornerRadius, cornerRadius, cornerRadius
                    )
                    setColor(Color.WHITE) // 背景颜色
                }
                bg.setBounds(
                    child.left,
                    child.top,
                    child.right + child.width * scene,
                    child.bottom)
                // Drawn after the shadow rectangle so the white box covers it, leaving only the
                // shadow that spreads past its edges visible.
                bg.draw(c)
            }
        }
    }
}
