package com.privira.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A settings row: its name (the layout's android:text) on the left and a switch on the right whose state screens
 * set and listen to.
 */
public class LineControllerView extends LinearLayout {
    private final TextView nameView;
    private final SwitchCompat switchView;

    public LineControllerView(Context context) {
        this(context, null);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameView = new TextView(context);
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        switchView = new SwitchCompat(context);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Its name, as the layout gives it (android:text), as TitleBar takes its title.
        CharSequence name = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        int nameRes = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
        if (nameRes != 0) {
            nameView.setText(nameRes);
        } else if (name != null && !name.toString().startsWith("@")) {
            nameView.setText(name);
        }
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }
}
