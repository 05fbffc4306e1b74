/*
 * Runtime exception carrying an ErrorCode plus an optional request id and extra info, all in
 * public mutable fields; toString joins them into one diagnostic line.
 */
package app.error;

public class ApiException extends RuntimeException {
  public ErrorCode error;

  public String requestId;

  public String extraInfo;

  public static final long serialVersionUID = -1855314330140667410L;

  public ApiException(ErrorCode errorCode) {
    this.error = errorCode;
  }

  public ApiException(ErrorCode errorCode, String requestId) {
    this.error = errorCode;
    this.requestId = requestId;
  }

  public ApiException(ErrorCode errorCode, String requestId, String extraInfo) {
    this.error = errorCode;
    this.requestId = requestId;
    this.extraInfo = extraInfo;
  }

  public ErrorCode getError() {
    return error;
  }

  public String getRequestId() {
    return requestId;
  }

  @Override
  public String toString() {
    // With an error code, a null request id or extra info prints as empty; with no code, only the
    // request id is shown and a null prints as null.
    return error != null ? "errorCode:" + error.getCode() + ". errorMessage:" + error.getMessage() + ". requestId:" + (requestId == null ? "" : requestId) + ". extraInfo:" + (extraInfo == null ? "" : extraInfo) : "requestId: " + requestId;
  }
}
