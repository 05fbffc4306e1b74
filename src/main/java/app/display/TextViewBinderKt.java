package app.display;

import android.graphics.Color;
import android.widget.TextView;

public final class TextViewBinderKt {
    public static final void bindCount(TextView textView, Integer num) {
        textView.setTextColor(Color.parseColor((num != null && num.intValue() > 0) ? "#FF5E5E" : "#E2E8EB"));
        // Zero and null both show "-". Negative numbers show their digits in the grey colour.
        if ((num != null && num.intValue() == 0) || num == null) {
            textView.setText("-");
        } else {
            textView.setText(num.toString());
        }
    }
}
