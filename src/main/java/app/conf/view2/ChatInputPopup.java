/*
 * Shows a chat input-and-send view in a full-width popup pinned to the bottom of an anchor view.
 * The constructor calls setup, which inflates the layout, sizes and configures the window and
 * keyboard behaviour, and finds inputView. The setters pass listeners, flags and text to
 * inputView, and each does nothing if the view was not found. showWithText opens the popup and
 * then fills or focuses the input. dismiss, which a tap on the background also triggers, closes
 * the input and keyboard before the window goes away.
 */
package app.conf.view2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.huawei.hwmchat.view.widget.ChatInputAndSendView;
import com.huawei.hwmsdk.R;

import conf.ui.SoftInputUtil;
import app.log3.CrashReporter;

public class ChatInputPopup extends PopupWindow {
    public static final String tag = ChatInputPopup.class.getSimpleName();
    public Activity activity;
    public View anchorView;
    public ChatInputAndSendView inputView;

    public ChatInputPopup(@NonNull Activity activity, @NonNull View anchorView) {
        super(activity);
        setup(activity, anchorView);
    }

    /**
     * Runs from the constructor, so every field read later by the other methods is set here;
     * calling it again would replace the content view and the inputView reference.
     */
    public final void setup(@NonNull Activity activity, @NonNull View anchorView) {
        this.activity = activity;
        LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the layout_ size attributes of the inflated root are not applied; the
        // popup's own width and height set below decide its size instead.
        View container = inflator.inflate(R.layout.velsaren_keyboard_provider_layout, null, false);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(container);
        setFocusable(true);
        setBackgroundDrawable(null);
        // Only clicks that reach the container itself close the popup; a click consumed by a child
        // view, such as the input field, never gets here.
        container.setOnClickListener(v -> ChatInputPopup.this.onContainerClick(v));
        this.anchorView = anchorView;
        // Stays null if the layout has no view with this id, which is why the public setters check
        // it first.
        inputView = container.findViewById(R.id.velsaren_keyboard_popup_input);
        setClippingEnabled(true);
        // INPUT_METHOD_NEEDED lets the soft keyboard show together with the focusable popup, and
        // ADJUST_RESIZE asks the window to shrink to make room for it.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void dismiss() {
        // The input container and the soft keyboard are closed first, so the keyboard is not left
        // open once the window is gone.
        if (inputView != null) {
            inputView.hideInputContainer();
            SoftInputUtil.hideSoftInputFromView(inputView);
        }
        super.dismiss();
    }

    public void setInputListener(ChatInputAndSendView.SendListener listener) {
        if (inputView != null) {
            inputView.setChatInputAndSendViewListener(listener);
        }
    }

    public void setInputStateListener(ChatInputAndSendView.StateListener listener) {
        if (inputView != null) {
            inputView.setChatInputAndSendViewStateListener(listener);
        }
    }

    public void setHideOnSend(boolean hideOnSend) {
        if (inputView != null) {
            inputView.setHideInputSendViewOnSend(hideOnSend);
        }
    }

    public void setInputText(String text) {
        if (inputView != null) {
            // A null text is turned into an empty string, so a null input clears the field.
            inputView.setText(text == null ? "" : text);
        }
    }

    public final void updateInputText(String text) {
        if (inputView != null) {
            // For null or empty text the field only gets focus and keeps its current content; any
            // other text replaces the content and then takes focus.
            if (TextUtils.isEmpty(text)) {
                inputView.focusInput();
            } else {
                inputView.setTextAndFocus(text);
            }
        }
    }

    public void showWithText(String text, boolean fromChatFragment) {
        // If the activity is null, finishing or destroyed, a warning is reported and nothing is
        // shown.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            CrashReporter.reportWarning(tag, "activity not exists while showing.");
            return;
        }

        // A call made while the popup is already showing does nothing, so its text and flag are
        // dropped.
        if (!isShowing()) {
            showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            inputView.setFromChatFragment(fromChatFragment);
            inputView.onUnmute();
            // On API 34 and above, the text is applied on the main looper 200 ms after the show.
            // On older versions, it is applied at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> applyText(text), 200);
            } else {
                updateInputText(text);
            }
        }
    }

    private void onContainerClick(View container) {
        dismiss();
    }

    private void applyText(String text) {
        updateInputText(text);
    }
}
