package notification;

import android.app.PendingIntent;

/**
 * What the meeting's foreground notification shows: title, text, small icon and the intent a tap
 * starts (NotificationHelper builds the notification from it).
 */
public class NotificationMessage {
    private PendingIntent contentIntent;
    private String contentTitle;
    private String contentText;
    private int smallIcon;

    public PendingIntent getContentIntent() {
        return contentIntent;
    }

    public void setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    @Override
    public String toString() {
        return "NotificationMessage{title=" + contentTitle + ", text=" + contentText + ", smallIcon=" + smallIcon + "}";
    }
}
