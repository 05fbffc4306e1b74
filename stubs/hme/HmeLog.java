// Stand-in for the HME media engine's log interface (hme.HmeLog, part of the meeting SDK's native media
// engine, not served by any registry): the printer the app hands the engine's logs to.
package hme;

public final class HmeLog {
    private HmeLog() {
    }

    public interface LogPrinter {
        void d(String module, String message);

        void i(String module, String message);

        void e(String module, String message);
    }
}
