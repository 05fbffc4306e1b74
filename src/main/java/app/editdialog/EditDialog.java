/*
 * Builds a dialog around a single auto-completing text field, with optional title, message, alert
 * line, suggestion dropdown and check box, all inflated into the container inherited from
 * BaseDialog. Both non-theme constructors go through initEditViews, which inflates the layout,
 * attaches the adapter and installs ButtonStateWatcher. Each text change then enables or disables
 * a button from the inherited buttons list by comparing the text length with minLength, unless
 * skipValidation is set. The soft keyboard is shown 300 ms after show() and hidden through posted
 * callbacks on dismiss, Enter and unhandled touches.
 */
package app.editdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog3.BaseDialog;
import app.ui.DensityUtil;
import app.ui.adapter.EditListAdapter;
import app.util3.ScreenLayoutUtils;

import com.huawei.hwmcommonui.ui.view.edittext.MultifunctionEditText;
import com.huawei.hwmsdk.R;

import conf.callback.ItemRemoveListener;

import java.util.List;

public class EditDialog extends BaseDialog {
    /**
     * Inflated in initEditViews; the setters that cast it require the layout to supply a
     * MultifunctionEditText.
     */
    public AutoCompleteTextView editText;
    public RelativeLayout rootLayout;
    public TextView messageView;
    public TextView titleView;
    public ImageView icon;
    /**
     * When false, show() still focuses the field but does not raise the keyboard.
     */
    public boolean showKeyboard = true;
    public boolean skipValidation;
    public LinearLayout alertLayout;
    public TextView alertView;
    /**
     * Inclusive lower bound on text length for the button to be enabled; setMinLength only accepts
     * positive values.
     */
    public int minLength = 1;
    /**
     * Holds only the most recently added row, so isChecked reflects that row alone.
     */
    public CheckBoxRow checkBoxRow;
    public EditListAdapter adapter;

    public EditDialog(@NonNull Context context, boolean skipValidation) {
        // Passes cancelable as false; skipValidation is assigned afterwards, which is fine because
        // the watcher reads the field on every change rather than at install time.
        this(context, false, null);
        this.skipValidation = skipValidation;
    }

    /**
     * BaseDialog's theme constructor builds no views, so they are built here as the
     * three-argument constructor builds them.
     */
    public EditDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
        initEditViews();
    }

    public EditDialog(@NonNull Context context, boolean cancelable,
        @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        // Must be set before initEditViews, which uses context for the adapter and resources.
        this.context = context;
        initEditViews();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Runs from a 300 ms postDelayed in show(), giving the window time to appear before the field
     * is focused.
     */
    private void showKeyboardDeferred() {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            editText.requestFocus();
            if (showKeyboard) {
                inputManager.showSoftInput(editText, 0);
            }
        }
    }

    private void initEditViews() {
        // rootView and container are inherited from BaseDialog; the edit layout is added into
        // container below.
        setContentView(rootView);

        rootLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.velsaren_comui_dialog_edit, null);
        editText = rootLayout.findViewById(R.id.edit_dialog_edit_text_layout);
        // 设置下拉窗口位置，输入框下方10pix
        editText.setDropDownVerticalOffset(10);
        editText.addTextChangedListener(new ButtonStateWatcher());
        messageView = rootLayout.findViewById(R.id.edit_dialog_text_message);
        titleView = rootLayout.findViewById(R.id.edit_dialog_text_title);
        alertView = rootLayout.findViewById(R.id.edit_dialog_text_alert);
        alertLayout = rootLayout.findViewById(R.id.conf_main_alert_layout);
        icon = rootLayout.findViewById(R.id.conf_main_page_one_create_conf_img);
        // The alert row starts hidden and only appears through setAlertVisibility.
        alertLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives the inflated layout 24 dp side margins and a 20 dp top margin, with no bottom
        // margin.
        int width = DensityUtil.dpToPx(24.0F);
        int height = DensityUtil.dpToPx(20.0F);
        layoutParams.setMargins(width, height, width, 0);
        rootLayout.setLayoutParams(layoutParams);
        // Index 0 puts the edit layout ahead of anything the container already holds.
        container.addView(rootLayout, 0);
        // 设置下拉列表内容
        adapter = new EditListAdapter(context);
        editText.setAdapter(adapter);
    }

    /**
     * Posting to the decor view defers hiding until the current event or dismissal has been
     * processed; without a window nothing happens.
     */
    public final void hideKeyboardDeferred() {
        if (getWindow() != null) {
            getWindow().getDecorView().post(this::hideKeyboard);
        }
    }

    public void setInputText(String text) {
        editText.setText(text);
        // Empty or null text still clears the field, but no selection is set because there is no
        // length to place it at.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ScreenLayoutUtils.setSafeSelection(editText, text.length());
    }

    public void setSuggestions(List<String> suggestions, ItemRemoveListener selectListener) {
        // If any argument is null or the list is empty, the adapter keeps its previous items and
        // listener.
        if (suggestions == null || suggestions.isEmpty() || selectListener == null) {
            return;
        }
        adapter.setItems(suggestions);
        adapter.setListener(selectListener);
    }

    public void setMaxLength(int maxLength) {
        // Replaces every existing input filter with a single length limit; for example, 8
        // truncates pasted or typed input beyond 8 characters.
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(fArray);
    }

    public void setTitleMargins(int left, int top, int right, int bottom) {
        // Requires the title's parent to be a RelativeLayout, since its layout params are cast to
        // RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        titleView.setLayoutParams(layoutParams);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        hideKeyboardDeferred();
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            getWindow().getDecorView().postDelayed(this::showKeyboardDeferred, 300L);
        }
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // Matches both the down and the up event for Enter, and the event is still passed on to
        // the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            hideKeyboardDeferred();
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Inner class so it can use the dialog's layout inflater; the constructor inflates views
     * before text and checked state are applied.
     */
    public class CheckBoxRow {
        public RelativeLayout layout;
        public CheckBox checkBox;

        public CheckBoxRow(String text, boolean isChecked) {
            initView();
            setCheckText(text);
            setChecked(isChecked);
        }

        public RelativeLayout getLayout() {
            return layout;
        }

        public final boolean isChecked() {
            return checkBox.isChecked();
        }

        public final void setCheckText(String text) {
            checkBox.setText(text);
        }

        public final void setChecked(boolean checked) {
            checkBox.setChecked(checked);
        }

        public final void initView() {
            // Only the two found views are kept; the inflated root itself is discarded.
            View view = getLayoutInflater().inflate(R.layout.velsaren_comui_dialog_checkbox, null);
            layout = view.findViewById(R.id.checkbox_dialog_box_layout);
            checkBox = view.findViewById(R.id.checkbox_dialog_box);
        }
    }

    public void addCheckBox(String text, boolean isChecked) {
        checkBoxRow = new CheckBoxRow(text, isChecked);
        RelativeLayout layout = checkBoxRow.getLayout();

        // The row is a child of its inflated root, and a view that already has a parent cannot be
        // added to another group, so it is detached first.
        ViewGroup parent = (ViewGroup) layout.getParent();
        if (parent != null) {
            parent.removeView(layout);
        }
        AutoCompleteTextView afterView = editText;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtil.dpToPx(5.0F);
        // Places the row 5 dp below the input field and aligned with its left edge inside
        // rootLayout.
        layoutParams.addRule(RelativeLayout.ALIGN_LEFT, afterView.getId());
        layoutParams.addRule(RelativeLayout.BELOW, afterView.getId());
        layout.setLayoutParams(layoutParams);

        rootLayout.addView(layout);
    }

    /**
     * Keeps the confirm button's enabled state in step with the text, which the dialog's own code
     * changes only on text edits.
     */
    public class ButtonStateWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (skipValidation) {
                return;
            }
            Button btn;
            // With two buttons the second is treated as the confirm button, with one it is the
            // only button; otherwise a detached Button absorbs the update so nothing on screen
            // changes.
            if (buttons.size() == 2) {
                btn = buttons.get(1);
            } else if (buttons.size() == 1) {
                btn = buttons.get(0);
            } else {
                btn = new Button(getContext());
            }
            // Example: with minLength 3, "ab" (length 2) disables the button and greys its text,
            // while "abc" enables it with the blue colour state list.
            if (s.length() < minLength) {
                btn.setEnabled(false);
                btn.setTextColor(context.getResources().getColor(R.color.velsaren_btn_style_color_unable_txt));
            } else {
                btn.setEnabled(true);
                btn.setTextColor(context.getResources().getColorStateList(R.color.velsaren_btn_blue_txt_color));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public String getInputText() {
        return editText.getText().toString();
    }

    public boolean isSkipValidation() {
        return skipValidation;
    }

    public void setAlertText(String text) {
        alertView.setText(text);
    }

    public void setAlertVisibility(int visibility) {
        alertLayout.setVisibility(visibility);
    }

    public void setAlertTextSize(@DimenRes int resId) {
        // TextView.setTextSize(float) reads its argument as sp, so the pixel dimension is
        // converted back to sp first.
        int sizePx = context.getResources().getDimensionPixelSize(resId);
        alertView.setTextSize(DensityUtil.pxToSp(context, sizePx));
    }

    public void setInputHint(String hint) {
        editText.setHint(hint);
    }

    public void setPasswordMode() {
        MultifunctionEditText multifunctionEditText = (MultifunctionEditText) editText;
        // Sets a numeric input class with the password variation, so only digits are offered and
        // the text is masked.
        multifunctionEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    public void setInputMode(int inputType) {
        MultifunctionEditText multifunctionEditText = (MultifunctionEditText) editText;
        multifunctionEditText.setInputType(inputType);
    }

    public void setMinLength(int length) {
        // Zero or negative values are ignored and the previous minimum stays.
        if (length > 0) {
            minLength = length;
        }
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public void setTitleColor(@ColorRes int color) {
        int colorInt = context.getResources().getColor(color);
        titleView.setTextColor(colorInt);
    }

    public void setTitleGravity(int gravity) {
        titleView.setGravity(gravity);
    }

    public void setTitleTextSize(@DimenRes int resId) {
        int sizePx = context.getResources().getDimensionPixelSize(resId);
        titleView.setTextSize(DensityUtil.pxToSp(context, sizePx));
    }

    public void setTitleVisibility(int visibility) {
        titleView.setVisibility(visibility);
    }

    public void setShowHideMode(boolean showAndHide) {
        MultifunctionEditText multifunctionEditText = (MultifunctionEditText) editText;
        multifunctionEditText.setShowAndHideMode(showAndHide);
    }

    public void disableConfirmButton() {
        // Acts only when exactly two buttons exist; with one button the state is left to
        // ButtonStateWatcher.
        if (buttons.size() == 2) {
            Button btn = buttons.get(1);
            btn.setEnabled(false);
            int txtColor = context.getResources().getColor(R.color.velsaren_btn_style_color_unable_txt);
            btn.setTextColor(txtColor);
        }
    }

    public boolean isChecked() {
        // False when no check box was added.
        return checkBoxRow != null && checkBoxRow.isChecked();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Reached when a touch is not consumed by any view, so tapping empty dialog space drops
        // focus and hides the keyboard.
        if (editText != null) {
            editText.clearFocus();
        }
        hideKeyboardDeferred();
        return super.onTouchEvent(event);
    }
}
