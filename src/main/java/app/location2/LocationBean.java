/*
 * Describes a place by name, address and Baidu Map LatLng, which are fixed at construction, plus
 * two flags that setters can change later. Equality, hashing and the text form cover all five
 * fields.
 */
package app.location2;

import com.baidu.mapapi.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationBean {
    public final String placeName;
    public final String placeAddress;
    public final LatLng location;
    /**
     * Both flags are mutable and part of equals and hashCode, so flipping either one changes the
     * bean's hash while it may be held in a hash-based collection.
     */
    public boolean isChecked;
    public boolean isPeopleLocation;

    public LocationBean(
            String placeName,
            String placeAddress,
            LatLng location,
            boolean isChecked,
            boolean isPeopleLocation)
    {
        // All three values are required; a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(placeName, "placeName");
        Intrinsics.checkNotNullParameter(placeAddress, "placeAddress");
        Intrinsics.checkNotNullParameter(location, "location");
        this.placeName = placeName;
        this.placeAddress = placeAddress;
        this.location = location;
        this.isChecked = isChecked;
        this.isPeopleLocation = isPeopleLocation;
    }

    // Flags whose bit is set in the mask fall back to false
    public LocationBean(
            String placeName,
            String placeAddress,
            LatLng location,
            boolean isChecked,
            boolean isPeopleLocation,
            int mask,
            DefaultConstructorMarker marker)
    {
        // Only bits 8 and 16 are read: 8 clears isChecked and 16 clears isPeopleLocation. For
        // example, mask 24 gives false for both, while mask 8 keeps the passed isPeopleLocation.
        // Other bits, such as 1, 2 or 4, leave the place values as given.
        this(placeName, placeAddress, location,
                (mask & 8) != 0 ? false : isChecked,
                (mask & 16) != 0 ? false : isPeopleLocation);
    }

    public final String getPlaceName() {
        return this.placeName;
    }

    public final String getPlaceAddress() {
        return this.placeAddress;
    }

    public final LatLng getLocation() {
        return this.location;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean value) {
        this.isChecked = value;
    }

    public final boolean isPeopleLocation() {
        return this.isPeopleLocation;
    }

    public final void setPeopleLocation(boolean value) {
        this.isPeopleLocation = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocationBean)) {
            return false;
        } else {
            LocationBean that = (LocationBean)other;
            if (!Intrinsics.areEqual(this.placeName, that.placeName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.placeAddress, that.placeAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, that.location)) {
                return false;
            } else if (this.isChecked != that.isChecked) {
                return false;
            } else {
                return this.isPeopleLocation == that.isPeopleLocation;
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes (((name * 31 + address) * 31 + location) * 31 + checked) * 31 + people, with
        // each flag counting as 1 or 0. For example, if the fold up to location is 10 and both
        // flags are true, the result is (10 * 31 + 1) * 31 + 1 = 9642.
        int result = ((this.placeName.hashCode() * 31 + this.placeAddress.hashCode()) * 31 + this.location.hashCode()) * 31;
        boolean flag = this.isChecked;
        byte peopleLocationHash = 1;

        int checkedResult = (result + (flag ? 1 : 0)) * 31;
        flag = this.isPeopleLocation;
        if (!flag) {
            peopleLocationHash = 0;
        }

        return checkedResult + peopleLocationHash;
    }

    @Override
    public String toString() {
        return "LocationBean(placeName=" + this.placeName + ", placeAddress=" + this.placeAddress + ", location=" + this.location + ", isChecked=" + this.isChecked + ", isPeopleLocation=" + this.isPeopleLocation + ")";
    }
}
