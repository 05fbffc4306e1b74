/*
 * Click listener for the share dialog's contacts row. onClick builds a join point, packs this
 * listener, the view and the join point into a ContactsClickAction and passes it to
 * AspectManager's aroundClick; when that closure runs, handleClick calls the wrapped listener, if
 * any, and then dismisses the dialog.
 */
package app.sharedialog;

import android.view.View;

import aspect.AspectManager;

/**
 * Contacts Click Listener.
 */
public class ContactsClickListener implements View.OnClickListener {
    public final SharePopupDialog outer;

    public final View.OnClickListener listener;

    public ContactsClickListener(SharePopupDialog outer, View.OnClickListener listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint jp = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint, this, this, v);
            // The array order, listener then view then join point, must match the indices
            // ContactsClickAction.run reads.
            AspectManager.aspectOf().aroundClick(new ContactsClickAction(new Object[] {this, v, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static part set once at class load, before any onClick reads it.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("SharePopupDialog.java",
                ContactsClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.hwmcommonui.ui.popup.share.SharePopupDialog$1",
                        "android.view.View", "v", "", "void"),
                133);
    }

    public static final void handleClick(ContactsClickListener obj, View v,
                                    org.aspectj.lang.JoinPoint jp) {
        if (obj.listener != null) {
            obj.listener.onClick(v);
        }
        // Dismissal follows even when no listener was given.
        obj.outer.dismiss();
    }
}
