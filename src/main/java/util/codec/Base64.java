package util.codec;

/**
 * Standard Base64 with the '+' and '/' alphabet. decode skips any character outside the alphabet,
 * including '=' padding and whitespace. It sizes the output from the count of valid characters and
 * returns an empty array for null input. encodeLimit writes four characters for each group of up
 * to three bytes and pads with '=' characters.
 */
public class Base64 {
    /**
     * Base64 alphabet with pad last
     */
    public static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
    /**
     * Maps a character code to its 6-bit value; every other code, including '=', stays -1.
     */
    public static byte[] decodeTable = new byte[256];

    static {
        for (int i = 0; i < 256; i++) {
            decodeTable[i] = -1;
        }

        for (int i = 'A'; i <= 'Z'; i++)
            decodeTable[i] = (byte) (i - 'A');
        for (int i = 'a'; i <= 'z'; i++)
            decodeTable[i] = (byte) (i + 26 - 'a');
        for (int i = '0'; i <= '9'; i++)
            decodeTable[i] = (byte) (i + 52 - '0');

        decodeTable['+'] = 62;
        decodeTable['/'] = 63;
    }

    /**
     * @param context encoded base64 string
     * @return decoded context, empty byte array on error
     */
    public static byte[] decode(String context) {
        if (context == null) return new byte[0];

        // compute actual len and create output
        int len = context.length();
        // Counts only alphabet characters; codes above 255 are checked first so the table is never
        // indexed past its end.
        for (int i = 0; i < context.length(); i++) {
            if (!(context.charAt(i) <= 255 && decodeTable[context.charAt(i)] >= 0)) {
                len--;
            }
        }

        // Each four characters give three bytes, and a leftover three or two characters give two
        // or one byte; for example, 6 valid characters give 3 + 1 = 4 bytes.
        int olen = (len / 4) * 3;
        if (len % 4 == 3) {
            olen += 2;
        }
        if (len % 4 == 2) {
            olen += 1;
        }

        byte[] out = new byte[olen];

        // process
        int i4 = 0, shift = 0, o = 0;

        for (int i = 0; i < context.length(); i++) {
            byte val = context.charAt(i) > 255 ? -1 : decodeTable[context.charAt(i)];
            if (val >= 0) {
                shift += 6;
                // Older bits shift out of the int over time, but each output byte only uses the 8
                // bits just below shift.
                i4 = (i4 << 6) | val;
                if (shift >= 8) {
                    shift -= 8;
                    // One byte is written once at least 8 bits are pending; the leftover bits stay
                    // for the next character.
                    out[o++] = (byte) ((i4 >> shift) & 0xFF);
                }
            }
        }

        if (o != olen) {
            return new byte[0];
        } else {
            return out;
        }
    }

    public static String encodeLimit(byte[] data, int input_len) {

        // The output length rounds up to whole four-character groups; for example, 4 input bytes
        // give 8 characters. input_len must not exceed data.length.
        char[] out = new char[(input_len + 2) / 3 * 4];
        int ix = 0;
        int ox = 0;

        while (ix < input_len) {
            boolean hasSecond = false;
            boolean hasThird = false;

            // pack up to three input bytes into one 24-bit group
            int group = (data[ix] & 0xFF) << 8;
            if (ix + 1 < input_len) {
                group |= data[ix + 1] & 0xFF;
                hasSecond = true;
            }
            group <<= 8;
            if (ix + 2 < input_len) {
                group |= data[ix + 2] & 0xFF;
                hasThird = true;
            }

            // missing input bytes are written as padding
            out[ox + 3] = alphabet[hasThird ? (group & 0x3F) : 64];
            group >>= 6;
            out[ox + 2] = alphabet[hasSecond ? (group & 0x3F) : 64];
            group >>= 6;
            out[ox + 1] = alphabet[group & 0x3F];
            out[ox] = alphabet[(group >> 6) & 0x3F];

            ix += 3;
            ox += 4;
        }

        return new String(out);
    }

    /**
     * data must be non-null because its length is read directly.
     */
    public static String encode(byte[] data) {
        return encodeLimit(data, data.length);
    }
}
