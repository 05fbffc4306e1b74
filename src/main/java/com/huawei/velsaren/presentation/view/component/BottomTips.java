/*
 * A single-slot tip bar in which numbered tip types compete by priority. updateTips accepts a text
 * only if its type is at least the current priority, styles the bar through applyTypeStyle and
 * records priority and currentText. show fades the bar in and, for states 5 to 9, calls applyState
 * two seconds later. applyState then hides the wrapper, restores a pinned type-3 text, or fades
 * the bar out and resets priority and pinned. A non-empty type-3 text is kept in pendingText so it
 * can come back after a state-5 tip.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

import event.ToolbarStateEvent;

import app.dao.holder.Injection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.log3.CrashReporter;

import app.ui.DensityUtil;
import app.ui.TextViewUtil;

import app.conference.util.AppUtils;

public class BottomTips extends LinearLayout implements View.OnClickListener {
    public static final String TAG = BottomTips.class.getSimpleName();

    public LinearLayout wrapperLayout;

    public View tipsView;

    public ImageView imageView;

    public TextView textView;

    public TextView buttonView;

    /**
     * Width limit saved together with pendingText, so a restored pinned tip keeps its original
     * maximum width.
     */
    public int maxWidth;

    public TipsListener listener;

    /**
     * Type of the tip now shown, or 0 when there is none; updateTips rejects lower types, and
     * onButtonClick reports this value.
     */
    public int priority = 0;

    /**
     * Set by a non-empty type-3 update and cleared only by reset; applyState(5) checks it before
     * restoring pendingText.
     */
    public boolean pinned = false;

    public String pendingText = "";

    /**
     * Null until the first accepted update; updateLayoutMargin treats null the same as empty.
     */
    public String currentText;

    public interface TipsListener {
        void onTipsClick();

        void onButtonClick(int type);
    }

    public BottomTips(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BottomTips(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomTips(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BottomTips(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.velsaren_tips_layout, this, false);
        addView(view);
        wrapperLayout = findViewById(R.id.conf_tips_wrapper);
        tipsView = findViewById(R.id.conf_tips_view);
        imageView = wrapperLayout.findViewById(R.id.conf_tips_img);
        textView = wrapperLayout.findViewById(R.id.conf_tips_text);
        buttonView = wrapperLayout.findViewById(R.id.conf_tips_button);
        // Both registrations feed the same onClick, which tells the two views apart by id.
        if (buttonView != null) {
            buttonView.setOnClickListener(this);
        }
        if (tipsView != null) {
            tipsView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        int id = view.getId();
        // After a style has been applied, tipsView taps arrive only for type 3, the one type that
        // applyTypeStyle makes clickable.
        if (id == R.id.conf_tips_view) {
            listener.onTipsClick();
        } else if (id == R.id.conf_tips_button) {
            // Reports the current priority rather than a fixed type; only the type-2 style shows
            // this button.
            listener.onButtonClick(priority);
        }
    }

    // 设置背景
    private void setBottomBackground(@DrawableRes int bottomBackground) {
        if (wrapperLayout != null) {
            wrapperLayout.setBackgroundResource(bottomBackground);
        }
    }

    // 设置按钮显示
    private void setBottomButtonVisibility(boolean isVisibility) {
        if (isVisibility) {
            buttonView.setVisibility(VISIBLE);
        } else {
            buttonView.setVisibility(GONE);
        }
    }

    // 设置tips高度
    private void setBottomLayoutMinHeight(int height) {
        if (wrapperLayout != null) {
            wrapperLayout.setMinimumHeight(height);
        }
    }

    // 设置字号
    private void setBottomTextSize(float textSize) {
        if (textView != null) {
            // setTextSize(float) takes scaled pixels, so the 12 and 14 passed in by applyTypeStyle
            // are sp values.
            textView.setTextSize(textSize);
        }
    }

    // 设置clickable
    private void setBottomTipsClickable(boolean clickable) {
        if (tipsView != null) {
            tipsView.setClickable(clickable);
        }
    }

    // 设置文本单行显示还是多行显示
    private void setSingleLine(boolean singleLine) {
        if (textView != null) {
            textView.setSingleLine(singleLine);
        }
    }

    public boolean updateTips(String text, int type, int tipsMaxWidth) {
        // A non-empty type-3 text is stored even if the priority check below rejects it, so
        // applyState(5) can still show it later.
        if (type == 3 && !TextUtils.isEmpty(text)) {
            pinned = true;
            pendingText = text;
            maxWidth = tipsMaxWidth;
        }

        // 可以隐藏已存在低优先级的tips
        if (TextUtils.isEmpty(text) && type == 0) {
            // Clearing with type 0 only resets the bookkeeping; the views and visibility stay as
            // they are.
            priority = 0;
            currentText = "";
            return true;
        }
        // 新消息可以覆盖相同类型的旧消息
        if ((TextUtils.isEmpty(text) && type != priority) || type < priority) {
            // An empty text clears only its own type, and a lower type never replaces a higher
            // one. With priority 3, ("x", 1) and ("", 5) return false, while ("y", 5) and ("", 3)
            // go through.
            return false;
        }
        // Styling runs before the empty check, so clearing the current type still restyles the bar
        // for that type.
        applyTypeStyle(type);
        if (TextUtils.isEmpty(text)) { // 隐藏或空字符串 重置当前类型
            priority = 0;
            currentText = "";
        } else {
            priority = type;
            setBottomTipsText(text, tipsMaxWidth);
            currentText = text;
        }
        return true;
    }

    public void applyState(int state) {
        // State -1 hides only the wrapper; priority, pinned and this view's own visibility are
        // kept.
        if (state == -1) {
            if (wrapperLayout != null) {
                wrapperLayout.setVisibility(GONE);
            }
            return;
        } else if (state == 5 && pinned) { // 恢复pinned消息
            // Priority drops to 0 first, so the type-3 restore cannot be rejected by the tip now
            // shown, such as a type-5 tip at priority 5.
            priority = 0;
            // The single emission hops to an io thread and back. showPendingText therefore runs
            // later on the main thread, after this method has returned. pinned stays true here, so
            // the text can be restored again.
            Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> showPendingText(integer), e -> {
                    CrashReporter.reportWarning(TAG, "" + e.toString());
                });
            return;
        } else if (getVisibility() == GONE) {
            reset();
            return;
        }
        
        // A 200 ms fade to transparent; fill-after holds alpha 0 until onAnimationEnd resets and
        // hides the view.
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(200L);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        setAnimation(animation);
        startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                reset();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void showPendingText(Integer integer) {
        // Succeeds because applyState(5) set priority to 0 beforehand, unless a type above 3 is
        // accepted in between.
        updateTips(pendingText, 3, maxWidth);
    }

    public final void reset() {
        // Clears priority but not currentText, so updateLayoutMargin still treats the last text as
        // present.
        priority = 0;
        pinned = false;
        setVisibility(GONE);
    }

    private void applyStateDelayed(int state, Integer i) {
        applyState(state);
    }

    // 延迟2s后执行applyState
    public final void showDelayed(int state) {
        // Only states 5 to 9 schedule a follow-up; for any other state, the tip stays shown until
        // something else hides it.
        List<Integer> typeList = new ArrayList<>();
        typeList.add(5);
        typeList.add(6);
        typeList.add(7);
        typeList.add(8);
        typeList.add(9);
        if (typeList.contains(state)) {
            // After 2 seconds, applyState runs on the main thread. A later call does not cancel
            // earlier ones, so each show of these states queues its own follow-up.
            Observable.just(1)
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .delay(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> applyStateDelayed(state, integer), e -> {
                    CrashReporter.reportWarning(TAG, "" + e.toString());
                });
        }
    }

    public void show(int state) {
        // An already visible bar skips the fade-in and goes straight to the delayed follow-up.
        if (getVisibility() == VISIBLE) {
            showDelayed(state);
            return;
        }
        // The wrapper is made visible as well, because applyState(-1) hides only the wrapper.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(250L);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        if (wrapperLayout != null) {
            wrapperLayout.setVisibility(VISIBLE);
        }
        setVisibility(VISIBLE);
        setAnimation(animation);
        startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // For show(5) on a hidden bar, the flow is: fade in over 250 ms, wait 2 s, then
                // applyState(5) either restores the pinned text or fades the bar out.
                showDelayed(state);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    // 根据状态调整tips底部边距
    public void updateLayoutMargin(ToolbarStateEvent event, boolean isShow) {
        // A null or empty currentText also sets priority to 0 and skips the margin update.
        if (TextUtils.isEmpty(currentText)) {
            priority = 0;
            return;
        }
        if (event == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LayoutParams) wrapperLayout.getLayoutParams();
        int margin;
        // Uses the same six-way choice as the chat popup, with smaller margins when isShow is
        // false.
        if (isShow) {
            if (event.isToolbarShowing()) {
                margin = event.isToolbarExpanded() ? getResources().getDimensionPixelSize(R.dimen.velsaren_dp_184) :
                    getResources().getDimensionPixelSize(R.dimen.velsaren_dp_154);
            } else {
                margin = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_110);
            }
            layoutParams.bottomMargin = margin;
        } else {
            if (event.isToolbarShowing()) {
                margin = event.isToolbarExpanded() ? getResources().getDimensionPixelSize(R.dimen.velsaren_dp_104) :
                    getResources().getDimensionPixelSize(R.dimen.velsaren_dp_74);
            } else {
                margin = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_48);
            }
            layoutParams.bottomMargin = margin;
        }
        wrapperLayout.setLayoutParams(layoutParams);
    }

    public void clearListener() {
        this.listener = null;
    }

    public void setListener(TipsListener listener) {
        this.listener = listener;
    }

    public void setBottomButtonText(String text) {
        if (buttonView != null) {
            buttonView.setText(text);
        }
    }

    public void setBottomTipsButtonParams(String text) {
        setBottomButtonText(text);
        setBottomButtonVisibility(true);
    }

    public void setBottomTipsParam(boolean singleLine, boolean clickable, int minHeight, int textSize,
        @DrawableRes int background) {
        setSingleLine(singleLine);
        setBottomTipsClickable(clickable);
        // Every style hides the button first, so setBottomTipsButtonParams must run after this
        // call to show it.
        setBottomButtonVisibility(false);
        // minHeight arrives in dp and is converted to pixels here.
        setBottomLayoutMinHeight(DensityUtil.dpToPx(minHeight));
        setBottomTextSize(textSize);
        setBottomBackground(background);
    }

    public void setBottomTipsText(String text, int maxWidth) {
        if (textView != null) {
            // A positive width caps the text; zero or less removes the cap.
            if (maxWidth > 0) { // 根据距离自适应宽度
                textView.setMaxWidth(maxWidth);
            } else {
                textView.setMaxWidth(Integer.MAX_VALUE);
            }
            textView.setText(text);
            TextViewUtil.attachEllipsizeListener(textView, text);
        }
    }

    public final void applyTypeStyle(int type) {
        // Types outside 1 to 9 leave the previous style in place. Only type 2 is multi-line with a
        // 38 dp minimum height, 14 sp text, its own background and the button. Types 2, 4 and 9
        // show no icon.
        if (type == 3) {
            imageView.setImageResource(R.drawable.velsaren_tips_hand_up);
            imageView.setVisibility(VISIBLE);
            setBottomTipsParam(true, true, 24, 12, R.drawable.velsaren_tips_bg);
        } else if (type == 2) {
            imageView.setVisibility(GONE);
            setBottomTipsParam(false, false, 38, 14, R.drawable.velsaren_howing_tips_bg);
            setBottomTipsButtonParams(AppUtils.getContext().getString(R.string.velsaren_howling_unmute));
        } else if (type == 1) {
            imageView.setImageResource(R.drawable.velsaren_tips_speaker);
            imageView.setVisibility(VISIBLE);
            setBottomTipsParam(true, false, 24, 12, R.drawable.velsaren_tips_bg);
        } else if (type == 4) {
            imageView.setVisibility(GONE);
            setBottomTipsParam(true, false, 24, 12, R.drawable.velsaren_tips_bg);
        } else if (type == 5) {
            imageView.setImageResource(R.drawable.velsaren_tips_broadcast);
            imageView.setVisibility(VISIBLE);
            setBottomTipsParam(true, false, 24, 12, R.drawable.velsaren_tips_bg);
        } else if (type == 6) {
            imageView.setImageResource(R.drawable.velsaren_tips_broadcast_cancel);
            imageView.setVisibility(VISIBLE);
            setBottomTipsParam(true, false, 24, 12, R.drawable.velsaren_tips_bg);
        } else if (type == 7) {
            imageView.setImageResource(R.drawable.velsaren_tips_roll_call);
            imageView.setVisibility(VISIBLE);
            setBottomTipsParam(true, false, 24, 12, R.drawable.velsaren_tips_bg);
        } else if (type == 8) {
            imageView.setImageResource(R.drawable.velsaren_tips_roll_call_cancel);
            imageView.setVisibility(VISIBLE);
            setBottomTipsParam(true, false, 24, 12, R.drawable.velsaren_tips_bg);
        } else if (type == 9) {
            imageView.setVisibility(GONE);
            setBottomTipsParam(true, false, 24, 12, R.drawable.velsaren_tips_bg);
        }
    }
}
