/*
 * Touch handling for TextView links that highlights a link on press and opens it on a quick
 * release. On DOWN it records the press time and selects the span under the finger. On UP it
 * compares the elapsed time with the long-press timeout; for a short tap it sends a URLSpan's URL
 * to LinkOpener, or calls onClick when that URL is empty. Touches outside any ClickableSpan clear
 * the selection, and the rest go to LinkMovementMethod.
 */
package app.link

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

class UrlLinkMovementMethod @JvmOverloads constructor(private val openInBrowser: Boolean = false): LinkMovementMethod() {

    /**
     * Time of the last DOWN on a link, read on the following UP to tell a tap from a long press.
     */
    private var pressTime: Long = 0L

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts view coordinates to text-layout coordinates by removing padding and adding
            // scroll, so a tap at x=50 with 10 left padding and scrollX 0 maps to layout x=40.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val link = buffer.getSpans(off, off, ClickableSpan::class.java)

            if (link.isNotEmpty()) {
                if (action == MotionEvent.ACTION_DOWN) {
                    pressTime = System.currentTimeMillis()
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]))
                    return true
                } else if (action == MotionEvent.ACTION_UP) {
                    // A release that comes after the long-press timeout returns false and does not
                    // open the link.
                    val isLongPress = (pressTime + ViewConfiguration.getLongPressTimeout()) < System.currentTimeMillis()

                    if (isLongPress) {
                        return false
                    }

                    // Handle click here
                    if (link[0] is URLSpan) {
                        val span = link[0] as URLSpan
                        if (!TextUtils.isEmpty(span.url)) {
                            var url = span.url
                            if (url.startsWith("www.")) {
                                url = "http://$url"
                            }

                            if (openInBrowser) {
                                LinkOpener.showLinkOptions(widget.context, url)
                            } else {
                                LinkOpener.openLink(widget.context, url)
                            }

                            return true
                        } else {
                            link[0].onClick(widget)
                            return true
                        }
                    }
                }
            } else {
                Selection.removeSelection(buffer)
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }
}
