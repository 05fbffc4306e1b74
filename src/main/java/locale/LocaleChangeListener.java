package locale;

import java.util.Locale;

/**
 * 语言变化监听器
 */
public interface LocaleChangeListener {
    /**
     * 语言变化回调
     *
     * @param locale locale
     */
    void onLocaleChanged(Locale locale);
}
