/*
 * Runtime exception whose message is also kept in the public field mErrorMessage.
 */
package app.error;

public class MessageException extends RuntimeException {

  public String mErrorMessage;

  public static final long serialVersionUID = -4190284679090167425L;

  public MessageException(String errorMessage) {
    super(errorMessage);
    mErrorMessage = errorMessage;
  }
}
