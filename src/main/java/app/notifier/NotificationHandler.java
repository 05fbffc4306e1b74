package app.notifier;

import notification.NotificationMessage;

/**
 * Gives the notification a meeting-side foreground service shows while it runs.
 */
public interface NotificationHandler {

    NotificationMessage configNotification();
}
