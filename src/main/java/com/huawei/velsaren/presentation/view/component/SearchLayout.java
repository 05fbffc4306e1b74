/*
 * Wraps a search field, a cancel button that slides in while the field is focused, and an optional
 * empty view supplied by the caller. Focus changes and the cancel button drive showCancelButton
 * and hideCancelButton. These animate the field's right margin between 0 and cancelButtonWidth,
 * and that margin is also the state that tells them whether the button is out. The empty view
 * shows while the field is focused and empty, and it takes part only after setEmptyView. Callers
 * watch typing through addTextWatcher. The keyboard search action closes the keyboard and drops
 * focus.
 */
package com.huawei.velsaren.presentation.view.component;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

import app.util3.StringUtil;

import app.ui.DensityUtil;

public class SearchLayout extends RelativeLayout {

    /**
     * Optional. Every use is null-checked except onEmptyViewClicked, which is wired up only by
     * setEmptyView.
     */
    public View emptyView;
    public EditText searchInput;
    public TextView cancelButton;
    /**
     * Mirrors the input's focus; the text watcher reads it to decide whether the empty view may
     * show.
     */
    public boolean focused = false;
    public Animation showCancelAnimation;
    public Animation hideCancelAnimation;
    /**
     * Pixels of right margin the input gives up for the cancel button; stays 0 until the first
     * showCancelButton computes it.
     */
    public int cancelButtonWidth = 0;

    public SearchLayout(Context context) {
        super(context);
        initViews(context);
    }

    public SearchLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SearchLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    /**
     * On focus, the empty view shows only if the field is empty, and the cancel button slides in.
     * On losing focus the button stays while text remains, so the user can still clear it.
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        focused = hasFocus;
        if (hasFocus) {
            if (emptyView != null) {
                emptyView.setVisibility(
                    TextUtils.isEmpty(searchInput.getText().toString()) ? View.VISIBLE : View.GONE);
            }

            showCancelButton();
        } else if (searchInput.getText().toString().length() == 0) {
            hideCancelButton();
        }
    }

    /**
     * Tapping the empty view only hides it.
     */
    private void onEmptyViewClicked(View view) {
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Slides the button out, then clears the text, which also runs any wrappers added by
     * addTextWatcher.
     */
    private void onCancelClicked(View view) {
        hideCancelButton();
        searchInput.setText("");
    }

    public final void initViews(Context context) {
        // Inflated with attachToRoot false and then added, so the inflated root becomes a single
        // child of this layout.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.velsaren_search_layout, this, false);
        addView(layoutView);

        searchInput = findViewById(R.id.conf_search);
        cancelButton = findViewById(R.id.conf_cancel_search);

        searchInput.setOnFocusChangeListener(this::onFocusChanged);
        cancelButton.setOnClickListener(this::onCancelClicked);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed: the keyboard is hidden and focus is cleared,
                // which runs onFocusChanged with false. Other actions return false so the default
                // handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                    searchInput.clearFocus();
                    return true;
                }
                return false;
            }
        });

        // setFillAfter keeps the button at each fade's final alpha, so it stays invisible after
        // hiding instead of popping back.
        showCancelAnimation = AnimationUtils.loadAnimation(context, R.anim.velsaren_enter_alpha_200);
        showCancelAnimation.setFillAfter(true);
        hideCancelAnimation = AnimationUtils.loadAnimation(context, R.anim.velsaren_exit_alpha);
        hideCancelAnimation.setFillAfter(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Wraps the caller's watcher and forwards only onTextChanged, after updating the empty view.
     * beforeTextChanged and afterTextChanged are never passed on, and each call adds another
     * wrapper.
     */
    public void addTextWatcher(TextWatcher watcher) {
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (emptyView != null) {
                    // Example: a focused field cleared to empty shows the empty view; any text, or
                    // no focus, hides it.
                    emptyView.setVisibility(focused && TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
                }
                watcher.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Overridden to do nothing, so focus listeners set on this layout are dropped; focus handling
     * lives on the inner input.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
    }

    public final void showCancelButton() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchInput.getLayoutParams();
        // A non-zero right margin means the button is already out or sliding, so nothing restarts.
        if (params.rightMargin != 0) {
            return;
        }
        if (cancelButtonWidth == 0) {
            // Computed once from the button's measured width plus 16 dp of spacing. Example: a 120
            // px button at density 3 gives 120 + 48 = 168 px. The value is cached, so later size
            // changes of the button are not picked up.
            cancelButtonWidth = cancelButton.getMeasuredWidth() + DensityUtil.dp2px(16.0f);
        }
        animateCancelMargin(0, cancelButtonWidth);
        cancelButton.startAnimation(showCancelAnimation);
    }

    public final void hideCancelButton() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchInput.getLayoutParams();
        // Runs only when the margin equals cancelButtonWidth, that is, once the show animation has
        // finished; a hide requested mid-slide is ignored.
        if (params.rightMargin != cancelButtonWidth) {
            return;
        }
        animateCancelMargin(cancelButtonWidth, 0);
        cancelButton.startAnimation(hideCancelAnimation);
    }

    /**
     * Animates the input's right margin from start to end, linearly over 100 ms, through
     * applyAnimatedMargin.
     */
    public final void animateCancelMargin(int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(100);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(this::applyAnimatedMargin);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // hide emptyView after hide the cancelButton
                if (start > end && emptyView != null
                    && TextUtils.isEmpty(searchInput.getText().toString())) {
                    emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        valueAnimator.start();
    }

    private void applyAnimatedMargin(ValueAnimator animator) {
        // The animated Integer is read through its string form, and a value that fails to parse
        // becomes 0. Re-setting the params makes the new margin take effect.
        int width = StringUtil.toIntOrZero(animator.getAnimatedValue().toString());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchInput.getLayoutParams();
        params.rightMargin = width;
        searchInput.setLayoutParams(params);
    }

    /**
     * Must be called before the empty view can react. It also replaces that view's click listener.
     */
    public void setEmptyView(View view) {
        this.emptyView = view;
        view.setOnClickListener(this::onEmptyViewClicked);
    }

}
