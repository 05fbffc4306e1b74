/*
 * Provides a labelled text input with a live character counter, a length cap and a required
 * marker. The constructor reads the title, hint, length limit and required flag from XML
 * attributes into fields. onFinishInflate then inflates the inner layout and copies those fields
 * into its views, so later changes made through the setters do not reach views already built. A
 * TextWatcher mirrors typed text into inputText, and a touch listener keeps vertical drags inside
 * a scrollable input instead of handing them to scrolling parents.
 */
package com.privira.ruiyun.mvi.attendance.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.wuhanyixing.ruiyun.R;
import com.privira.ruiyun.databinding.ItemApplyInputBinding;

import visibility.ViewVisibility;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyInputView extends LinearLayout {
    public ItemApplyInputBinding binding;
    /**
     * Maximum length, used both for the LengthFilter and as the right side of the counter; it is
     * 200 when XML does not set it.
     */
    public int inputCount;
    public String inputHint;
    /**
     * Updated after each edit from the field's text; setting it does not change the text in the
     * input field.
     */
    public String inputText;
    public String inputTitle;
    public boolean requiredFlag;

    public ApplyInputView(Context context) {
        this(context, null, 2, null);
    }

    public ApplyInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.inputTitle = "";
        this.inputHint = "";
        // These defaults hold unless the attribute reads below overwrite them.
        this.inputCount = 200;
        this.inputText = "";
        this.requiredFlag = true;
        Intrinsics.checkNotNullParameter(context, "context");
        // Attributes are read by index into R.styleable.ApplyInput, so each index must match that
        // styleable's entry order.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ApplyInput);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…, R.styleable.ApplyInput)");
        // Title and hint change only when their attribute is present, while the length and
        // required flag are always overwritten, falling back to 200 and true.
        String title = obtainStyledAttributes.getString(2);
        if (title != null) {
            this.inputTitle = title;
        }
        String hint = obtainStyledAttributes.getString(0);
        if (hint != null) {
            this.inputHint = hint;
        }
        this.inputCount = obtainStyledAttributes.getInt(1, 200);
        this.requiredFlag = obtainStyledAttributes.getBoolean(3, true);
        // The TypedArray must be recycled once all reads are done.
        obtainStyledAttributes.recycle();
    }

    /**
     * True when the field can still scroll up or down, that is, when its content is taller than
     * its visible area.
     */
    public final boolean canScroll(EditText editText) {
        return editText.canScrollVertically(-1) || editText.canScrollVertically(1);
    }

    // while the input can scroll itself, keep the parent from taking the touch
    public static final boolean onEditTouch(ApplyInputView inputView, View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(inputView, "this$0");
        AppCompatEditText editInput = inputView.getBinding().editInput;
        Intrinsics.checkNotNullExpressionValue(editInput, "binding.editInput");
        if (inputView.canScroll(editInput)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Lifting the finger hands interception back to the parent.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false lets the EditText still handle the touch itself, so cursor placement and
        // its own scrolling keep working.
        return false;
    }

    public final ItemApplyInputBinding getBinding() {
        ItemApplyInputBinding itemApplyInputBinding = this.binding;
        if (itemApplyInputBinding != null) {
            return itemApplyInputBinding;
        }
        // Throws when called before onFinishInflate has set the binding; the null return after it
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final int getInputCount() {
        return this.inputCount;
    }

    public final String getInputHint() {
        return this.inputHint;
    }

    public final String getInputText() {
        return this.inputText;
    }

    public final String getInputTitle() {
        return this.inputTitle;
    }

    public final boolean getRequiredFlag() {
        return this.requiredFlag;
    }

    @Override // android.view.View
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    public void onFinishInflate() {
        super.onFinishInflate();
        // Attaching to this LinearLayout makes the inflated layout its child, and every getBinding
        // call depends on this having run.
        ItemApplyInputBinding inflate = ItemApplyInputBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        setBinding(inflate);
        getBinding().editInput.setHint(this.inputHint);
        getBinding().unit.setText(this.inputTitle);
        // The counter starts at zero, for example 0/200 with the default limit.
        getBinding().label.setText("0/" + this.inputCount);
        TextView editInput = getBinding().editInput;
        Intrinsics.checkNotNullExpressionValue(editInput, "binding.editInput");
        editInput.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                ApplyInputView.this.setInputText(String.valueOf(editable));
                TextView textView = ApplyInputView.this.getBinding().label;
                // Rebuilds the counter from the new length, for example 12/200 after twelve
                // characters.
                textView.setText(String.valueOf(editable != null ? Integer.valueOf(editable.length()) : null) + '/' + ApplyInputView.this.getInputCount());
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // The filter caps typed text at inputCount characters, so for typed input the counter's
        // left number stops at the limit.
        getBinding().editInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.inputCount)});
        // The required marker follows requiredFlag as it stood when the layout was inflated.
        getBinding().hint.setVisibility(this.requiredFlag ? ViewVisibility.visible() : ViewVisibility.hidden());
        getBinding().editInput.setOnTouchListener(new View.OnTouchListener() {
            @Override // android.view.View.OnTouchListener
            public final boolean onTouch(View view2, MotionEvent motionEvent) {
                boolean handled;
                handled = ApplyInputView.onEditTouch(ApplyInputView.this, view2, motionEvent);
                return handled;
            }
        });
    }

    public final void setBinding(ItemApplyInputBinding itemApplyInputBinding) {
        Intrinsics.checkNotNullParameter(itemApplyInputBinding, "<set-?>");
        this.binding = itemApplyInputBinding;
    }

    /**
     * Changing the limit after inflation updates neither the filter nor the counter.
     */
    public final void setInputCount(int inputCount) {
        this.inputCount = inputCount;
    }

    public final void setInputHint(String inputHint) {
        Intrinsics.checkNotNullParameter(inputHint, "<set-?>");
        this.inputHint = inputHint;
    }

    public final void setInputText(String inputText) {
        Intrinsics.checkNotNullParameter(inputText, "<set-?>");
        this.inputText = inputText;
    }

    public final void setInputTitle(String inputTitle) {
        Intrinsics.checkNotNullParameter(inputTitle, "<set-?>");
        this.inputTitle = inputTitle;
    }

    /**
     * Needs the binding, so call it only after onFinishInflate; the same holds for
     * setInputTittleTipVisible.
     */
    public final void setInputTittleTipText(String textStr) {
        Intrinsics.checkNotNullParameter(textStr, "textStr");
        getBinding().tip.setText(textStr);
    }

    public final void setInputTittleTipVisible(boolean visible) {
        getBinding().tip.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setRequiredFlag(boolean requiredFlag) {
        this.requiredFlag = requiredFlag;
    }

    public ApplyInputView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 replaces the given attribute set with null, so no XML attributes are read and
        // all defaults stay.
        this(context, (i & 2) != 0 ? null : attributeSet);
    }
}
