/*
 * Tells whether a UserEntity's dimission is exactly "1"; null or any other value yields false.
 */
package app.storage.entity;

import kotlin.jvm.internal.Intrinsics;

public final class UserEntityKt {
    public static final boolean isDimission(UserEntity user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        String dimission = user.getDimission();
        return Intrinsics.areEqual(dimission, "1");
    }

}
