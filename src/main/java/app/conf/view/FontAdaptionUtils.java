/*
 * Shrinks a TextView's font once, just before the view is next drawn, if its laid-out text wraps
 * to more lines than allowed. setFontAdapt checks its arguments, reporting and returning on bad
 * ones, and registers a FontPreDrawListener. On its first pass with a live view, the listener
 * removes itself and scales the size by scaleRate when the view has too many lines.
 */
package app.conf.view;

import android.annotation.SuppressLint;
import android.graphics.text.LineBreaker;
import android.text.Layout;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.log3.CrashReporter;

public class FontAdaptionUtils {

    public static void setFontAdapt(TextView textView, float scaleRate, int scaleLineCount) {
        if (textView == null) {
            CrashReporter.reportWarning("FontAdaptionUtils", " setFontAdapt textView is null ");
            return;
        }

        // scaleRate must lie in (0, 1], so the size can only shrink or stay the same.
        if (scaleRate <= 0 || scaleRate > 1) {
            CrashReporter.reportWarning("FontAdaptionUtils", " setFontAdapt scaleRate is error : " + scaleRate);
            return;
        }

        if (scaleLineCount <= 0) {
            CrashReporter.reportWarning("FontAdaptionUtils", " setFontAdapt scaleLineCount is error : " + scaleLineCount);
            return;
        }

        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnPreDrawListener(new FontPreDrawListener(textView, scaleRate, scaleLineCount));
    }

    public static void setDefaultFontAdapt(TextView textView) {
        // By default, text that runs past one line drops to 75%, e.g. 40px becomes 30px.
        setFontAdapt(textView, 0.75f, 1);
    }

    public static final class FontPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

        /**
         * A weak reference, so a pending listener does not keep a detached TextView in memory.
         */
        public final WeakReference<TextView> textRef;
        public final float scaleRate;
        public final int scaleLineCount;

        public FontPreDrawListener(TextView text, float scaleRate, int scaleLineCount) {
            this.textRef = new WeakReference<>(text);
            this.scaleRate = scaleRate;
            this.scaleLineCount = scaleLineCount;
        }

        @SuppressLint("WrongConstant")
        @Override
        public boolean onPreDraw() {

            try {
                final TextView text = this.textRef.get();
                if (text != null) {
                    ViewTreeObserver vto = text.getViewTreeObserver();
                    // Removed first, so the check runs once even if the new size still wraps.
                    vto.removeOnPreDrawListener(this);
                    Layout layout = text.getLayout();
                    if (layout != null) {
                        int lineCount = layout.getLineCount();

                        if (lineCount > scaleLineCount) {
                            // Simple line breaking plus the smaller size; the shrink is applied
                            // only once.
                            text.setBreakStrategy(LineBreaker.BREAK_STRATEGY_SIMPLE);
                            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * scaleRate);
                        }
                    }

                    // Returning false cancels the current draw pass; this happens whenever the
                    // view is still alive, even when nothing was resized.
                    return false;
                }
            } catch (Exception e) {
                CrashReporter.reportWarning("FontAdaptionUtils", " error happened when changing font size ");
            }
            // Reached when the view was collected or an error was caught; drawing then proceeds.
            return true;
        }
    }
}
