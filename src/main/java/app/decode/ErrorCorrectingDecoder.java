package app.decode;

import b4.e_2;

import java.util.Map;

import v3.d_2;
import v3.g_2;

public final class ErrorCorrectingDecoder {
    public final b4.c corrector = new b4.c(b4.a_2.o);

    /**
     * Corrects in place from start; only the dataCount data positions are written back.
     */
    public final void correctErrors(byte[] codewordBytes, int start, int dataCount, int ecCount, int mode) throws d_2 {
        int codewordCount = dataCount + ecCount;
        // Mode 0 corrects every codeword; modes 1 and 2 correct only the even or odd positions.
        int divisor = mode == 0 ? 1 : 2;
        // Interleaved passes take every second codeword: 84 + 40 = 124 gives 62 per pass, with 20
        // correction codewords each.
        int size = codewordCount / divisor;
        int[] codewords = new int[size];
        int i = 0;
        while (i < codewordCount) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewords[i / divisor] = codewordBytes[i + start] & 255;
            }
            i++;
        }
        try {
            this.corrector.a(codewords, ecCount / divisor);
            int j = 0;
            while (j < dataCount) {
                if (mode == 0 || j % 2 == mode - 1) {
                    codewordBytes[j + start] = (byte) codewords[j / divisor];
                }
                j++;
            }
        } catch (e_2 e) {
            // A corrector failure becomes a checksum error, and this call then leaves
            // codewordBytes as it was.
            throw d_2.getChecksumInstance();
        }
    }

    public z3.e_2 decode(z3.b bitMatrix, Map<v3.e_2, ?> map) throws g_2, d_2 {
        byte[] codewords = new CodewordReader(bitMatrix).readCodewords();
        // Corrected first because the low nibble of byte 0 picks the layout below.
        correctErrors(codewords, 0, 10, 10, 0);
        int readByte = codewords[0] & 15;
        byte[] dataBytes = null;
        if (readByte == 2 || readByte == 3 || readByte == 4) {
            correctErrors(codewords, 20, 84, 40, 1);
            correctErrors(codewords, 20, 84, 40, 2);
            // 94 = 10 leading bytes + 84 from offset 20; the 78 below is 10 + 68.
            dataBytes = new byte[94];
        } else if (readByte == 5) {
            correctErrors(codewords, 20, 68, 56, 1);
            correctErrors(codewords, 20, 68, 56, 2);
            dataBytes = new byte[78];
        } else {
            throw g_2.getFormatInstance();
        }
        System.arraycopy(codewords, 0, dataBytes, 0, 10);
        // Skips correction bytes 10 to 19.
        System.arraycopy(codewords, 20, dataBytes, 10, dataBytes.length - 10);
        return BitStreamParser.decode(dataBytes, readByte);
    }
}
