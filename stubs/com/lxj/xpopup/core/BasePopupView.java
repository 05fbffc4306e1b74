// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served): a popup laid over the activity's content view, with an optional dimmed backdrop.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    /**
     * The library shows each popup in a dialog of its own; here the popup is laid over the
     * activity's content, and this dialog, made at the first show and never shown, only carries the
     * window settings a popup makes (soft input mode and the like).
     */
    public Dialog dialog;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;
    /** Created at the first show, started while shown, stopped when dismissed (as the library's popups are LifecycleOwners). */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
    }

    /** The layout of the popup's own content; 0 means the subclass adds its views itself. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** The container the content layout goes into; each kind of popup places it its own way. */
    protected abstract FrameLayout getContentContainer();

    protected abstract int getContainerGravity();

    /** Runs once, when the popup is first shown. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Callers show one from a worker thread too (the web bridge's loading while it asks
            // for a file's address): it is shown on the main thread.
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (getParent() == null) {
            if (Boolean.TRUE.equals(popupInfo.hasShadowBg)) {
                setBackgroundColor(popupInfo.isDarkTheme ? Color.argb(160, 0, 0, 0) : Color.argb(110, 0, 0, 0));
            }
            FrameLayout container = getContentContainer();
            if (container.getParent() == null) {
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                        getContainerGravity());
                int width = getPopupWidth() > 0 ? getPopupWidth() : getMaxWidth();
                if (width > 0) {
                    params.width = width;
                }
                addView(container, params);
            }
            root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        showing = true;
        if (dialog == null) {
            dialog = new Dialog(activity);
        }
        if (!created) {
            created = true;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
    }

    public void dismissWith(Runnable after) {
        dismiss();
        if (after != null) {
            after.run();
        }
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null
                && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
        return true;
    }

    /** Lays the popup's content out again after it changed (the library re-measures and re-places it). */
    protected void initPopupContent() {
        requestLayout();
    }

    /** The view inflated from getImplLayoutId (the content container's first child). */
    public View getPopupImplView() {
        FrameLayout container = getContentContainer();
        return container == null || container.getChildCount() == 0 ? null : container.getChildAt(0);
    }

    protected View inflateContent(FrameLayout container) {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) {
            return null;
        }
        // The inflated layout's root, as the library's contentView is (not the container it joins).
        View content = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
        container.addView(content);
        return content;
    }

    static int gravityFor(PopupInfo info, int fallback) {
        return info != null && info.popupPosition != null && info.popupPosition.ordinal() == 3
                ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : fallback;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
