/*
 * Handles a choice in the speaking-language popup opened by SubtitleSettingPresenter.
 * onItemClicked does not change the language itself: it packs its arguments with a per-click join
 * point into a SpeakingLanguageClickInvocation and hands that to AspectManager.aroundItemClick,
 * and running that invocation calls onSpeakingItemClicked. That method maps the item's display
 * name to a language type, applies and stores it, and shows the name in the presenter's view if it
 * still exists.
 */
package prinovia;

import app.avatar.AsrSrcLanguageManager;
import app.popup2.OnPopupItemClickListener;

import org.aspectj.runtime.reflect.Factory;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.enums.ConfSupportLanguageType;

import org.aspectj.runtime.internal.Conversions;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

public class SpeakingLanguageClickListener implements OnPopupItemClickListener {
    /**
     * Static part built once by ajc$preClinit when the class loads; each click builds its own join
     * point from it.
     */
    public static JoinPoint.StaticPart joinPoint;
    /**
     * Presenter whose view receives the chosen language name.
     */
    public final SubtitleSettingPresenter this$0;

    static {
        ajc$preClinit();
    }

    public SpeakingLanguageClickListener(SubtitleSettingPresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public void onItemClicked(PopWindowItem popWindowItem, int i) {
        try {
            JoinPoint joinPoint2 = Factory.makeJP(joinPoint, this, this, popWindowItem, Conversions.intObject(i));
            AspectManager aspectManager = AspectManager.aspectOf();
            // Array order must match what SpeakingLanguageClickInvocation.run reads: index 0
            // listener, 1 item, 2 boxed position, 3 join point.
            Object[] closureState = {this, popWindowItem, Conversions.intObject(i), joinPoint2};
            // 点击经切面检查后再执行 onSpeakingItemClicked
            aspectManager.aroundItemClick(new SpeakingLanguageClickInvocation(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable from the around call, checked or not, is thrown on unchanged through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public static final void onSpeakingItemClicked(SpeakingLanguageClickListener speakingLanguageClickInvocation, PopWindowItem popWindowItem, int i, JoinPoint joinPoint2) {
        String itemName = popWindowItem.getItemName();
        // The looked-up type is applied, saved and saved as the speaking language, while the view
        // shows the raw item name rather than a name derived from that type.
        ConfSupportLanguageType findLanguageTypeByName = AsrSrcLanguageManager.getInstance().findLanguageTypeByName(itemName);
        AsrSrcLanguageManager.getInstance().setAsrSrcLanguage(findLanguageTypeByName);
        AsrSrcLanguageManager.getInstance().saveAsrSrcLanguageType(findLanguageTypeByName);
        if (speakingLanguageClickInvocation.this$0.view != null) {
            speakingLanguageClickInvocation.this$0.view.setItemText(itemName);
        }
        AsrSrcLanguageManager.getInstance().saveSpeakingLanguage(findLanguageTypeByName);
    }

    /**
     * Describes onItemClicked once for the class as a method-execution static part, with its
     * declaring type, parameter types and parameter names, which Factory.makeJP uses for each
     * click.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("SubtitleSettingPresenter.java", SpeakingLanguageClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClicked", "com.huawei.velsaren.presentation.presenter.SubtitleSettingPresenter$2", "com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem:int", "item:position", "", "void"), 74);
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
     * RuntimeException return type is never reached and only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
