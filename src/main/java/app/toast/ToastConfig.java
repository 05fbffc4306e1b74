/*
 * Carries one toast's settings from ToastBuilder.show to the posted showToast call. ToastBuilder
 * fills every field before posting, and createToast and bindToastView only read them.
 */
package app.toast;

import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public class ToastConfig {
    /**
     * Weak, so the context can be cleared before the toast is built; createToast then returns
     * null.
     */
    public WeakReference<Context> contextRef;

    public String message;

    /**
     * A value of -1 leaves the platform default gravity.
     */
    public int gravity;

    public boolean forceShow;

    public boolean useOverlay;

    /**
     * A Toast length constant; LENGTH_SHORT maps to 2000 ms for overlay toasts and anything else
     * to 3500.
     */
    public int duration;

    /**
     * Values of 0 or less apply no width limit.
     */
    public int maxWidth;

    public boolean singleLine;

    /**
     * Null means truncation at the end.
     */
    public TextUtils.TruncateAt ellipsize;

    public ToastConfig() {}

    public WeakReference<Context> getContextRef() {
        return contextRef;
    }

    public int getDuration() {
        return duration;
    }

    public int getGravity() {
        return gravity;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public String getMessage() {
        return message;
    }

    public TextUtils.TruncateAt getEllipsize() {
        return ellipsize;
    }

    public boolean isForceShow() {
        return forceShow;
    }

    public boolean isUseOverlay() {
        return useOverlay;
    }

    public boolean isSingleLine() { return singleLine; }

    public void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }

    public void setContextRef(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setUseOverlay(boolean useOverlay) {
        this.useOverlay = useOverlay;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setEllipsize(TextUtils.TruncateAt ellipsize) {
        this.ellipsize = ellipsize;
    }
}
