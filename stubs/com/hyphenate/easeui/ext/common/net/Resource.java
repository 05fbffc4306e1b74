// Stand-in for the chat kit's Resource (easeui ext module, not in the tree): a result on its way,
// with its data or its error.
package com.hyphenate.easeui.ext.common.net;

import com.hyphenate.easeui.ext.common.enums.Status;

public class Resource<T> {
    public final Status status;
    public final T data;
    public final int errorCode;
    private final String message;

    public Resource(Status status, T data, int errorCode, String message) {
        this.status = status;
        this.data = data;
        this.errorCode = errorCode;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, 0, null);
    }

    public static <T> Resource<T> error(int code, String message) {
        return new Resource<>(Status.ERROR, null, code, message);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, 0, null);
    }

    public String getMessage() {
        return message;
    }
}
