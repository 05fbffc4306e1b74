/*
 * Holds an error's message, numeric code and detail text. The first constructor stores statusCode
 * as code and errorCode as detail; the copy constructor copies those three fields, while extra
 * stays null until setExtra is called.
 */
package im.message;

public class ErrorInfo {
    public String extra;
    public String message;
    public int code;
    public String detail;

    public ErrorInfo(String message, int statusCode, String errorCode) {
        this.message = message;
        this.code = statusCode;
        this.detail = errorCode;
    }

    public ErrorInfo(ErrorInfo errorInfo) {
        this.message = errorInfo.message;
        this.code = errorInfo.code;
        this.detail = errorInfo.detail;
    }

    public String getDetail() {
        return detail;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
