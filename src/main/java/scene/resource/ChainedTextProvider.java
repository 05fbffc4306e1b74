/*
 * Resolves cloud-record text by asking the supplied provider first and using the built-in
 * cloud-record texts when it returns nothing.
 */
package scene.resource;

import android.text.TextUtils;

import provider.TextProvider;

import app.confinfo.CloudRecordTextScene;

/**
 * 优先使用外部文本，为空时使用默认的云录制文本
 */
public class ChainedTextProvider implements TextProvider {
    public final TextProvider primaryProvider;

    public final CloudRecordTextProvider fallbackProvider;

    /**
     * The primary provider must not be null, because textFor calls it for every scene.
     */
    public ChainedTextProvider(TextProvider primary) {
        fallbackProvider = new CloudRecordTextProvider();
        primaryProvider = primary;
    }

    @Override
    public String textFor(CloudRecordTextScene scene) {
        String result = primaryProvider.textFor(scene);
        // TextUtils.isEmpty counts both null and "" as empty, so either result falls through to
        // the fallback.
        if (TextUtils.isEmpty(result)) {
            result = fallbackProvider.textFor(scene);
        }
        return result;
    }
}
