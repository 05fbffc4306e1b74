// Stand-in for the mobile MCU media engine's log interface (mobilemcu.MobileMcuLog, part of the meeting
// SDK's native media engine, not served by any registry): the printer the app hands the engine's logs to.
package mobilemcu;

public final class MobileMcuLog {
    private MobileMcuLog() {
    }

    public interface LogPrinter {
        void d(String module, String message);

        void i(String module, String message);

        void e(String module, String message);
    }
}
