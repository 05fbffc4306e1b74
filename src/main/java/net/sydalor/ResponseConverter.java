package net.sydalor;

import io.reactivex.rxjava3.annotations.NonNull;

import java.io.IOException;

import sv.e0_2;

/**
 * Turns a raw response into T. readString gives the body as text and is declared never to return
 * null.
 */
public interface ResponseConverter<T> {
    T convert(@NonNull e0_2 rawResponse) throws IOException;

    @NonNull
    String readString(@NonNull e0_2 rawResponse) throws IOException;
}
