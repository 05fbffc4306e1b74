/*
 * Detector result that also carries the Aztec symbol's shape: whether it is compact, its layer
 * count and its codeword count, all set once in the constructor and read through getters.
 */
package barcode.aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

public final class AztecDecodeResult extends DetectorResult {
    public final boolean compact;
    public final int codewordCount;
    public final int layers;

    /**
     * Note the argument order: layers comes before codewordCount.
     */
    public AztecDecodeResult(BitMatrix bits, ResultPoint[] resultPoints, boolean compact, int layers, int codewordCount) {
        super(bits, resultPoints);
        this.compact = compact;
        this.layers = layers;
        this.codewordCount = codewordCount;
    }

    public int getLayers() {
        return layers;
    }

    public int getCodewordCount() {
        return codewordCount;
    }

    public boolean isCompact() {
        return compact;
    }
}
