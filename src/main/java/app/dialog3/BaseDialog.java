/*
 * Builds a dialog on top of SafeDialog. initViews inflates a frame with a content area (title,
 * message and aligned message) above an optional bottom row of at most two buttons, and each
 * button is wired to a ButtonClickListener. The title and message views stay hidden until setTitle
 * or setMessage gives them non-empty text. An optional countdown rewrites the message on each
 * tick, using the message text as a format pattern. show starts the countdown and dismiss stops
 * it, and each reports to a CountdownListener at most once. The shown flag is never changed by
 * this class; DialogBuilder maintains it.
 */
package app.dialog3;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.huawei.hwmsdk.R;

import java.util.ArrayList;
import java.util.List;

import app.log3.CrashReporter;
import app.ui.DensityUtil;

public class BaseDialog extends SafeDialog {
    public static final String TAG2 = BaseDialog.class.getSimpleName();
    /**
     * Buttons in the order they were created. A button's index here is the currentIndex passed to
     * its callback, and a size of 2 blocks further additions.
     */
    public final List<Button> buttons = new ArrayList<>();
    public Context context;
    public LinearLayout container, contentLayout, bottomButtonLayout;
    public View rootView;
    public TextView titleView, messageView, alignedMessageView;
    public View bottomLine;
    public String contentText;
    public CountDownTimer countDownTimer;
    /**
     * Countdown length in seconds: startCountdownIfNeeded multiplies it by 1000, so a value of 5
     * runs a 5000 ms timer.
     */
    public long countDownSeconds;
    /**
     * Cleared after its first onFinish or onCancel call, so neither method fires twice.
     */
    public CountdownListener cancelCallback;
    /**
     * Read only inside setMessage, so changing it afterwards does not affect text that is already
     * set.
     */
    public int maxLines = 100;
    public boolean shown;
    /**
     * Chooses which view toString reads; setMessage resets it to false.
     */
    public boolean alignedMode = false;

    /**
     * Not cancelable, no cancel listener, default dialog theme, and the views are built at once.
     */
    public BaseDialog(@NonNull Context context) {
        this(context, false, null);
    }

    @Override
    public void dismiss() {
        // super.dismiss may skip closing when the host activity is gone, but the timer below is
        // still cancelled.
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // A callback that onFinish has already cleared is not told about the cancel.
            if (cancelCallback != null) {
                cancelCallback.onCancel();
                cancelCallback = null;
            }
        }
    }

    public void addButton(String text, @StyleRes int style, @IdRes int id, ButtonConfig.ButtonClickCallback callback) {
        // Null or empty text adds nothing and does not throw.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (buttons.size() == 2) {
            throw new IllegalArgumentException("only support two buttons in this style dialog.");
        }

        Button button = createButton(text, style, id);

        // Zero width with weight 1 and height -1 (match parent) makes the buttons share the row
        // equally.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1);
        params.weight = 1.0f;
        params.gravity = Gravity.CENTER;
        // createButton has already appended the new button. The size is therefore 1 for the first
        // button, which hides bottomLine, and 2 for the second, which shows it.
        bottomLine.setVisibility(buttons.size() == 2 ? View.VISIBLE : View.GONE);
        // The first button goes to child index 0 and the second to index 2. addView throws if the
        // layout holds fewer than two children at that point.
        bottomButtonLayout.addView(button, buttons.size() != 2 ? 0 : 2, params);//注意布局顺序
        button.setOnClickListener(new ButtonClickListener(this, callback, button));
    }

    public final void startCountDown(final long millisInFuture) {
        // Ticks every 500 ms, and the shown seconds are truncated: 2700 ms left shows 2.
        countDownTimer = new CountDownTimer(millisInFuture, 500) {
            @Override
            public void onTick(long l) {
                int secondsLeft = (int)(l / 1000);
                // contentText is used as a format pattern that takes one integer, so a message
                // containing %d shows the seconds left.
                messageView.setText(String.format(contentText, secondsLeft));
            }

            @Override
            public void onFinish() {
                // The last onTick can come before zero, so the final value 0 is written here.
                messageView.setText(String.format(contentText, 0));
                if (cancelCallback != null) {
                    cancelCallback.onFinish();
                    cancelCallback = null;
                }
            }
        }.start();
    }

    public final void initViews() {
        // Inflated without a parent, so the root's own layout parameters are not applied at
        // inflation.
        rootView = getLayoutInflater().inflate(R.layout.velsaren_comui_dialog_layout, null);
        container = rootView.findViewById(R.id.dialog_container);
        setContentView(rootView);
        contentLayout = (LinearLayout)getLayoutInflater().inflate(R.layout.velsaren_comui_dialog_base, null);
        // Height 0 with weight 1 makes the content area take the space left over in container. The
        // margins are 24, 20, 24 and 16 dp, converted to pixels.
        LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        contentLayoutParams.weight = 1.0f;
        contentLayoutParams.setMargins(DensityUtil.dp2px(24.000000f),DensityUtil.dp2px(20.000000f),DensityUtil.dp2px(24.000000f),DensityUtil.dp2px(16.000000f));
        contentLayout.setLayoutParams(contentLayoutParams);
        // Index 0 puts the content area before everything the frame already holds.
        container.addView(contentLayout, 0);
        titleView = contentLayout.findViewById(R.id.base_dialog_title);
        // The title and both message views start hidden; setTitle and setMessage reveal them only
        // for non-empty text.
        titleView.setVisibility(View.GONE);
        messageView = contentLayout.findViewById(R.id.base_dialog_message);
        bottomLine = rootView.findViewById(R.id.dialog_bottom_line);
        messageView.setVisibility(View.GONE);
        alignedMessageView = contentLayout.findViewById(R.id.base_dialog_aligned_message);
        alignedMessageView.setVisibility(View.GONE);
    }

    public final Button createButton(String text, @StyleRes int style, @IdRes int id) {
        // The button row is looked up and made visible lazily, on the first button, so a dialog
        // without buttons leaves it as inflated.
        if (bottomButtonLayout == null) {
            bottomButtonLayout = rootView.findViewById(R.id.dialog_button_layout_bottom);
            bottomButtonLayout.setVisibility(View.VISIBLE);
        }

        Button button;
        // -1 means no style was given and selects the default button style.
        if(style != -1){
            final ContextThemeWrapper contextThemeWrapper =
                new ContextThemeWrapper(context, style);
            button = new Button(contextThemeWrapper, null, 0);
            button.setAllCaps(false);
        }else{
            button = new Button(new ContextThemeWrapper(context, R.style.velsaren_ClBtnTransBgBlueTxt), null, 0);
            button.setAllCaps(false);
        }

        // Default ids depend on position: the first button gets the left id and the second the
        // right id, unless an id other than -1 is passed.
        if (buttons.size() == 0) {
            if (id != -1) {
                button.setId(id);
            } else {
                button.setId(R.id.velsaren_dialog_button_left);
            }
        } else {
            if (id != -1) {
                button.setId(id);
            } else {
                button.setId(R.id.velsaren_dialog_button_right);
            }
        }

        button.setTextSize(16f);

        button.setText(text);
        // Appended before addButton places the button, which addButton's size checks rely on.
        buttons.add(button);
        return button;
    }

    public interface CountdownListener {
        /**
         * 回调接口
         */
        void onFinish();

        void onCancel();
    }


    /**
     * The value is treated as seconds by startCountdownIfNeeded. Both fields are read only when
     * show runs.
     */
    public void setCountDown(long millis, CountdownListener listener) {
        this.countDownSeconds = millis;
        this.cancelCallback = listener;
    }

    public void setMessage(String message) {
        // Reset even when the message is empty and nothing else changes.
        alignedMode = false;
        if (messageView == null || TextUtils.isEmpty(message)) {
            return;
        }
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        messageView.setMaxLines(maxLines);
        messageView.setEllipsize(TextUtils.TruncateAt.END);//最后的...

        alignedMessageView.setVisibility(View.GONE);

        // Kept as the countdown's format pattern.
        this.contentText = message;
    }
    public void setMessageColor(int id) {
        messageView.setTextColor(context.getResources().getColor(id));
        alignedMessageView.setTextColor(context.getResources().getColor(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        // An empty title is ignored and leaves the title view hidden.
        if (titleView == null || TextUtils.isEmpty(title)) {
            return;
        }
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title.toString());
        // A title also left-aligns the message and recolours it. This overrides earlier
        // setMessageGravity or setMessageColor calls, so make those calls after the title.
        messageView.setGravity(Gravity.START);//左对齐
        messageView.setTextColor(messageView.getResources().getColor(R.color.velsaren_dialog_message_c2));
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show returns, also when SafeDialog skipped showing.
        startCountdownIfNeeded();
    }

    public final void startCountdownIfNeeded() {
        // Zero or negative means no countdown, and the case is reported as an event.
        if (countDownSeconds <= 0) {
            CrashReporter.reportEvent(TAG2, "countDownSeconds <= 0");
            return;
        }
        startCountDown(countDownSeconds * 1000);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        // Does not store context or call initViews, so the view fields stay null and the view
        // setters cannot be used on this instance.
        super(context, themeResId);
    }

    public BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        // The theme is fixed here; the cancelable argument is applied through setCancelable
        // instead.
        super(context, R.style.velsaren_mBaseDoalogTheme);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        this.context = context;
        initViews();
    }

    public void setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
        alignedMessageView.setGravity(gravity);
    }

    @Override
    public String toString() {
        // DialogBuilder.create uses this text to decide whether the dialog has content. A null
        // view yields an empty string.
        if(this.alignedMode) {
            return alignedMessageView != null ? alignedMessageView.getText().toString() : "";
        }else {
            return messageView != null ? messageView.getText().toString() : "";
        }
    }

    public void setMessageTextSize(int sp) {
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        alignedMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public boolean isShown() {
        // Reflects DialogBuilder's bookkeeping, not the window state; show and dismiss do not
        // change it.
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void addButtonFromParams(DialogBuilder.ButtonParams buttonParams) {
        addButton(buttonParams.text, buttonParams.style, buttonParams.id, buttonParams.callback);
    }

    public void setTitleTextSize(int sp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public String getTitleText() {
        return titleView.getText().toString();
    }

    public void setTitleGravity(int gravity) {
        titleView.setGravity(gravity);
    }
}
