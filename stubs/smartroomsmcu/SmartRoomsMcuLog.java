// Stand-in for the smart-rooms MCU media engine's log interface (smartroomsmcu.SmartRoomsMcuLog, part of the
// meeting SDK's native media engine, not served by any registry): the printer the app hands the engine's logs to.
package smartroomsmcu;

public final class SmartRoomsMcuLog {
    private SmartRoomsMcuLog() {
    }

    public interface LogPrinter {
        void d(String module, String message);

        void i(String module, String message);

        void e(String module, String message);
    }
}
