/*
 * Byte-array copy helpers. A null source yields an all-zero array of the requested length. Space
 * beyond the source's end is left as zeros.
 */
package util.codec;

public class ByteArrays {

    public static byte[] copyOf(byte[] original, int newLength) {
        byte[] copy = new byte[newLength];
        // A negative newLength throws NegativeArraySizeException before this check.
        if (original != null)
            System.arraycopy(original, 0, copy, 0,
                    Math.min(original.length, newLength));
        return copy;
    }

    public static byte[] copyOfRange(byte[] original, int from, int to) {
        final int newLength = to - from;
        if (newLength < 0)
            throw new IllegalArgumentException(from + " > " + to);
        byte[] copy = new byte[newLength];
        if (original != null)
            System.arraycopy(original, from, copy, 0,
                    Math.min(original.length - from, newLength));
        return copy;
    }
}
