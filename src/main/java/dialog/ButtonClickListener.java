/*
 * Handles taps on the dialog's bottom buttons through AspectManager's around-click advice. onClick
 * wraps the listener, the view and a join point in a ButtonClickCallInvoker. When the advice
 * proceeds, performClick either hands the click to the configured callback or, without one,
 * dismisses the dialog.
 */
package dialog;

import android.view.View;
import android.widget.Button;

import java.util.Objects;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

import aspect.AspectManager;

import app.dialog3.ButtonConfig;

public class ButtonClickListener implements View.OnClickListener {
    /**
     * May be null, in which case a tap simply dismisses the dialog.
     */
    private final ButtonConfig.ButtonClickCallback callback;
    private final InMeetingTopDialog dialog;
    private final Button button;

    public ButtonClickListener(InMeetingTopDialog dialog, ButtonConfig.ButtonClickCallback callback, Button button) {
        this.dialog = dialog;
        this.callback = callback;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {this, v, joinPoint};
            // Anything the advice throws, checked or not, passes through sneakyThrow unchanged.
            aspect.aroundClick(new ButtonClickCallInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The index given to the callback is the button's position in the dialog's buttons list: 0 for
     * the first added button and 1 for the second. indexOf gives -1 once removeButtons has cleared
     * the list.
     */
    public static final void performClick(ButtonClickListener buttonClickListener, View v, JoinPoint joinPoint) {
        if (Objects.nonNull(buttonClickListener.callback)) {
            buttonClickListener.callback.onClick(buttonClickListener.dialog, buttonClickListener.button, buttonClickListener.dialog.buttons.indexOf(buttonClickListener.button));
        } else {
            buttonClickListener.dialog.dismiss();
        }
    }


    public static JoinPoint.StaticPart joinPointStaticPart;

    /**
     * Built once, in the static initializer, and read by onClick for every click. It describes
     * public void onClick(View v).
     */
    public static void initAspectInfo() {
        Factory factory = new Factory("InMeetingTopDialog.java", ButtonClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.huawei.hwmcommonui.ui.popup.dialog.inmeeting.InMeetingTopDialog$2", "android.view.View", "v", "", "void"), 224);
    }

    static {
        initAspectInfo();
    }

    /**
     * The cast to the generic T rethrows a checked Throwable without declaring it; the return type
     * exists only so that callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
