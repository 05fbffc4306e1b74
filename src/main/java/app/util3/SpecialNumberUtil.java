/*
 * Checks that a string is "+99" followed by one or more ASCII digits; "+991234" passes, while
 * "+99" and "+99a1" fail.
 */
package app.util3;

public class SpecialNumberUtil {

    public static boolean isPlus99Number(String s) {
        if (s.length() <= 3)
            return false;
        if (!s.startsWith("+99"))
            return false;

        for (int i = 3; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9')
                return false;
        }
        return true;
    }
}
