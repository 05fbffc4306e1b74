package prinovia;

import app.popup2.PopupItemClickListener;

import aspectreflect.JoinPointFactory;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.hwmsdk.enums.TargetLanguageType;

import aspectruntime.IntBoxer;

import clickcheck.AspectManager;

import yv.a_2;

/**
 * Listener for the translation language menu. Each click is wrapped as a join point and handed to
 * AspectManager, which decides whether onTranslationItemClicked runs.
 */
public class TranslationLanguageClickListener implements PopupItemClickListener {
    public static a_2.a_3 joinPoint;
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
            a_2 joinPoint2 = JoinPointFactory.makeJoinPoint(joinPoint, this, this, popWindowItem, IntBoxer.toObject(i));
            AspectManager aspectManager = AspectManager.aspectOf();
            // The element order is listener, item, boxed position, join point. The invocation
            // class unpacks by these indexes, so both sides must change together.
            Object[] closureState = {this, popWindowItem, IntBoxer.toObject(i), joinPoint2};
            // 点击经切面检查后再执行 onTranslationItemClicked
            aspectManager.aroundItemClick(new TranslationLanguageClickInvocation(closureState).linkJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ throws the original Throwable unchecked, so exceptions from the aspect or
            // the handler propagate unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The preference is saved before the target language is applied. The title updates only while
     * the presenter still holds a view, and the selection is reported last. Whatever
     * getLanguageFromDisplayName returns for the item name is used as is.
     */
    public static final void onTranslationItemClicked(TranslationLanguageClickListener translationLanguageClickInvocation, PopWindowItem popWindowItem, int i, a_2 joinPoint2) {
        String itemName = popWindowItem.getItemName();
        TargetLanguageType languageFromDisplayName = SubtitlesManager.getInstance().getLanguageFromDisplayName(itemName);
        SubtitlesManager.getInstance().saveLanguagePreference(languageFromDisplayName);
        SubtitlesManager.getInstance().setTargetLanguage(languageFromDisplayName);
        if (translationLanguageClickInvocation.this$0.view != null) {
            translationLanguageClickInvocation.this$0.view.showItemTitle(itemName);
        }
        SubtitlesManager.getInstance().reportLanguageSelected(languageFromDisplayName);
    }

    public static void ajc$preClinit() {
        // Runs once from the static initializer, so the static part is shared by all instances.
        JoinPointFactory factory = new JoinPointFactory("SubtitleSettingPresenter.java", TranslationLanguageClickListener.class);
        joinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onItemClicked", "com.huawei.velsaren.presentation.presenter.SubtitleSettingPresenter$1", "com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem:int", "popWindowItem:i", "", "void"), 43);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
