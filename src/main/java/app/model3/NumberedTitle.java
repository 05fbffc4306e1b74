/*
 * Pairs an int with a title string; the constructor fails through Kotlin's null-parameter check
 * when the title is null, and the getters return the fields.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class NumberedTitle {

    public int number;
    public String title;

    public NumberedTitle(int number, String titleStr) {
        Intrinsics.checkNotNullParameter(titleStr, "titleStr");
        this.number = number;
        this.title = titleStr;
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getTitle() {
        return this.title;
    }
}
