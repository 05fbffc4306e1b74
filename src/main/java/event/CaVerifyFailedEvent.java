package event;

/** Event: an automatic login failed because the server certificate could not be verified. */
public class CaVerifyFailedEvent extends feedback2.ErrorInfo {
}
