package barcode.aztec;

import barcode.ScanPoint;

import barcode.common.BitGrid;
import barcode.common.DetectionResult;

public final class AztecDecodeResult extends DetectionResult {
    public final boolean compact;
    public final int codewordCount;
    public final int layers;

    /**
     * Takes layers before codewordCount, the reverse of the field order; swapped int arguments
     * still compile.
     */
    public AztecDecodeResult(BitGrid bits, ScanPoint[] resultPoints, boolean compact, int layers, int codewordCount) {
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
