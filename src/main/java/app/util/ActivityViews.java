/*
 * Finds the Activity behind a Context, returns an Activity's decor view as a FrameLayout, and adds
 * or removes a trailing " *" required mark on a TextView. getRootFrame gives no view for a
 * finishing or destroyed activity. appendRequiredMark and stripRequiredMark work as a pair: the
 * text one adds is the exact suffix the other removes.
 */
package app.util;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wuhanyixing.ruiyun.R;

public final class ActivityViews {
    /**
     * Recurses through getBaseContext until it reaches an Activity. It returns null when it
     * reaches a Context that is not a wrapper.
     */
    public static final Activity findActivity(Context context) {
        return context instanceof Activity ? (Activity) context : context instanceof ContextWrapper ? findActivity(((ContextWrapper) context).getBaseContext()) : null;
    }

    public static final Activity asActivity(Context context) {
        return findActivity(context);
    }

    public static final FrameLayout getRootFrame(Activity activity) {
        Window window;
        // A finishing or destroyed activity is treated like null, so null is returned for it.
        if (!(!activity.isFinishing() && !activity.isDestroyed())) {
            activity = null;
        }
        View view = null;
        if (!(activity == null || (window = activity.getWindow()) == null)) {
            view = window.getDecorView();
        }
        if (view instanceof FrameLayout) {
            return (FrameLayout) view;
        }
        return null;
    }

    public static final void appendRequiredMark(TextView textView) {
        CharSequence original = textView.getText();
        SpannableString spannable = new SpannableString(original + " *");
        // Only the asterisk is coloured. For "Name" (length 4), the span covers index 5 to 6 and
        // skips the space at index 4.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.read_dot_bg)), original.length() + 1, original.length() + 1 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    public static final void stripRequiredMark(TextView textView) {
        CharSequence it = textView.getText();
        // Only an exact trailing " *" is removed; text without it is set back unchanged.
        textView.setText(StringsKt.removeSuffix(it, " *"));
    }
}
