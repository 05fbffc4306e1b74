/*
 * Contract for turning an OkHttp Response into a T, with readString supplying the decoded body
 * text.
 */
package net.sydalor;

import io.reactivex.rxjava3.annotations.NonNull;

import java.io.IOException;

import okhttp3.Response;

public interface ResponseConverter<T> {
    T convert(@NonNull Response rawResponse) throws IOException;

    @NonNull
    String readString(@NonNull Response rawResponse) throws IOException;
}
