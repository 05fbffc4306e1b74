/*
 * Builds a non-modal notice placed at the top of the screen during a meeting. It can show a title,
 * content, a chat-name line, an auto-admit checkbox, a close button and up to two bottom buttons.
 * The three-argument constructor inflates the layout through initView and positions the window;
 * the themeResId constructor skips initView, which is why the view methods check their views for
 * null. createButton registers buttons in the buttons list, from which ButtonClickListener
 * computes the clicked index. Placement is recomputed from gravity, yOffset and orientation after
 * each position setter and configuration change.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.huawei.hwmsdk.R;

import java.util.ArrayList;
import java.util.List;

import app.util3.ScreenLayoutUtils;

import app.conference.util.AppUtils;

import app.dao.holder.Injection;

import app.ui.TextViewUtil;

import app.dialog3.ButtonConfig;
import app.dialog3.SafeDialog;

import ui.dialog.Checkable;

/**
 * 会中显示的消息通知 dialog
 */
public class InMeetingTopDialog extends SafeDialog implements Checkable {
    public static final String TAG = InMeetingTopDialog.class.getSimpleName();

    /**
     * Holds at most two buttons, in insertion order. ButtonClickListener reports a button's
     * position in this list to its callback.
     */
    public final List<Button> buttons = new ArrayList<>();

    public View rootView;

    public Context context;

    public TextView titleView;

    public TextView contentView;

    public CheckBox autoAdmitCheckBox;

    public View bottomLine;

    public TextView chatNameView;

    public TextView labelView;

    public TextView symbolView;

    public LinearLayout containerLayout;

    public LinearLayout bottomButtonLayout;

    /**
     * Zero keeps the window flush with the top; any other value is pushed down a further 10 dp in
     * updateWindowPosition.
     */
    public int yOffset = 0;

    /**
     * -1 means no explicit gravity, so updateWindowPosition picks one from the orientation.
     */
    public int gravity = -1;

    public static String getTag() {
        return TAG;
    }

    public InMeetingTopDialog(@NonNull Context context) {
        this(context, false, null);
    }

    public InMeetingTopDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public InMeetingTopDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.velsaren_in_meeting_top_dialog);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        // Must be set before initView: the updateWindowPosition call inside it returns early while
        // context is null.
        this.context = context;
        initView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public void addButton(String txt, @StyleRes int style, @IdRes int buttonId, ButtonConfig.ButtonClickCallback callback) {
        // A null or empty label adds nothing. A third button is rejected with
        // IllegalArgumentException before any view is created.
        if (TextUtils.isEmpty(txt)) {
            return;
        }

        if (buttons.size() == 2) {
            throw new IllegalArgumentException("only support two buttons in this style dialog.");
        }

        Button button = this.createButton(txt, style, buttonId);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER;

        // createButton has already appended the new button, so this count includes it, and the
        // divider appears only once the second button exists.
        bottomLine.setVisibility(buttons.size() == 2 ? View.VISIBLE : View.GONE);

        // The first button goes to position 0 of the bottom layout and the second to position 2.
        bottomButtonLayout.addView(button, buttons.size() == 2 ? 2 : 0, layoutParams);
        button.setOnClickListener(new ButtonClickListener(this, callback, button));
    }

    public final void initView() {
        rootView = getLayoutInflater().inflate(R.layout.velsaren_comui_in_meeting_top_dialog, null);
        containerLayout = rootView.findViewById(R.id.dialog_container);

        setContentView(rootView);

        titleView = rootView.findViewById(R.id.base_dialog_title);
        titleView.setVisibility(View.GONE);

        contentView = rootView.findViewById(R.id.base_dialog_content);
        contentView.setVisibility(View.GONE);

        autoAdmitCheckBox = rootView.findViewById(R.id.dialog_checkbox_auto_admit);
        autoAdmitCheckBox.setVisibility(View.GONE);
        // The checkbox starts hidden, but its listener is attached now, so changes are reported
        // even before setAutoAdmitVisible shows it.
        autoAdmitCheckBox.setOnCheckedChangeListener(new AutoAdmitListener(this));

        bottomLine = rootView.findViewById(R.id.dialog_bottom_line);

        chatNameView = rootView.findViewById(R.id.chatName_tv);
        labelView = rootView.findViewById(R.id.label_tv);
        symbolView = rootView.findViewById(R.id.symbol_tv);

        View closeView = rootView.findViewById(R.id.dialog_close_button);
        if (closeView != null) {
            closeView.setOnClickListener(this::onCloseClick);
        }

        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Plain assignment replaces any existing flags with FLAG_NOT_TOUCH_MODAL alone, so
            // touches outside the dialog reach the windows behind it.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            layoutParams.windowAnimations = R.style.velsaren_in_meeting_top_dialog_anim;
            getWindow().setAttributes(layoutParams);
        }

        updateWindowPosition();

        // With the flag above, a tap outside neither cancels the dialog nor is consumed by it.
        setCanceledOnTouchOutside(false);
    }

    public final Button createButton(String txt, @StyleRes int style, @IdRes int buttonId) {
        // The bottom layout is looked up and made visible only when the first button is created.
        // The container then gets 12 dp padding on the left, top and right, and none at the
        // bottom.
        if (bottomButtonLayout == null) {
            bottomButtonLayout = rootView.findViewById(R.id.dialog_button_layout_bottom);
            bottomButtonLayout.setVisibility(View.VISIBLE);

            int elementSpaceSmall = (int) AppUtils.getContext().getResources().getDimension(R.dimen.velsaren_dp_12);
            rootView.findViewById(R.id.dialog_container).setPadding(elementSpaceSmall, elementSpaceSmall, elementSpaceSmall, 0);
        }
        Button button;
        // -1 selects the velsaren_ClBtnTransBgBlueTxt style.
        if (style != -1) {
            button = new Button(new ContextThemeWrapper(context, style), null, 0);
        } else {
            button = new Button(new ContextThemeWrapper(context, R.style.velsaren_ClBtnTransBgBlueTxt), null, 0);
        }

        button.setAllCaps(false);

        // Without an explicit id, the first button gets the left id and any later one the right
        // id. A buttonId other than -1 always takes precedence.
        if (buttons.size() == 0) {
            if (buttonId != -1) {
                button.setId(buttonId);
            } else {
                button.setId(R.id.velsaren_dialog_button_left);
            }
        } else {
            if (buttonId != -1) {
                button.setId(buttonId);
            } else {
                button.setId(R.id.velsaren_dialog_button_right);
            }
        }

        button.setTextSize(14f);
        button.setText(txt);

        // The button is added here, before addButton inserts its view, so addButton's size checks
        // already count it.
        buttons.add(button);

        return button;
    }


    @Override
    public boolean isChecked() {
        // A ticked checkbox counts as unchecked while it is hidden.
        return autoAdmitCheckBox != null
                && autoAdmitCheckBox.getVisibility() == View.VISIBLE
                && autoAdmitCheckBox.isChecked();
    }


    /**
     * Removes only the button views and empties the list; the bottom layout and the divider keep
     * their current visibility.
     */
    public void removeButtons() {
        if (bottomButtonLayout != null && buttons != null) {
            for (Button button : buttons) {
                bottomButtonLayout.removeView(button);
            }

            buttons.clear();
        }
    }

    /**
     * Switches to the chat-message form: shows the name, label, symbol and content, with the
     * content cut to two lines ending in an ellipsis. It hides the title and the checkbox.
     */
    public void showChatName(String chatName) {
        if (chatNameView != null) {
            chatNameView.setVisibility(View.VISIBLE);
            chatNameView.setText(chatName);
            TextViewUtil.attachEllipsizeListener(chatNameView, chatName);
        }
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }

        if (autoAdmitCheckBox != null) {
            autoAdmitCheckBox.setVisibility(View.GONE);
        }

        if (labelView != null) {
            labelView.setVisibility(View.VISIBLE);
        }

        if (symbolView != null) {
            symbolView.setVisibility(View.VISIBLE);
        }


        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setMaxLines(2);
            contentView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }


    public void setAutoAdmitVisible(boolean isVisible) {
        if (autoAdmitCheckBox == null) {
            return;
        } else if (isVisible) {
            autoAdmitCheckBox.setVisibility(View.VISIBLE);
        } else {
            autoAdmitCheckBox.setVisibility(View.GONE);
        }
    }

    public void setContentText(String text) {
        // Null or empty text leaves the content view's previous text and visibility unchanged.
        if (contentView == null) {
            return;
        } else if (!TextUtils.isEmpty(text)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(text);
        }
    }

    /**
     * Seconds left before the tip closes itself; at 0 it closes.
     */
    public void setCountdown(int seconds) {
        // Negative values also close a showing dialog, while any positive count leaves it
        // untouched, e.g. 3 does nothing.
        if (seconds <= 0 && isShowing()) {
            dismiss();
        }
    }

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
        updateWindowPosition();
    }


    public void setGravity(int gravity) {
        this.gravity = gravity;
        updateWindowPosition();
    }

    public final void updateWindowPosition() {
        if (context == null) {
            return;
        }
        boolean isLandscape = Configuration.ORIENTATION_LANDSCAPE == context.getResources().getConfiguration().orientation;
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            if (gravity == -1) {
                // With no explicit gravity, portrait gives TOP|CENTER_HORIZONTAL and landscape
                // gives TOP|END.
                layoutParams.gravity = Gravity.TOP | (isLandscape ? Gravity.END : Gravity.CENTER_HORIZONTAL);
            } else {
                layoutParams.gravity = gravity;
            }
            // x is reset to 0 on every call.
            layoutParams.x = 0;
            // For example, if yOffset is 40 and the 10 dp conversion returns 30, y becomes 70. A
            // yOffset of 0 gives exactly 0, without the extra margin.
            layoutParams.y = yOffset == 0 ? 0 : yOffset + ScreenLayoutUtils.dpToPx(context, 10F);
            getWindow().setAttributes(layoutParams);
        }
    }


    public void onConfigurationChanged(Configuration configuration) {
        // Re-runs placement so that the default gravity follows the new orientation.
        updateWindowPosition();
    }

    @Override
    public void setTitle(CharSequence title) {
        // As with setContentText, empty text keeps whatever title and visibility were set before.
        if (titleView == null) {
            return;
        } else if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title.toString());
        }
    }

    private void onCloseClick(View view) {
        // Dismisses first, then records a popup_close click with no arguments.
        dismiss();
        Injection.getNotificationProvider().addUserClick("InMeeting", "popup_close", null);
    }
}
