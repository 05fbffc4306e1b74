/*
 * Auto-complete text field that paints its own action icons at its right edge as bitmaps: a clear
 * icon, a password visibility icon and a drop-down or collapse arrow. Boolean flags hold the icon
 * state; focus changes, text changes and closing of the suggestion list update them. onDraw paints
 * the icons from the flags and then adjusts the right padding, while onTouchEvent maps the touch x
 * position onto the same regions to clear the text, flip password masking or open and close the
 * suggestion list. Every constructor runs init, which loads the bitmaps and sizes the rest depends
 * on.
 */
package com.huawei.hwmcommonui.ui.view.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import com.huawei.hwmsdk.R;



public class MultifunctionEditText extends AppCompatAutoCompleteTextView implements AutoCompleteTextView.OnDismissListener {

    /**
     * Default icons, used when an XML attribute is absent or its resource id is 0.
     */
    public static final int DEFAULT_CLEAR_DRAWABLE = R.drawable.velsaren_comui_edittext_clear;

    public static final int DEFAULT_VISIBLE_DRAWABLE = R.drawable.velsaren_commonui_pwd_view;

    public static final int DEFAULT_INVISIBLE_DRAWABLE = R.drawable.velsaren_commonui_pwd_hide;

    public static final int DEFAULT_DROP_DOWN_DRAWABLE = R.drawable.velsaren_commonui_account_arrow_down;

    public static final int DEFAULT_ARROW_UP_DRAWABLE = R.drawable.velsaren_commonui_account_arrow_up;

    /**
     * These resource-based defaults are read during field initialisation, before any constructor
     * body runs init, so init can fall back on them.
     */
    public final int defaultSpacing = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_16);

    public final int defaultSpacingRight = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_0);

    public final int defaultBtnWidth = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_20);

    public Bitmap clearBitmap;

    public Bitmap visibleBitmap;

    public Bitmap invisibleBitmap;

    public Bitmap dropDownBitmap;

    public Bitmap arrowUpBitmap;

    public Paint bitmapPaint;

    /**
     * Stays 0 until init; init replaces a 0 spacing or width with the defaults.
     */
    public int btnSpacing = 0;

    public int btnSpacingRight = 0;

    public int btnWidth = 0;

    /**
     * An id of 0 means unset, and loadBitmap then uses the default; without attributes all ids
     * stay 0.
     */
    public int clearDrawableId = 0;

    public int visibleDrawableId = 0;

    public int invisibleDrawableId = 0;

    public int dropDownDrawableId = 0;

    public int arrowUpDrawableId = 0;

    /**
     * Last right padding applied; updatePadding compares its new target against this value to
     * avoid redundant setPadding calls.
     */
    public int rightPadding;

    public boolean showAndHideMode = false;

    /**
     * Seeded from the input type in init and setInputType, then flipped by each tap on the
     * password icon.
     */
    public boolean passwordVisible = false;

    public boolean showClear = false;

    public boolean showDropDownArrow = false;

    public boolean showArrowUp = false;
    

    public MultifunctionEditText(Context context) {
        super(context);
        init(context, null);
    }

    public MultifunctionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MultifunctionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * Recomputes the icons after the suggestion list closes. Focused with text only sets showClear
     * and leaves showDropDownArrow as it was; unfocused it turns the clear icon off and only sets
     * the arrow when the adapter has items.
     */
    private void updateIconsState() {
        showArrowUp = false;
        if (isFocused()) {
            if (!TextUtils.isEmpty(getText())) {
                showClear = true;
            } else {
                if (hasAdapterItems()) {
                    showDropDownArrow = true;
                } else {
                    showClear = false;
                    showDropDownArrow = false;
                }
            }
        } else {
            showClear = false;
            if (hasAdapterItems()) {
                showDropDownArrow = true;
            }
        }
        invalidate();
    }

    // 创建位图
    public final Bitmap loadBitmap(Context context, int resId, int defaultResId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId == 0 ? defaultResId : resId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 处理图标的点击
     */
    public final void handleTouchAction(final boolean showClear, final boolean showAndHideMode, final boolean showDropDownArrow,
        final boolean showArrowReturn) {
        if (showClear) {
            setError(null);
            // Setting empty text goes through onTextChanged, which resets the icon flags.
            setText("");
        } else if (showAndHideMode) {
            if (passwordVisible) {
                passwordVisible = false;
                setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                passwordVisible = true;
                setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }

            // The caret is put back at the end after the transformation method is swapped.
            setSelection(getText() != null ? getText().length() : 0);
            invalidate();
        } else if (showDropDownArrow) {
            // The keyboard is hidden through post, so this runs after the current touch handling.
            postHideKeyboard();
            // The arrow only flips to the up state when there are items to show; otherwise the
            // redraw keeps the down arrow.
            if (hasAdapterItems()) {
                showDropDown();
                this.showDropDownArrow = false;
                this.showArrowUp = true;
            }
            invalidate();
        } else if (showArrowReturn) {
            this.showDropDownArrow = true;
            this.showArrowUp = false;
            // Dismissing the list also triggers onDismiss, which recomputes the icons 100 ms
            // later.
            dismissDropDown();
            invalidate();
        }
    }

    public final void postHideKeyboard() {
        post(this::hideKeyboard);
    }

    // 显示按钮
    public final void drawIcons(Canvas canvas) {
        if (showArrowUp) {
            drawIcon(1.0f, canvas, arrowUpBitmap);
        }

        if (showDropDownArrow) {
            drawIcon(1.0f, canvas, dropDownBitmap);
        }

        if (showAndHideMode && !TextUtils.isEmpty(getText())) {
            drawIcon(1.0f, canvas, passwordVisible ? visibleBitmap : invisibleBitmap);
        }

        if (showClear) {
            drawClearIcon(1.0f, canvas);
        }
    }

    public final void drawClearIcon(float alpha, Canvas canvas) {
        // 图标边界
        int right = (int) (getWidth() + getScrollX() - (showAndHideMode ? (btnSpacing + btnWidth) : 0) - btnSpacingRight - btnWidth * (1 - alpha) / 2f);
        int left = (int) (right - (btnWidth * alpha));
        int top = (int) ((getHeight() - btnWidth * alpha) / 2f);
        int bottom = (int) (top + btnWidth * alpha);
        Rect rect = new Rect(left, top, right, bottom);
        // 画图标
        canvas.drawBitmap(clearBitmap, null, rect, bitmapPaint);
    }

    public final void drawIcon(float alpha, Canvas canvas, Bitmap button) {
        if (button != null && canvas != null) {
            // 图标边界
            int right = (int) (getWidth() + getScrollX() - btnWidth * (1 - alpha) / 2f) - btnSpacingRight;
            int left = (int) (right - (btnWidth * alpha));
            int top = (int) ((getHeight() - btnWidth * alpha) / 2f);
            int bottom = (int) (top + btnWidth * alpha);
            Rect rect = new Rect(left, top, right, bottom);
            // 画图标
            canvas.drawBitmap(button, null, rect, bitmapPaint);
        }
    }

    public final void init(Context context, AttributeSet attrs) {
        // Bitmap filtering smooths the icons when they are scaled to btnWidth.
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        bitmapPaint.setStyle(Paint.Style.STROKE);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.velsaren_MultifunctionEditText);
            clearDrawableId = ta.getResourceId(R.styleable.velsaren_MultifunctionEditText_velsaren_clearDrawable,
                DEFAULT_CLEAR_DRAWABLE);
            visibleDrawableId = ta.getResourceId(R.styleable.velsaren_MultifunctionEditText_velsaren_visibleDrawable,
                DEFAULT_VISIBLE_DRAWABLE);
            invisibleDrawableId = ta.getResourceId(R.styleable.velsaren_MultifunctionEditText_velsaren_invisibleDrawable,
                DEFAULT_INVISIBLE_DRAWABLE);
            dropDownDrawableId = ta.getResourceId(R.styleable.velsaren_MultifunctionEditText_velsaren_drop_downDrawable,
                DEFAULT_DROP_DOWN_DRAWABLE);
            arrowUpDrawableId = ta.getResourceId(R.styleable.velsaren_MultifunctionEditText_velsaren_arrow_upDrawable,
                DEFAULT_ARROW_UP_DRAWABLE);

            btnWidth = ta.getDimensionPixelSize(R.styleable.velsaren_MultifunctionEditText_velsaren_btnWidth, defaultBtnWidth);
            btnSpacing = ta.getDimensionPixelSize(R.styleable.velsaren_MultifunctionEditText_velsaren_btnSpacing, defaultSpacing);
            btnSpacingRight =
                ta.getDimensionPixelSize(R.styleable.velsaren_MultifunctionEditText_velsaren_btnSpacing_right, defaultSpacingRight);
            showAndHideMode = ta.getBoolean(R.styleable.velsaren_MultifunctionEditText_velsaren_showAndHideMode, false);
            ta.recycle();
        }

        clearBitmap = loadBitmap(context, clearDrawableId, DEFAULT_CLEAR_DRAWABLE);
        visibleBitmap = loadBitmap(context, visibleDrawableId, DEFAULT_VISIBLE_DRAWABLE);
        invisibleBitmap = loadBitmap(context, invisibleDrawableId, DEFAULT_INVISIBLE_DRAWABLE);
        dropDownBitmap = loadBitmap(context, dropDownDrawableId, DEFAULT_DROP_DOWN_DRAWABLE);
        arrowUpBitmap = loadBitmap(context, arrowUpDrawableId, DEFAULT_ARROW_UP_DRAWABLE);

        // Covers both the case with no attributes and an explicit 0 dimension.
        if (btnSpacing == 0) {
            btnSpacing = defaultSpacing;
        }

        if (btnWidth == 0) {
            btnWidth = defaultBtnWidth;
        }

        // With spacing 48, no right spacing and width 60 this gives 216. setPadding is not called
        // here, so the first onDraw whose target differs from this value applies the real padding.
        rightPadding = btnSpacing * 2 + btnSpacingRight + btnWidth * 2; // 至少留出两个位置
        passwordVisible = isPasswordInputType(getInputType());
        // Closing the suggestion list is handled by onDismiss on this view.
        setOnDismissListener(this);
        setFocusableInTouchMode(true);
    }

    /**
     * A null adapter and an empty one both count as no items.
     */
    public final boolean hasAdapterItems() {
        ListAdapter adapter = getAdapter();
        return adapter != null && adapter.getCount() != 0;
    }

    /**
     * Arrow or password icon alone give btnWidth plus a third of the spacing, for example 60 + 16
     * = 76. Adding the clear icon gives 76 + 60 + 48 = 184, and clear alone gives 76, each plus
     * btnSpacingRight. setPadding runs only on change, which stops repeated layout passes from
     * onDraw.
     */
    public final void updatePadding() {
        int targetPadding = (showArrowUp || showDropDownArrow || (showAndHideMode && !TextUtils.isEmpty(getText())))
                ? btnWidth + btnSpacing / 3 : 0; // 显示箭头图片是
        // 紧凑些

        if (showClear) {
            targetPadding += (targetPadding == 0 ? (btnWidth + btnSpacing / 3) : (btnWidth + btnSpacing)) + btnSpacingRight;
        }

        if (targetPadding != rightPadding) {
            rightPadding = targetPadding;
            setPadding(getPaddingLeft(), getPaddingTop(), rightPadding, getPaddingBottom());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcons(canvas);
        updatePadding();
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // With empty text a focus change leaves the flags untouched; onTextChanged sets the
        // empty-text state.
        if (getText() == null || getText().length() <= 0) {
            return;
        }
        showArrowUp = false;
        if (focused) {
            showClear = true;
            showDropDownArrow = false;
        } else {
            showClear = false;
            showDropDownArrow = hasAdapterItems();
        }

        invalidate();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        boolean hasItems = hasAdapterItems();
        showArrowUp = false;

        if (text.length() > 0) {
            if (isFocused()) {
                showDropDownArrow = false;
                showClear = true;
            } else if (hasItems) {
                showDropDownArrow = true;
                showClear = false;
            } else {
                showDropDownArrow = false;
                showClear = false;
            }
        } else {
            if (hasItems) {
                showDropDownArrow = true;
            } else {
                showDropDownArrow = false;
            }
            showClear = false;
        }

        requestLayout();
    }

    /**
     * 根据图片的X y坐标设置事件响应
     *
     * @param event 事件
     * @return boolean
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are in view space without scrollX. The clear region spans one button plus
        // spacing left of insetLeft and needs focus; the shared slot spans btnWidth + btnSpacing
        // from the right edge, for example 492..600 at width 600.
        float x = event.getX();
        boolean touchClear = false;
        boolean touchShowReturn = false;
        boolean touchDropDown = false;
        boolean touchAndHide = false;

        if (showClear) {
            int insetLeft = getWidth() - (showAndHideMode ? (btnSpacing + btnWidth) : 0) - btnSpacingRight;
            touchClear = x > insetLeft - btnWidth - btnSpacing && x < insetLeft && isFocused();
        }

        int insetRight = getWidth() - btnSpacingRight;
        int insetXLeft = getWidth() - btnSpacingRight - btnWidth - btnSpacing;

        touchAndHide = x > insetXLeft && x < insetRight && showAndHideMode && !TextUtils.isEmpty(getText());
        touchDropDown = x > insetXLeft && x < insetRight && showDropDownArrow;
        touchShowReturn = x > insetXLeft && x < insetRight && showArrowUp;

        // Outside password mode the clear and arrow regions overlap, and handleTouchAction then
        // gives clear priority.
        boolean containsClick = touchClear || touchShowReturn || touchDropDown || touchAndHide;

        // Actions fire only on ACTION_UP; returning true for ACTION_DOWN on an icon keeps the rest
        // of the gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            handleTouchAction(touchClear, touchAndHide, touchDropDown, touchShowReturn);
        }

        if (containsClick) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    // 输入类型同时带有 0x80 与 0x10 位时返回 true
    public final boolean isPasswordInputType(int inputType) {
        // Used by init and setInputType to seed passwordVisible.
        return (inputType & 0x80) != 0 && (inputType & 0x10) != 0 && (inputType & 0x90) != 0
                && (inputType & 0xe0) != 0;
    }

    @Override
    public void setInputType(int type) {
        super.setInputType(type);
        // The typeface is reset to the default after every input type change, replacing whatever
        // the change applied.
        setTypeface(Typeface.DEFAULT);
        passwordVisible = isPasswordInputType(type);
    }

    @Override
    public void onDismiss() {
        // The icons are recomputed 100 ms after the list closes, posted to the view's message
        // queue.
        postDelayed(this::updateIconsState, 100);
    }

    public void setShowAndHideMode(boolean showAndHideMode) {
        // No redraw is requested here; the new mode shows on the next draw and touch.
        this.showAndHideMode = showAndHideMode;
    }
}
