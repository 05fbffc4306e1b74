package injection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Injected into the meeting library through Injection: activity hooks, number formatting and intent
 * starting that the host app may take over (SdkRouter delegates here).
 */
public interface ContextProvider {
    void initActivity(Activity activity);

    void releaseActivity(Activity activity);

    String formatNumber(String number);

    String formatNumberAlt(String number);

    String normalizeNumber(String number);

    String convertNumber(String number);

    boolean isIntentHandled(Context context, Intent intent);

    boolean startIntentForResult(Activity activity, Intent intent, int requestCode);
}
