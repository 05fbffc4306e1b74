package attendance.state2;

/**
 * The common type of the attendance screens' states (ClockResultState, RecordsState).
 */
public abstract class AttendanceState {
}
