// Stand-in for the chat kit's EaseSearchTextView (easeui, not in the tree): a search field.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EaseSearchTextView extends AppCompatEditText {
    public EaseSearchTextView(Context context) {
        super(context);
    }

    public EaseSearchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseSearchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
