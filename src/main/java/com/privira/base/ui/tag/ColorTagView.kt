/*
 * A text view drawn as a tag: after inflation its background becomes a rounded GradientDrawable
 * whose stroke width, colour and corner radius come from the colorTagView styleable attributes.
 * Any ColorDrawable colour it had is carried into the new drawable. Later borderColor assignments
 * restyle that drawable in place, using the colour last passed to setBackgroundColor.
 */
package com.privira.base.ui.tag

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.wuhanyixing.ruiyun.R

@SuppressLint("Recycle")
class ColorTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var borderWidth: Float = 2f
    var radius = 12f
    var bgColor: Int? = null

    /**
     * Restyles only when the background is already a GradientDrawable, so assignments made before
     * onFinishInflate just store the value.
     */
    @ColorInt
    var borderColor: Int = Color.parseColor("#1B92FF")
        set(value) {
            field = value
            if(background is GradientDrawable){
                val gradientDrawable:GradientDrawable = background as GradientDrawable
                bgColor?.let { gradientDrawable.setColor(it) }
                gradientDrawable.setStroke(borderWidth.toInt(), field)
            }
        }

    init{
        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.colorTagView,0,0
        )
        borderColor =  typedArray.getColor(R.styleable.colorTagView_tag_border_color, borderColor)
        borderWidth = typedArray.getDimension(R.styleable.colorTagView_tag_border_width, 2f)
        // Falls back to 8 when the attribute is absent, not to the field's initial 12.
        radius = typedArray.getDimension(R.styleable.colorTagView_tag_radius, 8f)
        typedArray.recycle()
    }

    fun applyBorderBackground(borderColor: Int) {
        val gradientDrawable = GradientDrawable().apply {
            val backGroundDrawable = background
            if (backGroundDrawable is ColorDrawable) {
                setColor(backGroundDrawable.color)
            }
            cornerRadius = radius
            setStroke(borderWidth.toInt(), borderColor)
        }
        background = gradientDrawable
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        applyBorderBackground(borderColor)
    }

    /**
     * Only records the colour, and View's own background is left untouched; the colour reaches the
     * drawable the next time borderColor is assigned.
     */
    override fun setBackgroundColor(color: Int) {
        bgColor = color
    }
}
