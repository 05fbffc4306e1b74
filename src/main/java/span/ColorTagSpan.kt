package span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import visibility.ViewVisibility

/**
 * Draws the text it covers as a small rounded tag (the rooms' "需审批" label): filled with bgColor,
 * outlined with strokeColor at strokeWidth dp, the text in textColor at 0.85 of the line's size.
 */
class ColorTagSpan(
    private val bgColor: Int,
    private val textColor: Int,
    private val strokeColor: Int,
    private val strokeWidth: Float
) : ReplacementSpan() {

    private val padding = ViewVisibility.dpToPxF(4f)

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val tagPaint = Paint(paint)
        tagPaint.textSize = paint.textSize * 0.85f
        return (tagPaint.measureText(text, start, end) + padding * 2).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val tagPaint = Paint(paint)
        tagPaint.isAntiAlias = true
        tagPaint.textSize = paint.textSize * 0.85f
        val width = tagPaint.measureText(text, start, end) + padding * 2
        val metrics = tagPaint.fontMetrics
        val height = metrics.descent - metrics.ascent
        val rectTop = y + paint.fontMetrics.ascent + (paint.fontMetrics.descent - paint.fontMetrics.ascent - height) / 2
        val rect = RectF(x, rectTop, x + width, rectTop + height)
        val radius = height / 4
        tagPaint.style = Paint.Style.FILL
        tagPaint.color = bgColor
        canvas.drawRoundRect(rect, radius, radius, tagPaint)
        tagPaint.style = Paint.Style.STROKE
        tagPaint.strokeWidth = ViewVisibility.dpToPxF(strokeWidth)
        tagPaint.color = strokeColor
        canvas.drawRoundRect(rect, radius, radius, tagPaint)
        tagPaint.style = Paint.Style.FILL
        tagPaint.color = textColor
        canvas.drawText(text ?: "", start, end, x + padding, rectTop - metrics.ascent, tagPaint)
    }
}
