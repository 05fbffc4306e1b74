/*
 * Routes a dialog button click through AspectManager's around-click advice before running the
 * button's action. onClick packs the listener, the view and a join point into a ClickTask. When
 * the advice proceeds, ClickTask calls handleClick, which either invokes the button's callback or
 * dismisses the dialog. The join point's static part is built once, when the class loads.
 */
package app.dialog3;

import android.view.View;
import android.widget.Button;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import aspect.AspectManager;

public class ButtonClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart;

    public final ButtonConfig.ButtonClickCallback callback;
    public final Button button;
    public final BaseDialog dialog;

    public ButtonClickListener(BaseDialog dialog, ButtonConfig.ButtonClickCallback callback, Button button) {
        this.dialog = dialog;
        this.callback = callback;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspectManager.aroundClick(new ClickTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked or not, without onClick having to declare it.
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * currentIndex is the button's position in dialog.buttons: 0 for the first created, 1 for the
     * second. A null callback closes the dialog; with a callback, the dialog stays open unless the
     * callback closes it.
     */
    public static final void handleClick(final ButtonClickListener listener, final View view, final JoinPoint joinPoint) {
        if (listener.callback != null) {
            listener.callback.onClick(listener.dialog, listener.button, listener.dialog.buttons.indexOf(listener.button));
        } else {
            listener.dialog.dismiss();
        }
    }

        static {
            initStaticPart();
        }

        public static void initStaticPart() {
            final Factory factory = new Factory("BaseDialog.java", ButtonClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.huawei.hwmcommonui.ui.popup.dialog.base.BaseDialog$1", "android.view.View", "v", "", "void"), 228);
        }
}
