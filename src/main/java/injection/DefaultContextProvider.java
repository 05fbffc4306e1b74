package injection;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * The ContextProvider Injection hands out when the host injected none: no activity hooks, numbers
 * as given, intents started when some activity takes them.
 */
public class DefaultContextProvider implements ContextProvider {
    @Override
    public void initActivity(Activity activity) {
    }

    @Override
    public void releaseActivity(Activity activity) {
    }

    @Override
    public String formatNumber(String number) {
        return number;
    }

    @Override
    public String formatNumberAlt(String number) {
        return number;
    }

    @Override
    public String normalizeNumber(String number) {
        return number;
    }

    @Override
    public String convertNumber(String number) {
        return number;
    }

    @Override
    public boolean isIntentHandled(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean startIntentForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
