/*
 * Reports each change of the auto-admit checkbox as a user-click event, routed through
 * AspectManager's around advice. onCheckedChanged packs itself, the button, the boxed flag and a
 * join point into an AutoAdmitCallInvoker. The reporting body in sendAutoAdmitStatus runs only
 * when the advice proceeds through that closure. The static join-point description is built once,
 * when the class loads.
 */
package dialog;

import android.widget.CompoundButton;

import org.json.JSONException;
import org.json.JSONObject;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.runtime.internal.Conversions;

import aspect.AspectManager;

public class AutoAdmitListener implements CompoundButton.OnCheckedChangeListener {
    private final InMeetingTopDialog dialog;

    public AutoAdmitListener(InMeetingTopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            // Uses the shared static part, so initAspectInfo must have run before the first
            // change, which the static initializer guarantees.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, compoundButton,
                    Conversions.booleanObject(isChecked));
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {this, compoundButton, Conversions.booleanObject(isChecked), joinPoint};
            // The advice receives the closure rather than the raw arguments, and sneakyThrow
            // rethrows anything it throws unchanged, checked or not.
            aspect.aroundCheckedChanged(new AutoAdmitCallInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A checked box is sent as status 1 and an unchecked one as 0. If building the JSON fails, a
     * warning is logged and the event is still recorded, with a null argument.
     */
    public static final void sendAutoAdmitStatus(AutoAdmitListener autoAdmitListener, CompoundButton compoundButton, boolean isChecked, JoinPoint joinPoint) {
        JSONObject argJson = null;
        try {
            // 0:off, 1:on
            argJson = new JSONObject().put("status", isChecked ? 1 : 0);
        } catch (JSONException e) {
            CrashReporter.reportWarning(InMeetingTopDialog.getTag(), "argJson JSONException");
        }
        Injection.getNotificationProvider().addUserClick("InMeeting", "item_auto_admit", argJson);
    }

    public static JoinPoint.StaticPart joinPointStaticPart;

    public static void initAspectInfo() {
        Factory factory = new Factory("InMeetingTopDialog.java", AutoAdmitListener.class);
        // Describes the intercepted method as public onCheckedChanged(CompoundButton, boolean)
        // returning void, with the parameter names given here.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCheckedChanged", "com.huawei.hwmcommonui.ui.popup.dialog.inmeeting.InMeetingTopDialog$1", "android.widget.CompoundButton:boolean", "compoundButton:isChecked", "", "void"), 94);
    }

    static {
        initAspectInfo();
    }

    /**
     * The cast to the generic T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
