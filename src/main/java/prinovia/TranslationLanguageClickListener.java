/*
 * Handles a choice in the translation-language popup opened by SubtitleSettingPresenter.
 * onItemClicked packs the listener, the item, the boxed position and a per-click join point into a
 * PopWindowItemInvokerShare closure and hands it to AspectManager.aroundItemClick.
 * onTranslationItemClicked maps the display name to a TargetLanguageType, saves it as the
 * preference before setting it as the target, shows the name as the view's title if the view still
 * exists, then reports the selection.
 */
package prinovia;

import app.popup2.OnPopupItemClickListener;

import org.aspectj.runtime.reflect.Factory;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.hwmsdk.enums.TargetLanguageType;

import org.aspectj.runtime.internal.Conversions;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

public class TranslationLanguageClickListener implements OnPopupItemClickListener {
    /**
     * Static part built once by ajc$preClinit when the class loads; each click builds its own join
     * point from it.
     */
    public static JoinPoint.StaticPart joinPoint;
    /**
     * Presenter whose view receives the chosen translation language as its title.
     */
    public final SubtitleSettingPresenter this$0;

    static {
        ajc$preClinit();
    }

    public TranslationLanguageClickListener(SubtitleSettingPresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public void onItemClicked(PopWindowItem popWindowItem, int i) {
        try {
            JoinPoint joinPoint2 = Factory.makeJP(joinPoint, this, this, popWindowItem, Conversions.intObject(i));
            AspectManager aspectManager = AspectManager.aspectOf();
            // The array keeps the order listener, item, boxed position, join point, the same
            // layout the speaking-language listener uses for its closure.
            Object[] closureState = {this, popWindowItem, Conversions.intObject(i), joinPoint2};
            // 点击经切面检查后再执行 onTranslationItemClicked
            aspectManager.aroundItemClick(new PopWindowItemInvokerShare(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable from the around call, checked or not, is thrown on unchanged through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public static final void onTranslationItemClicked(TranslationLanguageClickListener translationLanguageClickInvocation, PopWindowItem popWindowItem, int i, JoinPoint joinPoint2) {
        String itemName = popWindowItem.getItemName();
        // The same type is saved and set as the target, while the title shows the raw item name
        // rather than a name derived from that type.
        TargetLanguageType languageFromDisplayName = SubtitlesManager.getInstance().getLanguageFromDisplayName(itemName);
        SubtitlesManager.getInstance().saveLanguagePreference(languageFromDisplayName);
        SubtitlesManager.getInstance().setTargetLanguage(languageFromDisplayName);
        if (translationLanguageClickInvocation.this$0.view != null) {
            translationLanguageClickInvocation.this$0.view.showItemTitle(itemName);
        }
        SubtitlesManager.getInstance().reportLanguageSelected(languageFromDisplayName);
    }

    /**
     * Describes onItemClicked once for the class as a method-execution static part, with its
     * declaring type, parameter types and parameter names, which Factory.makeJP uses for each
     * click.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("SubtitleSettingPresenter.java", TranslationLanguageClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClicked", "com.huawei.velsaren.presentation.presenter.SubtitleSettingPresenter$1", "com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem:int", "popWindowItem:i", "", "void"), 43);
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
     * RuntimeException return type is never reached and only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
