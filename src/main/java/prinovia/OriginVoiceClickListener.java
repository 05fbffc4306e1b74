/*
 * Handles a tap in the original-voice popup that LanguageChannelPresenter builds. onItemClicked
 * packs itself, the item, the boxed position and a join point into an OriginVoiceClickCall and
 * hands it to AspectManager's around method. Running that closure calls handleItemClick, which
 * sets the interpreter flag and has the presenter send the switch and report the click.
 * methodSignature is built once in the static initializer, before any click can create a join
 * point from it.
 */
package prinovia;

import app.log3.CrashReporter;
import app.popup2.OnPopupItemClickListener;

import aspect.AspectManager;

import org.aspectj.runtime.internal.Conversions;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.result.InterpreterInfo;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class OriginVoiceClickListener implements OnPopupItemClickListener {

    public final LanguageChannelPresenter presenter;

    public OriginVoiceClickListener(LanguageChannelPresenter presenter) {
        this.presenter = presenter;
    }

    // The click body runs through the aspect, which receives it as a linked closure.
    @Override
    public void onItemClicked(PopWindowItem item, int clickedPosition) {
        try {
            AspectManager.getInstance()
                    .around(new OriginVoiceClickCall(new Object[]{this, item, Conversions.intObject(clickedPosition), Factory.makeJP(methodSignature, this, this, item, Conversions.intObject(clickedPosition))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the around call is rethrown unchanged, checked ones included,
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final void handleItemClick(final OriginVoiceClickListener hostRef,
            PopWindowItem item, int clickedPosition, JoinPoint joinPoint) {
        // The interpreter flag uses the same rule as setListenLanguage: true only for an existing,
        // confirmed interpreter record.
        InterpreterInfo interpreterInfo = NativeSDK.getConfStateApi().getSelfInterpreter();
        boolean isInterpreter = true;
        if (interpreterInfo == null || !interpreterInfo.getIsInterpreter()
                || !interpreterInfo.getHasConfirm()) {
            isInterpreter = false;
        }
        CrashReporter.reportInfo(LanguageChannelPresenter.TAG,
                "is interpreter set language ? " + isInterpreter + " item name: "
                        + item.getItemName());
        // The switch is sent before the click is reported, and the report runs whatever the SDK
        // later answers.
        hostRef.presenter.setOriginalVoiceSwitch(item, isInterpreter);
        LanguageChannelPresenter.reportOriginalVoiceSwitch(item);
    }

    /**
     * Static part describing onItemClicked, shared by every join point this class creates.
     */
    public static JoinPoint.StaticPart methodSignature;

    static {
        initMethodSignature();
    }

    public static void initMethodSignature() {
        Factory factory = new Factory("LanguageChannelPresenter.java",
                OriginVoiceClickListener.class);
        methodSignature = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClicked",
                        "com.huawei.velsaren.presentation.presenter.LanguageChannelPresenter$3",
                        "com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem:int",
                        "clickedItem:position", "", "void"), 188);
    }


    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
