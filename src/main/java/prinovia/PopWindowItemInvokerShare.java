package prinovia;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

/**
 * Forwards to onTranslationItemClicked in element order: listener, item, element 2 passed through
 * b.d, then JoinPoint.
 */
public class PopWindowItemInvokerShare extends AroundClosure {

    public PopWindowItemInvokerShare(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        // Reads this.state; the parameter is ignored. Always returns null.
        final Object[] invocationArgs = this.state;
        TranslationLanguageClickListener.onTranslationItemClicked(
                (TranslationLanguageClickListener) invocationArgs[0],
                (PopWindowItem) invocationArgs[1],
                Conversions.intValue(invocationArgs[2]),
                (org.aspectj.lang.JoinPoint) invocationArgs[3]);
        return null;
    }
}
