package app.screenshare;

/**
 * Whether the local camera is closed when the screen is shared. The SDK set-up (SdkInitializer)
 * hands in one that answers true when the app configured none.
 */
public interface CloseCameraStrategy {
    boolean isCloseCamera();
}
