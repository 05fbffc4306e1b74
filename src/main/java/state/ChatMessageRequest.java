package state;

/**
 * The EventBus event that asks the foreground service to listen to the phone state again once
 * READ_PHONE_STATE may have been granted (HWForegroundService subscribes to it).
 */
public class ChatMessageRequest {
}
