/*
 * Generic result callback whose handlers are all empty, so a subclass overrides only the progress,
 * success or error overloads it needs.
 */
package com.privira.base.model;

public abstract class BaseCallback<T> {
    public void onProgress(Object progress) {
    }

    public void onSuccess(T response) {
    }

    public void onError(String error) {
    }

    public void onError(String msg, int code, String data) {
    }

    public void onError(int code, String msg, T cache) {
    }
}
