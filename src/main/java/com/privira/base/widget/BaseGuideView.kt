package com.privira.base.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

/**
 * A full-screen dimmed overlay that is attached to the activity's decor view and cuts a
 * transparent rounded hole over a target rectangle.
 */
open class BaseGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private var paint: Paint? = null
    var mTargetRect: RectF? = null
    private val screenRect = RectF()
    var mEraserBitmap: Bitmap? = null
    private var eraserCanvas: Canvas? = null

    var mCorner: Float = 12f

    init {
        setWillNotDraw(false)
        // Software layering keeps the CLEAR drawing in onDraw confined to this view's own pixels,
        // so the hole shows the content beneath instead of a dark patch.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // 设置半透明的背景
        setBackgroundColor(Color.parseColor("#AB000000"))
        val manager: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        manager.defaultDisplay.getRealMetrics(metrics)
        screenRect.set(0f, 0f, metrics.widthPixels.toFloat(), metrics.heightPixels.toFloat())
        paint = Paint().apply {
            color = 0
        }
        // With CLEAR, drawing the shape erases the translucent background inside it rather than
        // painting a colour.
        paint?.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        paint?.flags = Paint.ANTI_ALIAS_FLAG
        // Consume clicks so they do not reach the views underneath the overlay
        setOnClickListener {
        }
    }

    /**
     * Hiding both sets GONE and removes the view, so a later show() re-adds it on top of the decor
     * view's children.
     */
    fun hide() {
        visibility = View.GONE
        val decorView = (context as Activity).window.decorView as ViewGroup
        // indexOfChild returns -1 when the view is not attached, so removal runs only once.
        if (decorView.indexOfChild(this) != -1) {
            decorView.removeView(this)
        }
    }

    fun show(targetRectF: RectF) {
        // The target is stored before the activity checks, so it is kept even if the view is not
        // shown.
        this.mTargetRect = targetRectF
        if (context is Activity) {
            val activity = context as Activity
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            val decorView = activity.window.decorView as ViewGroup
            // The index check stops the view being added twice, because addView rejects a child
            // that already has a parent.
            if (decorView.indexOfChild(this) == -1) {
                decorView.addView(this)
            }
            visibility = View.VISIBLE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            clearFocus()
            // Releasing the bitmap from the canvas lets both be dropped once the overlay leaves
            // the window.
            eraserCanvas?.setBitmap(null)
            mEraserBitmap = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no target nothing is erased, so the whole screen stays dimmed.
        mTargetRect?.apply {
            paint?.let {
                // mCorner is the radius in pixels on both axes, so the default 12f gives 12-pixel
                // round corners.
                canvas.drawRoundRect(this, mCorner, mCorner, it)
            }
        }
    }
}
