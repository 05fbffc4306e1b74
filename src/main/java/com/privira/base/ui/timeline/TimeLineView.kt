/*
 * Draws a one-row 24-hour bar split into half-hour slots, with hour grid lines and hour labels
 * underneath. setTimeSetting copies four lists of slot indexes and invalidates. onDraw then
 * recomputes the hour width from the current view width and paints the layers in order: grey fill
 * slots, outline runs as a translucent fill and then a blue stroke, purple slots, blue slots, and
 * finally the frame, grid lines and labels on top. Slot index t spans padding + itemWidth/2 * t to
 * padding + itemWidth/2 * (t + 1).
 */
package com.privira.base.ui.timeline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import app.util.AppManager
import app.util.ScreenUtils

open class TimeLineView : View {
    private var mContext: Context? = null;
    private var itemWidth = 0f
    private var backgroundPaint: Paint = Paint()
    private var gridPaint: Paint = Paint()
    /**
     * Horizontal inset on both sides, converted from 5dp through the application context when the
     * view is constructed.
     */
    private val padding = ScreenUtils.dpToPx(AppManager.getContext(), 5f).toFloat()
    private var fillPaint: Paint = Paint()
    private var purplePaint: Paint = Paint()
    private var bluePaint: Paint = Paint()
    private var outlinePaint: Paint = Paint()
    private var textPaint = Paint()
    private var hourCount: Int = 24
    private var labelStep = 2
    /**
     * Gap kept between a coloured slot and the hour line beside it; also used as the grid stroke
     * width.
     */
    private val gapWidth = ScreenUtils.dpToPx(AppManager.getContext(), 0.5f).toFloat()
    private val rowHeight = ScreenUtils.dpToPx(AppManager.getContext(),20f).toFloat()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        this.mContext = context
        initPaints()
    }

    private fun initPaints() {
        backgroundPaint.color = "#ffffff".toColorInt()

        gridPaint.isAntiAlias = true
        gridPaint.color = "#dbdcdf".toColorInt()
        fillPaint.color = "#f5f6fa".toColorInt()
        outlinePaint.color = "#1A1B92FF".toColorInt()
        fillPaint.style = Paint.Style.FILL
        val strokeWidthDp = 0.5f
        val density = context.resources.displayMetrics.density
        val strokeWidthPx = strokeWidthDp * density
        outlinePaint.strokeWidth = strokeWidthPx
        outlinePaint.style = Paint.Style.FILL
        purplePaint.color = "#B6B6FF".toColorInt()
        bluePaint.color = "#98CEFF".toColorInt()

        setBackgroundColor(backgroundPaint.color)
        textPaint.color = "#dbdcdf".toColorInt()
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isFakeBoldText = false
        textPaint.textSize = ScreenUtils.dpToPx(context, 10f).toFloat()
    }

    /**
     * Draws one run of slots from startTime to endTime inclusive. An even start sits on an hour
     * line and is pushed right by gapWidth, and an odd end sits on the next hour line and is
     * pulled left by gapWidth. With padding 5, itemWidth 10 and the run 3..5, left is 5 + 5*3 = 20
     * and right is 5 + 5*6 - gapWidth = 35 - gapWidth. The top is at 1 px rather than 0.
     */
    private fun drawSegment(canvas: Canvas?, startTime: Int, endTime: Int, paint: Paint) {
        val is1 = startTime % 2 == 0
        val left= if(is1){
            padding + itemWidth / 2 * startTime + gapWidth
        }else{
            padding + itemWidth / 2 * startTime
        }
        val is2 = endTime %  2 == 0
        val right= if(is2){
            padding + itemWidth / 2 * (endTime + 1)
        }else{
            padding + itemWidth / 2 * (endTime + 1) - gapWidth
        }
        canvas?.drawRect(
            RectF(
                left,
                1f * 1,
                right,
                rowHeight
            ), paint
        )
    }

    /**
     * Joins indexes that rise by exactly one into runs and draws each run as one rectangle, so an
     * outline covers the whole run. Runs form only in ascending input: [2, 3, 4, 7] gives 2..4 and
     * 7..7, and a repeated index starts a new run. The last run is drawn when the loop reaches the
     * final element.
     */
    fun drawMergedRanges(canvas: Canvas?, rectList: ArrayList<Int>, paint: Paint) {
        if (rectList.isEmpty()) return
        var startTime: Int? = null
        var endTime: Int? = null
        for (i in 0 until rectList.size) {
            val time = rectList[i]
            if (startTime == null) {
                startTime = time
                endTime = time
            } else if (time == (endTime ?: time) + 1) {
                endTime = time
            } else {
                drawSegment(canvas, startTime, endTime ?: startTime, paint)
                startTime = time
                endTime = time
            }
            if (i == rectList.size - 1) {
                drawSegment(canvas, startTime!!, endTime!!, paint)
            }
        }
    }

    /**
     * Draws every index as its own half-hour rectangle with the same even/odd gap rule as
     * drawSegment, so neighbouring slots touch at the half hour but stay apart at hour lines.
     */
    fun drawAlternatingRanges(canvas: Canvas?, rectList: ArrayList<Int>, paint: Paint) {
        for (time in rectList) {
            if (time % 2 == 0) {
                canvas?.drawRect(
                    RectF(
                        padding + itemWidth / 2 * time + gapWidth,
                        0f,
                        padding + itemWidth / 2 * (time + 1),
                        rowHeight,
                    ),
                    paint
                )
            } else {
                canvas?.drawRect(
                    RectF(
                        padding + itemWidth / 2 * time,
                        0f,
                        padding + itemWidth / 2 * (time + 1) - gapWidth,
                        rowHeight
                    ),
                    paint
                )
            }
        }
    }

    private var fillRanges = ArrayList<Int>()
    private var purpleRanges = ArrayList<Int>()
    private var blueRanges = ArrayList<Int>()
    private var outlineRanges = ArrayList<Int>()

    /**
     * @param fillTimes 填充颜色（半小时分割）
     * @param lineTimes 边框线颜色 （半小时分割）
     */
    fun setTimeSetting(fillTimes: List<Int>?, lineTimes: List<Int>?, purpleTimes: List<Int>? = null, blueTimes: List<Int>? = null) {
        fillRanges.clear()
        fillTimes?.let{
            fillRanges.addAll(it)
        }
        outlineRanges.clear()
        lineTimes?.let{
            outlineRanges.addAll(it)
        }
        purpleRanges.clear()
        purpleTimes?.let{
            purpleRanges.addAll(it)
        }
        blueRanges.clear()
        blueTimes?.let{
            blueRanges.addAll(it)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Recomputed on every draw so the slots follow the current width: a width of 250 with
        // padding 5 gives (250 - 10) / 24 = 10 per hour.
        itemWidth = ((  width - 2 * padding) / hourCount).toFloat()
        fillPaint.style = Paint.Style.FILL
        drawAlternatingRanges(canvas, fillRanges, fillPaint)
        outlinePaint.style = Paint.Style.FILL
        // Colour and style are set again on each draw because the stroke pass below leaves the
        // paint blue and stroked.
        outlinePaint.color = "#1A1B92FF".toColorInt()
        drawMergedRanges(canvas, outlineRanges, outlinePaint)
        outlinePaint.style = Paint.Style.STROKE
        outlinePaint.color = "#1B92FF".toColorInt()
        drawMergedRanges(canvas, outlineRanges, outlinePaint)
        drawAlternatingRanges(canvas, purpleRanges, purplePaint)
        drawAlternatingRanges(canvas, blueRanges, bluePaint)
        gridPaint.style = Paint.Style.STROKE
        gridPaint.strokeWidth = gapWidth
        canvas?.drawRect(RectF(padding, 0f, (width - padding).toFloat(), rowHeight), gridPaint)
        // Baselines sit 14dp below the bar, and the centred end labels line up with the bar's left
        // and right edges.
        canvas?.drawText("0", padding.toFloat(), rowHeight + ScreenUtils.dpToPx(AppManager.getContext(), 14f), textPaint)
        canvas?.drawText(hourCount.toString(), (width - padding).toFloat(), rowHeight + ScreenUtils.dpToPx(AppManager.getContext(), 14f), textPaint)
        val path = Path()
        var startX = padding + itemWidth
        var startY = 0f
        var stopX = padding + itemWidth
        var stopY = rowHeight
        for (i in 1 until hourCount) {
            path.moveTo(startX, startY)
            path.lineTo(stopX, stopY)
            canvas?.drawPath(path, gridPaint)
            if (i % labelStep == 0) {
                canvas?.drawText(i.toString(), startX, rowHeight + ScreenUtils.dpToPx(AppManager.getContext(), 14f), textPaint)
            }
            startX += itemWidth
            stopX += itemWidth
        }
        path.close()
    }
}
