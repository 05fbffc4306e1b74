package uievent;

/**
 * Posted (sticky) on the EventBus when a projection starts; removed when the conference ends.
 */
public class ProjectionStartedEvent {
}
