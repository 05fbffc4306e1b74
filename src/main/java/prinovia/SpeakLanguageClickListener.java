/*
 * Handles a pick in the speaking-language popup that LanguageChannelPresenter shows. onItemClicked
 * packs itself, the item, the boxed position and a join point into a SpeakLanguageClickCall and
 * hands it to AspectManager's around method. Running that closure calls handleItemClick, which
 * applies and saves the language through AsrSrcLanguageManager. methodSignature is built once in
 * the static initializer, before any click needs it.
 */
package prinovia;

import app.avatar.AsrSrcLanguageManager;
import app.popup2.OnPopupItemClickListener;

import aspect.AspectManager;

import org.aspectj.runtime.internal.Conversions;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.enums.ConfSupportLanguageType;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class SpeakLanguageClickListener implements OnPopupItemClickListener {

    public final LanguageChannelPresenter presenter;

    public SpeakLanguageClickListener(LanguageChannelPresenter presenter) {
        this.presenter = presenter;
    }

    // The click body runs through the aspect, which receives it as a linked closure.
    @Override
    public void onItemClicked(PopWindowItem item, int clickedPosition) {
        try {
            AspectManager.getInstance()
                    .around(new SpeakLanguageClickCall(new Object[]{this, item, Conversions.intObject(clickedPosition), Factory.makeJP(methodSignature, this, this, item, Conversions.intObject(clickedPosition))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the around call is rethrown unchanged, checked ones included,
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final void handleItemClick(final SpeakLanguageClickListener hostRef,
            PopWindowItem item, int clickedPosition, JoinPoint joinPoint) {
        // The label is mapped back to a language type by the manager, then set as the source
        // language, saved as the source type, shown as the popup message while a view is attached,
        // and finally saved as the speaking language. The message shows the label itself, not a
        // name derived from the type.
        String languageName = item.getItemName();
        ConfSupportLanguageType languageType =
                AsrSrcLanguageManager.getInstance().findLanguageTypeByName(languageName);
        AsrSrcLanguageManager.getInstance().setAsrSrcLanguage(languageType);
        AsrSrcLanguageManager.getInstance().saveAsrSrcLanguageType(languageType);
        if (hostRef.presenter.view != null) {
            hostRef.presenter.view.showPopupMessage(languageName);
        }

        AsrSrcLanguageManager.getInstance().saveSpeakingLanguage(languageType);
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
                SpeakLanguageClickListener.class);
        methodSignature = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClicked",
                        "com.huawei.velsaren.presentation.presenter.LanguageChannelPresenter$2",
                        "com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem:int",
                        "item:position", "", "void"), 161);
    }


    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
