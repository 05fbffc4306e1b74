/*
 * Static helpers: one formats a millisecond duration as zero-padded minutes and seconds, the other
 * wraps an HTML fragment in a page that fits the device width and shrinks wide images.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayUtils {


    // Formats milliseconds as mm:ss.
    public static final String formatDuration(long duration) {
        // Integer division drops partial seconds: 125999 ms gives 125 s, which is "02:05". Minutes
        // are not capped, so 3725000 ms gives "62:05".
        long totalSeconds = duration / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        StringBuilder sb = new StringBuilder();
        Object[] args=new Object[2];
        args[0]= Long.valueOf(minutes);
        args[1]=Long.valueOf(seconds);
        sb.append(String.format("%02d:%02d",args));
        return sb.toString();
    }

    public static final String wrapHtml(String content) {
        Intrinsics.checkNotNullParameter(content,"<this>");
        // The content is inserted as is, without escaping, so it must already be the HTML to show.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>" + content + "</body></html>";

    }


}
