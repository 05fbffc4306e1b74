package app.result;

import uu.g_2;

public abstract class Result {
    private Result(){
    }

    /**
     * The marker is ignored and only delegates to the private constructor.
     */
    public Result(g_2 marker) {
        this();
    }
}
