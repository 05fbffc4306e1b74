/*
 * Click listener for one share item in the dialog. onClick builds a join point, wraps this
 * listener, the view and the join point in an ItemClickAction and passes it to AspectManager's
 * aroundClick, whose run calls handleClick. Unlike the contacts listener, handleClick does not
 * dismiss the dialog; for items built by addShareItems, the item's own listener does.
 */
package app.sharedialog;

import android.view.View;

import aspect.AspectManager;

/**
 * Item Click Listener.
 */
public class ShareItemClickListener implements View.OnClickListener {
    public final SharePopupDialog outer;
    public final ShareItem item;

    public ShareItemClickListener(SharePopupDialog outer, ShareItem item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint jp = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint, this, this, v);
            // The array order must match the indices ItemClickAction.run reads: listener, view,
            // join point.
            AspectManager.aspectOf().aroundClick(new ItemClickAction(new Object[] {this, v, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static org.aspectj.lang.JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("SharePopupDialog.java",
                ShareItemClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.hwmcommonui.ui.popup.share.SharePopupDialog$2",
                        "android.view.View", "v", "", "void"),
                335);
    }

    public static final void handleClick(ShareItemClickListener obj, View v,
                                    org.aspectj.lang.JoinPoint jp) {
        // An item without a listener makes the click do nothing.
        if (obj.item.getListener() != null) {
            obj.item.getListener().onClick(v);
        }
    }
}
