package com.privira.ruiyun.ui.popupview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.privira.ruiyun.api.UnReadMsg
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.wuhanyixing.ruiyun.R
import app.link.LinkOpener
import app.util.ScreenUtils
import qv.ImageLoader
import qv.LinkListener
import qv.LinkParser
import visibility.ViewVisibility
import com.google.gson.Gson
import java.util.regex.Pattern

class MarketConfirmPopup(
    context: Context,
    val contentList: List<UnReadMsg>?,
    private val listener: OnMsgConfirmListener?
) : CenterPopupView(context), View.OnClickListener {
    interface OnMsgConfirmListener {
        fun onConfirm(msgId: String?, callback: () -> Unit)
        fun onFinish()
    }

    private var contentContainer: NestedScrollView? = null
    private var knowButtonLayout: RelativeLayout? = null
    private var titleText: TextView? = null
    private var contentText: TextView? = null
    private var numberText: TextView? = null
    private var currentIndex = 0

    init {
        addInnerContent()
    }

    override fun getImplLayoutId(): Int = R.layout.market_popup


    override fun applyLightTheme() {
        centerPopupContainer.background = XPopupUtils.createDrawable(
            resources.getColor(R.color.white),
            ScreenUtils.dpToPx(context, 8f).toFloat()
        )
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        val bitmap = Bitmap.createBitmap(
            width, height,
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 获取TextView可用宽度
     */
    private fun getAvailableWidth(context: Context, textView: TextView): Int {
        // Get the screen width
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels

        // Get the padding of the TextView
        val paddingLeft = textView.paddingLeft
        val paddingRight = textView.paddingRight

        return screenWidth - paddingLeft - paddingRight
    }

    /**
     * 展示详情
     * @param content 详情
     */
    @SuppressLint("SetTextI18n")
    fun showRichContent(content: String?): TextView {
        val richContent: RichContent? = try {
            gson.fromJson(content, RichContent::class.java)
        } catch (e: Exception) {
            null
        }
        val textContent = if (contentText != null) {
            contentText!!
        } else {
            contentContainer?.removeAllViews()
            AppCompatTextView(context).also {
                contentContainer?.addView(it)
            }
        }

        richContent?.let { richItem ->
            titleText?.text = richItem.title
            richItem.content?.let { richContent ->
                LinkParser.parse(richContent)
                    .setImageLoader(object : ImageLoader {
                        override fun getPlaceholder(): Drawable {
                            return ContextCompat.getDrawable(
                                context,
                                R.drawable.app_icon_add_contact_end
                            )!!
                        }

                        override fun loadImage(url: String, callback: ImageLoader.Callback) {
                            Glide.with(context)
                                .load(url)
                                .into(object : com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        super.onLoadFailed(errorDrawable)
                                        callback.onFailure()
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                                    ) {
                                        callback.onSuccess(drawableToBitmap(resource))
                                    }
                                })
                        }

                        override fun isDarkMode(): Boolean {
                            return false
                        }

                        override fun getMaxWidth(): Int {
                            return getAvailableWidth(context, textContent)
                        }

                        override fun getErrorDrawable(): Drawable {
                            return ContextCompat.getDrawable(
                                context,
                                R.drawable.app_icon_add_contact_end
                            )!!
                        }

                    })
                    .setListener(object : LinkListener {
                        override fun onImageClick(context: Context, imageUrlList: List<String>, position: Int) {
                            // 图片点击不做处理
                        }

                        override fun onLinkClick(context: Context, url: String) {
                            try {
                                LinkOpener.openLink(context, url)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }

                    }).into(textContent)
                Linkify.addLinks(
                    textContent,
                    Pattern.compile(
                        "([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://|[wW]{3}.|[wW][aA][pP].|[fF][tT][pP].|[fF][iI][lL][eE].)[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]",
                        Pattern.CASE_INSENSITIVE
                    ), ""
                )
                textContent.movementMethod = LinkClickMovementMethod()
            }
        }
        return textContent
    }

    override fun onClick(v: View) {
        if (v.id == R.id.know_id_rl) {
            if (currentIndex < (contentList?.size ?: 0)) {
                listener?.onConfirm(contentList?.get(currentIndex)?.msgId) {
                    currentIndex++
                    if (currentIndex < (contentList?.size ?: 0)) {
                        showRichContent(contentList?.get(currentIndex)?.content)
                        centerPopupContainer?.requestLayout()
                        initPopupContent()
                        numberText?.text = "${currentIndex + 1}/${contentList?.size}"
                    } else {
                        dismiss()
                        listener?.onFinish()
                    }
                }
            } else {
                currentIndex = 0
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        //标题
        titleText = findViewById(R.id.tv_title)
        contentContainer = findViewById(R.id.ll_container)
        knowButtonLayout = findViewById(R.id.know_id_rl)
        knowButtonLayout?.setOnClickListener(this)
        numberText = findViewById(R.id.num_tv)
        contentText = findViewById(R.id.content_tv)
        findViewById<LinearLayout>(R.id.dialog_root)?.let {
            (it.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxHeight = with((XPopupUtils.getAppHeight(getContext()) * 0.75f).toInt()) {
               if (this <= 0) ViewVisibility.dpToPx(450f) else this
            }
        }

        //内容
        currentIndex = 0
        if (!contentList.isNullOrEmpty()) {
            showRichContent(contentList[0].content)
            numberText?.text = "${currentIndex + 1}/${contentList.size}"
        }
        if (contentList != null && contentList.size == 1) {
            numberText?.visibility = ViewVisibility.gone()
        }

        applyLightTheme()
    }

    override fun getMaxWidth(): Int {
        return if (popupInfo.maxWidth == 0) {
            (XPopupUtils.getAppWidth(getContext()) * .85f).toInt()
        } else {
            popupInfo.maxWidth
        }
    }

    class LinkClickMovementMethod : LinkMovementMethod() {
        private var lastPressTime: Long = 0
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action: Int = event.action
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                val x: Int = event.x.toInt()
                val y: Int = event.y.toInt()
                val tempX: Int = x - widget.totalPaddingLeft + widget.scrollX
                val tempY: Int = y - widget.totalPaddingTop + widget.scrollY
                val layout: Layout = widget.layout
                val line: Int = layout.getLineForVertical(tempY)
                val off: Int = layout.getOffsetForHorizontal(line, tempX.toFloat())
                val links: Array<ClickableSpan> =
                    buffer.getSpans(off, off, ClickableSpan::class.java)
                if (links.isNotEmpty()) {
                    if (action == MotionEvent.ACTION_DOWN) {
                        lastPressTime = System.currentTimeMillis()
                        Selection.setSelection(
                            buffer, buffer.getSpanStart(
                                links[0]
                            ), buffer.getSpanEnd(links[0])
                        )
                        return true
                    } else if (action == MotionEvent.ACTION_UP) {
                        // 按下时间超过长按阈值时不作为点击处理
                        if (lastPressTime + ViewConfiguration.getLongPressTimeout() < System.currentTimeMillis()) {
                            return false
                        }
                        if (links[0] is URLSpan) {
                            val span: URLSpan = (links[0] as URLSpan)
                            if (!TextUtils.isEmpty(span.url)) {
                                var url: String = span.url
                                if (url.startsWith("www.")) {
                                    url = "http://$url"
                                }
                                LinkOpener.openLink(widget.context, url)
                                return true
                            }
                            links[0].onClick(widget)
                        }
                    }
                } else {
                    Selection.removeSelection(buffer)
                }
            }
            return super.onTouchEvent(widget, buffer, event)
        }
    }

    private val gson: Gson by lazy { Gson() }
}
