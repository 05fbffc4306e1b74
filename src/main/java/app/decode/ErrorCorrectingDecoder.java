/*
 * Recovers the data codewords of a two-dimensional symbol and passes them to the bit-stream
 * parser. A `CodewordReader` reads the raw codewords from the bit matrix. `correctErrors` then
 * repairs them in place with Reed-Solomon over the 64-element field. `decode` corrects the first
 * 20 codewords before anything else, takes the mode from that corrected block, and then corrects
 * the remaining codewords using sizes chosen by the mode. `correctErrors` mutates the shared byte
 * array in place, so the later steps rely on this order of calls.
 */
package app.decode;

import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;

public final class ErrorCorrectingDecoder {
    /**
     * One decoder instance serves every block, so `correctErrors` calls on the same object use it
     * one after another.
     */
    public final com.google.zxing.common.reedsolomon.ReedSolomonDecoder corrector = new com.google.zxing.common.reedsolomon.ReedSolomonDecoder(com.google.zxing.common.reedsolomon.GenericGF.MAXICODE_FIELD_64);

    /**
     * Copies the selected codewords into an int array and decodes it with `ecCount / divisor`
     * error-correction symbols. It writes back only the first `dataCount` positions. Example: for
     * mode 1 with 84 data and 40 EC codewords, it takes the even offsets of 124 codewords, which
     * gives 62 values and 20 EC symbols. An unrecoverable block becomes a ChecksumException.
     */
    public final void correctErrors(byte[] codewordBytes, int start, int dataCount, int ecCount, int mode) throws ChecksumException {
        int codewordCount = dataCount + ecCount;
        // Mode 0 corrects every codeword; modes 1 and 2 correct only the even or odd positions.
        int divisor = mode == 0 ? 1 : 2;
        int size = codewordCount / divisor;
        int[] codewords = new int[size];
        int i = 0;
        while (i < codewordCount) {
            // Mode 1 keeps even offsets and mode 2 keeps odd ones, and `i / divisor` packs them
            // densely into `codewords`.
            if (mode == 0 || i % 2 == mode - 1) {
                codewords[i / divisor] = codewordBytes[i + start] & 255;
            }
            i++;
        }
        try {
            this.corrector.decode(codewords, ecCount / divisor);
            int j = 0;
            while (j < dataCount) {
                if (mode == 0 || j % 2 == mode - 1) {
                    codewordBytes[j + start] = (byte) codewords[j / divisor];
                }
                j++;
            }
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
    }

    public com.google.zxing.common.DecoderResult decode(com.google.zxing.common.BitMatrix bitMatrix, Map<com.google.zxing.DecodeHintType, ?> map) throws FormatException, ChecksumException {
        byte[] codewords = new CodewordReader(bitMatrix).readCodewords();
        correctErrors(codewords, 0, 10, 10, 0);
        // The mode is read only after the first block is corrected, so a damaged mode nibble can
        // be repaired before it chooses the layout.
        int readByte = codewords[0] & 15;
        byte[] dataBytes = null;
        if (readByte == 2 || readByte == 3 || readByte == 4) {
            // Both interleaved halves must be corrected, because the data copied below mixes even
            // and odd positions.
            correctErrors(codewords, 20, 84, 40, 1);
            correctErrors(codewords, 20, 84, 40, 2);
            dataBytes = new byte[94];
        } else if (readByte == 5) {
            correctErrors(codewords, 20, 68, 56, 1);
            correctErrors(codewords, 20, 68, 56, 2);
            dataBytes = new byte[78];
        } else {
            throw FormatException.getFormatInstance();
        }
        // Offsets 10 to 19 hold the first block's EC codewords and are skipped. For mode 5, the
        // result is 10 + 68 = 78 bytes.
        System.arraycopy(codewords, 0, dataBytes, 0, 10);
        System.arraycopy(codewords, 20, dataBytes, 10, dataBytes.length - 10);
        return BitStreamParser.decode(dataBytes, readByte);
    }
}
