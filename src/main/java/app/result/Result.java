/*
 * Abstract base without state. The public constructor ignores its marker argument.
 */
package app.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Result {
    private Result(){
    }

    public Result(DefaultConstructorMarker marker) {
        this();
    }
}
