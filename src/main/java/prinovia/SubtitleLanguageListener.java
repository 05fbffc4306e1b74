/*
 * Handles a choice in the subtitle language popup. The click passes through an AspectJ join point
 * and a closure handed to AspectManager. The handler turns the item's display name into a
 * TargetLanguageType through SubtitlesManager. It saves that type as the preference and makes it
 * the target language. It shows the name beside the subtitles language menu entry when a view
 * exists, and finally reports the selection.
 */
package prinovia;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.TargetLanguageType;

import org.aspectj.runtime.internal.Conversions;

import app.popup2.OnPopupItemClickListener;

import org.aspectj.runtime.reflect.Factory;

public class SubtitleLanguageListener implements OnPopupItemClickListener {
    /**
     * Set by the static initializer and reused by every click's JoinPoint.
     */
    public static JoinPoint.StaticPart itemClickStaticPart;

    public final PrinoViaPresenter presenter;

    public SubtitleLanguageListener(PrinoViaPresenter presenter) {
        this.presenter = presenter;
    }

    // Routes the click through the aspect, which runs the handler via the closure.
    @Override
    public void onItemClicked(PopWindowItem popWindowItem, int position) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(
                            itemClickStaticPart, this, this, popWindowItem, Conversions.intObject(position));
            AspectManager aspectManager = AspectManager.aspectOf();
            // The order is listener, item, boxed position, join point, the same as the parameters
            // of handleSubtitleLanguageChange.
            Object[] args = {this, popWindowItem, Conversions.intObject(position), joinPoint};
            aspectManager.handleItemClick(new PopWindowItemTaskC(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static {
        // Runs once at class load, before any click can reach onItemClicked.
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory factory =
                new Factory("PrinoViaPresenter.java", SubtitleLanguageListener.class);
        itemClickStaticPart =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "onItemClicked",
                                "com.huawei.velsaren.presentation.presenter.PrinoViaPresenter$12",
                                "com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem:int",
                                "popWindowItem:i",
                                "",
                                "void"),
                        1055);
    }

    public static final void handleSubtitleLanguageChange(
            SubtitleLanguageListener listener, PopWindowItem popWindowItem, int position,
            JoinPoint joinPoint) {
        // The display name is the only key used here; the item id and position play no part. The
        // names shown must therefore match what getLanguageFromDisplayName recognises.
        String language = popWindowItem.getItemName();
        TargetLanguageType type =
                SubtitlesManager.getInstance().getLanguageFromDisplayName(language);
        // Saved before it is applied, so the stored preference and the active language come from
        // the same resolved value.
        SubtitlesManager.getInstance().saveLanguagePreference(type);
        SubtitlesManager.getInstance().setTargetLanguage(type);
        // When the view is null, the language is still saved, set and reported; only the menu text
        // is skipped.
        if (listener.presenter.mPrinoViaView != null) {
            // Shows the raw display name, not a name derived from the resolved type.
            listener.presenter.mPrinoViaView
                    .setTextMenuRightText(R.id.velsaren_prinovia_subtitles_language, language);
        }
        SubtitlesManager.getInstance().reportLanguageSelected(type);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so a checked throwable escapes
        // undeclared.
        throw (T) thrown;
    }
}
