package app.storage.entity;

import uu.l_2;

public final class UserEntityKt {
    /**
     * The dimission field is compared with "1" through l_2.b.
     */
    public static final boolean isDimission(UserEntity user) {
        l_2.g(user, "<this>");
        String dimission = user.getDimission();
        return l_2.b(dimission, "1");
    }

}
