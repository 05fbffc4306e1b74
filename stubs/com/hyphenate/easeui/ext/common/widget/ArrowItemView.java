// Stand-in for the chat kit's ArrowItemView (easeui ext module, not in the tree): a settings row
// with a title, a value and an arrow.
package com.hyphenate.easeui.ext.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ArrowItemView extends LinearLayout {
    private final TextView title;
    private final TextView content;

    public ArrowItemView(Context context) {
        this(context, null);
    }

    public ArrowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        content = new TextView(context);
        TextView arrow = new TextView(context);
        arrow.setText(">");
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            CharSequence text = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text}).getText(0);
            title.setText(text);
        }
    }

    public TextView getTvTitle() {
        return title;
    }

    public TextView getTvContent() {
        return content;
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setContent(CharSequence text) {
        content.setText(text);
    }
}
