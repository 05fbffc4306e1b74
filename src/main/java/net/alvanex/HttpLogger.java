/*
 * Collects the lines of each logged HTTP exchange into one buffer and writes the whole exchange to
 * Logger.d once its end line arrives. A line starting with "--> POST" begins a fresh buffer, and
 * that exchange is left out when the line contains any configured URL filter. Lines that form a
 * whole JSON object or array are reformatted through JsonFormatter before being added. LogState
 * keeps the buffer and the enabled flag across calls, so the lines of one exchange must arrive in
 * order, without lines from another exchange in between.
 */
package net.alvanex;

import kotlin.text.StringsKt;


import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HttpLogger implements tv.a_2.b {
    public final LogState logState = new LogState();
    /**
     * Substrings matched case-sensitively against the POST request line; setUrlFilters replaces
     * the whole list.
     */
    public ArrayList<String> urlFilters = new ArrayList<>();

    @Override
    public void a(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Only POST request lines reset the buffer and check the filters. Any other line is
        // appended to whatever state is current.
        if (StringsKt.startsWith(message, "--> POST", false)) {
            logState.getBuffer().setLength(0);
            logState.setEnabled(true);
            // requests whose URL contains one of the filters are not logged
            Iterator<String> it = urlFilters.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String url = it.next();
                Intrinsics.checkNotNullExpressionValue(url, "url");
                if (StringsKt.contains(message, url, false)) {
                    logState.setEnabled(false);
                    break;
                }
            }
        }
        // Only lines that both begin and end with matching brackets count as JSON. For example,
        // {"a":1} is reformatted, while the same text with a prefix is kept as is.
        if ((StringsKt.startsWith(message, "{", false) && StringsKt.endsWith(message, "}", false)) || (StringsKt.startsWith(message, "[", false) && StringsKt.endsWith(message, "]", false))) {
            message = JsonFormatter.format(message);
            Intrinsics.checkNotNullExpressionValue(message, "formatJson(message)");
        }
        try {
            logState.getBuffer().append(message + "\n");
            // At the end line the buffer is printed only if no filter matched. It is then cleared
            // and re-enabled either way, so the next exchange starts fresh.
            if (StringsKt.startsWith(message, "<-- END HTTP", false)) {
                if (logState.getEnabled()) {
                    Logger.d(logState.getBuffer().toString());
                }
                logState.getBuffer().setLength(0);
                logState.setEnabled(true);
            }
        } catch (Exception e) {
        }
    }

    public final void setUrlFilters(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.urlFilters.clear();
        this.urlFilters.addAll(list);
    }


    public static final class LogState {
        public final StringBuilder buffer = new StringBuilder();
        public boolean enabled = true;

        public final StringBuilder getBuffer() {
            return this.buffer;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

}
