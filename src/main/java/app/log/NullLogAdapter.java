/*
 * Log adapter that answers not loggable for every priority and tag, so it prints nothing.
 */
package app.log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

public final class NullLogAdapter extends AndroidLogAdapter {

    public NullLogAdapter(FormatStrategy formatStrategy) {
        super(formatStrategy);
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return false;
    }

}
