// Stand-in for the smart-rooms MCU media engine's log front (roomsmcu.Logger2, part of the meeting SDK's
// native media engine, not served by any registry): keeps the printer the app sets; there is no engine here to log.
package roomsmcu;

import smartroomsmcu.SmartRoomsMcuLog;

public final class Logger2 {
    private static SmartRoomsMcuLog.LogPrinter sink;

    private Logger2() {
    }

    public static void setSink(SmartRoomsMcuLog.LogPrinter printer) {
        sink = printer;
    }
}
