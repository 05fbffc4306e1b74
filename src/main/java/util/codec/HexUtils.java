/*
 * Helpers that turn the low four bits of an int into an uppercase hex digit and test a string for
 * null or zero length.
 */
package util.codec;

public final class HexUtils {

    public static char toHexChar(int value) {
        final int base = 10;

        // only the lowest four bits are used
        int nibble = value & 0xF;
        if (nibble < base) {
            // 48 is '0' and 65 is 'A', so for example 11 becomes 'B' and 0x1F becomes 'F'.
            nibble += 48;
        } else {
            nibble = 65 + nibble - base;
        }

        return (char) nibble;
    }

    public static boolean isEmpty(final String str) {
        return (str == null) || (str.length() == 0);
    }
}
