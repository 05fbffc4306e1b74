package app.attendance.action;

/**
 * Base of the attendance screens' intents (statistics, leave, taxi, auto clock-in): what a view
 * dispatches to its view model.
 */
public abstract class MviIntent {
}
