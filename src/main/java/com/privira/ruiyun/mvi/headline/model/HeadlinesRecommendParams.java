/*
 * An immutable holder for a single int, current, with no range check.
 */
package com.privira.ruiyun.mvi.headline.model;

public final class HeadlinesRecommendParams {
    private final int current;

    public HeadlinesRecommendParams(int current) {
        this.current = current;
    }

    public final int getCurrent() {
        return this.current;
    }
}
