// Stand-in for the mobile MCU media engine's log front (mobilemcu.Logger2, part of the meeting SDK's native
// media engine, not served by any registry): keeps the printer the app sets; there is no engine here to log.
package mobilemcu;

public final class Logger2 {
    private static MobileMcuLog.LogPrinter sink;

    private Logger2() {
    }

    public static void setSink(MobileMcuLog.LogPrinter printer) {
        sink = printer;
    }
}
