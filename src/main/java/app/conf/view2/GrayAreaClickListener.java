/*
 * Closes the auto-mute popup when the area around it is tapped, following the same flow as the
 * close button's listener. A static join-point part is built once per class, a join point is made
 * for each tap, and both reach the aspect inside a ClickDispatchDInvoker.
 */
package app.conf.view2;

import android.view.View;

import aspect.AspectManager;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

/**
 * Handles a tap on the gray area outside the popup. The click is wrapped in a ClickDispatchDInvoker
 * and handed to AspectManager.aroundClick; onClickAroundBody holds the click body.
 */
public class GrayAreaClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart staticPart;
    private final AutoMutePopupWindow popupWindow;

    static {
        // Runs once at class load, so staticPart is ready before the first tap builds a join point
        // from it.
        initJoinPoints();
    }

    /**
     * Dismisses first; onMenuDismissed then reports the final flags and unregisters the popup's
     * meeting-info callback.
     */
    public static final void onClickAroundBody(GrayAreaClickListener listener, View view, JoinPoint joinPoint) {
        listener.popupWindow.dismiss();
        listener.popupWindow.onMenuDismissed();
    }

    public GrayAreaClickListener(AutoMutePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * 初始化点击事件的切点信息
     */
    public static void initJoinPoints() {
        Factory factory;
        staticPart = (factory = new Factory("AutoMutePopupWindow.java", GrayAreaClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.component.AutoMutePopupWindow$4",
                "android.view.View", "v", "", "void"), 167);
    }

    @Override
    public void onClick(View view) {
        try {
            // The listener is both the this and the target of the join point, and the tapped view
            // is its only argument.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspectManager.aroundClick(new ClickDispatchDInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不经检查地重新抛出切面中的异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
