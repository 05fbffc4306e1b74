/*
 * Base type for CityList and Province, holding an id, a name, a first letter and a letterStart
 * flag.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public class Letter {
    /**
     * firstLetter, id and name are private and have no setters, so no code here changes them from
     * their initial null.
     */
    private String firstLetter;
    private String id;
    private boolean letterStart;
    private String name;

    public Letter() {
    }

    public final String getFirstLetter() {
        return this.firstLetter;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getLetterStart() {
        return this.letterStart;
    }

    public final String getName() {
        return this.name;
    }

    public final void setLetterStart(boolean letterStart) {
        this.letterStart = letterStart;
    }
}
