/*
 * Shows a count in a text view, with one colour for positive counts and another for zero or null.
 */
package app.display;

import android.graphics.Color;
import android.widget.TextView;

public final class TextViewBinderKt {
    public static final void bindCount(TextView textView, Integer count) {
        textView.setTextColor(Color.parseColor((count != null && count.intValue() > 0) ? "#FF5E5E" : "#E2E8EB"));
        // Zero and null both render as a dash rather than a number.
        if ((count != null && count.intValue() == 0) || count == null) {
            textView.setText("-");
        } else {
            textView.setText(count.toString());
        }
    }
}
