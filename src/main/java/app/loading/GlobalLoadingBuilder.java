/*
 * Builds a GlobalLoadingDialog and shows it only when the shared GlobalLoadingQueue is empty, so
 * at most one dialog started through show is queued and on screen at a time. The dialog is created
 * in each constructor, while the message is applied only when show runs. dismissCurrent closes
 * whichever dialog is at the head of the queue, which may belong to a different builder.
 */
package app.loading;

import android.content.Context;
import android.text.TextUtils;

import app.log3.CrashReporter;

public class GlobalLoadingBuilder {
    public static final String TAG = GlobalLoadingBuilder.class.getSimpleName();
    
    public GlobalLoadingDialog dialog;
    
    public String message;
    
    public GlobalLoadingBuilder(Context context) {
        // The layout is inflated inside this call, so the Context must be one that can host a
        // dialog.
        dialog = new GlobalLoadingDialog(context);
    }
    
    public GlobalLoadingBuilder(Context context, String message) {
        dialog = new GlobalLoadingDialog(context);
        this.message = message;
    }
    
    public GlobalLoadingBuilder(Context context, String message, boolean dimBackground) {
        dialog = new GlobalLoadingDialog(context, dimBackground);
        this.message = message;
    }
    
    
    public GlobalLoadingDialog show() {
        try {
            if (dialog != null) {
                // A null or empty message keeps the text that the layout already has.
                if (!TextUtils.isEmpty(message)) {
                    dialog.setLoadingText(message);
                }
                if (GlobalLoadingQueue.getQueueSize() == 0) { // 确保全局唯一的加载动画
                    GlobalLoadingQueue.enqueue(dialog);
                    dialog.show();
                }
            }
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, "[show]: " + e.toString());
        }
        // The dialog is returned even when it was not shown because another dialog was already
        // queued.
        return dialog;
    }
    
    /**
     * Returns this so the call can be chained before show.
     */
    public GlobalLoadingBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }
    
    /**
     * 关闭队列中最早加入的加载框
     */
    public void dismissCurrent() {
        GlobalLoadingQueue.dismissFirst();
    }
}
