/*
 * Builder that collects popup settings and a list of PopWindowItem entries, then turns them into a
 * PopupDialog when show is called. Setters only store values and return this for chaining.
 * buildDialog copies the stored fields into the reused PopupDialogConfig, dismisses any earlier
 * dialog, creates a new one and attaches the dismiss and item-click listeners. setItems,
 * setSelectedIndex and setBackgroundImage act on the live dialog only when one exists.
 */
package app.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import app.log3.CrashReporter;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.R;

import java.util.List;

public class PopupLayout {
    public static final String TAG = "PopupLayout";
    public Context context;
    public OnItemClickListener itemClickListener;
    public List<PopWindowItem> items;
    public PopupDialogConfig options = new PopupDialogConfig();
    public String title;
    public String content;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean focusable = false;
    public boolean dimBackground = false;
    public boolean animated = true;
    public PopWindowItem header;
    public boolean fullScreen = false;
    public int width = WindowManager.LayoutParams.WRAP_CONTENT;
    public int height = WindowManager.LayoutParams.WRAP_CONTENT;
    public int layoutRes;
    public int animStyle = 0;

    /**
     * Null until the first buildDialog and replaced on every rebuild.
     */
    public PopupDialog dialog;
    public DismissListener dismissListener;
    public Animation.AnimationListener animationListener;
    public int gravity;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;

    public PopupLayout(Context ctx, List<PopWindowItem> items) {
        context = ctx;
        this.items = items;
    }

    /**
     * Bridges the platform dismiss callback to the optional DismissListener; nothing happens if
     * none was set.
     */
    private void onDismiss2(DialogInterface dialogInterface) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final void buildDialog() {
        // Dismissing the previous dialog first means a repeated show does not leave the earlier
        // dialog open.
        if (dialog != null) dialog.dismiss();

        // Each stored field is copied into the config by the calls in this block; a new builder
        // field has no effect on the dialog until it is also copied here.
        options.setShowTopView(cancelable);
        options.setShowBottomView(canceledOnTouchOutside);
        options.setShowTitle(focusable);
        options.setShowFootView(dimBackground);

        options.setTopOffset(marginTop);
        options.setLeftOffset(marginLeft);
        options.setRightOffset(marginRight);
        options.setBottomOffset(marginBottom);
        options.setEnableTouchEvent(animated);
        options.setItem(header);
        options.setShowDialogLayouts(fullScreen);
        options.setTitleText(title);
        options.setFootText(content);
        options.setWidth(width);
        options.setHeight(height);
        options.setSelectedIndex(animStyle);
        options.setBackgroundRes(gravity);


        // A layoutRes of 0, the default left by the items-only constructor, selects the
        // PopupDialog constructor that takes no custom layout.
        if (layoutRes != 0) {
            dialog = new PopupDialog(context, layoutRes, items, options);
        } else {
            dialog = new PopupDialog(context, items, options);
        }
        // Must run after the dialog is created, because initDismissListener dereferences dialog.
        initDismissListener();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is given a dim amount of 0.3 and the shared popup background drawable, and
        // its decor padding is removed so the content sits flush with that background.
        params.dimAmount = 0.3f;
        window.setAttributes(params);
        window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.velsaren_popdialog_background));
        window.getDecorView().setPadding(0, 0, 0, 0);


        if (itemClickListener != null) {
            dialog.setOnItemClickListener(itemClickListener);
        }

    }

    /**
     * hideDialog uses dismissImmediately while dismissDialog uses dismiss; both do nothing before
     * the first build.
     */
    public void hideDialog() {
        if (dialog != null) dialog.dismissImmediately();
    }

    public void dismissDialog() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Marks as starting a new group the item after the last one whose id is in top, and the item
     * after the last one whose id is in bottom; ids found in top are not checked against bottom.
     * Example: ids [1,2,3,4], top [1], bottom [3] give positions 0 and 2, so the items at index 1
     * and 3 are marked. A match on the final item marks nothing. items, top and bottom must be
     * non-null.
     */
    public PopupLayout markGroups(List<Integer> top, List<Integer> bottom) {
        int topPosition = -1;
        int bottomPosition = -1;
        for (int i = 0; i < items.size(); i++) {
            if (top.contains(items.get(i).getId())) {
                topPosition = i;
            } else if (bottom.contains(items.get(i).getId())) {
                bottomPosition = i;
            }
        }

        if (topPosition > -1 && topPosition < items.size() - 1) {
            items.get(topPosition + 1).setNewGroup(true);
        }
        if (bottomPosition > -1 && bottomPosition < items.size() - 1) {
            items.get(bottomPosition + 1).setNewGroup(true);
        }
        return this;
    }

    /**
     * Stores the list for the next build and, if a dialog already exists, also pushes it into that
     * dialog.
     */
    public PopupLayout setItems(List<PopWindowItem> items) {
        this.items = items;
        if (dialog != null) {
            dialog.setItems(items);
        }
        return this;
    }

    /**
     * Only reaches an existing dialog; before the first build the index is not stored.
     */
    public void setSelectedIndex(int index) {
        if (dialog != null) dialog.setAdapterSelection(index);
    }

    /**
     * Always rebuilds, so settings changed since the last show take effect; returns the shown
     * dialog, or null if building left none.
     */
    public PopupDialog show(int aGravity) {
        buildDialog();
        if (dialog == null) {
            CrashReporter.reportWarning(TAG, "Dialog init error,it's null");
            return null;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setGravity(aGravity);
        dialog.setAnimationListener(animationListener);
        dialog.show();
        return dialog;
    }

    /**
     * Takes effect only while the dialog is showing; otherwise the drawable is ignored.
     */
    public void setBackgroundImage(Drawable drawable) {
        if (dialog != null && dialog.isShowing()) {
            dialog.setProfileIcon(drawable);
        }
    }

    public PopupLayout(Context ctx, int res, List<PopWindowItem> items) {
        context = ctx;
        layoutRes = res;
        this.items = items;
    }

    public final void initDismissListener() {
        dialog.setOnDismissListener(dialogInterface -> {
            onDismiss2(dialogInterface);
        });

    }

    /**
     * Like the other setters below, this only stores the value, which reaches the dialog at the
     * next buildDialog or show.
     */
    public PopupLayout setGravity(int aGravity) {
        gravity = aGravity;
        return this;
    }

    public PopupLayout setOnDismissListener(DismissListener aDismissListener) {
        dismissListener = aDismissListener;
        return this;
    }

    public PopupLayout setAnimated(boolean anim) {
        animated = anim;
        return this;
    }

    public PopupLayout setContent(String content) {
        this.content = content;
        return this;
    }

    public PopupLayout setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public PopupLayout setDimBackground(boolean dimBackground) {
        this.dimBackground = dimBackground;
        return this;
    }

    public PopupLayout setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public PopupLayout setFocusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public PopupLayout setHeight(int height) {
        this.height = height;
        return this;
    }

    public PopupLayout setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public PopupLayout setHeader(PopWindowItem header) {
        this.header = header;
        return this;
    }

    public PopupLayout setFullScreen(boolean isFullScreen) {
        this.fullScreen = isFullScreen;
        return this;
    }

    public PopupLayout setTitle(String title) {
        this.title = title;
        return this;
    }

    public PopupLayout setWidth(int width) {
        this.width = width;
        return this;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
